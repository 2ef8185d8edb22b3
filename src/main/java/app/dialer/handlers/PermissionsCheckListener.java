/*
 * Handles Dexter's multi-permission callbacks for the permission screen. All three modes run the
 * same code: a rationale request just continues with no custom UI, and a finished check opens the
 * settings dialog on any permanent denial, then, if every permission was granted, asks for the
 * draw-over-apps permission or moves on when it is already held.
 */
package app.dialer.handlers;

import android.provider.Settings;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityPermission;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public final class PermissionsCheckListener implements MultiplePermissionsListener {

    /**
     * Kept per listener, but each branch below behaves identically, so its value does not change
     * the outcome.
     */
    public final int mode;
    public final ActivityPermission activity;

    public PermissionsCheckListener(ActivityPermission activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        switch (this.mode) {
            case 0:
                // Continuing lets the permission request proceed without showing any rationale
                // first.
                token.continuePermissionRequest();
                return;
            case 1:
                token.continuePermissionRequest();
                return;
            default:
                token.continuePermissionRequest();
        }
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        switch (this.mode) {
            case 0:
                MultiplePermissionsReport report = multiplePermissionsReport;
                // A permanent denial and a full grant cannot both hold, so at most one of the two
                // blocks acts; a partial grant with no permanent denial does nothing.
                if (report.isAnyPermissionPermanentlyDenied()) {
                    this.activity.showSettingsDialog();
                }
                if (report.areAllPermissionsGranted()) {
                    ActivityPermission activity = this.activity;
                    // Settings.canDrawOverlays gates the last step: without it the overlay request
                    // is made instead of openNextScreen.
                    if (!Settings.canDrawOverlays(activity)) {
                        activity.requestOverlayPermission();
                        return;
                    } else {
                        activity.openNextScreen();
                        return;
                    }
                }
                return;
            case 1:
                MultiplePermissionsReport report2 = multiplePermissionsReport;
                if (report2.isAnyPermissionPermanentlyDenied()) {
                    this.activity.showSettingsDialog();
                }
                if (report2.areAllPermissionsGranted()) {
                    ActivityPermission activity2 = this.activity;
                    if (!Settings.canDrawOverlays(activity2)) {
                        activity2.requestOverlayPermission();
                        return;
                    } else {
                        activity2.openNextScreen();
                        return;
                    }
                }
                return;
            default:
                MultiplePermissionsReport report3 = multiplePermissionsReport;
                if (report3.isAnyPermissionPermanentlyDenied()) {
                    this.activity.showSettingsDialog();
                }
                if (report3.areAllPermissionsGranted()) {
                    ActivityPermission activity3 = this.activity;
                    if (!Settings.canDrawOverlays(activity3)) {
                        activity3.requestOverlayPermission();
                        return;
                    } else {
                        activity3.openNextScreen();
                        return;
                    }
                }
                return;
        }
    }
}
