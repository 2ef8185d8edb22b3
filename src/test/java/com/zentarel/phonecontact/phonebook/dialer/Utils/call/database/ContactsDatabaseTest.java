/*
 * Tests ContactsDatabase, the Room database for local contacts and groups, in three ways. Rows are
 * written and deleted through contactDao and groupDao on an in-memory database. A hand-built
 * version-1 file is opened through migration1To2 and migration2To3. A new file is created with
 * DatabaseCreateCallback to see where auto-increment ids start. longOf reads single values with
 * raw SQL, so the tests can see columns and sqlite_sequence that the DAOs don't return. After each
 * test the static instance is cleared and the database closed.
 */
package com.zentarel.phonecontact.phonebook.dialer.Utils.call.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;

import app.contacts.ContactGroup;
import app.contacts.DatabaseCreateCallback;
import app.contacts.LocalContact;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContactsDatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private ContactsDatabase database;

    @After
    public void close() {
        // The third test sets the static instance; clearing it keeps a later test from reaching a
        // closed database.
        ContactsDatabase.instance = null;
        if (database != null) {
            database.close();
        }
    }

    /**
     * Only the id and first name vary. Every list argument is empty, and the int 1 is what the
     * first test's query finds as starred = 1.
     */
    private static LocalContact localContact(Integer id, String firstName) {
        return new LocalContact(id, "", firstName, "", "Lee", "", "", null, "", new ArrayList(), new ArrayList(), new ArrayList(), 1, new ArrayList(), "", new ArrayList(), "", "", new ArrayList(), new ArrayList(), null);
    }

    private static long longOf(ContactsDatabase db, String sql) {
        try (Cursor cursor = db.getOpenHelper().getReadableDatabase().query(sql)) {
            // Returns the first column of the first row, or -1 when the query yields no rows.
            return cursor.moveToFirst() ? cursor.getLong(0) : -1;
        }
    }

    @Test
    public void contactsAndGroupsAreWrittenThroughTheDaos() {
        database = Room.inMemoryDatabaseBuilder(context, ContactsDatabase.class).allowMainThreadQueries().build();
        long contactRow = database.contactDao().insertOrUpdate(localContact(null, "Ann"));
        // The empty lists are stored as the text [], as the phone_numbers check shows.
        assertEquals(1, longOf(database, "SELECT COUNT(*) FROM contactsNew WHERE first_name = 'Ann' AND starred = 1 AND phone_numbers = '[]'"));
        // insertOrUpdate returns the row id of the new contact, which must be the table's only id.
        assertEquals(contactRow, longOf(database, "SELECT id FROM contactsNew"));

        database.groupDao().insertOrUpdate(new ContactGroup(null, "Family", 2));
        // An explicit id of 10000 with an empty title is stored as a second group. getGroups
        // returns it after the Family group, which got id 1 in the empty table.
        database.groupDao().insertOrUpdate(new ContactGroup(10000L, "", 0));
        List<ContactGroup> groups = database.groupDao().getGroups();
        assertEquals(2, groups.size());
        assertEquals(new ContactGroup(1L, "Family", 2), groups.get(0));

        // Of the two groups, exactly one is removed.
        database.groupDao().deleteFirstGroup();
        assertEquals(1, database.groupDao().getGroups().size());
        database.contactDao().insertOrUpdate(localContact(1000000, "First"));
        database.contactDao().deleteFirstContact();
        // After the contact with explicit id 1000000 is added there are two rows, and
        // deleteFirstContact leaves one.
        assertEquals(1, longOf(database, "SELECT COUNT(*) FROM contactsNew"));
    }

    @Test
    public void versionOneFileIsMigratedToThree() {
        String name = "contacts_v1.db";
        // Remove any file from an earlier run, so the version-1 schema is built fresh.
        context.deleteDatabase(name);
        SQLiteDatabase old = context.openOrCreateDatabase(name, 0, null);
        // The version-1 contactsNew table has no photo_uri or ringtone column; the migrations must
        // add both.
        old.execSQL("CREATE TABLE IF NOT EXISTS `contactsNew` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `prefix` TEXT NOT NULL, `first_name` TEXT NOT NULL, `middle_name` TEXT NOT NULL, `surname` TEXT NOT NULL, `suffix` TEXT NOT NULL, `nickname` TEXT NOT NULL, `photo` BLOB, `phone_numbers` TEXT NOT NULL, `emails` TEXT NOT NULL, `events` TEXT NOT NULL, `starred` INTEGER NOT NULL, `addresses` TEXT NOT NULL, `notes` TEXT NOT NULL, `groups` TEXT NOT NULL, `company` TEXT NOT NULL, `job_position` TEXT NOT NULL, `websites` TEXT NOT NULL, `ims` TEXT NOT NULL)");
        old.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_contactsNew_id` ON `contactsNew` (`id`)");
        old.execSQL("CREATE TABLE IF NOT EXISTS `groups` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT NOT NULL, `contacts_count` INTEGER NOT NULL)");
        old.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_groups_id` ON `groups` (`id`)");
        old.execSQL("INSERT INTO contactsNew (prefix, first_name, middle_name, surname, suffix, nickname, phone_numbers, emails, events, starred, addresses, notes, groups, company, job_position, websites, ims) VALUES ('', 'Old', '', '', '', '', '[]', '[]', '[]', 0, '[]', '', '[]', '', '', '[]', '[]')");
        // user_version 1 is what makes Room apply both migrations when it opens the file.
        old.setVersion(1);
        old.close();

        // Room opens the file lazily, so the migrations run at the first DAO call below, not at
        // build().
        database = Room.databaseBuilder(context, ContactsDatabase.class, name).addMigrations(ContactsDatabase.migration1To2, ContactsDatabase.migration2To3).allowMainThreadQueries().build();
        assertTrue(database.groupDao().getGroups().isEmpty());
        try (Cursor cursor = database.getOpenHelper().getReadableDatabase().query("SELECT first_name, photo_uri, ringtone FROM contactsNew")) {
            assertTrue(cursor.moveToFirst());
            assertEquals("Old", cursor.getString(0));
            // The added columns read back as empty text for the old row, not as null.
            assertEquals("", cursor.getString(1));
            assertEquals("", cursor.getString(2));
        }
        assertEquals(3, database.getOpenHelper().getReadableDatabase().getVersion());
    }

    @Test
    public void newDatabaseStartsIdsAboveTheFirstIds() throws InterruptedException {
        // The first getGroups call below creates this file, which gives DatabaseCreateCallback its
        // run.
        database = Room.databaseBuilder(context, ContactsDatabase.class, "contacts_new.db").addCallback(new DatabaseCreateCallback()).allowMainThreadQueries().build();
        ContactsDatabase.instance = database;
        assertTrue(database.groupDao().getGroups().isEmpty());
        // The wait ends once the groups sequence reads 10000 while the table holds no rows, after
        // at most 250 × 20 ms = 5 s.
        for (int i = 0; i < 250 && (longOf(database, "SELECT seq FROM sqlite_sequence WHERE name = 'groups'") != 10000 || longOf(database, "SELECT COUNT(*) FROM `groups`") != 0); i++) {
            Thread.sleep(20);
        }
        assertTrue(database.groupDao().getGroups().isEmpty());
        // With the sequence at 10000 the next group gets 10001. Contacts likewise continue at
        // 1000001, so new ids sit above the explicit ids used in the first test.
        assertEquals(10001, database.groupDao().insertOrUpdate(new ContactGroup(null, "Work", 0)));
        assertEquals(1000001, database.contactDao().insertOrUpdate(localContact(null, "Ann")));
    }
}
