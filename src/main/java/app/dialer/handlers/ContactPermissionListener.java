package app.dialer.handlers;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityContactInformation;
import com.zentarel.phonecontact.phonebook.dialer.R;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import app.aftercall.DismissClickListener;
import app.aftercall.OpenSettingsListener;
import app.base.DialogParams;
import app.base.HostActivity;
import app.dialog.AudioFilesFragment;
import app.widget.DialogBuilder;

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
        // The request continues without showing any rationale first.
        permissionToken.continuePermissionRequest();
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        // When every permission is granted, a fragment opens with an empty path list. A refresh
        // task is bound to the callback's activity, not to this.activity.
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            ContactInfoCloser contactInfoCloser = this.callback;
            int i = ActivityContactInformation.REQUEST_CODE;
            ActivityContactInformation activity = contactInfoCloser.activity;
            ContactRefreshTask contactRefreshTask = new ContactRefreshTask(activity);
            AudioFilesFragment fragment = new AudioFilesFragment();
            fragment.audioPaths = new ArrayList();
            fragment.hostActivity = activity;
            fragment.audioAdapter = contactRefreshTask;
            fragment.show(activity.getSupportFragmentManager(), "");
        }
        // A permanently denied permission can only be turned back on in system settings. That is
        // why the dialog offers a settings button next to cancel.
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
            int i2 = ActivityContactInformation.REQUEST_CODE;
            HostActivity host = this.activity;
            DialogBuilder dialogBuilder = new DialogBuilder(host);
            String string = host.getResources().getString(R.string.dialog_perm_title);
            DialogParams dialogParams = (DialogParams) dialogBuilder.params;
            dialogParams.title = string;
            dialogParams.message = host.getResources().getString(R.string.dialog_perm_desc);
            String settingsText = host.getResources().getString(R.string.dialog_perm_go_to_setting);
            OpenSettingsListener settingsListener = new OpenSettingsListener(host, 2);
            dialogParams.positiveButtonText = settingsText;
            dialogParams.positiveButtonListener = settingsListener;
            String cancelText = host.getResources().getString(R.string.cancel);
            DismissClickListener dismissListener = new DismissClickListener(2);
            dialogParams.negativeButtonText = cancelText;
            dialogParams.negativeButtonListener = dismissListener;
            dialogBuilder.create().show();
        }
    }
}
