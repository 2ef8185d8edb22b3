package app.home;

import android.app.role.RoleManager;
import android.content.Intent;

import app.dialog.ConfirmCallback;
import call.dialog.DeviceUtils;

import com.zentarel.phonecontact.phonebook.dialer.Activities.MainActivity;

/**
 * Confirm of the drawer's "set as default to block" dialog (the app case 1 of the R8-merged
 * ComponentBridge): asks for the dialer role through MainActivity.permissionLauncher, whose result
 * (MainActivityCallback 1) opens the blocked-numbers screen.
 */
public final class DialerRoleConfirm implements ConfirmCallback {
    public final MainActivity mainActivity;

    public DialerRoleConfirm(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onConfirmed() {
        MainActivity mainActivity = this.mainActivity;
        // With RoleManager support, the role is requested only when it is available and not
        // already held. Otherwise nothing happens.
        if (DeviceUtils.supportsRoleManager()) {
            RoleManager roleManager = mainActivity.getSystemService(RoleManager.class);
            if (roleManager.isRoleAvailable(RoleManager.ROLE_DIALER) && !roleManager.isRoleHeld(RoleManager.ROLE_DIALER)) {
                mainActivity.permissionLauncher.launch(roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER));
            }
            return;
        }
        Intent intent = new Intent("android.telecom.action.CHANGE_DEFAULT_DIALER").putExtra("android.telecom.extra.CHANGE_DEFAULT_DIALER_PACKAGE_NAME", mainActivity.getPackageName());
        // The change-default-dialer intent is launched only if some activity can handle it.
        if (intent.resolveActivity(mainActivity.getPackageManager()) != null) {
            mainActivity.permissionLauncher.launch(intent);
        }
    }
}
