/*
 * Base activity that keeps the saved-instance Bundle, builds the screen in a fixed order (content
 * view from getBinding, then initViews, setupListeners, loadData), and offers a helper that asks
 * the user for the default-dialer role.
 */
package app.dialer.handlers;

import android.app.role.RoleManager;
import android.content.Intent;
import android.os.Bundle;
import android.telecom.TelecomManager;

import call.dialog.DeviceUtils;
import view.ViewProvider;

public abstract class DefaultDialerActivity extends BaseLocaleActivity {

    /**
     * Null on a fresh start; it is set before initViews runs, so subclasses can read it from there
     * on.
     */
    public Bundle savedState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
        setContentView(getBinding().getView());
        initViews();
        setupListeners();
        loadData();
    }

    public abstract ViewProvider getBinding();
    public abstract void initViews();
    public abstract void setupListeners();
    public abstract void loadData();

    // Asks the user to make this app the default dialer
    public final void requestDefaultDialerRole() {
        // With RoleManager support, the request is made only if the dialer role exists and is not
        // yet held; otherwise the telecom change-dialer intent is used if some activity resolves
        // it. Either way the result comes back under request code 432.
        if (DeviceUtils.supportsRoleManager()) {
            RoleManager roleManager = getSystemService(RoleManager.class);
            if (roleManager.isRoleAvailable(RoleManager.ROLE_DIALER) && !roleManager.isRoleHeld(RoleManager.ROLE_DIALER)) {
                startActivityForResult(roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER), 432);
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
