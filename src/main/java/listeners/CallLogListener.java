package listeners;

import android.content.Intent;
import android.widget.EditText;

import app.aftercall.ContactsFragment;
import app.dialog.ContactPickerFragment;
import app.dialog.ContactSelectListener;
import call.dialog.DeviceUtils;
import handlers.ContactActionHandler;
import observers.ContentChangeListener;
import types.PhoneLabelType;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityAddContact;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityDial;
import com.zentarel.phonecontact.phonebook.dialer.Activities.MainActivity;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.PhoneNumber;

/**
 * The app's merged list/screen callback lambda (index = call site); activity is the captured
 * screen or fragment.
 */
public final class CallLogListener implements ContactSelectListener, ContactActionHandler, ContentChangeListener {
    public final Object activity;
    public final int index;

    public CallLogListener(Object activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    /** Index 25 (contacts page of MainActivity): the selected contacts were deleted. */
    public void execute() {
        // Leaves selection mode and clears the selection of both lists.
        ((MainActivity) this.activity).resetSearch();
    }

    /** Index 9: a contact was picked in the picker dialog; hand it on and close the dialog. */
    @Override
    public void onContactSelected(Contact contact) {
        ContactPickerFragment fragment = (ContactPickerFragment) this.activity;
        fragment.selectListener.onContactSelected(contact);
        fragment.dismiss();
    }

    /** Index 13: the device contacts changed; reload the contacts page. */
    @Override
    public void onRefresh() {
        ContactsFragment fragment = (ContactsFragment) this.activity;
        if (fragment.viewModel != null && fragment.getContext() != null) {
            fragment.viewModel.loadContacts(fragment.requireContext(), fragment.contactDatabase);
        }
    }

    // Index 21: the dial screen's suggestion panel, acting on the typed number.

    @Override
    public void onCreateContactClick() {
        ActivityDial dial = (ActivityDial) this.activity;
        String number = typedNumber(dial);
        Contact contact = dial.emptyContact();
        contact.getContactNumber().add(new PhoneNumber(number, PhoneLabelType.MOBILE, "", number, Boolean.FALSE));
        Intent intent = new Intent(dial, ActivityAddContact.class);
        intent.putExtra("selectedContact", contact);
        intent.putExtra("isUpdate", false);
        dial.startActivity(intent);
    }

    @Override
    public void onAddToContactClick() {
        ActivityDial dial = (ActivityDial) this.activity;
        DeviceUtils.addToExistingContact(dial, typedNumber(dial));
    }

    @Override
    public void onSendMessageClick() {
        ActivityDial dial = (ActivityDial) this.activity;
        DeviceUtils.sendSms(dial, typedNumber(dial));
    }

    private static String typedNumber(ActivityDial dial) {
        return ((EditText) dial.binding.s).getText().toString().trim();
    }
}
