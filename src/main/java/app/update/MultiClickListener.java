package app.update;

import android.view.View;

import com.google.android.play.core.appupdate.AppUpdateManager;

/**
 * The in-app update role (mode 2) of the app's merged app.dialog.MultiClickListener, under the name
 * AppUpdateHelper uses: the snackbar's "Restart" completes the downloaded update.
 */
public final class MultiClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public MultiClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // A null updateManager makes the click do nothing.
        AppUpdateManager updateManager = (AppUpdateManager) ((AppUpdateHelper) this.target).updateManager;
        if (updateManager != null) {
            updateManager.completeUpdate();
        }
    }
}
