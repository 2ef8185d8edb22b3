/*
 * Handles the default-dialer screen: action 0 asks the system to make this app the default dialer,
 * and any other action skips straight to the main screen. The role request uses RoleManager on
 * Android 10 and later and the older telecom change-default-dialer intent below that. Both are
 * sent through the activity's roleLauncher, so the result is handled there.
 */
package app.dialer.handlers;

import android.app.role.RoleManager;
import android.content.Intent;
import android.view.View;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivitySetAsDefaultBlock;
import com.zentarel.phonecontact.phonebook.dialer.Activities.MainActivity;

import call.dialog.DeviceUtils;

/**
 * A single {@link View.OnClickListener} class used as the click action for the buttons
 * on the default-dialer screen. The {@link #action} field identifies which button this
 * listener is attached to, and it dispatches accordingly.
 */
public final class DialerRoleClickListener implements View.OnClickListener {

    public final int action;
    public final ActivitySetAsDefaultBlock block;

    public DialerRoleClickListener(ActivitySetAsDefaultBlock block, int action) {
        this.action = action;
        this.block = block;
    }

    @Override
    public void onClick(View v) {
        ActivitySetAsDefaultBlock block = this.block;
        switch (action) {
            case 0:
                block.getClass();
                if (DeviceUtils.isAtLeastQ()) {
                    RoleManager roleManager = block.getSystemService(RoleManager.class);
                    // When the role is unavailable or already held, no request is launched and the
                    // click has no visible effect.
                    if (roleManager.isRoleAvailable(RoleManager.ROLE_DIALER) && !roleManager.isRoleHeld(RoleManager.ROLE_DIALER)) {
                        Intent f = roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER);
                        block.roleLauncher.launch(f);
                    }
                } else {
                    Intent i2 = new Intent("android.telecom.action.CHANGE_DEFAULT_DIALER").putExtra("android.telecom.extra.CHANGE_DEFAULT_DIALER_PACKAGE_NAME", block.getPackageName());
                    // The intent is only launched when some activity resolves it, so devices
                    // without a handler get no request and no ActivityNotFoundException.
                    if (i2.resolveActivity(block.getPackageManager()) != null) {
                        block.roleLauncher.launch(i2);
                    }
                }
                break;
            default:
                block.getClass();
                block.startActivity(new Intent(block, MainActivity.class));
                // finish removes the default-dialer screen so back does not return to it.
                block.finish();
                break;
        }
    }
}
