package com.zentarel.phonecontact.phonebook.dialer.Activities;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.CallLog;
import android.provider.ContactsContract;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test double for the device providers the contact screens use (contacts, call log, media): it keeps
 * inserted rows and records updates and deletes.
 */
public class FakeContactsProvider extends ContentProvider {
    public static final List<ContentValues> rawContacts = new ArrayList<>();
    public static final List<ContentValues> dataRows = new ArrayList<>();
    /** "uri|selection|args|values" of every update and delete. */
    public static final List<String> changes = new ArrayList<>();
    /** Rows answered to PhoneLookup queries ({_id, lookup}) and to media queries ({_data}). */
    public static final List<Object[]> lookupRows = new ArrayList<>();
    public static final List<Object[]> mediaRows = new ArrayList<>();
    /** Rows answered to Data queries ({data1}). */
    public static final List<Object[]> dataQueryRows = new ArrayList<>();

    /** Registers a fresh provider for the contacts, call-log and media authorities. */
    public static void install() {
        rawContacts.clear();
        dataRows.clear();
        changes.clear();
        lookupRows.clear();
        mediaRows.clear();
        dataQueryRows.clear();
        Robolectric.setupContentProvider(FakeContactsProvider.class, ContactsContract.AUTHORITY);
        Robolectric.setupContentProvider(FakeContactsProvider.class, CallLog.AUTHORITY);
        Robolectric.setupContentProvider(FakeContactsProvider.class, "media");
    }

    /** Runs the main looper until done holds (the screens do their provider work on Dispatchers.IO). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        List<Object[]> rows = "media".equals(uri.getAuthority()) ? mediaRows
                : uri.toString().startsWith(ContactsContract.PhoneLookup.CONTENT_FILTER_URI.toString()) ? lookupRows
                : uri.toString().startsWith(ContactsContract.Data.CONTENT_URI.toString()) ? dataQueryRows : new ArrayList<>();
        for (Object[] row : rows) {
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (uri.getPath().startsWith("/raw_contacts")) {
            rawContacts.add(values);
            return ContentUris.withAppendedId(ContactsContract.RawContacts.CONTENT_URI, rawContacts.size());
        }
        dataRows.add(values);
        return ContentUris.withAppendedId(uri, dataRows.size());
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        changes.add("delete " + uri + "|" + selection + "|" + String.join(",", selectionArgs == null ? new String[0] : selectionArgs));
        return 1;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        changes.add("update " + uri + "|" + selection + "|" + values);
        return 1;
    }
}
