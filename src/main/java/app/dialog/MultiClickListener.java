package app.dialog;

import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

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
import app.contacts.ui.NavigationAdapter;

import app.dialer.handlers.PermissionsCheckListener;

import app.listeners.ItemSelectListener;

import app.permission.AcknowledgeCallback;

import app.reminder.ReminderFragment;
import app.reminder.ReminderViewHolder;

import app.update.AppUpdateHelper;

import call.dialog.FlagProvider;

/**
 * Click listener shared by several screens; {@code mode} selects the action and
 * {@code target} is the object it acts on.
 */
public final class MultiClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Any value outside 0 to 12 falls to the default branch, which
     * treats target as a ReminderViewHolder.
     */
    public final int mode;
    /**
     * Cast to a different type in each branch, so the type must match mode or onClick throws
     * ClassCastException.
     */
    public final Object target;

    public MultiClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object t = target;
        switch (mode) {
            // Closes the account list dialog from its close button.
            case 0:
                ((AccountListDialog) t).dismiss();
                return;
            // Asks for call log read and write together. The same two permissions are also handed
            // to the callback built with tag 6.
            case 1:
                String[] perms = new String[]{"android.permission.READ_CALL_LOG", "android.permission.WRITE_CALL_LOG"};
                RecentCallsFragment fragment = (RecentCallsFragment) t;
                FlagProvider.executeAsync(fragment.E(),
                        new String[]{"android.permission.READ_CALL_LOG", "android.permission.WRITE_CALL_LOG"},
                        new AcknowledgeCallback(6, fragment, perms));
                return;
            case 2:
                // A null updateManager makes the click do nothing.
                k8.e updateManager = (k8.e) ((AppUpdateHelper) t).updateManager;
                if (updateManager != null) {
                    String packageName = updateManager.c.getPackageName();
                    k8.k_2 appUpdateService = updateManager.a;
                    l8.o_2 listener = appUpdateService.a;
                    // Without a listener, error code -9 is logged at ERROR level under the
                    // "PlayCore" tag, only when that level is loggable. Nothing is posted.
                    if (listener == null) {
                        Object[] args = {-9};
                        l8.j_2 logger = k8.k_2.e;
                        logger.getClass();
                        if (Log.isLoggable("PlayCore", 6)) {
                            l8.j_2.g(logger.a, "onError(%d)", args);
                        }
                        new e7.p_2().k(new l6.j_2(-9));
                        return;
                    }
                    // The inner task built with tag 1 carries the package name; the outer one with
                    // tag 2 wraps it and is posted through the listener.
                    Object[] args2 = {packageName};
                    k8.k_2.e.f("completeUpdate(%s)", args2);
                    e7.h taskSource = new e7.h();
                    listener.a().post(new k8.g_2(listener, taskSource, taskSource, new k8.g_2(appUpdateService, taskSource, taskSource, packageName, 1), 2));
                    return;
                }
                return;
            case 3:
                // Clear button: empties the field, then calls q(). Nothing happens if the EditText
                // is null.
                h8.d_2 phnEmailLayout = (h8.d_2) t;
                EditText editText = phnEmailLayout.i;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    phnEmailLayout.q();
                    return;
                }
                return;
            case 4:
                ((h8.j_2) t).u();
                return;
            case 5:
                // Show/hide toggle. Masked text becomes plain, and anything else becomes masked.
                h8.u_2 passwordLayout = (h8.u_2) t;
                EditText passwordEditText = passwordLayout.f;
                if (passwordEditText != null) {
                    // The cursor is read before the switch and restored after it. getSelectionEnd
                    // returns -1 when there is none, so then the cursor is left alone.
                    int selectionEnd = passwordEditText.getSelectionEnd();
                    EditText editText2 = passwordLayout.f;
                    if (editText2 == null || !(editText2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordLayout.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordLayout.f.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        passwordLayout.f.setSelection(selectionEnd);
                    }
                    passwordLayout.q();
                    return;
                }
                return;
            case 6:
                int i = ActivityCallHistory.DEFAULT_FLAG;
                ((ActivityCallHistory) t).onBackPressed();
                return;
            case 7:
                int i2 = ActivityPermission.DEFAULT_FLAG;
                ActivityPermission permissionActivity = (ActivityPermission) t;
                permissionActivity.getClass();
                int i3 = Build.VERSION.SDK_INT;
                PermissionsCheckListener listener2;
                // API 33 and up also needs POST_NOTIFICATIONS, which is a runtime permission only
                // from that level.
                if (i3 >= 33) {
                    DexterBuilder.Permission builder = Dexter.withContext(permissionActivity);
                    String[] permissions = {"android.permission.READ_CALL_LOG", "android.permission.WRITE_CALL_LOG", "android.permission.CALL_PHONE", "android.permission.READ_PHONE_STATE", "android.permission.ANSWER_PHONE_CALLS", "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS", "android.permission.POST_NOTIFICATIONS"};
                    listener2 = new PermissionsCheckListener(permissionActivity, 0);
                    builder.withPermissions(permissions).withListener(listener2).check();
                    return;
                }
                // ANSWER_PHONE_CALLS exists only from API 26, so it is dropped on older releases.
                // The second argument to PermissionsCheckListener differs per branch (0, 1, 2).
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
                // Continues only when the consent box is ticked, otherwise the click is ignored.
                if (((CheckBox) privacyPolicyActivity.binding.checkBox).isChecked()) {
                    MyApplication.getInstance().editor.putBoolean("ShowPrivacyScreen", false).apply();
                    Intent intent = new Intent(privacyPolicyActivity, ActivityLanguage.class);
                    // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK: the language screen
                    // starts a fresh task, so Back cannot return here.
                    intent.addFlags(268468224);
                    privacyPolicyActivity.startActivity(intent);
                    return;
                }
                return;
            case 9:
                int i4 = ActivityProfileView.DEFAULT_FLAG;
                ((ActivityProfileView) t).finish();
                return;
            case 10:
                int i5 = ConferenceActivity.DEFAULT_FLAG;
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
                // Runs only when b() is above -1. The index becomes the fragment's selected color,
                // then the adapter is refreshed.
                if (colorViewHolder.b() > -1) {
                    ReminderFragment fragment2 = (ReminderFragment) colorViewHolder.adapter.data;
                    fragment2.selectedColorIndex = colorViewHolder.b();
                    colorViewHolder.adapter.g();
                    return;
                }
                return;
        }
    }

    /**
     * The model argument is not stored, and this constructor always uses mode 12.
     */
    public MultiClickListener(MultiTypeAdapter adapter, CallLogModel model) {
        this.mode = 12;
        this.target = adapter;
    }
}
