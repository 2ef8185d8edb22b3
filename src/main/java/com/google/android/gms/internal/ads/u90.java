package com.google.android.gms.internal.ads;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The after-call reminders' SQLite database (ReminderFragment opens it as cdo_custom.DB): one
 * table Reminder whose columns, in order, are the id, title, time, color and mobile number that
 * the reminder screens read by position.
 */
public final class u90 extends SQLiteOpenHelper {

    public u90(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS Reminder (_id INTEGER PRIMARY KEY AUTOINCREMENT, _title TEXT, _time INTEGER, _color INTEGER, _mobileNumber TEXT)");
    }

    /** A newer version starts over with an empty Reminder table. */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS Reminder");
        onCreate(db);
    }
}
