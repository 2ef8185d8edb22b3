package call.dialog;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

import app.contacts.CallLogHeaderBinding;

import task.SuccessCallback;

import update.UpdateChecks;
import update.UpdateInfo;
import update.UpdateManager;

/**
 * result must be an UpdateInfo. Mode 0 completes the update only at status 11; other modes start
 * the resolution flow.
 */
public final class ResolutionSuccessListener implements SuccessCallback {

    public final int mode;
    public final CallLogHeaderBinding client;

    public ResolutionSuccessListener(CallLogHeaderBinding client, int mode) {
        this.mode = mode;
        this.client = client;
    }

    @Override
    public final void onSuccess(Object result) {
        UpdateInfo info = (UpdateInfo) result;
        switch (mode) {
            case 0:
                if (info.status == 11) {
                    client.completeUpdate();
                }
                return;
            default:
                // Launch needs availability 2, a resolution intent and an activity; request code
                // 500 identifies the result.
                boolean available = info.availability == 2;
                UpdateChecks.checkState();
                PendingIntent intent = info.resolutionIntent;
                if (available && intent != null) {
                    try {
                        UpdateManager manager = (UpdateManager) client.updateManager;
                        Activity activity = (Activity) client.activity;
                        UpdateChecks.checkState();
                        // intentUsed is set before launching so one UpdateInfo never starts the
                        // flow twice.
                        if (activity != null && intent != null && !info.intentUsed) {
                            info.intentUsed = true;
                            activity.startIntentSenderForResult(intent.getIntentSender(), 500, null, 0, 0, 0, null);
                        }
                    } catch (IntentSender.SendIntentException e) {
                        // onSuccess declares no checked exceptions, so a send failure is rethrown
                        // unchecked.
                        throw new RuntimeException(e);
                    }
                }
                return;
        }
    }
}
