/*
 * Runnable posted by the in-call screen; its mode chooses between sharing the app once and a
 * repeating elapsed-time ticker. The ticker computes whole seconds since the primary call
 * connected and stores them on the activity. It shows them formatted in the title and reposts
 * itself on the activity's main handler every second until the activity marks the call ended.
 */
package app.dialer.handlers;

import android.telecom.InCallService;
import android.telecom.Call;

import app.incall.CallManager;
import app.incall.CallServiceHolder;
import app.share.ShareHelper;
import app.util.AppUtils;

import com.zentarel.phonecontact.phonebook.dialer.Activities.CallActivityNew;

public final class CallDurationTimer implements Runnable {
    public final int mode;
    public final CallActivityNew activity;

    public CallDurationTimer(CallActivityNew callActivityNew, int i) {
        this.mode = i;
        this.activity = callActivityNew;
    }

    @Override
    public final void run() {
        CallActivityNew activity = this.activity;
        switch (mode) {
            case 0:
                ShareHelper.shareApp(activity);
                return;
            default:
                InCallService service = CallServiceHolder.service;
                Call call = CallManager.getPrimaryCall();
                int duration = 0;
                if (call != null) {
                    Call.Details details = call.getDetails();
                    long connectTimeMillis = details.getConnectTimeMillis();
                    // With no primary call, or a connect time of 0, the value stays 0. Otherwise
                    // the elapsed milliseconds are truncated to seconds, so 65400 ms gives 65.
                    if (connectTimeMillis != 0) {
                        duration = (int) ((System.currentTimeMillis() - connectTimeMillis) / 1000);
                    }
                }
                activity.audioRouteState = duration;
                if (!activity.isCallEnded) {
                    activity.getBinding().titleText.setText(AppUtils.formatDuration(activity.audioRouteState));
                    // Reposting only while the call is live ends the loop by itself. Once
                    // isCallEnded is true, the last value stays stored but no further tick is
                    // posted.
                    activity.mainHandler.postDelayed(this, 1000);
                    return;
                }
                return;
        }
    }
}
