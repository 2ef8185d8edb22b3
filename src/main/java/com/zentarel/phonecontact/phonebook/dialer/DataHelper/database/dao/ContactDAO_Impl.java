/*
 * Routes each ContactDAO call through DBUtil.performBlocking on the RoomDatabase given to the
 * constructor: reads pass the flags true, false and writes pass false, true (not read-only, in a
 * transaction). Single-contact writes share one action class told apart by a mode number, lookups
 * by a string share ContactQuery, and the list insert uses the secondary adapter directly.
 */
package com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;

import java.util.List;

import app.calls.actions.ContactQuery;
import app.calls.actions.ContactTransaction;
import app.calls.actions.DatabaseQueryAction;
import app.calls.actions.EntityDeleteUpdateAdapter;
import app.calls.actions.EntityInsertAdapter;

/**
 * The Room implementation of ContactDAO over the Contact table of ContactDb.db.
 */
public final class ContactDAO_Impl implements ContactDAO {
    public final RoomDatabase database;
    /** INSERT OR IGNORE: addAllContacts. */
    public final EntityInsertAdapter secondary = new EntityInsertAdapter(3);
    /** INSERT OR REPLACE: addContact and refreshAccounts. */
    public final EntityInsertAdapter tertiary = new EntityInsertAdapter(2);
    /** DELETE by id. */
    public final EntityDeleteUpdateAdapter quaternary = new EntityDeleteUpdateAdapter(1);

    public ContactDAO_Impl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public long addContact(Contact contact) {
        // Same action and mode 1 as refreshAccounts, so both do the same write; here the result is
        // unboxed from Long as the return value.
        return (Long) DBUtil.performBlocking(this.database, false, true, new ContactTransaction(this, contact, 1));
    }

    @Override
    public void refreshAccounts(Contact contact) {
        DBUtil.performBlocking(this.database, false, true, new ContactTransaction(this, contact, 1));
    }

    @Override
    public List<Contact> getAllContacts() {
        return (List<Contact>) DBUtil.performBlocking(this.database, true, false, new DatabaseQueryAction(3));
    }

    @Override
    public Contact getContactWithId(String str) {
        // Mode 0 of ContactQuery yields a single Contact, while mode 1 below yields a list for the
        // same string.
        return (Contact) DBUtil.performBlocking(this.database, true, false, new ContactQuery(str, 0));
    }

    @Override
    public List<Contact> getContactWithSimpleId(String str) {
        return (List<Contact>) DBUtil.performBlocking(this.database, true, false, new ContactQuery(str, 1));
    }

    @Override
    public void deleteContact(Contact contact) {
        // The same action class as addContact, with mode 0 instead of 1.
        DBUtil.performBlocking(this.database, false, true, new ContactTransaction(this, contact, 0));
    }

    @Override
    public void deleteAllContact() {
        DBUtil.performBlocking(this.database, false, true, new DatabaseQueryAction(2));
    }

    @Override
    public void addAllContacts(List<Contact> list) {
        DBUtil.performBlocking(this.database, false, true, connection -> {
            // All contacts go in one adapter call within one blocking block; the null return
            // satisfies the block's signature.
            this.secondary.insert(connection, list);
            return null;
        });
    }
}
