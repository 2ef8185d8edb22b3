/*
 * Drives the set-as-default screen's buttons. For id 0: when the platform offers the dialer role
 * and the app does not hold it, the role is requested. Otherwise the screen either closes or asks
 * for contacts, call-log and phone-state permissions. Any other id only closes the screen.
 */
package app.dialer.handlers;

import android.app.role.RoleManager;
import android.content.Intent;
import android.view.View;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivitySetAsDefault;

import call.dialog.DeviceUtils;
import call.dialog.FlagProvider;

public final class SetAsDefaultClickListener implements View.OnClickListener {

    public final int actionId;
    public final ActivitySetAsDefault activity;

    public SetAsDefaultClickListener(ActivitySetAsDefault activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                if (DeviceUtils.supportsRoleManager()) {
                    RoleManager roleManager = activity.getSystemService(RoleManager.class);
                    // The role request goes through roleRequestLauncher so its result returns to
                    // the activity. When the role is already held or is unavailable, finishOnClick
                    // decides between closing and asking for permissions.
                    if (roleManager.isRoleAvailable(RoleManager.ROLE_DIALER) && !roleManager.isRoleHeld(RoleManager.ROLE_DIALER)) {
                        Intent intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER);
                        activity.roleRequestLauncher.launch(intent);
                    } else if (activity.finishOnClick) {
                        activity.finish();
                    } else {
                        FlagProvider.requestPermissions(activity,
                                new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS",
                                "android.permission.READ_CALL_LOG", "android.permission.WRITE_CALL_LOG",
                                "android.permission.READ_PHONE_STATE"}, new SetAsDefaultPermissionCallback(activity, 0));
                    }
                } else if (activity.finishOnClick) {
                    activity.finish();
                } else {
                    // Devices without role support never see the role request; the permission
                    // callback is built with 1 instead of 0, so it can tell this path from the
                    // role-capable one.
                    FlagProvider.requestPermissions(activity,
                            new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS",
                            "android.permission.READ_CALL_LOG", "android.permission.WRITE_CALL_LOG",
                            "android.permission.READ_PHONE_STATE"}, new SetAsDefaultPermissionCallback(activity, 1));
                }
                return;
            default:
                activity.finish();
                return;
        }
    }
}
