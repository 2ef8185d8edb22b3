/*
 * Stands in for the system blocked-number provider during tests, holding rows in one static list.
 * Each row is an array of id, original number and E.164 number in that order. Query copies the
 * requested columns from every row, insert appends a row, and delete removes rows whose original
 * number equals the first selection argument. onCreate empties the list, so each registration
 * starts with no blocked numbers.
 */
package com.zentarel.phonecontact.phonebook.dialer.Activities;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.BlockedNumberContract;

import java.util.ArrayList;
import java.util.List;

/** Test stand-in for the system blocked-number provider: rows of _id, original_number, e164_number. */
public class FakeBlockedNumbersProvider extends ContentProvider {
    /**
     * Shared with the test, which reads it directly; query, insert and delete each lock on the
     * list itself.
     */
    public static final List<Object[]> ROWS = new ArrayList<>();

    @Override
    public boolean onCreate() {
        ROWS.clear();
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] all = {BlockedNumberContract.BlockedNumbers.COLUMN_ID, BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER,
                BlockedNumberContract.BlockedNumbers.COLUMN_E164_NUMBER};
        // A null projection returns all three columns.
        String[] columns = projection == null ? all : projection;
        MatrixCursor cursor = new MatrixCursor(columns);
        synchronized (ROWS) {
            for (Object[] row : ROWS) {
                Object[] values = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    // Each requested column is looked up by its position in the three known names,
                    // so only those names can be projected.
                    values[i] = row[java.util.Arrays.asList(all).indexOf(columns[i])];
                }
                cursor.addRow(values);
            }
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        synchronized (ROWS) {
            // Ids follow the list size: the first insert on an empty list gets 1, the second 2.
            long id = ROWS.size() + 1;
            ROWS.add(new Object[]{id, values.getAsString("original_number"), values.getAsString("e164_number")});
            return ContentUris.withAppendedId(uri, id);
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        synchronized (ROWS) {
            int before = ROWS.size();
            // Matching uses only the first argument against the original number; the selection
            // text is ignored. The result is how many rows went.
            ROWS.removeIf(row -> row[1].equals(selectionArgs[0]));
            return before - ROWS.size();
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
