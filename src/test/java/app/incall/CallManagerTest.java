package app.incall;

import static org.junit.Assert.assertSame;

import android.telecom.Call;

import incall.TwoCalls;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** After a call is removed, the newest call not on hold becomes primary and the other one is the second call. */
@RunWith(RobolectricTestRunner.class)
public class CallManagerTest {

    @After
    public void tearDown() {
        TestCalls.reset();
    }

    @Test
    public void newestCallNotOnHoldBecomesPrimary() {
        Call active = TestCalls.newCall("111", Call.STATE_ACTIVE, 0, 0, Call.Details.DIRECTION_INCOMING);
        Call held = TestCalls.newCall("222", Call.STATE_HOLDING, 0, 0, Call.Details.DIRECTION_OUTGOING);
        ActiveCalls.calls.add(active);
        ActiveCalls.calls.add(held);

        CallManager.updatePrimaryCall();

        assertSame(active, CallManager.getPrimaryCall());
        TwoCalls state = (TwoCalls) CallManager.getPhoneState();
        assertSame(active, state.getPrimary());
        assertSame(held, state.getSecondary());
    }
}
