/*
 * Sets up the home screen for tests and helps inspect its contact lists. prepare clears the
 * onboarding flags, grants the five permissions and registers one provider class under the
 * contacts and call-log authorities, seeded with three contacts and one incoming call. start calls
 * prepare, builds MainActivity visible and idles the looper so its background loads land. The
 * remaining helpers turn adapter items into name lists, find a contact's row view after scrolling
 * and laying the list out, and pump the looper until a condition holds.
 */
package com.zentarel.phonecontact.phonebook.dialer.Activities;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.contacts.ui.ContactsTabAdapter;
import app.contacts.ui.ContactViewHolder3;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.HeaderModel;
import com.zentarel.phonecontact.phonebook.dialer.MyApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * Test helper for the home screen: onboarding done, permissions granted, a contacts provider with
 * Ann (starred, 111), Bob (222) and Cid (333) and a call log with one call, then MainActivity.
 */
public final class HomeScreen {
    /**
     * Only static members are used, so no instance is made.
     */
    private HomeScreen() {
    }

    /** Contacts and call-log provider: Data rows by MIME type, CallLog rows, deletes recorded and applied, stars applied. */
    public static class Providers extends ContentProvider {
        /**
         * Data rows as column-to-value maps, two per contact: a name row and a phone row.
         */
        public static final List<Map<String, Object>> DATA = new ArrayList<>();
        /**
         * Call-log rows, returned for any query on the call-log authority.
         */
        public static final List<Map<String, Object>> CALLS = new ArrayList<>();
        /**
         * Raw contact ids in the order delete received them, for tests to check.
         */
        public static final List<String> DELETED_RAW_IDS = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Call-log queries get CALLS, queries under the Data URI get DATA, and all other URIs
            // get an empty cursor.
            boolean calls = CallLog.AUTHORITY.equals(uri.getAuthority());
            boolean data = uri.toString().startsWith(ContactsContract.Data.CONTENT_URI.toString());
            // A null projection yields a single _id column.
            String[] columns = projection != null ? projection : new String[]{"_id"};
            MatrixCursor cursor = new MatrixCursor(columns);
            List<Map<String, Object>> rows = calls ? CALLS : data ? DATA : new ArrayList<>();
            for (Map<String, Object> row : rows) {
                // Data rows are kept only when their MIME type is one of the selection arguments;
                // the selection text is not read. For example, arguments holding only the phone
                // item type return the three phone rows.
                if (data && selectionArgs != null && !Arrays.asList(selectionArgs).contains(row.get(ContactsContract.Data.MIMETYPE))) {
                    continue;
                }
                Object[] values = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    // A column a row lacks comes back as null.
                    values[i] = row.get(columns[i]);
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            // Only a RawContacts delete with arguments is applied: the first argument is taken as
            // the raw id. Ids are compared as strings because rows store them as Integer.
            if (uri.toString().startsWith(ContactsContract.RawContacts.CONTENT_URI.toString()) && selectionArgs != null) {
                String rawId = selectionArgs[0];
                DELETED_RAW_IDS.add(rawId);
                DATA.removeIf(row -> rawId.equals(String.valueOf(row.get(ContactsContract.Data.RAW_CONTACT_ID))));
                // As the real provider does, a change is announced to the contacts observers.
                getContext().getContentResolver().notifyChange(ContactsContract.Contacts.CONTENT_URI, null);
                return 1;
            }
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            // A star set on Contacts/ID (as the details screen writes it) goes to that contact's rows and is announced.
            if (uri.toString().startsWith(ContactsContract.Contacts.CONTENT_URI.toString()) && values.containsKey(ContactsContract.Contacts.STARRED)) {
                // The last path segment is the contact id; the new STARRED value is copied onto
                // every row of that contact.
                String id = uri.getLastPathSegment();
                DATA.stream().filter(row -> id.equals(String.valueOf(row.get(ContactsContract.Data.CONTACT_ID))))
                        .forEach(row -> row.put(ContactsContract.Data.STARRED, values.get(ContactsContract.Contacts.STARRED)));
                getContext().getContentResolver().notifyChange(ContactsContract.Contacts.CONTENT_URI, null);
                return 1;
            }
            return 0;
        }
    }

