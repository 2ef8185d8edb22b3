/*
 * Serves as the single RoomOpenDelegate for three Room databases, ContactDatabase,
 * ContactsDatabase and QuickResponseDatabase. Which one it serves is fixed by the constructor,
 * which records the variant and the matching _Impl instance. Room drives it through its open
 * lifecycle: createAllTables() builds a fresh file, onValidateSchema() compares the live tables
 * with the expected TableInfo, dropAllTables() clears the entity tables when Room rebuilds
 * destructively, onPreMigrate() runs before migrations, and onOpen() hands each opened connection
 * to the owning database's invalidation tracker. Every lifecycle method switches on variant, so
 * the DDL, drop list and validation for one database must be kept in step.
 */
package com.zentarel.phonecontact.phonebook.dialer.DataHelper.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.zentarel.phonecontact.phonebook.dialer.Utils.call.database.ContactsDatabase_Impl;
import com.zentarel.phonecontact.phonebook.dialer.database.QuickResponseDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Each switch below names cases 0 and 1 and sends every other value to the default branch, which
 * is the QuickResponse schema that variant 2 expects.
 */
public final class DatabaseOpenDelegate extends RoomOpenDelegate {
    // 0: ContactDatabase, 1: ContactsDatabase, 2: QuickResponseDatabase
    public final int variant;
    /**
     * This is always the _Impl type that matches variant, because both fields are set together in
     * the same constructor. onOpen() relies on this pairing for its casts.
     */
    public final RoomDatabase database;

    /**
     * The first super argument is the schema version, here 1, which Room compares with the version
     * stored in the database file before deciding whether to migrate.
     */
    public DatabaseOpenDelegate(QuickResponseDatabase_Impl database) {
        // The first string must equal the identity_hash that createAllTables() writes for variant 2, so change
        // both together.
        super(1, "760f5268357702b3ccf66f99e28627d2", "e1999434008a3acf5a9372f1b2f3013d");
        this.variant = 2;
        this.database = database;
    }

    /**
     * This database declares schema version 3, so a file stored at a lower version goes through
     * Room's migration path before onValidateSchema() runs.
     */
    public DatabaseOpenDelegate(ContactsDatabase_Impl database) {
        // The first string must equal the identity_hash that createAllTables() writes for variant 1, so change
        // both together.
        super(3, "71716e0bad6b35c93c5a83d2799d65f9", "c7396ac1fc0c8dda338f1238db1a8993");
        this.variant = 1;
        this.database = database;
    }

    /**
     * Version 1 here is what ContactDatabaseHelper.getDatabase() builds against. Because that
     * builder enables destructive fallback, a file at another version with no matching migration
     * is cleared with dropAllTables() and rebuilt with createAllTables().
     */
    public DatabaseOpenDelegate(ContactDatabase_Impl database) {
        // The first string must equal the identity_hash that createAllTables() writes for variant 0, so change
        // both together.
        super(1, "c6782e8c2d9d8c6a2dc890dbd39c1037", "8734ff17fcd7757a5303aed489a44a1c");
        this.variant = 0;
        this.database = database;
    }

    private final void validateTables(SQLiteConnection connection) {
    }

    private final void createIndexes(SQLiteConnection connection) {
    }

    private final void execSql(SQLiteConnection connection) {
    }

    private final void checkSchema(SQLiteConnection connection) {
    }

    private final void ensureMasterTable(SQLiteConnection connection) {
    }

