/*
 * Checks how MyContactsContentProvider folds rows of the platform contacts Data table into Contact
 * objects. It does this against FakeContactsProvider, which is registered under the contacts
 * authority. The provider serves the static ROWS list, keeps only rows whose MIME type is among
 * the selection arguments, and remembers those arguments. row() appends one Data row with the
 * shared columns filled in. Three raw contacts from different accounts are added. Only those whose
 * account is in the allowed source list come back, each with its names, numbers, emails, event,
 * address, organization and group mapped.
 */
package com.zentarel.phonecontact.phonebook.dialer.Utils.call.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import types.EmailType;
import types.EventType;
import types.PhoneLabelType;

@RunWith(RobolectricTestRunner.class)
public class MyContactsContentProviderTest {
    /** A contacts provider whose Data table holds the rows of ROWS, in that order. */
    public static final class FakeContactsProvider extends ContentProvider {
        /**
         * Static, so the test and the provider instance Robolectric creates share the same rows;
         * the test clears it first.
         */
        static final List<Map<String, Object>> ROWS = new ArrayList<>();
        /**
         * Kept so the test can check which MIME types the code under test asked for.
         */
        static String[] lastSelectionArgs;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            lastSelectionArgs = selectionArgs;
            // The cursor has the caller's projection; a column that a row lacks comes out as null
            // in that row.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Map<String, Object> row : ROWS) {
                // Every selection argument is compared with the row's MIME type, so selectionArgs
                // must not be null here.
                if (!Arrays.asList(selectionArgs).contains(row.get(ContactsContract.Data.MIMETYPE))) {
                    continue;
                }
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    values[i] = row.get(projection[i]);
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
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /**
     * data holds column/value pairs: "data1", "555-1234", "data2", 2 puts data1 = "555-1234" and
     * data2 = 2. An odd count throws ArrayIndexOutOfBoundsException.
     */
    private static void row(int rawId, int contactId, String account, String display, String mime, Object... data) {
        Map<String, Object> row = new HashMap<>();
        row.put(ContactsContract.Data.RAW_CONTACT_ID, rawId);
        row.put(ContactsContract.Data.CONTACT_ID, contactId);
        row.put(ContactsContract.RawContacts.ACCOUNT_NAME, account);
        row.put(ContactsContract.Data.DISPLAY_NAME, display);
        row.put(ContactsContract.Data.MIMETYPE, mime);
        // Only raw contact 1 is starred, which is why the first contact reads as starred.
        row.put(ContactsContract.Data.STARRED, rawId == 1 ? 1 : 0);
        row.put(ContactsContract.Data.IS_PRIMARY, 0);
        for (int i = 0; i < data.length; i += 2) {
            row.put((String) data[i], data[i + 1]);
        }
        FakeContactsProvider.ROWS.add(row);
    }

    @Test
    public void rowsOfOneRawContactBecomeOneContact() {
        FakeContactsProvider.ROWS.clear();
        // Rows are read at query time, so adding them after registration still works.
        Robolectric.setupContentProvider(FakeContactsProvider.class, ContactsContract.AUTHORITY);
        // A null account name is expected back as the "Phone storage" source.
        row(1, 10, null, "Ann Lee", ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, "data2", "Ann", "data3", "Lee");
        row(1, 10, null, "Ann Lee", ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, "data1", "555-1234", "data2", 2);
        // data2 is the platform phone type: 2 is expected back as MOBILE and 12 as MAIN. Here
        // data4 supplies the normalized number.
        row(1, 10, null, "Ann Lee", ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, "data1", "777", "data2", 12, "data4", "+777");
        row(1, 10, null, "Ann Lee", ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE, "data1", "ann@example.com", "data2", 2);
        row(1, 10, null, "Ann Lee", ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE, "data1", "1990-05-01", "data2", 3);
        row(1, 10, null, "Ann Lee", ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE, "data1", "1 Main St", "data2", 1);
        row(1, 10, null, "Ann Lee", ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE, "data1", "Acme", "data4", "Boss", "data5", "Sales");
        row(1, 10, null, "Ann Lee", ContactsContract.CommonDataKinds.GroupMembership.CONTENT_ITEM_TYPE, "data1", 4L);
        row(2, 11, "bob@gmail.com", "Bob", ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, "data1", "888", "data2", 3);
        // This account is not in the allowed source list, so the raw contact is dropped, leaving
        // two contacts.
        row(3, 12, "other@gmail.com", "Cid", ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE, "data1", "hi");

        ArrayList<Contact> contacts = new MyContactsContentProvider(RuntimeEnvironment.getApplication(), new ArrayList<>(Arrays.asList("Phone storage", "bob@gmail.com"))).getContacts();

        assertEquals(2, contacts.size());
        Contact ann = contacts.get(0);
        // getContactId is the raw contact id 1, and getContactIdSimple is the contact id 10.
        assertEquals(1, ann.getContactId());
        assertEquals(10, ann.getContactIdSimple());
        // The display name is kept whole, while first name and surname come from StructuredName
        // data2 and data3.
        assertEquals("Ann Lee", ann.getFirstNameOriginal());
        assertEquals("Ann", ann.getFirstName());
        assertEquals("Lee", ann.getSurName());
        assertEquals("Phone storage", ann.getContactSource());
        assertTrue(ann.getContactIsStared());
        assertEquals(2, ann.getContactNumber().size());
        assertEquals(PhoneLabelType.MOBILE, ann.getContactNumber().get(0).getType());
        // With no data4, "555-1234" normalizes to "5551234". The second number takes its data4
        // "+777" instead of data1 "777".
        assertEquals("5551234", ann.getContactNumber().get(0).getNormalizedNumber());
        assertEquals(PhoneLabelType.MAIN, ann.getContactNumber().get(1).getType());
        assertEquals("+777", ann.getContactNumber().get(1).getNormalizedNumber());
        assertEquals(EmailType.WORK, ann.getContactEmail().get(0).getType());
        assertEquals(EventType.BIRTH_DAY, ann.getContactEvent().get(0).getType());
        assertEquals("1 Main St", ann.getContactAddresses().get(0).getValue());
        assertEquals("Acme", ann.getCompany());
        assertEquals("Boss", ann.getJobTitle());
        assertEquals("Sales", ann.getJobPosition());
        // The GroupMembership data1 value 4 becomes the single group id.
        assertEquals(Arrays.asList(4L), ann.getContactGroup());
        assertTrue(ann.getBgColor() != null);

        Contact bob = contacts.get(1);
        assertEquals("bob@gmail.com", bob.getContactSource());
        assertEquals(PhoneLabelType.WORK, bob.getContactNumber().get(0).getType());
        // Phone rows were requested by MIME type through the selection arguments.
        assertTrue(Arrays.asList(FakeContactsProvider.lastSelectionArgs).contains(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE));
    }
}
