/*
 * Opens the database that u90 builds with the name cdo_custom.DB at version 1 and inserts one
 * Reminder row through ContentValues. It reads the row back with SELECT * into the Reminder model,
 * by column position only. The test therefore fixes the table's column order: id, title, time,
 * color, then mobile number.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zentarel.phonecontact.phonebook.dialer.AfterCallCode.Model.Reminder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class u90Test {
    @Test
    public void remindersAreReadBackByColumnPosition() {
        SQLiteDatabase database = new u90(RuntimeEnvironment.getApplication(), "cdo_custom.DB", null, 1).getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("_title", "Call back Ann");
        values.put("_time", 1_700_000_000_000L);
        values.put("_color", 0xff2196f3);
        values.put("_mobileNumber", "555");
        // insert returns the new row id, or -1 on failure, so a positive id also shows the table
        // and its columns exist.
        long id = database.insert("Reminder", null, values);
        assertTrue(id > 0);

        try (Cursor cursor = database.rawQuery("SELECT * FROM Reminder", null)) {
            assertTrue(cursor.moveToFirst());
            // Columns are read by index, so reordering the table's columns would break this
            // mapping even if the names stay the same.
            Reminder reminder = new Reminder(cursor.getInt(0), cursor.getString(1), cursor.getLong(2), cursor.getInt(3), cursor.getString(4));
            // The value in column 0 must equal the id returned by insert, which makes the first
            // column the row id.
            assertEquals(id, reminder.getId());
            assertEquals("Call back Ann", reminder.getTitle());
            assertEquals(1_700_000_000_000L, reminder.getTime());
            // 0xff2196f3 is a negative int in Java, so it must survive being stored and read back
            // with getInt.
            assertEquals(0xff2196f3, reminder.getColor());
            assertEquals("555", reminder.getMobileNumber());
        }
        database.close();
    }
}
