/*
 * Serves as one click listener class for many screens. The constructor stores a mode and a target,
 * and onClick casts target to the type that mode expects before acting, so pairing a mode with the
 * wrong target throws ClassCastException. Actions include closing dialogs and activities,
 * requesting call and contact permissions, finishing an in-app update and leaving the privacy
 * screen. Others report a navigation selection and pick a reminder color. No state is kept between
 * clicks besides the two final fields.
 */
package app.dialog;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.CheckBox;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityCallHistory;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityLanguage;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityPermission;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityPrivacyPolicy;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityProfileView;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ConferenceActivity;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.CallLogModel;
import com.zentarel.phonecontact.phonebook.dialer.MyApplication;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.DexterBuilder;

import app.aftercall.RecentCallsFragment;

import app.contacts.ui.MultiTypeAdapter;
import app.accounts.NavigationAdapter;

import app.dialer.handlers.PermissionsCheckListener;

import app.listeners.ItemSelectListener;

import callbacks.AcknowledgeCallback;

import app.reminder.ReminderFragment;
import app.reminder.ReminderViewHolder;

import app.update.AppUpdateHelper;

import com.google.android.play.core.appupdate.AppUpdateManager;

import call.dialog.FlagProvider;

/**
 * Click listener shared by several screens; {@code mode} selects the action and
 * {@code target} is the object it acts on.
 */
public final class MultiClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public MultiClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object t = target;
        switch (mode) {
            case 0:
                ((AccountListDialog) t).dismiss();
                return;
            case 1:
                String[] perms = new String[]{"android.permission.READ_CALL_LOG", "android.permission.WRITE_CALL_LOG"};
                RecentCallsFragment fragment = (RecentCallsFragment) t;
                // Both arrays hold the same two call-log permissions; one is passed to
                // FlagProvider.executeAsync with the activity, and the other goes into the
                // AcknowledgeCallback built over the fragment.
                FlagProvider.executeAsync(fragment.requireActivity(),
                        new String[]{"android.permission.READ_CALL_LOG", "android.permission.WRITE_CALL_LOG"},
                        new AcknowledgeCallback(6, fragment, perms));
                return;
            case 2:
                AppUpdateManager updateManager = (AppUpdateManager) ((AppUpdateHelper) t).updateManager;
                // completeUpdate finishes a flexible update that Play has already downloaded; with
                // no manager, the click does nothing.
                if (updateManager != null) {
                    updateManager.completeUpdate();
                    return;
                }
                return;
            // Modes 3 to 5 were Material TextInputLayout's own end-icon click handlers (clear text,
            // dropdown, password toggle: library code merged here); no screen uses them.
            case 3:
            case 4:
            case 5:
                return;
            case 6:
                ((ActivityCallHistory) t).onBackPressed();
                return;
            case 7:
                ActivityPermission permissionActivity = (ActivityPermission) t;
                permissionActivity.getClass();
                int i3 = Build.VERSION.SDK_INT;
                PermissionsCheckListener listener2;
                // The permission list depends on the API level, which is where ANSWER_PHONE_CALLS
                // (26) and POST_NOTIFICATIONS (33) were introduced. Example: on API 30 the 26+
                // branch asks for seven permissions, API 33 and up asks for eight, and below 26
                // only six are requested. The PermissionsCheckListener variant (0, 1, 2) matches
                // the branch taken.
                if (i3 >= 33) {
                    DexterBuilder.Permission builder = Dexter.withContext(permissionActivity);
                    String[] permissions = {"android.permission.READ_CALL_LOG", "android.permission.WRITE_CALL_LOG", "android.permission.CALL_PHONE", "android.permission.READ_PHONE_STATE", "android.permission.ANSWER_PHONE_CALLS", "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS", "android.permission.POST_NOTIFICATIONS"};
                    listener2 = new PermissionsCheckListener(permissionActivity, 0);
                    builder.withPermissions(permissions).withListener(listener2).check();
                    return;
                }
                if (i3 >= 26) {
                    DexterBuilder.Permission builder2 = Dexter.withContext(permissionActivity);
                    String[] permissions2 = {"android.permission.READ_CALL_LOG", "android.permission.WRITE_CALL_LOG", "android.permission.CALL_PHONE", "android.permission.READ_PHONE_STATE", "android.permission.ANSWER_PHONE_CALLS", "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"};
                    listener2 = new PermissionsCheckListener(permissionActivity, 1);
                    builder2.withPermissions(permissions2).withListener(listener2).check();
                    return;
                }
                DexterBuilder.Permission builder3 = Dexter.withContext(permissionActivity);
                String[] permissions3 = {"android.permission.READ_CALL_LOG", "android.permission.WRITE_CALL_LOG", "android.permission.CALL_PHONE", "android.permission.READ_PHONE_STATE", "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"};
                listener2 = new PermissionsCheckListener(permissionActivity, 2);
                builder3.withPermissions(permissions3).withListener(listener2).check();
                return;
            case 8:
                ActivityPrivacyPolicy privacyPolicyActivity = (ActivityPrivacyPolicy) t;
                // Nothing happens until the checkbox is ticked; then ShowPrivacyScreen is saved as
                // false through apply, which writes in the background.
                if (((CheckBox) privacyPolicyActivity.binding.checkBox).isChecked()) {
                    MyApplication.getInstance().editor.putBoolean("ShowPrivacyScreen", false).apply();
                    Intent intent = new Intent(privacyPolicyActivity, ActivityLanguage.class);
                    // 268468224 is FLAG_ACTIVITY_NEW_TASK plus FLAG_ACTIVITY_CLEAR_TASK, so the
                    // language screen starts a fresh task and the activities of the existing task
                    // are removed.
                    intent.addFlags(268468224);
                    privacyPolicyActivity.startActivity(intent);
                    return;
                }
                return;
            case 9:
                ((ActivityProfileView) t).finish();
                return;
            case 10:
                ((ConferenceActivity) t).finish();
                return;
            case 11:
                ((ItemSelectListener) ((NavigationAdapter) t).presenter).onItemSelected(0);
                return;
            case 12:
                Object items = ((MultiTypeAdapter) t).items;
                return;
            default:
                ReminderViewHolder colorViewHolder = (ReminderViewHolder) t;
                // getBindingAdapterPosition returns -1 (NO_POSITION) when the holder has no
                // current adapter position, so such clicks are dropped.
                if (colorViewHolder.getBindingAdapterPosition() > -1) {
                    ReminderFragment fragment2 = (ReminderFragment) colorViewHolder.adapter.data;
                    // The adapter's data field holds the ReminderFragment; after the tapped index
                    // is stored, notifyDataSetChanged rebinds every item so all of them can
                    // reflect the new selection.
                    fragment2.selectedColorIndex = colorViewHolder.getBindingAdapterPosition();
                    colorViewHolder.adapter.notifyDataSetChanged();
                    return;
                }
                return;
        }
    }

    /**
     * Always uses mode 12, with the adapter as the target.
     */
    public MultiClickListener(MultiTypeAdapter adapter, CallLogModel model) {
        this.mode = 12;
        this.target = adapter;
    }
}
