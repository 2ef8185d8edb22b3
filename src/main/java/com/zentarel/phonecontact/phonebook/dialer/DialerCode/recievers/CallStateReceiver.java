package com.zentarel.phonecontact.phonebook.dialer.DialerCode.recievers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityCallerId;


public class CallStateReceiver extends BroadcastReceiver {

    /**
     * Static, so the number outlives the receiver instance that handled one broadcast.
     */
    public static String incomingNumber = "";
    /**
     * Set by RINGING and OFFHOOK, so the popup opens once per ended call: each state change comes
     * twice (with and without the number), and an IDLE with no call before it opens nothing.
     */
    public static boolean callerIdPending = false;

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent != null) {
            if ("android.intent.action.PHONE_STATE".equals(intent.getAction())) {
                try {
                    String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
                    // Only the first non-empty number is stored; later broadcasts without the
                    // extra cannot clear it.
                    if (incomingNumber == null || incomingNumber.isEmpty()) {
                        incomingNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
                    }
                    if (TelephonyManager.EXTRA_STATE_RINGING.equals(state) || TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
                        callerIdPending = true;
                    }
                    if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
                        // The call ended: the caller-ID popup shows over other apps, so only with
                        // the overlay permission. The number is then cleared for the next call.
                        if (callerIdPending && Settings.canDrawOverlays(context)) {
                            Intent callerId = new Intent(context, ActivityCallerId.class);
                            callerId.putExtra("phone_number", incomingNumber);
                            // FLAG_ACTIVITY_NEW_TASK, needed to start an activity from a receiver
                            callerId.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(callerId);
                        }
                        incomingNumber = "";
                        callerIdPending = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
