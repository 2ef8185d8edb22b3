package app.update;

import android.app.Activity;
import android.view.View;

import app.dialog.MultiClickListener;
import call.dialog.ResolutionSuccessListener;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

/**
 * The main screen's flexible in-app update: asks Play for an update, starts the flow when one is
 * available, and offers a restart once it has downloaded. Without Play (as under a test) no update
 * is ever reported and nothing is shown.
 */
public final class AppUpdateHelper {
    public final Activity activity;
    public AppUpdateManager updateManager;
    public InstallStateUpdatedListener stateListener;

    public AppUpdateHelper(Activity activity) {
        this.activity = activity;
    }

    /** Creates the manager, listens for the download, and checks for an update (mode 1 starts the flow). */
    public void init() {
        updateManager = AppUpdateManagerFactory.create(activity);
        stateListener = state -> {
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                completeUpdate();
            }
        };
        updateManager.registerListener(stateListener);
        updateManager.getAppUpdateInfo().addOnSuccessListener(new ResolutionSuccessListener(this, 1));
    }

    /** The update has downloaded: a snackbar offers the restart that installs it (MultiClickListener mode 2). */
    public void completeUpdate() {
        View root = activity.findViewById(android.R.id.content);
        if (root == null) {
            return;
        }
        Snackbar snackbar = Snackbar.make(root, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Restart", new MultiClickListener(this, 2));
        snackbar.show();
    }

    /** The update flow ended without the user's answer: checks again, which starts the flow anew. */
    public void retryUpdate() {
        if (updateManager != null) {
            updateManager.getAppUpdateInfo().addOnSuccessListener(new ResolutionSuccessListener(this, 1));
        }
    }
}
