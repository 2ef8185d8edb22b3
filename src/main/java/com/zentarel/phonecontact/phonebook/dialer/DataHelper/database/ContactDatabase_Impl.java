/*
 * Concrete Room database that lazily builds one DAO of each kind, binds it to this database and
 * caches it. It also gives Room an invalidation tracker over the CallLogModel, Contact and
 * ContactSource tables, an open delegate, and empty auto-migration and converter lists. Each DAO
 * getter uses double-checked locking on this instance with a volatile field, so concurrent callers
 * share a single DAO object. The tracker and clearAllTables name the same three tables, so a new
 * table has to be added to both.
 */
package com.zentarel.phonecontact.phonebook.dialer.DataHelper.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.dao.CallLogDAO;
import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.dao.CallLogDAO_Impl;
import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.dao.ContactDAO;
import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.dao.ContactDAO_Impl;
import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.dao.ContactSourcesDAO;
import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.dao.ContactSourcesDAO_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ContactDatabase_Impl extends ContactDatabase {
    public volatile CallLogDAO_Impl callLogDao;
    public volatile ContactDAO_Impl contactDao;
    public volatile ContactSourcesDAO_Impl contactSourcesDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Both maps are empty, so no shadow tables or views are registered and only the three
        // named tables are watched for changes.
        return new InvalidationTracker(this, hashMap, hashMap2, "CallLogModel", "Contact", "ContactSource");
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        return new DatabaseOpenDelegate(this);
    }

    @Override
    public final List getAutoMigrations(Map map) {
        // Empty list: this schema declares no auto-migrations.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Each DAO maps to an empty list, so none of them needs a type converter supplied when the
        // database is built.
        HashMap hashMap = new HashMap();
        hashMap.put(CallLogDAO.class, Collections.emptyList());
        hashMap.put(ContactDAO.class, Collections.emptyList());
        hashMap.put(ContactSourcesDAO.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final CallLogDAO getCallLogDao() {
        CallLogDAO callLogDAO;
        // Lock-free fast path; the volatile read ensures a DAO published by another thread is seen
        // fully built.
        if (this.callLogDao != null) {
            return this.callLogDao;
        }
        // Recheck under the lock so two threads that both passed the first check still create only
        // one CallLogDAO_Impl.
        synchronized (this) {
            if (this.callLogDao == null) {
                this.callLogDao = new CallLogDAO_Impl(this);
            }
            callLogDAO = this.callLogDao;
        }
        return callLogDAO;
    }

    @Override
    public final ContactDAO getContactDao() {
        ContactDAO_Impl appDataHolder;
        if (this.contactDao != null) {
            return this.contactDao;
        }
        synchronized (this) {
            // Same double-checked pattern as getCallLogDao, locking on the same database object.
            if (this.contactDao == null) {
                this.contactDao = new ContactDAO_Impl(this);
            }
            appDataHolder = this.contactDao;
        }
        return appDataHolder;
    }

    @Override
    public final ContactSourcesDAO getContactSourcesDao() {
        ContactSourcesDAO_Impl callLogHeaderBinding;
        if (this.contactSourcesDao != null) {
            return this.contactSourcesDao;
        }
        synchronized (this) {
            if (this.contactSourcesDao == null) {
                this.contactSourcesDao = new ContactSourcesDAO_Impl(this);
            }
            callLogHeaderBinding = this.contactSourcesDao;
        }
        return callLogHeaderBinding;
    }

    /**
     * Lets the open delegate start the invalidation tracker, which RoomDatabase keeps protected.
     */
    public final void initInvalidationTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override
    public final void clearAllTables() {
        // The false argument tells Room there are no foreign keys to handle while it deletes every
        // row from the three tables.
        performClear(false, "CallLogModel", "Contact", "ContactSource");
    }
}
