package com.zentarel.phonecontact.phonebook.dialer.Utils.call.database;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import app.calls.actions.DatabaseQueryAction;
import app.contacts.ContactInsertAdapter;
import app.contacts.LocalContact;

/**
 * The Room DAO of the contactsNew table of ContactsDatabase.
 */
public final class LocalContactDao {
    public final RoomDatabase database;
    public final ConvertersNew converters = new ConvertersNew();
    /** INSERT OR REPLACE of a whole LocalContact. */
    public final ContactInsertAdapter insertAdapter;

    public LocalContactDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new ContactInsertAdapter(this);
    }

    /** Inserts the contact, or replaces the row with its id; returns the row id. */
    public long insertOrUpdate(LocalContact contact) {
        return (Long) DBUtil.performBlocking(this.database, false, true, connection -> this.insertAdapter.insertAndReturnId(connection, contact));
    }

    /** Deletes the row with the first contact id, 1000000. */
    public void deleteFirstContact() {
        DBUtil.performBlocking(this.database, false, true, new DatabaseQueryAction(8));
    }
}
