/*
 * Callback through which ContactPickerFragment's creator receives a chosen Contact.
 */
package app.dialog;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;

public interface ContactSelectListener {
    void onContactSelected(Contact contact);
}
