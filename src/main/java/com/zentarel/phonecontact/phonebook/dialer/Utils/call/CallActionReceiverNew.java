/*
 * Handles the decline and accept actions broadcast for an incoming call. Decline is handed to
 * CallManager.declineCall. Accept sets the application-wide callAccepted flag, opens the call
 * activity and answers the held call. Any other action, and a null action, is ignored.
 */
package com.zentarel.phonecontact.phonebook.dialer.Utils.call;

import android.telecom.InCallService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telecom.Call;

import com.zentarel.phonecontact.phonebook.dialer.Activities.CallActivityNew;
import com.zentarel.phonecontact.phonebook.dialer.MyApplication;

import app.incall.CallManager;
import app.incall.CallServiceHolder;

import navigation.CallIntents;

public final class CallActionReceiverNew extends BroadcastReceiver {
    public CallActionReceiverNew() {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action != null) {
            // The hash only narrows the choice to a case, so equals must still confirm the exact
            // action string, because two different strings can share a hash.
            switch (action.hashCode()) {
                case -1901667319:
                    if (action.equals("com.zentarel.phonecontact.phonebook.dialer.action.decline_call")) {
                        InCallService callService = CallServiceHolder.service;
                        CallManager.declineCall();
                        break;
                    }
                    break;
                case 1564309747:
                    if (action.equals("com.zentarel.phonecontact.phonebook.dialer.action.accept_call")) {
                        MyApplication.getInstance().callAccepted = true;
                        int defaultState = CallActivityNew.defaultState;
                        // The call activity is started before the answer, so it opens even when
                        // CallServiceHolder.call is null and nothing gets answered.
                        Intent callActivityIntent = CallIntents.getCallActivityIntent(context);
                        context.startActivity(callActivityIntent);
                        Call call = CallServiceHolder.call;
                        if (call != null) {
                            // A video state of 0 is VideoProfile.STATE_AUDIO_ONLY, so the call is
                            // always answered as audio only.
                            call.answer(0);
                            break;
                        }
                    }
                    break;
            }
        }
    }

}
