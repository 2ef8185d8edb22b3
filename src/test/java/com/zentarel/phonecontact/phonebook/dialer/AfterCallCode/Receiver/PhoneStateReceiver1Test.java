/*
 * Sends phone-state broadcasts to the app and inspects the activities the receivers start.
 * phoneState builds each broadcast, freshCall clears the static call state of both
 * PhoneStateReceiver1 and CallStateReceiver before every test, and each test sends broadcasts one
 * at a time, idling the main looper after each so delivery finishes before the shadow
 * application's started-activity queue is read.
 */
package com.zentarel.phonecontact.phonebook.dialer.AfterCallCode.Receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.zentarel.phonecontact.phonebook.dialer.AfterCallCode.Activity.MainCallActivity;
import com.zentarel.phonecontact.phonebook.dialer.DialerCode.recievers.CallStateReceiver;
import com.zentarel.phonecontact.phonebook.dialer.R;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

/**
 * A call that rang and was not answered opens the after-call screen once, as a missed call; an
 * outgoing call is timed from its OFFHOOK. The end of a call opens the caller-ID popup, once.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneStateReceiver1Test {

    /**
     * The incoming-number extra is added only when number is non-null, so any state can be sent
     * with or without a number.
     */
    static Intent phoneState(String state, String number) {
        Intent intent = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        intent.putExtra(TelephonyManager.EXTRA_STATE, state);
        if (number != null) {
            intent.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number);
        }
        return intent;
    }

    @Before
    public void freshCall() {
        // The receiver keeps the call in static fields, which outlive one test.
        PhoneStateReceiver1.callNumber = null;
        PhoneStateReceiver1.wasRinging = false;
        PhoneStateReceiver1.incomingCall = false;
        PhoneStateReceiver1.missedCall = false;
        PhoneStateReceiver1.afterCallShown = false;
        PhoneStateReceiver1.ledFlashActive = false;
        PhoneStateReceiver1.callStartTime = 0L;
        // CallStateReceiver's static number and pending flag are cleared as well, since the popup
        // tests depend on them.
        CallStateReceiver.incomingNumber = "";
        CallStateReceiver.callerIdPending = false;
    }

    @Test
    public void ringingThenIdleOpensTheAfterCallScreenAsMissed() {
        Application app = RuntimeEnvironment.getApplication();
        // RINGING followed by IDLE with no OFFHOOK in between is the missed-call path; idling the
        // main looper after each broadcast delivers it before the next is sent.
        app.sendBroadcast(phoneState(TelephonyManager.EXTRA_STATE_RINGING, "555"));
        ShadowLooper.idleMainLooper();
        app.sendBroadcast(phoneState(TelephonyManager.EXTRA_STATE_IDLE, null));
        ShadowLooper.idleMainLooper();

        // The first started activity must be the after-call screen, carrying the number from the
        // RINGING broadcast, since the IDLE broadcast carried none.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainCallActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("555", started.getStringExtra("mobile_number"));
        assertEquals("Missed Call", started.getStringExtra("CallType"));
        // A second IDLE shows nothing.
        app.sendBroadcast(phoneState(TelephonyManager.EXTRA_STATE_IDLE, null));
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(app).getNextStartedActivity());

        // Building MainCallActivity from the exact Intent checks that the screen shows the
        // missed_Call resource string and the number as its title.
        MainCallActivity activity = Robolectric.buildActivity(MainCallActivity.class, started).setup().get();
        assertEquals(app.getString(R.string.missed_Call), activity.binding.tvCallType.getText().toString());
        assertEquals("555", activity.binding.tvTitle.getText().toString());
    }

    @Test
    public void outgoingCallIsTimedFromItsOffHookAndTheCallEndOpensTheCallerIdPopup() {
        Application app = RuntimeEnvironment.getApplication();
        // Overlay drawing is allowed first, as this test expects the caller-ID popup to open.
        ShadowSettings.setCanDrawOverlays(true);
        // Taken before the OFFHOOK broadcast, so a StartTime set when OFFHOOK arrives is at least
        // this value.
        long dialled = System.currentTimeMillis();
        app.sendBroadcast(phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK, "333"));
        ShadowLooper.idleMainLooper();
        app.sendBroadcast(phoneState(TelephonyManager.EXTRA_STATE_IDLE, "333"));
        ShadowLooper.idleMainLooper();

        // Two activities start, so they are keyed by short class name (relative to the package,
        // with a leading dot) and looked up without relying on their order.
        Map<String, Intent> started = new HashMap<>();
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            started.put(intent.getComponent().getShortClassName(), intent);
        }
        Intent afterCall = started.get(".AfterCallCode.Activity.MainCallActivity");
        assertEquals("Outgoing", afterCall.getStringExtra("CallType"));
        assertTrue(afterCall.getLongExtra("StartTime", 0L) >= dialled);
        assertEquals("333", started.get(".Activities.ActivityCallerId").getStringExtra("phone_number"));
    }

    @Test
    public void eachStateComesTwiceAndTheCallerIdPopupOpensOncePerCall() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        // Five broadcasts: each state arrives once without and once with the number, then one
        // extra IDLE; the popup must open exactly once and carry the number, which only the second
        // copy of each state holds.
        String[][] broadcasts = {{TelephonyManager.EXTRA_STATE_RINGING, null}, {TelephonyManager.EXTRA_STATE_RINGING, "5551234"},
                {TelephonyManager.EXTRA_STATE_IDLE, null}, {TelephonyManager.EXTRA_STATE_IDLE, "5551234"},
                {TelephonyManager.EXTRA_STATE_IDLE, null}};
        int popups = 0;
        for (String[] broadcast : broadcasts) {
            app.sendBroadcast(phoneState(broadcast[0], broadcast[1]));
            ShadowLooper.idleMainLooper();
            // Started activities are drained after every broadcast, so a popup opened at any step
            // is counted.
            for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (intent.getComponent().getClassName().endsWith("ActivityCallerId")) {
                    assertEquals("5551234", intent.getStringExtra("phone_number"));
                    popups++;
                }
            }
        }
        assertEquals(1, popups);
    }
}
