package app.dialer.handlers;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivitySetAsDefault;

import call.dialog.BooleanCallback;

/**
 * The permission result on the set-as-default screen when the role is already held (where 0: the
 * RoleManager path, 1: older releases); it goes on as DefaultRoleCallback does.
 */
public final class SetAsDefaultPermissionCallback implements BooleanCallback {

    public final int where;
    public final ActivitySetAsDefault activity;

    public SetAsDefaultPermissionCallback(ActivitySetAsDefault activity, int where) {
        this.where = where;
        this.activity = activity;
    }

    @Override
    public void onResult(boolean granted) {
        new DefaultRoleCallback(activity, where).onResult(granted);
    }
}
