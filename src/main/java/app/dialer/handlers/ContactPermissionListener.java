/*
 * Result listener for a multi-permission request made from the contact-information screen. When
 * every permission is granted, it opens AudioFilesFragment on the activity held by the callback,
 * with an empty path list and a ContactRefreshTask as its adapter. When any permission is
 * permanently denied, it shows a dialog offering to open settings or cancel.
 */
package app.dialer.handlers;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityContactInformation;
import com.zentarel.phonecontact.phonebook.dialer.R;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import call.dialog.DismissOnClickListener;
import call.dialog.SettingsOnClickListener;
import androidx.appcompat.app.AppCompatActivity;
import app.dialog.AudioFilesFragment;
import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

public final class ContactPermissionListener implements MultiplePermissionsListener {
    public final ActivityContactInformation activity;
    public final ContactInfoCloser callback;

    public ContactPermissionListener(ActivityContactInformation activityContactInformation, ContactInfoCloser contactInfoCloser) {
        this.activity = activityContactInformation;
        this.callback = contactInfoCloser;
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List list, PermissionToken permissionToken) {
        // The request continues without showing any rationale to the user.
        permissionToken.continuePermissionRequest();
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            ContactInfoCloser contactInfoCloser = this.callback;
            // The fragment is attached to the callback's activity, not to this listener's own
            // activity field; both are ActivityContactInformation instances.
            ActivityContactInformation activity = contactInfoCloser.activity;
            ContactRefreshTask contactRefreshTask = new ContactRefreshTask(activity);
            AudioFilesFragment fragment = new AudioFilesFragment();
            fragment.audioPaths = new ArrayList();
            fragment.hostActivity = activity;
            fragment.audioAdapter = contactRefreshTask;
            fragment.show(activity.getSupportFragmentManager(), "");
        }
        // This check is separate from the grant check above, not an else branch.
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
            AppCompatActivity host = this.activity;
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(host);
            String string = host.getResources().getString(R.string.dialog_perm_title);
            dialogBuilder.setTitle(string);
            dialogBuilder.setMessage(host.getResources().getString(R.string.dialog_perm_desc));
            String settingsText = host.getResources().getString(R.string.dialog_perm_go_to_setting);
            // The positive button uses SettingsOnClickListener with mode 0; the negative button
            // uses DismissOnClickListener with mode 0, under the cancel text.
            SettingsOnClickListener settingsListener = new SettingsOnClickListener(host, 0);
            dialogBuilder.setPositiveButton(settingsText, settingsListener);
            String cancelText = host.getResources().getString(R.string.cancel);
            DismissOnClickListener dismissListener = new DismissOnClickListener(0);
            dialogBuilder.setNegativeButton(cancelText, dismissListener);
            dialogBuilder.create().show();
        }
    }
}
