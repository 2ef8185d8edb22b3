package com.zentarel.phonecontact.phonebook.dialer.Utils.call.database;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import java.util.List;

import app.calls.actions.DatabaseQueryAction;
import app.calls.actions.EntityInsertAdapter;
import app.contacts.ContactGroup;

/**
 * The Room DAO of the groups table of ContactsDatabase.
 */
public final class GroupDao {
    public final RoomDatabase database;
    /** INSERT OR REPLACE of a group. */
    public final EntityInsertAdapter insertAdapter = new EntityInsertAdapter(5);

    public GroupDao(RoomDatabase database) {
        this.database = database;
    }

    /** Inserts the group, or replaces the row with its id; returns the row id. */
    public long insertOrUpdate(ContactGroup group) {
        return (Long) DBUtil.performBlocking(this.database, false, true, connection -> this.insertAdapter.insertAndReturnId(connection, group));
    }

    public List<ContactGroup> getGroups() {
        return (List<ContactGroup>) DBUtil.performBlocking(this.database, true, false, new DatabaseQueryAction(10));
    }

    /** Deletes the row with the first group id, 10000. */
    public void deleteFirstGroup() {
        DBUtil.performBlocking(this.database, false, true, new DatabaseQueryAction(9));
    }
}
