package app.incall;

import android.telecom.Call;

import app.calls.actions.CallCallbackAction;
import app.dialer.handlers.CallActivityHolder;

/**
 * Registered on every call: a state change updates the primary call and refreshes each open call screen;
 * when the primary call changed (a swap), the screen also shows the new primary call's caller.
 */
public final class DefaultCallCallback extends Call.Callback {

    @Override
    public void onStateChanged(Call call, int state) {
        Call before = CallManager.getPrimaryCall();
        CallManager.updatePrimaryCall();
        Call primary = CallManager.getPrimaryCall();
        for (CallActivityHolder holder : CallServiceHolder.activityHolders) {
            if (primary != before) {
                CallManager.getCallContact(holder.activity.getApplicationContext(), primary, new CallCallbackAction(7, primary, holder.activity));
            }
            holder.activity.refreshCallState();
        }
    }
}
