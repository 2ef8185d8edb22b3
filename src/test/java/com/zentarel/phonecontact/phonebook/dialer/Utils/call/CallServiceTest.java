/*
 * Checks the incoming-call path on a locked device: a ringing call given to CallService through
 * onCallAdded should be added to CallServiceHolder.calls, post notification 42 and start
 * CallActivityNew. That screen should then show the caller's number and the "is calling" status.
 * Removing the call should cancel the notification. TestCalls is reset before and after the test,
 * and the static activity holders are cleared afterwards, so a call or screen from one test is not
 * seen by the next.
 */
package com.zentarel.phonecontact.phonebook.dialer.Utils.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telecom.Call;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.zentarel.phonecontact.phonebook.dialer.Activities.CallActivityNew;
import com.zentarel.phonecontact.phonebook.dialer.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.incall.CallServiceHolder;
import app.incall.TestCalls;

/** Telecom hands a ringing call to the in-call service on a locked screen. */
@RunWith(RobolectricTestRunner.class)
public class CallServiceTest {

    @Before
    public void setUp() {
        // Start from an empty TestCalls record, so calls or requests left by another test cannot
        // satisfy the assertions here.
        TestCalls.reset();
    }

    @After
    public void tearDown() {
        TestCalls.reset();
        // activityHolders is static; clearing it keeps the CallActivityNew built below from being
        // seen by later tests.
        CallServiceHolder.activityHolders.clear();
    }

    @Test
    public void ringingCallOnLockedScreenPostsNotificationAndOpensCallScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Mark the device locked both in the KeyguardManager shadow and through TestCalls, so the
        // call arrives on a locked screen.
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setIsDeviceLocked(true);
        TestCalls.lockScreen();
        // The ringing row pulses forever: run its frames only as the clock moves, not on every idle().
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        CallService service = Robolectric.setupService(CallService.class);
        Call call = TestCalls.newCall("5551234", Call.STATE_RINGING, 0, 0, Call.Details.DIRECTION_INCOMING);

        service.onCallAdded(call);
        // Run the main-looper work that onCallAdded posted before checking its effects.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(CallServiceHolder.calls.contains(call));
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(nm).getNotification(42));

        // The activity start is only recorded; building CallActivityNew from that same intent
        // gives it whatever the service put in the intent.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CallActivityNew.class.getName(), started.getComponent().getClassName());
        CallActivityNew activity = Robolectric.buildActivity(CallActivityNew.class, started).setup().get();
        TextView number = activity.findViewById(R.id.tvCallerNumber);
        // The number appears asynchronously. Poll up to 100 times: sleep 20 ms, then move the
        // paused clock 100 ms so the queued frames run. That is at most about 2 s of real time.
        for (int i = 0; i < 100 && !number.getText().toString().contains("5551234"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        assertTrue(number.getText().toString().contains("5551234"));
        assertEquals(android.view.View.VISIBLE, number.getVisibility());
        assertEquals(activity.getString(R.string.is_calling), ((TextView) activity.findViewById(R.id.tvCallStatus)).getText().toString());

        // The check below runs without idling the looper, so the cancel is expected to happen
        // within onCallRemoved itself.
        service.onCallRemoved(call);
        assertEquals(null, shadowOf(nm).getNotification(42));
    }
}
