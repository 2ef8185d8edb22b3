package app.dialer.handlers;

import android.content.Intent;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityPermission;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivitySetAsDefault;
import com.zentarel.phonecontact.phonebook.dialer.Activities.MainActivity;

import call.dialog.BooleanCallback;

/**
 * Callback for the result on the set-as-default screen: opens the main screen when the
 * result is positive and the permission screen otherwise.
 */
public final class DefaultRoleCallback implements BooleanCallback {

    public final int where;
    public final ActivitySetAsDefault activity;

    public DefaultRoleCallback(ActivitySetAsDefault activity, int where) {
        this.where = where;
        this.activity = activity;
    }

    /**
     * Both branches finish this activity, so it never stays on the back stack after a result. A
     * false result leads to the permission screen instead of the main screen.
     */
    @Override
    public void onResult(boolean granted) {
        ActivitySetAsDefault a = this.activity;
        a.getClass();
        if (!granted) {
            a.startActivity(new Intent(a, ActivityPermission.class));
            a.finish();
        } else {
            a.startActivity(new Intent(a, MainActivity.class));
            a.finish();
        }
    }
}
