package call.dialog;

import android.app.Activity;
import android.content.IntentSender;

import app.update.AppUpdateHelper;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

/**
 * result must be an AppUpdateInfo. Mode 0 completes the update only at status 11; other modes start
 * the resolution flow.
 */
public final class ResolutionSuccessListener implements OnSuccessListener {

    public final int mode;
    public final AppUpdateHelper client;

    public ResolutionSuccessListener(AppUpdateHelper client, int mode) {
        this.mode = mode;
        this.client = client;
    }

    @Override
    public final void onSuccess(Object result) {
        AppUpdateInfo info = (AppUpdateInfo) result;
        switch (mode) {
            case 0:
                if (info.installStatus() == 11) {
                    client.completeUpdate();
                }
                return;
            default:
                // Launch needs availability 2 and an activity; request code 500 identifies the
                // result. startUpdateFlowForResult itself skips an AppUpdateInfo whose flow was
                // already started, so one AppUpdateInfo never starts the flow twice.
                boolean available = info.updateAvailability() == 2;
                if (available) {
                    try {
                        AppUpdateManager manager = (AppUpdateManager) client.updateManager;
                        Activity activity = (Activity) client.activity;
                        if (activity != null) {
                            manager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity, 500);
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
