package app.dialer.handlers;

import android.app.role.RoleManager;
import android.content.Intent;
import android.os.Bundle;
import android.telecom.TelecomManager;

import app.compat.RoleHelper;
import call.dialog.DeviceUtils;

public abstract class DefaultDialerActivity extends BaseLocaleActivity {

    public Bundle savedState;

    /**
     * The saved state is kept for subclasses. The content view is set before initViews, listeners
     * are set before loadData, and subclasses rely on this order.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
        setContentView(getBinding().c());
        initViews();
        setupListeners();
        loadData();
    }

    public abstract j2.a_2 getBinding();
    public abstract void initViews();
    public abstract void setupListeners();
    public abstract void loadData();

    // Asks the user to make this app the default dialer
    public final void requestDefaultDialerRole() {
        // Both paths use request code 432, so the result arrives under one code. Nothing is
        // launched if the role is unavailable or already held, or if no activity handles the
        // intent.
        if (DeviceUtils.supportsRoleManager()) {
            RoleManager roleManager = getSystemService(RoleManager.class);
            if (RoleHelper.isRoleAvailable(roleManager) && !RoleHelper.isRoleHeld(roleManager)) {
                startActivityForResult(RoleHelper.createRequestIntent(roleManager), 432);
            }
        } else {
            Intent intent = new Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
                    .putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME,
                            getPackageName());
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(intent, 432);
            }
        }
    }
}
