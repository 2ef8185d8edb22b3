/*
 * Serves ActivitySettings both as the confirm-dialog callback that asks the system for the default
 * dialer role and as a result callback. On RESULT_OK it hides the default-dialer layout, and if
 * the activity's openBlockListAfterDefault flag is set it clears the flag and opens
 * BlockContactAct. Any other result only clears the flag.
 */
package app.dialer.handlers;

import android.app.role.RoleManager;
import android.content.Intent;
import android.os.Build;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;

import app.dialog.ConfirmCallback;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivitySettings;
import com.zentarel.phonecontact.phonebook.dialer.Activities.BlockContactAct;

import androidx.activity.result.ActivityResultCallback;

public final class DefaultDialerListener implements ConfirmCallback, ActivityResultCallback {

    public final ActivitySettings activity;

    public DefaultDialerListener(ActivitySettings activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object resultObject) {
        ActivityResult result = (ActivityResult) resultObject;
        ActivitySettings activity = this.activity;
        // -1 is Activity.RESULT_OK.
        if (result.getResultCode() == -1) {
            ((LinearLayout) activity.binding.defaultDialerLayout).setVisibility(8);
            if (activity.openBlockListAfterDefault) {
                activity.openBlockListAfterDefault = false;
                activity.startActivity(new Intent(activity, BlockContactAct.class));
                return;
            }
            return;
        }
        // Clearing the flag on refusal keeps a later, unrelated grant from opening the block list.
        activity.openBlockListAfterDefault = false;
    }

    @Override
    public void onConfirmed() {
        ActivitySettings activity = this.activity;
        activity.getClass();

        // Ask the system to make this app the default dialer
        Intent intent;
        // From Android Q the role is requested through RoleManager; older versions use the
        // TelecomManager change-default-dialer action with the package name as an extra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            RoleManager roleManager = activity.getSystemService(RoleManager.class);
            intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER);
        } else {
            intent = new Intent("android.telecom.action.CHANGE_DEFAULT_DIALER");
            intent.putExtra("android.telecom.extra.CHANGE_DEFAULT_DIALER_PACKAGE_NAME", activity.getPackageName());
        }
        activity.defaultDialerLauncher.launch(intent);
    }
}
