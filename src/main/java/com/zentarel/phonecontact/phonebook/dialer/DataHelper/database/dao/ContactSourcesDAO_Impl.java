/*
 * Each ContactSourcesDAO call becomes one DBUtil.performBlocking block on the RoomDatabase from
 * the constructor, with the flags true, false for the two reads and false, true for the three
 * writes. The two list writes share ContactSourceUpdater, which is given this object, the list and
 * a mode.
 */
package com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.ContactSource;

import java.util.List;

import app.calls.actions.ContactQuery;
import app.calls.actions.ContactSourceUpdater;
import app.calls.actions.DatabaseQueryAction;
import app.calls.actions.EntityDeleteUpdateAdapter;
import app.calls.actions.EntityInsertAdapter;

/**
 * The Room implementation of ContactSourcesDAO over the ContactSource table of ContactDb.db.
 */
public final class ContactSourcesDAO_Impl implements ContactSourcesDAO {
    public final RoomDatabase database;
    /** INSERT OR REPLACE: addAllAccounts. */
    public final EntityInsertAdapter batchAdapter = new EntityInsertAdapter(4);
    /** UPDATE OR REPLACE by publicName: updateAllAccounts. */
    public final EntityDeleteUpdateAdapter updateAdapter = new EntityDeleteUpdateAdapter(2);

    public ContactSourcesDAO_Impl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public List<ContactSource> getAllAccounts() {
        // The unchecked cast takes the block's result as a List of ContactSource.
        return (List<ContactSource>) DBUtil.performBlocking(this.database, true, false, new DatabaseQueryAction(5));
    }

    @Override
    public ContactSource getAccountWithName(String str) {
        return (ContactSource) DBUtil.performBlocking(this.database, true, false, new ContactQuery(str, 2));
    }

    @Override
    public void updateAll() {
        // Takes no argument: what it updates is fixed inside DatabaseQueryAction(4).
        DBUtil.performBlocking(this.database, false, true, new DatabaseQueryAction(4));
    }

    @Override
    public void updateAllAccounts(List<ContactSource> accounts) {
        // Mode 0 here and mode 1 in addAllAccounts select between the two list writes of the same
        // action class.
        DBUtil.performBlocking(this.database, false, true, new ContactSourceUpdater(this, accounts, 0));
    }

    @Override
    public void addAllAccounts(List<ContactSource> accounts) {
        DBUtil.performBlocking(this.database, false, true, new ContactSourceUpdater(this, accounts, 1));
    }
}
