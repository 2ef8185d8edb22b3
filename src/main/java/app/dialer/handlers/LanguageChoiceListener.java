/*
 * Decides where the language screen goes after an ad closes or a permission check answers.
 * onAdClosed finishes the screen in mode 0 and calls goNext otherwise. onResult always starts a
 * new activity with flags 268468224 and then finishes the language screen.
 */
package app.dialer.handlers;

import android.content.Intent;

import app.ads.ActivityCloseListener;
import call.dialog.BooleanCallback;
import call.dialog.DeviceUtils;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityLanguage;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityPermission;
import com.zentarel.phonecontact.phonebook.dialer.Activities.MainActivity;

public final class LanguageChoiceListener implements ActivityCloseListener, BooleanCallback {

    public final int mode;
    public final ActivityLanguage activity;

    public LanguageChoiceListener(ActivityLanguage activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        ActivityLanguage activity = this.activity;
        switch (mode) {
            case 0:
                activity.finish();
                break;
            default:
                activity.goNext();
                break;
        }
    }

    @Override
    public void onResult(boolean granted) {
        ActivityLanguage activity = this.activity;
        // Traced case by case, the target depends only on granted: true opens MainActivity and
        // false opens ActivityPermission, whatever DeviceUtils.isReady returns; isReady only
        // changes which branch gets there.
        if (!DeviceUtils.isReady() || granted) {
            Intent intent;
            if (DeviceUtils.isReady()) {
                intent = new Intent(activity, MainActivity.class);
                intent.addFlags(268468224);
                activity.startActivity(intent);
            } else if (granted) {
                intent = new Intent(activity, MainActivity.class);
                intent.addFlags(268468224);
                activity.startActivity(intent);
            } else {
                intent = new Intent(activity, ActivityPermission.class);
                intent.addFlags(268468224);
                activity.startActivity(intent);
            }
            activity.finish();
            return;
        }
        Intent intent2 = new Intent(activity, ActivityPermission.class);
        intent2.addFlags(268468224);
        activity.startActivity(intent2);
        activity.finish();
    }
}
