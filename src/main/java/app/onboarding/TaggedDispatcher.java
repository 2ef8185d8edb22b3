/*
 * Routes two activity results by kind. For the overlay-permission page it re-checks whether the
 * app may draw over other apps and, if so, tells the page. For the default-role request it checks
 * whether the app is now the default and, if so, asks for the contacts, call-log and phone-state
 * permissions. target must be the screen that matches kind, because each branch casts it without a
 * check.
 */
package app.onboarding;

import android.provider.Settings;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import call.dialog.DeviceUtils;
import call.dialog.FlagProvider;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityPermission;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivitySetAsDefaultBlock;

import listeners.AdapterClickListener;

/**
 * The onboarding kinds of the R8-merged app.bridge.TaggedDispatcher (that class also holds library
 * code and stays out of the build): activity results of 26 the overlay-permission page
 * (ActivityPermission) and 27 the default-role request (ActivitySetAsDefaultBlock).
 */
public final class TaggedDispatcher implements ActivityResultCallback {
    public final int kind;
    public Object target;

    public TaggedDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object object) {
        // Any kind other than 26 takes the default-role branch.
        if (this.kind == 26) {
            ActivityPermission activityPermission = (ActivityPermission) this.target;
            // The result object is not read; the grant is checked directly through Settings.
            if (Settings.canDrawOverlays(activityPermission)) {
                activityPermission.onOverlayPermissionGranted();
            }
            return;
        }
        // Kind 27.
        ActivitySetAsDefaultBlock activitySetAsDefaultBlock = (ActivitySetAsDefaultBlock) this.target;
        // If the role was not granted, nothing is requested and the screen stays as it is.
        if (DeviceUtils.isDefaultApp(activitySetAsDefaultBlock)) {
            String[] strArr = {"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS", "android.permission.READ_CALL_LOG", "android.permission.WRITE_CALL_LOG", "android.permission.READ_PHONE_STATE"};
            FlagProvider.executeAsync(activitySetAsDefaultBlock, strArr, new AdapterClickListener(this, 23));
        }
    }
}
