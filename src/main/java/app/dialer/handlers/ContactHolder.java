/*
 * Wraps one ActivityAddContact, stored twice so contact and activity name the same object; the
 * add-contact form uses it as the image dialog's host.
 */
package app.dialer.handlers;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityAddContact;

public final class ContactHolder {

    public final ActivityAddContact contact;
    public final ActivityAddContact activity;

    public ContactHolder(ActivityAddContact contact) {
        this.contact = contact;
        this.activity = contact;
    }

}
