/*
 * Handles taps on the contact information popup menu; the type given at construction picks the
 * action, and every branch first dismisses the popup. Types 0 and 1 open a delete confirmation,
 * each with its own callback, and type 1 does so only when a contact is loaded. Type 2 and any
 * other type not listed toggle blocking of the contact's numbers, but only while the app is the
 * default dialer; otherwise they request that role. Type 3 hands a one-element contact list to a
 * helper. Type 4 asks for audio or storage read permission and leaves the outcome to
 * ContactPermissionListener.
 */
package app.dialer.handlers;

import android.os.Build;
import android.telephony.PhoneNumberUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import app.blocking.BlockNumberTask;
import app.blocking.ContactViewModel;
import app.blocking.NoOpTask;
import app.consent.BlockedContactsQuery;
import app.dialog.CommonDialog;
import call.dialog.DeviceUtils;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityContactInformation;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.BlockContact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.PhoneNumber;
import com.google.android.gms.internal.measurement.f5_2;
import com.karumi.dexter.Dexter;

import java.util.ArrayList;
import androidx.lifecycle.ViewModelKt;

public final class ContactPopupClickListener implements View.OnClickListener {

    public final int type;
    public final ActivityContactInformation information;
    public final PopupWindow window;

    public ContactPopupClickListener(ActivityContactInformation activityContactInformation, PopupWindow popupWindow, int i) {
        this.type = i;
        this.information = activityContactInformation;
        this.window = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        ActivityContactInformation activityContactInformation = this.information;
        PopupWindow popupWindow = this.window;
        switch (this.type) {
            case 0: {
                // getClass() only forces a NullPointerException if the activity reference is null,
                // before the popup is dismissed.
                activityContactInformation.getClass();
                popupWindow.dismiss();
                // Type 0 shows the dialog even with no contact loaded; the user's answer goes to
                // ContactInfoActions.
                new CommonDialog(activityContactInformation, activityContactInformation.getString(com.zentarel.phonecontact.phonebook.dialer.R.string.delete), activityContactInformation.getString(com.zentarel.phonecontact.phonebook.dialer.R.string.confirm_message_of_delete), activityContactInformation.getString(com.zentarel.phonecontact.phonebook.dialer.R.string.yes), activityContactInformation.getString(com.zentarel.phonecontact.phonebook.dialer.R.string.no), new ContactInfoActions(activityContactInformation)).show();
                break;
            }
            case 1: {
                activityContactInformation.getClass();
                popupWindow.dismiss();
                // Type 1 shows the same dialog only when a contact is loaded, and hands the answer
                // to DeleteContactCallback.
                if (activityContactInformation.contact != null) {
                    new CommonDialog(activityContactInformation, activityContactInformation.getString(com.zentarel.phonecontact.phonebook.dialer.R.string.delete), activityContactInformation.getString(com.zentarel.phonecontact.phonebook.dialer.R.string.confirm_message_of_delete), activityContactInformation.getString(com.zentarel.phonecontact.phonebook.dialer.R.string.yes), activityContactInformation.getString(com.zentarel.phonecontact.phonebook.dialer.R.string.no), new DeleteContactCallback(activityContactInformation)).show();
                }
                break;
            }
            case 2: {
                activityContactInformation.getClass();
                popupWindow.dismiss();
                // Blocking is toggled only while this app holds the default dialer role; otherwise
                // this tap only requests the role and blocks nothing.
                if (DeviceUtils.isDefaultDialer(activityContactInformation)) {
                    Contact contact = activityContactInformation.contact;
                    if (contact != null) {
                        // A contact with no numbers gets an error toast and no block or unblock
                        // work.
                        if (!contact.getContactNumber().isEmpty()) {
                            int size = activityContactInformation.contact.getContactNumber().size();
                            // Numbers are checked in order, and the blocked list is queried again
                            // for each number.
                            for (int numberIndex = 0; numberIndex < size; numberIndex++) {
                                String value = ((PhoneNumber) activityContactInformation.contact.getContactNumber().get(numberIndex)).getValue();
                                ArrayList blockedContacts = new BlockedContactsQuery(activityContactInformation, 6).getBlockedContacts();
                                if (blockedContacts.size() > 0) {
                                    int blockedIndex = 0;
                                    while (blockedIndex < blockedContacts.size()) {
                                        // A null blocked entry, a null stored value or a null
                                        // contact number ends the whole click at once, with no
                                        // toast, even when earlier numbers were already sent to be
                                        // blocked.
                                        if (blockedContacts.get(blockedIndex) == null || ((BlockContact) blockedContacts.get(blockedIndex)).getValue() == null || value == null) {
                                            return;
                                        }
                                        // Two numbers match if their forms formatted for India are
                                        // equal, or if they are equal after removing "+91" and
                                        // trimming. For example, a stored "+919876543210" and a
                                        // contact number "9876543210" both become "9876543210" in
                                        // the second test.
                                        if (!PhoneNumberUtils.formatNumber(((BlockContact) blockedContacts.get(blockedIndex)).getValue(), "IN").equals(PhoneNumberUtils.formatNumber(value, "IN")) && !PhoneNumberUtils.formatNumber(((BlockContact) blockedContacts.get(blockedIndex)).getValue().replace("+91", "").trim(), "IN").equals(PhoneNumberUtils.formatNumber(value.replace("+91", "").trim(), "IN"))) {
                                            blockedIndex++;
                                            continue;
                                        }
                                        // Already blocked: unblock it instead
                                        ContactViewModel unblockViewModel = activityContactInformation.contactViewModel;
                                        // The stored value, not the contact's own spelling of the
                                        // number, goes to the unblock task, so the task gets the
                                        // exact text of the blocked entry.
                                        String blockedValue = ((BlockContact) blockedContacts.get(blockedIndex)).getValue();
                                        unblockViewModel.getClass();
                                        // A match unblocks that one entry and returns, so later
                                        // numbers are never checked. For numbers A and B with only
                                        // B blocked, A is first sent to be blocked, then B is
                                        // unblocked, and the unblock toast is the only message.
                                        f5_2.q(ViewModelKt.getViewModelScope(unblockViewModel), new NoOpTask(9), new BlockNumberTask(3, activityContactInformation, blockedValue), new NoOpTask(10));
                                        Toast.makeText(activityContactInformation, activityContactInformation.getString(com.zentarel.phonecontact.phonebook.dialer.R.string.number_unblocked_msg), 0).show();
                                        return;
                                    }
                                }
                                // Reached only when no blocked entry matched this number, or the
                                // list was empty, so the number is queued with BlockNumberTask
                                // type 2.
                                ContactViewModel blockViewModel = activityContactInformation.contactViewModel;
                                String numberValue = ((PhoneNumber) activityContactInformation.contact.getContactNumber().get(numberIndex)).getValue();
                                blockViewModel.getClass();
                                f5_2.q(ViewModelKt.getViewModelScope(blockViewModel), new NoOpTask(7), new BlockNumberTask(2, activityContactInformation, numberValue), new NoOpTask(8));
                            }
                            // Shown once after the loop, and only when no number matched an
                            // existing block.
                            Toast.makeText(activityContactInformation, activityContactInformation.getString(com.zentarel.phonecontact.phonebook.dialer.R.string.toast_block_contact), 0).show();
                        } else {
                            Toast.makeText(activityContactInformation, activityContactInformation.getString(com.zentarel.phonecontact.phonebook.dialer.R.string.block_error_message), 0).show();
                        }
                    }
                } else {
                    activityContactInformation.requestDefaultDialerRole();
                }
                break;
            }
            case 3: {
                activityContactInformation.getClass();
                popupWindow.dismiss();
                // Type 3 wraps the loaded contact in a one-element list for the helper; any
                // exception it throws is only printed and the tap ends.
                if (activityContactInformation.contact != null) {
                    try {
                        ArrayList arrayList = new ArrayList();
                        arrayList.add(activityContactInformation.contact);
                        com.bumptech.glide.d_2.M(activityContactInformation, arrayList);
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                }
                break;
            }
            case 4: {
                activityContactInformation.getClass();
                popupWindow.dismiss();
                if (activityContactInformation.contact != null) {
                    // From API 33, audio access is requested as READ_MEDIA_AUDIO, because broad
                    // storage reads no longer cover media there; older versions ask for
                    // READ_EXTERNAL_STORAGE.
                    String[] strArr = Build.VERSION.SDK_INT >= 33 ? new String[]{"android.permission.READ_MEDIA_AUDIO"} : new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
                    // onSameThread makes Dexter report results on the calling thread; the result
                    // goes to ContactPermissionListener, built with a ContactInfoCloser.
                    Dexter.withContext(activityContactInformation).withPermissions(strArr).withListener(new ContactPermissionListener(activityContactInformation, new ContactInfoCloser(activityContactInformation))).onSameThread().check();
                    break;
                }
                break;
            }
            default: {
                activityContactInformation.getClass();
                popupWindow.dismiss();
                // Any type not matched above repeats the type 2 block toggle step for step.
                if (DeviceUtils.isDefaultDialer(activityContactInformation)) {
                    Contact contact = activityContactInformation.contact;
                    if (contact != null) {
                        if (!contact.getContactNumber().isEmpty()) {
                            int size = activityContactInformation.contact.getContactNumber().size();
                            for (int numberIndex = 0; numberIndex < size; numberIndex++) {
                                String value = ((PhoneNumber) activityContactInformation.contact.getContactNumber().get(numberIndex)).getValue();
                                ArrayList blockedContacts = new BlockedContactsQuery(activityContactInformation, 6).getBlockedContacts();
                                if (blockedContacts.size() > 0) {
                                    int blockedIndex = 0;
                                    while (blockedIndex < blockedContacts.size()) {
                                        // Unlike type 2, a null blocked entry is not tested here;
                                        // a null stored value or contact number still ends the
                                        // click with no toast.
                                        if (((BlockContact) blockedContacts.get(blockedIndex)).getValue() == null || value == null) {
                                            return;
                                        }
                                        // Same two-way match as type 2: the plain forms formatted
                                        // for India, then the forms with "+91" removed.
                                        if (!PhoneNumberUtils.formatNumber(((BlockContact) blockedContacts.get(blockedIndex)).getValue(), "IN").equals(PhoneNumberUtils.formatNumber(value, "IN")) && !PhoneNumberUtils.formatNumber(((BlockContact) blockedContacts.get(blockedIndex)).getValue().replace("+91", "").trim(), "IN").equals(PhoneNumberUtils.formatNumber(value.replace("+91", "").trim(), "IN"))) {
                                            blockedIndex++;
                                            continue;
                                        }
                                        // Already blocked: unblock it instead
                                        ContactViewModel unblockViewModel = activityContactInformation.contactViewModel;
                                        String blockedValue = ((BlockContact) blockedContacts.get(blockedIndex)).getValue();
                                        unblockViewModel.getClass();
                                        // The first match unblocks its stored value, shows the
                                        // unblock toast and skips the remaining numbers.
                                        f5_2.q(ViewModelKt.getViewModelScope(unblockViewModel), new NoOpTask(9), new BlockNumberTask(3, activityContactInformation, blockedValue), new NoOpTask(10));
                                        Toast.makeText(activityContactInformation, activityContactInformation.getString(com.zentarel.phonecontact.phonebook.dialer.R.string.number_unblocked_msg), 0).show();
                                        return;
                                    }
                                }
                                ContactViewModel blockViewModel = activityContactInformation.contactViewModel;
                                String numberValue = ((PhoneNumber) activityContactInformation.contact.getContactNumber().get(numberIndex)).getValue();
                                blockViewModel.getClass();
                                // A number with no matching entry is queued for blocking, as in
                                // type 2.
                                f5_2.q(ViewModelKt.getViewModelScope(blockViewModel), new NoOpTask(7), new BlockNumberTask(2, activityContactInformation, numberValue), new NoOpTask(8));
                            }
                            // Reached only when every number went through without a match.
                            Toast.makeText(activityContactInformation, activityContactInformation.getString(com.zentarel.phonecontact.phonebook.dialer.R.string.toast_block_contact), 0).show();
                        } else {
                            Toast.makeText(activityContactInformation, activityContactInformation.getString(com.zentarel.phonecontact.phonebook.dialer.R.string.block_error_message), 0).show();
                        }
                    }
                } else {
                    activityContactInformation.requestDefaultDialerRole();
                }
                break;
            }
        }
    }
}
