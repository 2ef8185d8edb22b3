/*
 * Stands in for the system call log in Robolectric tests. install() registers one instance under
 * the call log authority, and setupContentProvider runs onCreate during that call, so the table
 * exists before add() or count() are used. add() and count() let a test seed and inspect rows
 * directly. query, insert, update and delete ignore the URI, so each of them works on the same
 * in-memory "calls" table.
 */
package app.aftercall;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CallLog;

import org.robolectric.Robolectric;

/**
 * Test double of the system call log provider (authority "call_log"): one in-memory SQLite table
 * with the CallLog.Calls columns the app reads; query, insert and delete honour their arguments.
 */
public class CallLogTestProvider extends ContentProvider {
    /**
     * In-memory database owned by this provider instance, so its rows last only as long as the
     * instance.
     */
    private SQLiteDatabase db;

    /** Registers the provider for CallLog.Calls.CONTENT_URI and returns it. */
    public static CallLogTestProvider install() {
        return Robolectric.setupContentProvider(CallLogTestProvider.class, CallLog.AUTHORITY);
    }

    /** Adds one call row (type is a CallLog.Calls.*_TYPE) and returns its id. */
    public long add(String number, String name, int type, long date) {
        ContentValues values = new ContentValues();
        values.put(CallLog.Calls.NUMBER, number);
        values.put(CallLog.Calls.CACHED_NAME, name);
        values.put(CallLog.Calls.TYPE, type);
        values.put(CallLog.Calls.DATE, date);
        values.put(CallLog.Calls.DURATION, 0);
        // Columns not put here, such as photo_uri or normalized_number, stay NULL; the returned id
        // is -1 if the insert fails.
        return db.insert("calls", null, values);
    }

    public int count(String selection, String... args) {
        // An empty varargs array becomes null, so a selection without placeholders, or a null
        // selection that counts every row, runs with no bound arguments.
        try (Cursor cursor = db.query("calls", null, selection, args.length == 0 ? null : args, null, null, null)) {
            return cursor.getCount();
        }
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE calls (_id INTEGER PRIMARY KEY AUTOINCREMENT, number TEXT, name TEXT, type INTEGER,"
                + " date INTEGER, photo_uri TEXT, normalized_number TEXT, duration INTEGER, subscription_id TEXT)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return db.query("calls", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The new row id is appended to the caller's URI, so a failed insert yields a URI ending
        // in -1.
        return Uri.withAppendedPath(uri, String.valueOf(db.insert("calls", null, values)));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // A null selection is replaced by "1" so that deleting all rows still reports how many
        // were removed.
        return db.delete("calls", selection == null ? "1" : selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update("calls", values, selection, selectionArgs);
    }
}
