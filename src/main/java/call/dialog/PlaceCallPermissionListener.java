/*
 * Dexter listener that places a call to the stored number through TelecomManager.placeCall once
 * every permission is granted, and shows the denied-permission dialog if any is permanently
 * refused.
 */
package call.dialog;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.telecom.TelecomManager;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public final class PlaceCallPermissionListener implements MultiplePermissionsListener {

    /**
     * Kept as Object and cast at use, so it must be a TelecomManager or the call throws
     * ClassCastException.
     */
    public final Object telecomManager;
    public final String number;
    public final Bundle extras;
    public final Context context;

    public PlaceCallPermissionListener(Object telecomManager, String number, Bundle extras, Context context) {
        this.telecomManager = telecomManager;
        this.number = number;
        this.extras = extras;
        this.context = context;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        // Uri.fromParts encodes the number as the scheme-specific part of a tel URI, so characters
        // such as # survive.
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            ((TelecomManager) telecomManager).placeCall(Uri.fromParts("tel", this.number, null), this.extras);
        }
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
            DeviceUtils.showPermissionDeniedDialog(context);
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List list, PermissionToken permissionToken) {
        // Resumes the request without showing a rationale.
        permissionToken.continuePermissionRequest();
    }
}
