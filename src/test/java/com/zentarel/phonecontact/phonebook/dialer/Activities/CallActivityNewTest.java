/*
 * Tests the in-call screen against fake Telecom calls from TestCalls, whose requests list records
 * each command as "name:callId". Each test starts with one active incoming call placed in
 * CallServiceHolder, where the screen reads it, and with the screen locked. Mute is checked on the
 * AudioManager, hold, DTMF and disconnect through the recorded requests, and speaker routing
 * through the CallService audio state. Later tests open and close the keypad and add a second call
 * and a conference through the service.
 */
package com.zentarel.phonecontact.phonebook.dialer.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.telecom.Call;
import android.telecom.CallAudioState;
import android.view.View;
import android.widget.TextView;

import com.zentarel.phonecontact.phonebook.dialer.R;
import com.zentarel.phonecontact.phonebook.dialer.Utils.call.CallService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.incall.CallManager;
import app.incall.CallServiceHolder;
import app.incall.TestCalls;

/** On the call screen, mute sets the microphone mute and end finishes the screen; hold, speaker and keypad DTMF reach Telecom; the keypad closes back to the controls; swap and merge. */
@RunWith(RobolectricTestRunner.class)
public class CallActivityNewTest {

    @Before
    public void setUp() {
        // Clears the fake calls and recorded requests left by any earlier test before the new call
        // is made.
        TestCalls.reset();
        TestCalls.lockScreen();
        Call call = TestCalls.newCall("5551234", Call.STATE_ACTIVE, 0, 0, Call.Details.DIRECTION_INCOMING);
        // The screen takes its current call from the holder, so both the current-call field and
        // the call list must hold it before the activity is built.
        CallServiceHolder.call = call;
        CallServiceHolder.calls.add(call);
    }

    @After
    public void tearDown() {
        TestCalls.reset();
        // Listeners the activity registered stay in this static list unless removed here, and
        // would otherwise receive later tests' call events.
        CallServiceHolder.activityHolders.clear();
    }

    @Test
    public void muteThenEnd() {
        CallActivityNew activity = Robolectric.buildActivity(CallActivityNew.class).setup().get();

        activity.findViewById(R.id.llCallMute).performClick();
        assertTrue(((AudioManager) activity.getSystemService(Context.AUDIO_SERVICE)).isMicrophoneMute());

        activity.findViewById(R.id.ivCallEnd).performClick();
        // Idling lets the posted work after the end press run before the request and finishing are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestCalls.requests.contains("disconnectCall:" + TestCalls.idOf(CallServiceHolder.call)));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void holdButtonHoldsTheCall() {
        CallActivityNew activity = Robolectric.buildActivity(CallActivityNew.class).setup().get();

        activity.findViewById(R.id.llCallHold).performClick();

        assertTrue(TestCalls.requests.contains("holdCall:" + TestCalls.idOf(CallServiceHolder.call)));
        // After holding, the hold label switches to the resume text.
        assertEquals(activity.getString(R.string.resume_call), ((TextView) activity.findViewById(R.id.tvCallHold)).getText().toString());
    }

    @Test
    public void speakerButtonRoutesAudioToTheSpeaker() {
        // Speaker routing goes through the service, so a set-up CallService must be in the holder
        // before the activity starts.
        CallServiceHolder.service = Robolectric.setupService(CallService.class);
        CallActivityNew activity = Robolectric.buildActivity(CallActivityNew.class).setup().get();

        activity.findViewById(R.id.llCallSpeaker).performClick();

        assertEquals(CallAudioState.ROUTE_SPEAKER, CallServiceHolder.service.getCallAudioState().getRoute());
    }

    @Test
    public void keypadKeySendsDtmfToneAndStopsIt() {
        CallActivityNew activity = Robolectric.buildActivity(CallActivityNew.class).setup().get();
        String id = TestCalls.idOf(CallServiceHolder.call);

        activity.findViewById(R.id.dialpad_5_holder).performClick();
        assertTrue(TestCalls.requests.contains("playDtmfTone:" + id));
        // Advancing the clock 150 ms runs the delayed stop that follows each tone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));

        assertTrue(TestCalls.requests.contains("stopDtmfTone:" + id));
        // The pressed digit is also echoed into the keypad's input field.
        assertEquals("5", ((TextView) activity.findViewById(R.id.dialpadInput)).getText().toString());
    }

    @Test
    public void closingTheKeypadShowsTheCallerAndControlsAgain() {
        CallActivityNew activity = Robolectric.buildActivity(CallActivityNew.class).setup().visible().get();
        activity.findViewById(R.id.llCallDialpad).performClick();
        // One simulated second lets the keypad's transition finish before the end-call row is
        // checked as hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, activity.findViewById(R.id.llEndCallRow).getVisibility());

        // Back while the keypad is open closes the keypad instead of leaving the screen.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(View.VISIBLE, activity.findViewById(R.id.llCallerInfo).getVisibility());
        View end = activity.findViewById(R.id.llEndCallRow);
        assertEquals(View.VISIBLE, end.getVisibility());
        // With zero tolerance, the row must be drawn at full opacity and full horizontal scale
        // once the return transition ends.
        assertEquals(1f, end.getAlpha() * end.getScaleX(), 0f);
    }

    @Test
    public void swapShowsTheCallMadeActiveAndMergeAddsTheConference() {
        CallService service = Robolectric.setupService(CallService.class);
        Call first = CallServiceHolder.call;
        CallActivityNew activity = Robolectric.buildActivity(CallActivityNew.class).setup().get();
        Call second = TestCalls.newCall("5559876", Call.STATE_ACTIVE, 0, 0, Call.Details.DIRECTION_OUTGOING);
        // Adding the call through the service is what tells the open screen about it.
        service.onCallAdded(second);

        // With the second call on hold, the first is primary again and its number is the one
        // shown.
        TestCalls.changeState(second, Call.STATE_HOLDING);
        assertEquals(first, CallManager.getPrimaryCall());
        assertEquals("5551234", ((TextView) activity.findViewById(R.id.tvCallerNumber)).getText().toString());

        // A call with the conference property and the manage-conference capability enables the
        // manage button.
        Call conference = TestCalls.newCall("", Call.STATE_ACTIVE, Call.Details.CAPABILITY_MANAGE_CONFERENCE, Call.Details.PROPERTY_CONFERENCE, Call.Details.DIRECTION_OUTGOING);
        service.onCallAdded(conference);
        assertTrue(activity.findViewById(R.id.llCallManage).isEnabled());
    }
}
