package app.bridge;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.aftercall.ContactsFragment;
import app.aftercall.DialFragment;
import app.dialog.ContactSelectListener;
import call.dialog.DeviceUtils;
import handlers.ContactActionHandler;
import types.PhoneLabelType;
import app.dialog.ContactSearchFragment;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityContactInformation;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityAddContact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.PhoneNumber;
import com.zentarel.phonecontact.phonebook.dialer.R;

/**
 * A callback whose kind picks its role; target is the object that role acts on. Kind 13
 * (ContactSearchFragment) and 17 (ContactsFragment) open a clicked contact; 14
 * (BottomSheetFragment) and the quick-response screen only carry their target. The same
 * contact-click roles sit in y2.d_2.m. Kind 18 (DialFragment) acts on the typed number from the
 * suggestion panel: create a contact, add it to an existing one, or send it a message.
 */
public final class Delegate implements ContactSelectListener, ContactActionHandler {
    public final int kind;
    public Object target;

    public Delegate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /** A delegate with no target yet. */
    public Delegate(int kind, byte unused) {
        this.kind = kind;
    }

    /** Opens the contact's details screen with the contact as extra "selectedContact". */
    public void onContactClicked(Contact contact) {
        switch (this.kind) {
            case 13: {
                ContactSearchFragment contactSearchFragment = (ContactSearchFragment) this.target;
                contactSearchFragment.startActivity(new Intent(contactSearchFragment.hostActivity, ActivityContactInformation.class)
                        .putExtra("selectedContact", contact));
                return;
            }
            default: {
                Fragment fragment = (ContactsFragment) this.target;
                fragment.startActivity(new Intent(fragment.getActivity(), ActivityContactInformation.class).putExtra("selectedContact", contact));
                Activity activity = fragment.getActivity();
                // The transition is applied only while the fragment is still attached to an
                // activity.
                if (activity != null) {
                    activity.overridePendingTransition(R.anim.slide_left, R.anim.no_anim);
                }
                return;
            }
        }
    }

    /** Kind 13: the search dialog's list hands its picked contact here. */
    @Override
    public void onContactSelected(Contact contact) {
        onContactClicked(contact);
    }

    /** Kind 18: opens the add-contact screen with the typed number as a MOBILE number. */
    @Override
    public void onCreateContactClick() {
        DialFragment fragment = (DialFragment) this.target;
        String number = typedNumber(fragment);
        Contact contact = fragment.newPlaceholderContact();
        contact.getContactNumber().add(new PhoneNumber(number, PhoneLabelType.MOBILE, "", number, Boolean.FALSE));
        Intent intent = new Intent(fragment.requireActivity(), ActivityAddContact.class);
        intent.putExtra("selectedContact", contact);
        intent.putExtra("isUpdate", false);
        fragment.startActivity(intent);
    }

    /** Kind 18: adds the typed number to a contact the user picks in the system contacts app. */
    @Override
    public void onAddToContactClick() {
        DialFragment fragment = (DialFragment) this.target;
        DeviceUtils.addToExistingContact(fragment.requireActivity(), typedNumber(fragment));
    }

    /** Kind 18: opens the SMS app for the typed number. */
    @Override
    public void onSendMessageClick() {
        DialFragment fragment = (DialFragment) this.target;
        DeviceUtils.sendSms(fragment.requireActivity(), typedNumber(fragment));
    }

    private static String typedNumber(DialFragment fragment) {
        return ((EditText) fragment.binding.dialpad4Holder).getText().toString().trim();
    }
}
