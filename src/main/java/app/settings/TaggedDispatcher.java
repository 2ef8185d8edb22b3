package app.settings;

import android.content.SharedPreferences;
import android.telephony.PhoneNumberUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.blocking.ContactHeaderViewModel;
import app.consent.BlockContactLoader;
import app.dialer.handlers.ContactBlockObserver;
import app.dialog.AccountListDialog;
import app.dialog.ContactPickerFragment;
import app.dialog.ContactSelectListener;
import app.listeners.ItemSelectListener;

import call.dialog.DeviceUtils;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivitySettings;
import com.zentarel.phonecontact.phonebook.dialer.Activities.BlockContactAct;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.BlockContact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.ContactSource;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.PhoneNumber;
import com.zentarel.phonecontact.phonebook.dialer.R;

import java.util.ArrayList;

import listeners.CallLogListener;
import observers.ContentChangeListener;

/**
 * The settings/blocking kinds of the R8-merged app.bridge.TaggedDispatcher (that class also holds
 * library code and stays out of the build): 13 the default-account dialog's row pick
 * (AccountListDialog), 14 the contact picker's contacts observer (ContactPickerFragment),
 * 28 (the merged class's default branch) the language screen's result for ActivitySettings,
 * 29 the contact picked to block (BlockContactAct).
 */
public final class TaggedDispatcher implements ContentChangeListener, ItemSelectListener, ActivityResultCallback, ContactSelectListener {
    public final int kind;
    public Object target;

    public TaggedDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 28: the language screen answered; Settings is recreated only on RESULT_OK (-1). */
    @Override
    public void onActivityResult(Object object) {
        if (((ActivityResult) object).getResultCode() == -1) {
            ((ActivitySettings) this.target).recreate();
        }
    }

    /** Kind 14: the device contacts changed while the picker is open. */
    @Override
    public void onRefresh() {
        ContactPickerFragment fragment = (ContactPickerFragment) this.target;
        ContactHeaderViewModel viewModel = fragment.viewModel;
        // Reload is skipped while the view model is still null.
        if (viewModel != null) {
            viewModel.loadContacts(fragment.requireContext(), fragment.database);
        }
    }

    /** Kind 13: an account row of the default-account dialog was chosen. */
    @Override
    public void onItemSelected(int position) {
        AccountListDialog accountListDialog = (AccountListDialog) this.target;
        // Position 0 only dismisses, and other positions index the sources directly, so the entry at
        // position 0 is never stored as the default account.
        if (position == 0) {
            accountListDialog.dismiss();
            return;
        }
        CallLogListener callLogListener = accountListDialog.handler;
        ActivitySettings activitySettings = (ActivitySettings) callLogListener.activity;
        // The dialog's rows are the settings screen's items (showAccountDialog hands them over).
        String accountName = ((ContactSource) activitySettings.items.get(position)).getName();
        SharedPreferences.Editor edit = DeviceUtils.getPreferences(activitySettings).edit();
        edit.putString("KeyDefaultAccountForNewContact", accountName);
        // commit writes synchronously, so the label below reflects the saved value.
        edit.commit();
        ((TextView) activitySettings.binding.defaultAccountText).setText(accountName);
        accountListDialog.dismiss();
    }

    /** Kind 29: a contact was picked on the blocked-numbers screen; all its numbers get blocked. */
    @Override
    public void onContactSelected(Contact contact) {
        BlockContactAct activity = (BlockContactAct) this.target;
        // With no numbers loaded yet, they are fetched and blocking continues in the observer.
        if (contact.getContactNumber().isEmpty()) {
            activity.viewModel.loadNumbers(activity, contact.getContactId());
            activity.viewModel.numbers.observe(activity, new ContactBlockObserver(activity, contact, 1));
        } else if (contact.getContactNumber() != null && contact.getContactNumber().size() > 0) {
            numbers:
            for (int index = 0; index < contact.getContactNumber().size(); index++) {
                String number = ((PhoneNumber) contact.getContactNumber().get(index)).getValue();
                // Blocked numbers are reloaded for every number of the contact, so numbers added
                // in earlier passes count as duplicates.
                ArrayList blockedContacts = new BlockContactLoader(activity, 6).load();
                if (blockedContacts.size() > 0) {
                    for (int blockedIndex = 0; blockedIndex < blockedContacts.size(); blockedIndex++) {
                        // Numbers match when they format equally for region "IN", either as given
                        // or with "+91" stripped.
                        if (PhoneNumberUtils.formatNumber(((BlockContact) blockedContacts.get(blockedIndex)).getValue(), "IN").equals(PhoneNumberUtils.formatNumber(number, "IN")) || PhoneNumberUtils.formatNumber(((BlockContact) blockedContacts.get(blockedIndex)).getValue().replace("+91", "").trim(), "IN").equals(PhoneNumberUtils.formatNumber(number.replace("+91", "").trim(), "IN"))) {
                            // An already blocked number is skipped; the remaining numbers are still blocked.
                            Toast.makeText(activity, R.string.toast_number_already_blocked, 0).show();
                            continue numbers;
                        }
                    }
                }
                activity.blocker.blockNumber(activity, ((PhoneNumber) contact.getContactNumber().get(index)).getValue());
            }
            // TaskRunnable 22 of the merged class: the "contact blocked" toast.
            activity.runOnUiThread(() -> Toast.makeText(activity, activity.getString(R.string.toast_block_contact), Toast.LENGTH_SHORT).show());
        }
    }
}
