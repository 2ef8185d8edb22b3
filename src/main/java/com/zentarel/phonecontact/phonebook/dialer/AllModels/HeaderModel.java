/*
 * Pairs a contacts-list section letter with a Contact so a header row can sit among contact rows,
 * which report kind 1 while this reports kind 0.
 */
package com.zentarel.phonecontact.phonebook.dialer.AllModels;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;

/**
 * A section header of a contacts list (its letter) with the first contact of the section.
 */
public class HeaderModel extends ListObject {
    private String contactHeading;
    /**
     * Kept by reference, not copied, so changes to that Contact show through this header.
     */
    private Contact mContact;

    public HeaderModel(String contactHeading, Contact mContact) {
        this.contactHeading = contactHeading;
        this.mContact = mContact;
    }

    @Override
    public int getType() {
        return 0;
    }

    public String getContactHeading() {
        return this.contactHeading;
    }

    public void setContactHeading(String contactHeading) {
        this.contactHeading = contactHeading;
    }

    public Contact getMContact() {
        return this.mContact;
    }

    public void setMContact(Contact mContact) {
        this.mContact = mContact;
    }
}