    /**
     * Adds a name row and a phone row that share one raw and contact id. For the name row data1
     * and data2 are both the first name; for the phone row data1 is the number and data2 is 2, the
     * mobile phone type.
     */
    private static void contact(int id, String first, String number, boolean starred) {
        String[] mimes = {ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE};
        for (String mime : mimes) {
            Map<String, Object> row = new HashMap<>();
            row.put(ContactsContract.Data.RAW_CONTACT_ID, id);
            row.put(ContactsContract.Data.CONTACT_ID, id);
            row.put(ContactsContract.Data.DISPLAY_NAME, first);
            row.put(ContactsContract.Data.MIMETYPE, mime);
            row.put(ContactsContract.Data.STARRED, starred ? 1 : 0);
            row.put(ContactsContract.Data.IS_PRIMARY, 0);
            // The check compares references against the array's own first element, which holds
            // because mime is taken from that same array.
            row.put("data1", mime == mimes[0] ? first : number);
            row.put("data2", mime == mimes[0] ? first : (Object) 2);
            Providers.DATA.add(row);
        }
    }

    /** Onboarding done, every permission the home screen asks for granted, providers seeded. */
    public static void prepare() {
        // Both flags false skip the privacy and language screens.
        MyApplication.getInstance().prefs.edit().putBoolean("ShowPrivacyScreen", false).putBoolean("ShowLanguageScreen", false).commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG, Manifest.permission.READ_PHONE_STATE);
        Providers.DATA.clear();
        Providers.CALLS.clear();
        Providers.DELETED_RAW_IDS.clear();
        contact(1, "Ann", "111", true);
        contact(2, "Bob", "222", false);
        contact(3, "Cid", "333", false);
        Map<String, Object> call = new HashMap<>();
        call.put(CallLog.Calls._ID, 1L);
        call.put(CallLog.Calls.NUMBER, "222");
        call.put(CallLog.Calls.CACHED_NAME, "Bob");
        call.put(CallLog.Calls.TYPE, CallLog.Calls.INCOMING_TYPE);
        // The call is dated one minute before setup, lasting 30 seconds.
        call.put(CallLog.Calls.DATE, System.currentTimeMillis() - 60_000L);
        call.put(CallLog.Calls.DURATION, 30L);
        Providers.CALLS.add(call);
        // Registration comes after seeding; both authorities share the same static lists.
        Robolectric.setupContentProvider(Providers.class, ContactsContract.AUTHORITY);
        Robolectric.setupContentProvider(Providers.class, CallLog.AUTHORITY);
    }

    /** Online: the active network reaches the internet (the ads load only then). */
    public static void online() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // The capabilities are attached to the current active network only.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** Prepares the providers, then starts MainActivity and lets its first loads finish. */
    public static MainActivity start() throws InterruptedException {
        prepare();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // The condition is never true, so all 30 rounds run, about 600 ms of sleeps plus idles.
        await(() -> false, 30);
        return activity;
    }

    /** Runs the main looper (the loads run on background dispatchers) until done holds. */
    public static void await(BooleanSupplier done, int rounds) throws InterruptedException {
        // Each round idles the main looper and then sleeps 20 ms so background work can post its
        // results.
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A last idle runs whatever was posted during the final sleep or after done became true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        // 300 rounds is about six seconds of sleeps.
        await(done, 300);
    }

    /** Names of the contact rows of a list, with "#X" for a header row X, in adapter order. */
    public static List<String> rows(List<?> items) {
        List<String> out = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof HeaderModel) {
                out.add("#" + ((HeaderModel) item).getContactHeading());
            } else {
                // Any item that is not a header is cast to Contact; another type would throw.
                out.add(((Contact) item).getFirstNameOriginal());
            }
        }
        return out;
    }

    /** Names of the contacts of a list (header rows left out). */
    public static List<String> names(List<?> items) {
        List<String> out = new ArrayList<>();
        for (String row : rows(items)) {
            // Header entries carry a "#" prefix from rows, so they are dropped here.
            if (!row.startsWith("#")) {
                out.add(row);
            }
        }
        return out;
    }

    /** The row view of the contact named name in a contacts list (ContactsTabAdapter rows). */
    public static View contactRow(RecyclerView list, String name) {
        List<?> items = ((ContactsTabAdapter) list.getAdapter()).items;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof Contact && name.equals(((Contact) items.get(i)).getFirstNameOriginal())) {
                // Scrolling to the row and laying out makes its holder exist; without that the
                // lookup could find no holder.
                list.scrollToPosition(i);
                layOut(list);
                return (View) ((ContactViewHolder3) list.findViewHolderForAdapterPosition(i)).binding.rootLayout;
            }
        }
        // The failure message lists the whole list, headers included.
        throw new AssertionError("no row " + name + " in " + rows(items));
    }

    /** Lays a list out at phone size so its rows exist as views. */
    public static void layOut(View view) {
        View root = view.getRootView();
        // The root view is measured at exactly 720 by 1280 so everything under it gets a size.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        if (view instanceof RecyclerView) {
            ((ViewGroup) view).requestLayout();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
