/*
 * Abstract Room database for quick responses, stored in the file "quick_response", whose single
 * instance is built lazily through double-checked locking on a shared lock object.
 */
package com.zentarel.phonecontact.phonebook.dialer.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.zentarel.phonecontact.phonebook.dialer.database.dao.QuickResponseDao;

public abstract class QuickResponseDatabase extends RoomDatabase {
    public static volatile QuickResponseDatabase instance;
    public static final Object lock = new Object();

    public abstract QuickResponseDao quickResponseDao();

    public static QuickResponseDatabase getInstance(final Context context) {
        // The unlocked check skips locking once the database exists; the second check inside the
        // lock stops two threads from both building one.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    RoomDatabase.Builder<QuickResponseDatabase> builder = Room.databaseBuilder(context, QuickResponseDatabase.class, "quick_response");
                    // Permits queries on the main thread, so DAO calls from UI code do not throw.
                    builder.allowMainThreadQueries();
                    instance = (QuickResponseDatabase) builder.build();
                }
            }
        }
        return instance;
    }
}
