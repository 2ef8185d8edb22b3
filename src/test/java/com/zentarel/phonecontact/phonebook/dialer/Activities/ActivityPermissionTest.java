/*
 * Robolectric tests of the permission screen's Allow button, which goes through the real Dexter
 * library. clickAllow presses Allow and, when Dexter opens its own activity, builds that activity
 * so that a permission answer can be fed to it. nextAppScreen then finds the app's next screen
 * among the started intents. One test grants everything with the overlay permission and expects
 * MainActivity. One grants everything without the overlay permission and expects the overlay
 * settings request. One denies everything and expects the settings dialog.
 */
package com.zentarel.phonecontact.phonebook.dialer.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import com.karumi.dexter.DexterActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;

/** Allow runs the real Dexter request; the next step follows the answer and the overlay permission. */
@RunWith(RobolectricTestRunner.class)
public class ActivityPermissionTest {
    /**
     * The first two tests grant exactly these eight; clickAllow returns null when Dexter starts no
     * activity of its own.
     */
    private static final String[] ASKED = {"android.permission.READ_CALL_LOG", "android.permission.WRITE_CALL_LOG", "android.permission.CALL_PHONE", "android.permission.READ_PHONE_STATE", "android.permission.ANSWER_PHONE_CALLS", "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS", "android.permission.POST_NOTIFICATIONS"};
    private final Application app = RuntimeEnvironment.getApplication();

    /** Clicks allow; Dexter answers at once when all is granted, else through its own activity. */
    private DexterActivity clickAllow(ActivityPermission activity) {
        activity.binding.btnAllow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Peeks instead of taking, so a start that is not Dexter's stays queued for nextAppScreen.
        Intent dexter = shadowOf(app).peekNextStartedActivity();
        // A null intent, a null component or another class all mean Dexter answered without its
        // activity.
        if (dexter == null || dexter.getComponent() == null || !DexterActivity.class.getName().equals(dexter.getComponent().getClassName())) {
            return null;
        }
        // Takes Dexter's intent off the queue so nextAppScreen does not see it.
        shadowOf(app).getNextStartedActivity();
        // Built from the very intent Dexter sent, so it has the extras it needs to make the system
        // permission request.
        ActivityController<DexterActivity> controller = Robolectric.buildActivity(DexterActivity.class, dexter).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private Intent nextAppScreen() {
        // Takes started intents one at a time and skips those outside the app's package, such as
        // Dexter's. It returns the first one in the app's package, or null once the queue is
        // empty.
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(app.getPackageName())) {
                return intent;
            }
        }
        return null;
    }

    @Test
    public void allGrantedWithOverlayOpensMain() {
        shadowOf(app).grantPermissions(ASKED);
        // With the overlay permission on, the screen is expected to go straight to MainActivity.
        ShadowSettings.setCanDrawOverlays(true);
        ActivityPermission activity = Robolectric.buildActivity(ActivityPermission.class).setup().get();
        clickAllow(activity);
        assertEquals(MainActivity.class.getName(), nextAppScreen().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void allGrantedWithoutOverlayAsksForIt() {
        shadowOf(app).grantPermissions(ASKED);
        ShadowSettings.setCanDrawOverlays(false);
        ActivityPermission activity = Robolectric.buildActivity(ActivityPermission.class).setup().get();
        clickAllow(activity);
        // The overlay request is started for a result from the activity itself, so it is read from
        // the activity's shadow and not the application's.
        ShadowActivity.IntentForResult overlay = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.intent.getAction());
    }

    @Test
    public void permanentDenialShowsTheSettingsDialog() {
        // Nothing is granted here, so Dexter goes through its own activity and clickAllow returns
        // it.
        ActivityPermission activity = Robolectric.buildActivity(ActivityPermission.class).setup().get();
        DexterActivity dexter = clickAllow(activity);
        ShadowActivity.PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
        // A result array the length of the request, with every entry set to PERMISSION_DENIED.
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // Feeds the denial straight into Dexter's result callback, as the system would.
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // The dialog is identified by its message text, dialog_perm_desc.
        assertEquals(activity.getString(com.zentarel.phonecontact.phonebook.dialer.R.string.dialog_perm_desc), shadowOf(dialog).getMessage().toString());
    }
}
