/*
 * Static helpers around the contact database: six Gson-based readers turn a JSON string into an
 * ArrayList, and getDatabase() lazily builds one Room ContactDatabase and stores it in
 * ContactDatabase.instance for every later caller. The JSON readers differ only in which
 * MyConverters$N class supplies the target Type, and they share no state.
 */
package com.zentarel.phonecontact.phonebook.dialer.DataHelper.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.google.gson.Gson;

import java.util.ArrayList;

public abstract class ContactDatabaseHelper {
    /**
     * Each jsonToListTypeN method maps a null string to a new empty list instead of calling Gson.
     * Otherwise Gson builds the list as described by the Type that MyConverters$N returns from
     * getType().
     */
    public static ArrayList jsonToListType2(String request) {
        Gson mapper = new Gson();
        return request == null ? new ArrayList() : (ArrayList) mapper.fromJson(request, (new MyConverters$2()).getType());
    }

    public static ArrayList jsonToListType3(String request) {
        Gson mapper = new Gson();
        return request == null ? new ArrayList() : (ArrayList) mapper.fromJson(request, (new MyConverters$3()).getType());
    }

    public static ArrayList jsonToListType4(String request) {
        Gson mapper = new Gson();
        return request == null ? new ArrayList() : (ArrayList) mapper.fromJson(request, (new MyConverters$4()).getType());
    }

    public static ArrayList jsonToListType1(String request) {
        Gson mapper = new Gson();
        return request == null ? new ArrayList() : (ArrayList) mapper.fromJson(request, (new MyConverters$1()).getType());
    }

    public static ArrayList jsonToListType5(String request) {
        Gson mapper = new Gson();
        return request == null ? new ArrayList() : (ArrayList) mapper.fromJson(request, (new MyConverters$5()).getType());
    }

    public static ArrayList jsonToListType6(String request) {
        Gson mapper = new Gson();
        return request == null ? new ArrayList() : (ArrayList) mapper.fromJson(request, (new MyConverters$6()).getType());
    }

    /**
     * The first read of ContactDatabase.instance happens without the lock, so once the database
     * exists callers return at once. Only the first callers contend for ContactDatabase.lock.
     */
    public static ContactDatabase getDatabase(Context activity) {
        ContactDatabase database = ContactDatabase.instance;
        if (database != null) {
            return database;
        }

        // Double-checked creation of the shared database instance
        synchronized (ContactDatabase.lock) {
            // The instance is read again under the lock because another thread may have built it
            // between the unlocked check and entering the block. Without this second check, two
            // Room databases could be built over the same "ContactDb.db" file.
            ContactDatabase current = ContactDatabase.instance;
            if (current == null) {
                RoomDatabase.Builder builder = Room.databaseBuilder(activity, ContactDatabase.class, "ContactDb.db");
                // When the stored schema version differs from the declared one and no migration is
                // registered, Room drops and recreates the tables instead of throwing, so rows in
                // this file are lost.
                builder.fallbackToDestructiveMigration();
                // Without this, Room throws when a query runs on the main thread.
                builder.allowMainThreadQueries();
                current = (ContactDatabase) builder.build();
                ContactDatabase.instance = current;
            }
            return current;
        }
    }
}
