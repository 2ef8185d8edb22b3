/*
 * Abstract Room database exposing a contact DAO and a group DAO, plus a public static instance
 * field and two ContactsMigration constants, each built from three integers.
 */
package com.zentarel.phonecontact.phonebook.dialer.Utils.call.database;

import androidx.room.RoomDatabase;

import app.contacts.ContactsMigration;

public abstract class ContactsDatabase extends RoomDatabase {
    public static ContactsDatabase instance;

    public abstract LocalContactDao contactDao();
    public abstract GroupDao groupDao();
    public static final ContactsMigration migration1To2 = new ContactsMigration(1, 2, 0);
    public static final ContactsMigration migration2To3 = new ContactsMigration(2, 3, 1);
}
