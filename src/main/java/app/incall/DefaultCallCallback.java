package app.incall;

import android.telecom.Call;

import app.dialer.handlers.CallActivityHolder;

/** Registered on every call: a state change refreshes each open call screen. */
public final class DefaultCallCallback extends Call.Callback {

    @Override
    public void onStateChanged(Call call, int state) {
        for (CallActivityHolder holder : CallServiceHolder.activityHolders) {
            holder.activity.refreshCallState();
        }
    }
}