    private final void cleanupTables(SQLiteConnection connection) {
    }

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        // Every branch creates its tables with IF NOT EXISTS and upserts the single row with id 42
        // into room_master_table. Running it again on a database that already has them therefore
        // neither fails nor adds rows. The DDL here must match what onValidateSchema() expects, column for
        // column.
        switch (this.variant) {
            case 0:
                // dummyId is the only primary key and may be NULL, while id is NOT NULL. onValidateSchema()
                // encodes exactly this for CallLogModel.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `CallLogModel` (`dummyId` INTEGER, `id` INTEGER NOT NULL, `contactId` TEXT, `phoneNumber` TEXT, `name` TEXT, `photoUri` TEXT, `startTS` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `callType` INTEGER NOT NULL, `simID` INTEGER NOT NULL, `specificNumber` TEXT, `specificType` TEXT, `callLogType` TEXT, `callLogTime` INTEGER NOT NULL, `bgColor` INTEGER, PRIMARY KEY(`dummyId`))");
                // Contact has no NOT NULL on id, so inserting a row with a null id lets SQLite
                // assign the next AUTOINCREMENT value.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Contact` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `contactId` INTEGER NOT NULL, `contactIdSimple` INTEGER NOT NULL, `namePrefix` TEXT, `firstName` TEXT, `firstNameOriginal` TEXT, `middleName` TEXT, `surName` TEXT, `nameSuffix` TEXT, `contactPhotoUri` TEXT, `contactPhotoThumbUri` TEXT, `contactIsStared` INTEGER NOT NULL, `ringtone` TEXT, `contactNumber` TEXT, `contactEmail` TEXT, `contactEvent` TEXT, `contactAddresses` TEXT, `websites` TEXT, `contactGroup` TEXT, `contactSource` TEXT, `contactNotes` TEXT, `company` TEXT, `jobPosition` TEXT, `jobTitle` TEXT, `mimeType` TEXT, `bgColor` INTEGER)");
                // publicName is both NOT NULL and the only primary key, so a second row with the
                // same publicName conflicts with the first.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ContactSource` (`publicName` TEXT NOT NULL, `name` TEXT, `type` TEXT, `color` INTEGER, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`publicName`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c6782e8c2d9d8c6a2dc890dbd39c1037')");
                break;
            case 1:
                // Every TEXT column except ringtone is NOT NULL, and photo is a nullable BLOB.
                // Inserting a null into any other column fails with a constraint error rather than
                // storing an empty value.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `contactsNew` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `prefix` TEXT NOT NULL, `first_name` TEXT NOT NULL, `middle_name` TEXT NOT NULL, `surname` TEXT NOT NULL, `suffix` TEXT NOT NULL, `nickname` TEXT NOT NULL, `photo` BLOB, `photo_uri` TEXT NOT NULL, `phone_numbers` TEXT NOT NULL, `emails` TEXT NOT NULL, `events` TEXT NOT NULL, `starred` INTEGER NOT NULL, `addresses` TEXT NOT NULL, `notes` TEXT NOT NULL, `groups` TEXT NOT NULL, `company` TEXT NOT NULL, `job_position` TEXT NOT NULL, `websites` TEXT NOT NULL, `ims` TEXT NOT NULL, `ringtone` TEXT)");
                // onValidateSchema() also lists this unique index on id among the expected indices for
                // contactsNew. Removing it here without removing it there would make that check
                // fail.
                SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_contactsNew_id` ON `contactsNew` (`id`)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `groups` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT NOT NULL, `contacts_count` INTEGER NOT NULL)");
                // This must stay in step with the index_groups_id entry that onValidateSchema() expects for
                // groups.
                SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_groups_id` ON `groups` (`id`)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '71716e0bad6b35c93c5a83d2799d65f9')");
                break;
            // Reached for variant 2, the value set only by the QuickResponseDatabase_Impl
            // constructor.
            default:
                // The id column is declared NOT NULL as well as primary key, which is why its
                // validation flag differs from the other tables' ids.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `QuickResponse` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '760f5268357702b3ccf66f99e28627d2')");
        }
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        // Only the entity tables are dropped. The unique indexes of variant 1 go with their
        // tables, and room_master_table is left in place because the INSERT OR REPLACE in
        // createAllTables() overwrites its row with id 42.
        switch (this.variant) {
            case 0:
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `CallLogModel`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Contact`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ContactSource`");
                break;
            case 1:
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `contactsNew`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `groups`");
                break;
            default:
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `QuickResponse`");
        }
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {

    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        // The casts cannot fail as long as variant and database keep being set as a pair in the
        // constructors.
        switch (this.variant) {
            case 0:
                ((ContactDatabase_Impl) this.database).initInvalidationTracker(connection);
                break;
            case 1:
                ((ContactsDatabase_Impl) this.database).initInvalidationTracker(connection);
                break;
            default:
                ((QuickResponseDatabase_Impl) this.database).initInvalidationTracker(connection);
        }
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {

    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        // All three branches make the same call, so Room's FTS sync triggers are removed before
        // any migration whatever the variant.
        switch (this.variant) {
            case 0:
                DBUtil.dropFtsSyncTriggers(connection);
                break;
            case 1:
                DBUtil.dropFtsSyncTriggers(connection);
                break;
            default:
                DBUtil.dropFtsSyncTriggers(connection);
        }
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        // Checks the tables in the order createAllTables() creates them and returns at the first mismatch, so
        // later tables are not read. The failure message names the table and its entity class and
        // prints both the expected and the found schema. Only a full match returns true, with a
        // null message.
        switch (this.variant) {
            case 0:
                // The capacity equals the 15 columns put below. In each Column, the fourth
                // argument is 1 exactly for the column declared PRIMARY KEY in createAllTables(). The third
                // argument is true exactly for columns declared NOT NULL. Any column change must
                // be made here and in createAllTables() together.
                HashMap<String, TableInfo.Column> callLogColumns = new HashMap(15);
                // Column takes name, SQL type, notNull, primary key position and default value,
                // then one more argument. A default of null means the live column must have no
                // DEFAULT clause. As a traced example, dummyId is read as INTEGER, nullable,
                // primary key position 1, so it matches only if the file still declares PRIMARY
                // KEY(`dummyId`) with no NOT NULL.
                callLogColumns.put("dummyId", new TableInfo.Column("dummyId", "INTEGER", false, 1, null, 1));
                callLogColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
                callLogColumns.put("contactId", new TableInfo.Column("contactId", "TEXT", false, 0, null, 1));
                callLogColumns.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, 1));
                callLogColumns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                callLogColumns.put("photoUri", new TableInfo.Column("photoUri", "TEXT", false, 0, null, 1));
                // startTS, duration, callType, simID and callLogTime are INTEGER NOT NULL in the
                // DDL, so they alone carry true here besides id.
                callLogColumns.put("startTS", new TableInfo.Column("startTS", "INTEGER", true, 0, null, 1));
                callLogColumns.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
                callLogColumns.put("callType", new TableInfo.Column("callType", "INTEGER", true, 0, null, 1));
                callLogColumns.put("simID", new TableInfo.Column("simID", "INTEGER", true, 0, null, 1));
                callLogColumns.put("specificNumber", new TableInfo.Column("specificNumber", "TEXT", false, 0, null, 1));
                callLogColumns.put("specificType", new TableInfo.Column("specificType", "TEXT", false, 0, null, 1));
                callLogColumns.put("callLogType", new TableInfo.Column("callLogType", "TEXT", false, 0, null, 1));
                callLogColumns.put("callLogTime", new TableInfo.Column("callLogTime", "INTEGER", true, 0, null, 1));
                callLogColumns.put("bgColor", new TableInfo.Column("bgColor", "INTEGER", false, 0, null, 1));
                // Both sets are empty because createAllTables() declares no foreign keys or indices for
                // CallLogModel.
                HashSet callLogForeignKeys = new HashSet(0);
                HashSet callLogIndices = new HashSet(0);
                // TableInfo equality covers the table name, columns, foreign keys and indices.
                // Adding a column or index to the DDL without adding it here makes every open fail
                // validation.
                TableInfo callLogExpected = new TableInfo("CallLogModel", callLogColumns, callLogForeignKeys, callLogIndices);
                // TableInfo.read inspects the live table on this connection, so the comparison
                // reflects what the file actually holds, not what createAllTables() would produce.
                TableInfo callLogFound = TableInfo.read(connection, "CallLogModel");
                if (!callLogExpected.equals(callLogFound)) {
                    return new RoomOpenDelegate.ValidationResult(false, "CallLogModel(com.zentarel.phonecontact.phonebook.dialer.AllModels.CallLogModel).\n Expected:\n" + callLogExpected + "\n Found:\n" + callLogFound);
                } else {
                    // The capacity is 26, the number of columns put below. Among them only
                    // contactId, contactIdSimple and contactIsStared carry notNull true, matching
                    // the three NOT NULL columns besides the key in the Contact DDL.
                    HashMap contactColumns = new HashMap(26);
                    // id is the primary key but is not declared NOT NULL in createAllTables(), so the notNull flag
                    // is false even though it autoincrements.
                    contactColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                    contactColumns.put("contactId", new TableInfo.Column("contactId", "INTEGER", true, 0, null, 1));
                    contactColumns.put("contactIdSimple", new TableInfo.Column("contactIdSimple", "INTEGER", true, 0, null, 1));
                    contactColumns.put("namePrefix", new TableInfo.Column("namePrefix", "TEXT", false, 0, null, 1));
                    contactColumns.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
                    contactColumns.put("firstNameOriginal", new TableInfo.Column("firstNameOriginal", "TEXT", false, 0, null, 1));
                    contactColumns.put("middleName", new TableInfo.Column("middleName", "TEXT", false, 0, null, 1));
                    contactColumns.put("surName", new TableInfo.Column("surName", "TEXT", false, 0, null, 1));
                    contactColumns.put("nameSuffix", new TableInfo.Column("nameSuffix", "TEXT", false, 0, null, 1));
                    contactColumns.put("contactPhotoUri", new TableInfo.Column("contactPhotoUri", "TEXT", false, 0, null, 1));
                    contactColumns.put("contactPhotoThumbUri", new TableInfo.Column("contactPhotoThumbUri", "TEXT", false, 0, null, 1));
                    contactColumns.put("contactIsStared", new TableInfo.Column("contactIsStared", "INTEGER", true, 0, null, 1));
                    contactColumns.put("ringtone", new TableInfo.Column("ringtone", "TEXT", false, 0, null, 1));
                    contactColumns.put("contactNumber", new TableInfo.Column("contactNumber", "TEXT", false, 0, null, 1));
                    contactColumns.put("contactEmail", new TableInfo.Column("contactEmail", "TEXT", false, 0, null, 1));
                    contactColumns.put("contactEvent", new TableInfo.Column("contactEvent", "TEXT", false, 0, null, 1));
                    contactColumns.put("contactAddresses", new TableInfo.Column("contactAddresses", "TEXT", false, 0, null, 1));
                    contactColumns.put("websites", new TableInfo.Column("websites", "TEXT", false, 0, null, 1));
                    contactColumns.put("contactGroup", new TableInfo.Column("contactGroup", "TEXT", false, 0, null, 1));
                    contactColumns.put("contactSource", new TableInfo.Column("contactSource", "TEXT", false, 0, null, 1));
                    contactColumns.put("contactNotes", new TableInfo.Column("contactNotes", "TEXT", false, 0, null, 1));
                    contactColumns.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, 1));
                    contactColumns.put("jobPosition", new TableInfo.Column("jobPosition", "TEXT", false, 0, null, 1));
                    contactColumns.put("jobTitle", new TableInfo.Column("jobTitle", "TEXT", false, 0, null, 1));
                    contactColumns.put("mimeType", new TableInfo.Column("mimeType", "TEXT", false, 0, null, 1));
                    contactColumns.put("bgColor", new TableInfo.Column("bgColor", "INTEGER", false, 0, null, 1));
                    HashSet contactForeignKeys = new HashSet(0);
                    HashSet contactIndices = new HashSet(0);
                    // Contact declares no indices in createAllTables(), so an index added to the
                    // live table by other code would also make this comparison fail.
                    TableInfo contactExpected = new TableInfo("Contact", contactColumns, contactForeignKeys, contactIndices);
                    TableInfo contactFound = TableInfo.read(connection, "Contact");
                    if (!contactExpected.equals(contactFound)) {
                        return new RoomOpenDelegate.ValidationResult(false, "Contact(com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact).\n Expected:\n" + contactExpected + "\n Found:\n" + contactFound);
                    } else {
                        // Five columns. publicName is the only primary key at position 1 and, with
                        // isSelected, the only one flagged notNull, as in the ContactSource DDL.
                        HashMap<String, TableInfo.Column> sourceColumns = new HashMap(5);
                        sourceColumns.put("publicName", new TableInfo.Column("publicName", "TEXT", true, 1, null, 1));
                        sourceColumns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                        sourceColumns.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                        sourceColumns.put("color", new TableInfo.Column("color", "INTEGER", false, 0, null, 1));
                        sourceColumns.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
                        HashSet sourceForeignKeys = new HashSet(0);
                        HashSet<TableInfo.Index> sourceIndices = new HashSet(0);
                        TableInfo sourceExpected = new TableInfo("ContactSource", sourceColumns, sourceForeignKeys, sourceIndices);
                        TableInfo sourceFound = TableInfo.read(connection, "ContactSource");
                        // This is the last table of variant 0, so a match here is the only way
                        // that variant returns a valid result.
                        return !sourceExpected.equals(sourceFound) ? new RoomOpenDelegate.ValidationResult(false, "ContactSource(com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.ContactSource).\n Expected:\n" + sourceExpected + "\n Found:\n" + sourceFound) : new RoomOpenDelegate.ValidationResult(true, null);
                    }
                }
            case 1:
                // The capacity equals the 21 columns put below. Every column except id, photo and
                // ringtone is NOT NULL in createAllTables().
                HashMap<String, TableInfo.Column> localContactColumns = new HashMap(21);
                // Like Contact's id, this primary key is not declared NOT NULL, so its notNull
                // flag is false.
                localContactColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                localContactColumns.put("prefix", new TableInfo.Column("prefix", "TEXT", true, 0, null, 1));
                localContactColumns.put("first_name", new TableInfo.Column("first_name", "TEXT", true, 0, null, 1));
                localContactColumns.put("middle_name", new TableInfo.Column("middle_name", "TEXT", true, 0, null, 1));
                localContactColumns.put("surname", new TableInfo.Column("surname", "TEXT", true, 0, null, 1));
                localContactColumns.put("suffix", new TableInfo.Column("suffix", "TEXT", true, 0, null, 1));
                localContactColumns.put("nickname", new TableInfo.Column("nickname", "TEXT", true, 0, null, 1));
                // photo is the only BLOB column in any of the three schemas, and its type string
                // must stay BLOB to match the DDL.
                localContactColumns.put("photo", new TableInfo.Column("photo", "BLOB", false, 0, null, 1));
                localContactColumns.put("photo_uri", new TableInfo.Column("photo_uri", "TEXT", true, 0, null, 1));
                localContactColumns.put("phone_numbers", new TableInfo.Column("phone_numbers", "TEXT", true, 0, null, 1));
                localContactColumns.put("emails", new TableInfo.Column("emails", "TEXT", true, 0, null, 1));
                localContactColumns.put("events", new TableInfo.Column("events", "TEXT", true, 0, null, 1));
                localContactColumns.put("starred", new TableInfo.Column("starred", "INTEGER", true, 0, null, 1));
                localContactColumns.put("addresses", new TableInfo.Column("addresses", "TEXT", true, 0, null, 1));
                localContactColumns.put("notes", new TableInfo.Column("notes", "TEXT", true, 0, null, 1));
                localContactColumns.put("groups", new TableInfo.Column("groups", "TEXT", true, 0, null, 1));
                localContactColumns.put("company", new TableInfo.Column("company", "TEXT", true, 0, null, 1));
                localContactColumns.put("job_position", new TableInfo.Column("job_position", "TEXT", true, 0, null, 1));
                localContactColumns.put("websites", new TableInfo.Column("websites", "TEXT", true, 0, null, 1));
                localContactColumns.put("ims", new TableInfo.Column("ims", "TEXT", true, 0, null, 1));
                localContactColumns.put("ringtone", new TableInfo.Column("ringtone", "TEXT", false, 0, null, 1));
                HashSet localContactForeignKeys = new HashSet(0);
                HashSet localContactIndices = new HashSet(1);
                // This must mirror the CREATE UNIQUE INDEX in createAllTables(): same name, unique, the single
                // column id, ascending.
                localContactIndices.add(new TableInfo.Index("index_contactsNew_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                TableInfo localContactExpected = new TableInfo("contactsNew", localContactColumns, localContactForeignKeys, localContactIndices);
                // Only if contactsNew matches is the groups table read at all.
                TableInfo localContactFound = TableInfo.read(connection, "contactsNew");
                if (!localContactExpected.equals(localContactFound)) {
                    return new RoomOpenDelegate.ValidationResult(false, "contactsNew(com.zentarel.phonecontact.phonebook.dialer.Utils.call.database.LocalContact).\n Expected:\n" + localContactExpected + "\n Found:\n" + localContactFound);
                } else {
                    // Three columns: id is the nullable key at position 1, while title and
                    // contacts_count are NOT NULL in the DDL and so carry true.
                    HashMap<String, TableInfo.Column> groupColumns = new HashMap(3);
                    groupColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                    groupColumns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                    groupColumns.put("contacts_count", new TableInfo.Column("contacts_count", "INTEGER", true, 0, null, 1));
                    HashSet groupForeignKeys = new HashSet(0);
                    HashSet<TableInfo.Index> groupIndices = new HashSet(1);
                    // This must mirror index_groups_id as created in createAllTables(): unique, on id,
                    // ascending.
                    groupIndices.add(new TableInfo.Index("index_groups_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                    TableInfo groupExpected = new TableInfo("groups", groupColumns, groupForeignKeys, groupIndices);
                    TableInfo groupFound = TableInfo.read(connection, "groups");
                    // A match on groups, the second and last table of variant 1, is the only path
                    // to a valid result for that variant.
                    return !groupExpected.equals(groupFound) ? new RoomOpenDelegate.ValidationResult(false, "groups(com.zentarel.phonecontact.phonebook.dialer.Utils.call.database.Group).\n Expected:\n" + groupExpected + "\n Found:\n" + groupFound) : new RoomOpenDelegate.ValidationResult(true, null);
                }
            default:
                // Capacity 2 matches the two columns of QuickResponse.
                HashMap<String, TableInfo.Column> quickResponseColumns = new HashMap(2);
                // Unlike id in Contact, contactsNew and groups, this id is declared NOT NULL in
                // createAllTables(), so the notNull flag is true.
                quickResponseColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                // message is the only column in QuickResponse that may be NULL.
                quickResponseColumns.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
                HashSet quickResponseForeignKeys = new HashSet(0);
                HashSet<TableInfo.Index> quickResponseIndices = new HashSet(0);
                TableInfo quickResponseExpected = new TableInfo("QuickResponse", quickResponseColumns, quickResponseForeignKeys, quickResponseIndices);
                // For example, a file built by createAllTables() for variant 2 reads back as id
                // INTEGER notNull true key 1 and message TEXT notNull false key 0, with no
                // indices, which equals the expected TableInfo and yields a valid result.
                TableInfo quickResponseFound = TableInfo.read(connection, "QuickResponse");
                // QuickResponse is the single table of this variant, so this one comparison
                // decides the whole result.
                return !quickResponseExpected.equals(quickResponseFound) ? new RoomOpenDelegate.ValidationResult(false, "QuickResponse(com.zentarel.phonecontact.phonebook.dialer.AllModels.ModelQuickResponse).\n Expected:\n" + quickResponseExpected + "\n Found:\n" + quickResponseFound) : new RoomOpenDelegate.ValidationResult(true, null);
        }
    }
}
