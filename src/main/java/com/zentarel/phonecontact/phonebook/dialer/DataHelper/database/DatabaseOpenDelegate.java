package com.zentarel.phonecontact.phonebook.dialer.DataHelper.database;

import androidx.room.o0_2;
import androidx.room.p0_2;
import androidx.room.q0_2;

import app.util.AppUtils;

import com.bumptech.glide.d_2;
import com.zentarel.phonecontact.phonebook.dialer.Utils.call.database.ContactsDatabase_Impl;
import com.zentarel.phonecontact.phonebook.dialer.database.QuickResponseDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import schema.ColumnSchema;
import schema.IndexSchema;
import schema.TableSchema;
import schemareader.TableSchemaReader;
import sqlite.DbConnection;

/**
 * Serves one of three databases, chosen by which constructor ran. Every method switches on
 * variant, and the default branch handles variant 2.
 */
public final class DatabaseOpenDelegate extends q0_2 {
    // 0: ContactDatabase, 1: ContactsDatabase, 2: QuickResponseDatabase
    public final int variant;
    /**
     * This is always the _Impl type that matches variant, because both fields are set together in
     * the same constructor. d() relies on this pairing for its casts.
     */
    public final o0_2 database;

    public DatabaseOpenDelegate(QuickResponseDatabase_Impl database) {
        // The first string must equal the identity_hash that a() writes for variant 2, so change
        // both together.
        super(1, "760f5268357702b3ccf66f99e28627d2", "e1e7255b387d86e202b256793564abb0");
        this.variant = 2;
        this.database = database;
    }

    public DatabaseOpenDelegate(ContactsDatabase_Impl database) {
        // The first string must equal the identity_hash that a() writes for variant 1, so change
        // both together.
        super(3, "71716e0bad6b35c93c5a83d2799d65f9", "c7c76096161b73aebee18fb1712ffd81");
        this.variant = 1;
        this.database = database;
    }

    public DatabaseOpenDelegate(ContactDatabase_Impl database) {
        // The first string must equal the identity_hash that a() writes for variant 0, so change
        // both together.
        super(1, "c6782e8c2d9d8c6a2dc890dbd39c1037", "87d38ec41cc7416b80138f36c61c9f5e");
        this.variant = 0;
        this.database = database;
    }

    private final void validateTables(DbConnection connection) {
    }

    private final void createIndexes(DbConnection connection) {
    }

    private final void execSql(DbConnection connection) {
    }

    private final void checkSchema(DbConnection connection) {
    }

    private final void ensureMasterTable(DbConnection connection) {
    }

    private final void cleanupTables(DbConnection connection) {
    }

