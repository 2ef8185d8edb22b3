/*
 * Feeds the notification action Intents straight into CallActionReceiverNew with a ringing
 * incoming call placed in CallServiceHolder, then reads the outcome from the requests TestCalls
 * records and from the shadow application's started activities. TestCalls is reset both at the
 * start of each test and after it, so calls and requests from one test do not reach the next.
 */
package com.zentarel.phonecontact.phonebook.dialer.Utils.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.telecom.Call;

import org.robolectric.RuntimeEnvironment;

import com.zentarel.phonecontact.phonebook.dialer.Activities.CallActivityNew;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.incall.CallServiceHolder;
import app.incall.TestCalls;

/** "Answer" on the call notification answers the ringing call and opens the call screen; "Decline" rejects it. */
@RunWith(RobolectricTestRunner.class)
public class CallActionReceiverNewTest {

    @After
    public void tearDown() {
        TestCalls.reset();
    }

    @Test
    public void acceptAnswersTheCallAndOpensTheCallScreen() {
        TestCalls.reset();
        Application app = RuntimeEnvironment.getApplication();
        Call call = TestCalls.newCall("5551234", Call.STATE_RINGING, 0, 0, Call.Details.DIRECTION_INCOMING);
        // The ringing call is put both in CallServiceHolder.call and in its calls list before
        // onReceive runs.
        CallServiceHolder.call = call;
        CallServiceHolder.calls.add(call);

        new CallActionReceiverNew().onReceive(app,
                new Intent("com.zentarel.phonecontact.phonebook.dialer.action.accept_call"));

        // The answer is checked by the request string "answerCall:" plus this call's id, so only
        // an answer to this call counts.
        assertTrue(TestCalls.requests.contains("answerCall:" + TestCalls.idOf(call)));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CallActivityNew.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void declineRejectsTheRingingCall() {
        TestCalls.reset();
        Call call = TestCalls.newCall("5551234", Call.STATE_RINGING, 0, 0, Call.Details.DIRECTION_INCOMING);
        CallServiceHolder.call = call;
        CallServiceHolder.calls.add(call);

        new CallActionReceiverNew().onReceive(RuntimeEnvironment.getApplication(),
                new Intent("com.zentarel.phonecontact.phonebook.dialer.action.decline_call"));

        // Only the reject request is checked; no started activity is asserted for a decline.
        assertTrue(TestCalls.requests.contains("rejectCall:" + TestCalls.idOf(call)));
    }
}
