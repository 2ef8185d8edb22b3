/*
 * Dexter listener that performs a phone action once every requested permission is granted, and
 * shows the denied-permission dialog when any is permanently refused; context, number and action
 * are fixed at construction.
 */
package call.dialog;

import android.content.Context;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public final class DialPermissionListener implements MultiplePermissionsListener {

    public final Context context;
    public final String phoneNumber;
    public final String action;

    public DialPermissionListener(Context context, String phoneNumber, String action) {
        this.context = context;
        this.phoneNumber = phoneNumber;
        this.action = action;
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            // A partial grant skips the action; only the permanent-denial check below can still
            // react.
            DeviceUtils.performAction(context, phoneNumber, action);
        }
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
            DeviceUtils.showPermissionDeniedDialog(context);
        }
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List list, PermissionToken permissionToken) {
        // Resumes the permission request without showing any rationale to the user.
        permissionToken.continuePermissionRequest();
    }
}