    @Override
    public final void a(DbConnection connection) {
        // Every branch creates its tables with IF NOT EXISTS and upserts the single row with id 42
        // into room_master_table. Running it again on a database that already has them therefore
        // neither fails nor adds rows. The DDL here must match what g() expects, column for
        // column.
        switch (this.variant) {
            case 0:
                // dummyId is the only primary key and may be NULL, while id is NOT NULL. g()
                // encodes exactly this for CallLogModel.
                AppUtils.executeStatement(connection, "CREATE TABLE IF NOT EXISTS `CallLogModel` (`dummyId` INTEGER, `id` INTEGER NOT NULL, `contactId` TEXT, `phoneNumber` TEXT, `name` TEXT, `photoUri` TEXT, `startTS` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `callType` INTEGER NOT NULL, `simID` INTEGER NOT NULL, `specificNumber` TEXT, `specificType` TEXT, `callLogType` TEXT, `callLogTime` INTEGER NOT NULL, `bgColor` INTEGER, PRIMARY KEY(`dummyId`))");
                AppUtils.executeStatement(connection, "CREATE TABLE IF NOT EXISTS `Contact` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `contactId` INTEGER NOT NULL, `contactIdSimple` INTEGER NOT NULL, `namePrefix` TEXT, `firstName` TEXT, `firstNameOriginal` TEXT, `middleName` TEXT, `surName` TEXT, `nameSuffix` TEXT, `contactPhotoUri` TEXT, `contactPhotoThumbUri` TEXT, `contactIsStared` INTEGER NOT NULL, `ringtone` TEXT, `contactNumber` TEXT, `contactEmail` TEXT, `contactEvent` TEXT, `contactAddresses` TEXT, `websites` TEXT, `contactGroup` TEXT, `contactSource` TEXT, `contactNotes` TEXT, `company` TEXT, `jobPosition` TEXT, `jobTitle` TEXT, `mimeType` TEXT, `bgColor` INTEGER)");
                AppUtils.executeStatement(connection, "CREATE TABLE IF NOT EXISTS `ContactSource` (`publicName` TEXT NOT NULL, `name` TEXT, `type` TEXT, `color` INTEGER, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`publicName`))");
                AppUtils.executeStatement(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This literal repeats the first string passed to super by the
                // ContactDatabase_Impl constructor.
                AppUtils.executeStatement(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c6782e8c2d9d8c6a2dc890dbd39c1037')");
                break;
            case 1:
                AppUtils.executeStatement(connection, "CREATE TABLE IF NOT EXISTS `contactsNew` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `prefix` TEXT NOT NULL, `first_name` TEXT NOT NULL, `middle_name` TEXT NOT NULL, `surname` TEXT NOT NULL, `suffix` TEXT NOT NULL, `nickname` TEXT NOT NULL, `photo` BLOB, `photo_uri` TEXT NOT NULL, `phone_numbers` TEXT NOT NULL, `emails` TEXT NOT NULL, `events` TEXT NOT NULL, `starred` INTEGER NOT NULL, `addresses` TEXT NOT NULL, `notes` TEXT NOT NULL, `groups` TEXT NOT NULL, `company` TEXT NOT NULL, `job_position` TEXT NOT NULL, `websites` TEXT NOT NULL, `ims` TEXT NOT NULL, `ringtone` TEXT)");
                // g() also lists this unique index on id among the expected indices for
                // contactsNew. Removing it here without removing it there would make that check
                // fail.
                AppUtils.executeStatement(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_contactsNew_id` ON `contactsNew` (`id`)");
                AppUtils.executeStatement(connection, "CREATE TABLE IF NOT EXISTS `groups` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT NOT NULL, `contacts_count` INTEGER NOT NULL)");
                // This must stay in step with the index_groups_id entry that g() expects for
                // groups.
                AppUtils.executeStatement(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_groups_id` ON `groups` (`id`)");
                AppUtils.executeStatement(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                AppUtils.executeStatement(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '71716e0bad6b35c93c5a83d2799d65f9')");
                break;
            default:
                AppUtils.executeStatement(connection, "CREATE TABLE IF NOT EXISTS `QuickResponse` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT)");
                AppUtils.executeStatement(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                AppUtils.executeStatement(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '760f5268357702b3ccf66f99e28627d2')");
        }
    }

    @Override
    public final void b(DbConnection connection) {
        // Drops only the variant's data tables and never room_master_table. IF EXISTS keeps a
        // table that is already gone from causing a failure, and SQLite drops the variant 1
        // indices along with their tables.
        switch (this.variant) {
            case 0:
                AppUtils.executeStatement(connection, "DROP TABLE IF EXISTS `CallLogModel`");
                AppUtils.executeStatement(connection, "DROP TABLE IF EXISTS `Contact`");
                AppUtils.executeStatement(connection, "DROP TABLE IF EXISTS `ContactSource`");
                break;
            case 1:
                AppUtils.executeStatement(connection, "DROP TABLE IF EXISTS `contactsNew`");
                AppUtils.executeStatement(connection, "DROP TABLE IF EXISTS `groups`");
                break;
            default:
                AppUtils.executeStatement(connection, "DROP TABLE IF EXISTS `QuickResponse`");
        }
    }

    @Override
    public final void c(DbConnection connection) {

    }

    @Override
    public final void d(DbConnection connection) {
        // The cast always matches variant because of how the constructors pair the fields. Pairing
        // a variant with a different _Impl type would throw ClassCastException here.
        switch (this.variant) {
            case 0:
                ((ContactDatabase_Impl) this.database).internalInitInvalidationTracker(connection);
                break;
            case 1:
                ((ContactsDatabase_Impl) this.database).internalInitInvalidationTracker(connection);
                break;
            default:
                ((QuickResponseDatabase_Impl) this.database).internalInitInvalidationTracker(connection);
        }
    }

    @Override
    public final void e(DbConnection connection) {

    }

    @Override
    public final void f(DbConnection connection) {
        // All three branches make the same call, so the switch only mirrors the shape of the other
        // methods.
        switch (this.variant) {
            case 0:
                d_2.k(connection);
                break;
            case 1:
                d_2.k(connection);
                break;
            default:
                d_2.k(connection);
        }
    }

    @Override
    public final p0_2 g(DbConnection connection) {
        // Checks the tables in the order a() creates them and returns at the first mismatch, so
        // later tables are not read. The failure message names the table and its entity class and
        // prints both the expected and the found schema. Only a full match returns true, with a
        // null message.
        switch (this.variant) {
            case 0:
                // The capacity equals the 15 columns put below. In each ColumnSchema, the first
                // argument is 1 exactly for the column declared PRIMARY KEY in a(). The last
                // argument is true exactly for columns declared NOT NULL. Any column change must
                // be made here and in a() together.
                HashMap<String, ColumnSchema> callLogColumns = new HashMap(15);
                callLogColumns.put("dummyId", new ColumnSchema(1, 1, "dummyId", "INTEGER", null, false));
                callLogColumns.put("id", new ColumnSchema(0, 1, "id", "INTEGER", null, true));
                callLogColumns.put("contactId", new ColumnSchema(0, 1, "contactId", "TEXT", null, false));
                callLogColumns.put("phoneNumber", new ColumnSchema(0, 1, "phoneNumber", "TEXT", null, false));
                callLogColumns.put("name", new ColumnSchema(0, 1, "name", "TEXT", null, false));
                callLogColumns.put("photoUri", new ColumnSchema(0, 1, "photoUri", "TEXT", null, false));
                callLogColumns.put("startTS", new ColumnSchema(0, 1, "startTS", "INTEGER", null, true));
                callLogColumns.put("duration", new ColumnSchema(0, 1, "duration", "INTEGER", null, true));
                callLogColumns.put("callType", new ColumnSchema(0, 1, "callType", "INTEGER", null, true));
                callLogColumns.put("simID", new ColumnSchema(0, 1, "simID", "INTEGER", null, true));
                callLogColumns.put("specificNumber", new ColumnSchema(0, 1, "specificNumber", "TEXT", null, false));
                callLogColumns.put("specificType", new ColumnSchema(0, 1, "specificType", "TEXT", null, false));
                callLogColumns.put("callLogType", new ColumnSchema(0, 1, "callLogType", "TEXT", null, false));
                callLogColumns.put("callLogTime", new ColumnSchema(0, 1, "callLogTime", "INTEGER", null, true));
                callLogColumns.put("bgColor", new ColumnSchema(0, 1, "bgColor", "INTEGER", null, false));
                // Both sets are empty because a() declares no foreign keys or indices for
                // CallLogModel.
                HashSet callLogForeignKeys = new HashSet(0);
                HashSet callLogIndices = new HashSet(0);
                TableSchema callLogExpected = new TableSchema("CallLogModel", callLogColumns, callLogForeignKeys, callLogIndices);
                TableSchema callLogFound = TableSchemaReader.read(connection, "CallLogModel");
                if (!callLogExpected.equals(callLogFound)) {
                    return new p0_2(false, "CallLogModel(com.zentarel.phonecontact.phonebook.dialer.AllModels.CallLogModel).\n Expected:\n" + callLogExpected + "\n Found:\n" + callLogFound);
                } else {
                    // The capacity equals the 26 columns put below.
                    HashMap contactColumns = new HashMap(26);
                    // id is the primary key but is not declared NOT NULL in a(), so the last flag
                    // is false even though it autoincrements.
                    contactColumns.put("id", new ColumnSchema(1, 1, "id", "INTEGER", null, false));
                    contactColumns.put("contactId", new ColumnSchema(0, 1, "contactId", "INTEGER", null, true));
                    contactColumns.put("contactIdSimple", new ColumnSchema(0, 1, "contactIdSimple", "INTEGER", null, true));
                    contactColumns.put("namePrefix", new ColumnSchema(0, 1, "namePrefix", "TEXT", null, false));
                    contactColumns.put("firstName", new ColumnSchema(0, 1, "firstName", "TEXT", null, false));
                    contactColumns.put("firstNameOriginal", new ColumnSchema(0, 1, "firstNameOriginal", "TEXT", null, false));
                    contactColumns.put("middleName", new ColumnSchema(0, 1, "middleName", "TEXT", null, false));
                    contactColumns.put("surName", new ColumnSchema(0, 1, "surName", "TEXT", null, false));
                    contactColumns.put("nameSuffix", new ColumnSchema(0, 1, "nameSuffix", "TEXT", null, false));
                    contactColumns.put("contactPhotoUri", new ColumnSchema(0, 1, "contactPhotoUri", "TEXT", null, false));
                    contactColumns.put("contactPhotoThumbUri", new ColumnSchema(0, 1, "contactPhotoThumbUri", "TEXT", null, false));
                    contactColumns.put("contactIsStared", new ColumnSchema(0, 1, "contactIsStared", "INTEGER", null, true));
                    contactColumns.put("ringtone", new ColumnSchema(0, 1, "ringtone", "TEXT", null, false));
                    contactColumns.put("contactNumber", new ColumnSchema(0, 1, "contactNumber", "TEXT", null, false));
                    contactColumns.put("contactEmail", new ColumnSchema(0, 1, "contactEmail", "TEXT", null, false));
                    contactColumns.put("contactEvent", new ColumnSchema(0, 1, "contactEvent", "TEXT", null, false));
                    contactColumns.put("contactAddresses", new ColumnSchema(0, 1, "contactAddresses", "TEXT", null, false));
                    contactColumns.put("websites", new ColumnSchema(0, 1, "websites", "TEXT", null, false));
                    contactColumns.put("contactGroup", new ColumnSchema(0, 1, "contactGroup", "TEXT", null, false));
                    contactColumns.put("contactSource", new ColumnSchema(0, 1, "contactSource", "TEXT", null, false));
                    contactColumns.put("contactNotes", new ColumnSchema(0, 1, "contactNotes", "TEXT", null, false));
                    contactColumns.put("company", new ColumnSchema(0, 1, "company", "TEXT", null, false));
                    contactColumns.put("jobPosition", new ColumnSchema(0, 1, "jobPosition", "TEXT", null, false));
                    contactColumns.put("jobTitle", new ColumnSchema(0, 1, "jobTitle", "TEXT", null, false));
                    contactColumns.put("mimeType", new ColumnSchema(0, 1, "mimeType", "TEXT", null, false));
                    contactColumns.put("bgColor", new ColumnSchema(0, 1, "bgColor", "INTEGER", null, false));
                    HashSet contactForeignKeys = new HashSet(0);
                    HashSet contactIndices = new HashSet(0);
                    TableSchema contactExpected = new TableSchema("Contact", contactColumns, contactForeignKeys, contactIndices);
                    TableSchema contactFound = TableSchemaReader.read(connection, "Contact");
                    if (!contactExpected.equals(contactFound)) {
                        return new p0_2(false, "Contact(com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact).\n Expected:\n" + contactExpected + "\n Found:\n" + contactFound);
                    } else {
                        HashMap<String, ColumnSchema> sourceColumns = new HashMap(5);
                        // publicName is both the primary key and NOT NULL, the only column in this
                        // table with both flags set.
                        sourceColumns.put("publicName", new ColumnSchema(1, 1, "publicName", "TEXT", null, true));
                        sourceColumns.put("name", new ColumnSchema(0, 1, "name", "TEXT", null, false));
                        sourceColumns.put("type", new ColumnSchema(0, 1, "type", "TEXT", null, false));
                        sourceColumns.put("color", new ColumnSchema(0, 1, "color", "INTEGER", null, false));
                        sourceColumns.put("isSelected", new ColumnSchema(0, 1, "isSelected", "INTEGER", null, true));
                        HashSet sourceForeignKeys = new HashSet(0);
                        HashSet<IndexSchema> sourceIndices = new HashSet(0);
                        TableSchema sourceExpected = new TableSchema("ContactSource", sourceColumns, sourceForeignKeys, sourceIndices);
                        TableSchema sourceFound = TableSchemaReader.read(connection, "ContactSource");
                        return !sourceExpected.equals(sourceFound) ? new p0_2(false, "ContactSource(com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.ContactSource).\n Expected:\n" + sourceExpected + "\n Found:\n" + sourceFound) : new p0_2(true, null);
                    }
                }
            case 1:
                // The capacity equals the 21 columns put below. Every column except id, photo and
                // ringtone is NOT NULL in a().
                HashMap<String, ColumnSchema> localContactColumns = new HashMap(21);
                localContactColumns.put("id", new ColumnSchema(1, 1, "id", "INTEGER", null, false));
                localContactColumns.put("prefix", new ColumnSchema(0, 1, "prefix", "TEXT", null, true));
                localContactColumns.put("first_name", new ColumnSchema(0, 1, "first_name", "TEXT", null, true));
                localContactColumns.put("middle_name", new ColumnSchema(0, 1, "middle_name", "TEXT", null, true));
                localContactColumns.put("surname", new ColumnSchema(0, 1, "surname", "TEXT", null, true));
                localContactColumns.put("suffix", new ColumnSchema(0, 1, "suffix", "TEXT", null, true));
                localContactColumns.put("nickname", new ColumnSchema(0, 1, "nickname", "TEXT", null, true));
                localContactColumns.put("photo", new ColumnSchema(0, 1, "photo", "BLOB", null, false));
                localContactColumns.put("photo_uri", new ColumnSchema(0, 1, "photo_uri", "TEXT", null, true));
                localContactColumns.put("phone_numbers", new ColumnSchema(0, 1, "phone_numbers", "TEXT", null, true));
                localContactColumns.put("emails", new ColumnSchema(0, 1, "emails", "TEXT", null, true));
                localContactColumns.put("events", new ColumnSchema(0, 1, "events", "TEXT", null, true));
                localContactColumns.put("starred", new ColumnSchema(0, 1, "starred", "INTEGER", null, true));
                localContactColumns.put("addresses", new ColumnSchema(0, 1, "addresses", "TEXT", null, true));
                localContactColumns.put("notes", new ColumnSchema(0, 1, "notes", "TEXT", null, true));
                localContactColumns.put("groups", new ColumnSchema(0, 1, "groups", "TEXT", null, true));
                localContactColumns.put("company", new ColumnSchema(0, 1, "company", "TEXT", null, true));
                localContactColumns.put("job_position", new ColumnSchema(0, 1, "job_position", "TEXT", null, true));
                localContactColumns.put("websites", new ColumnSchema(0, 1, "websites", "TEXT", null, true));
                localContactColumns.put("ims", new ColumnSchema(0, 1, "ims", "TEXT", null, true));
                localContactColumns.put("ringtone", new ColumnSchema(0, 1, "ringtone", "TEXT", null, false));
                HashSet localContactForeignKeys = new HashSet(0);
                HashSet localContactIndices = new HashSet(1);
                // This must mirror the CREATE UNIQUE INDEX in a(): same name, unique, the single
                // column id, ascending.
                localContactIndices.add(new IndexSchema("index_contactsNew_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                TableSchema localContactExpected = new TableSchema("contactsNew", localContactColumns, localContactForeignKeys, localContactIndices);
                TableSchema localContactFound = TableSchemaReader.read(connection, "contactsNew");
                if (!localContactExpected.equals(localContactFound)) {
                    return new p0_2(false, "contactsNew(com.zentarel.phonecontact.phonebook.dialer.Utils.call.database.LocalContact).\n Expected:\n" + localContactExpected + "\n Found:\n" + localContactFound);
                } else {
                    HashMap<String, ColumnSchema> groupColumns = new HashMap(3);
                    groupColumns.put("id", new ColumnSchema(1, 1, "id", "INTEGER", null, false));
                    groupColumns.put("title", new ColumnSchema(0, 1, "title", "TEXT", null, true));
                    groupColumns.put("contacts_count", new ColumnSchema(0, 1, "contacts_count", "INTEGER", null, true));
                    HashSet groupForeignKeys = new HashSet(0);
                    HashSet<IndexSchema> groupIndices = new HashSet(1);
                    // This must mirror index_groups_id as created in a(): unique, on id,
                    // ascending.
                    groupIndices.add(new IndexSchema("index_groups_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
                    TableSchema groupExpected = new TableSchema("groups", groupColumns, groupForeignKeys, groupIndices);
                    TableSchema groupFound = TableSchemaReader.read(connection, "groups");
                    return !groupExpected.equals(groupFound) ? new p0_2(false, "groups(com.zentarel.phonecontact.phonebook.dialer.Utils.call.database.Group).\n Expected:\n" + groupExpected + "\n Found:\n" + groupFound) : new p0_2(true, null);
                }
            default:
                HashMap<String, ColumnSchema> quickResponseColumns = new HashMap(2);
                // Unlike id in Contact, contactsNew and groups, this id is declared NOT NULL in
                // a(), so the last flag is true.
                quickResponseColumns.put("id", new ColumnSchema(1, 1, "id", "INTEGER", null, true));
                quickResponseColumns.put("message", new ColumnSchema(0, 1, "message", "TEXT", null, false));
                HashSet quickResponseForeignKeys = new HashSet(0);
                HashSet<IndexSchema> quickResponseIndices = new HashSet(0);
                TableSchema quickResponseExpected = new TableSchema("QuickResponse", quickResponseColumns, quickResponseForeignKeys, quickResponseIndices);
                TableSchema quickResponseFound = TableSchemaReader.read(connection, "QuickResponse");
                return !quickResponseExpected.equals(quickResponseFound) ? new p0_2(false, "QuickResponse(com.zentarel.phonecontact.phonebook.dialer.AllModels.ModelQuickResponse).\n Expected:\n" + quickResponseExpected + "\n Found:\n" + quickResponseFound) : new p0_2(true, null);
        }
    }
}
