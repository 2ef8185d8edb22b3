/*
 * Declares the storage operations for Contact records: single and bulk inserts, a refresh, a full
 * read, lookups by a string id returning one contact or a list, and single and bulk deletes.
 */
package com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.dao;

import androidx.annotation.Keep;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;

import java.util.List;

@Keep
public interface ContactDAO {
    long addContact(Contact contact);

    void refreshAccounts(Contact contact);

    List<Contact> getAllContacts();

    Contact getContactWithId(String str);

    List<Contact> getContactWithSimpleId(String str);

    void deleteContact(Contact contact);

    void deleteAllContact();

    void addAllContacts(List<Contact> list);
}
