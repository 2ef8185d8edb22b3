/*
 * Decides where the splash screen goes once its ad closes, and again as the permission callback
 * after the permission check. The privacy screen comes first while its preference flag is true,
 * then the language screen. Otherwise five contact, call-log and phone-state permissions are
 * requested, with a new SplashNavigator as the result callback. onResult then opens the main
 * screen when permission is granted, or the permission screen when it is not.
 */
package app.dialer.handlers;

import android.content.Intent;

import app.ads.ActivityCloseListener;
import call.dialog.BooleanCallback;
import call.dialog.DeviceUtils;
import call.dialog.FlagProvider;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityLanguage;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityPermission;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityPrivacyPolicy;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivitySplash;
import com.zentarel.phonecontact.phonebook.dialer.Activities.MainActivity;
import com.zentarel.phonecontact.phonebook.dialer.MyApplication;

public final class SplashNavigator implements ActivityCloseListener, BooleanCallback {
    public final ActivitySplash activity;

    public SplashNavigator(ActivitySplash activitySplash) {
        this.activity = activitySplash;
    }

    @Override
    public void onAdClosed() {
        ActivitySplash activity = this.activity;
        // Both flags default to true, so with no stored values the privacy screen comes first. The
        // language screen appears only once ShowPrivacyScreen is false.
        if (MyApplication.getInstance().prefs.getBoolean("ShowPrivacyScreen", true)) {
            Intent intent = new Intent(activity, ActivityPrivacyPolicy.class);
            intent.addFlags(268468224);
            activity.startActivity(intent);
            activity.finish();
        } else if (MyApplication.getInstance().prefs.getBoolean("ShowLanguageScreen", true)) {
            Intent intent2 = new Intent(activity, ActivityLanguage.class);
            intent2.addFlags(268468224);
            activity.startActivity(intent2);
            activity.finish();
        } else {
            // The splash is not finished here; onResult finishes it after starting the next
            // screen.
            FlagProvider.executeAsync(activity, new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS", "android.permission.READ_CALL_LOG", "android.permission.WRITE_CALL_LOG", "android.permission.READ_PHONE_STATE"}, new SplashNavigator(activity));
        }
    }

    @Override
    public void onResult(boolean granted) {
        ActivitySplash activitySplash = this.activity;
        // The target is the same whether or not the app is the default dialer: MainActivity when
        // granted, ActivityPermission otherwise.
        if (DeviceUtils.isDefaultDialer() && !granted) {
            Intent intent = new Intent(activitySplash, ActivityPermission.class);
            intent.addFlags(268468224);
            activitySplash.startActivity(intent);
        } else if (DeviceUtils.isDefaultDialer()) {
            Intent intent2 = new Intent(activitySplash, MainActivity.class);
            intent2.addFlags(268468224);
            activitySplash.startActivity(intent2);
        } else {
            if (granted) {
                Intent intent3 = new Intent(activitySplash, MainActivity.class);
                intent3.addFlags(268468224);
                activitySplash.startActivity(intent3);
            } else {
                Intent intent4 = new Intent(activitySplash, ActivityPermission.class);
                intent4.addFlags(268468224);
                activitySplash.startActivity(intent4);
            }
        }
        // This runs after whichever screen was started, so the splash is closed in every branch.
        activitySplash.finish();
    }
}
