package com.zentarel.phonecontact.phonebook.dialer.Activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.telecom.Call;

import com.zentarel.phonecontact.phonebook.dialer.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.incall.CallServiceHolder;
import app.incall.TestCalls;

/** J22: on the call screen, mute sets the microphone mute and end finishes the screen. */
@RunWith(RobolectricTestRunner.class)
public class CallActivityNewTest {

    @Before
    public void setUp() {
        TestCalls.reset();
        Call call = TestCalls.newCall("5551234", Call.STATE_ACTIVE, 0, 0, Call.Details.DIRECTION_INCOMING);
        CallServiceHolder.call = call;
        CallServiceHolder.calls.add(call);
    }

    @After
    public void tearDown() {
        TestCalls.reset();
    }

    @Test
    public void muteThenEnd() {
        CallActivityNew activity = Robolectric.buildActivity(CallActivityNew.class).setup().get();

        activity.findViewById(R.id.llCallMute).performClick();
        assertTrue(((AudioManager) activity.getSystemService(Context.AUDIO_SERVICE)).isMicrophoneMute());

        activity.findViewById(R.id.ivCallEnd).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestCalls.requests.contains("disconnectCall:" + TestCalls.idOf(CallServiceHolder.call)));
        assertTrue(activity.isFinishing());
    }
}
