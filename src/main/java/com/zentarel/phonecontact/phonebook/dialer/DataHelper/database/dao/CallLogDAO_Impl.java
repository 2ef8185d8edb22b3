/*
 * Each method hands one block to DBUtil.performBlocking, which runs it against the RoomDatabase
 * given to the constructor and returns the block's result. Writes pass the flags false, true (not
 * read-only, in a transaction) and reads pass true, false; the write actions also receive this
 * object along with the entity.
 */
package com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.CallLogModel;

import java.util.List;

import app.calls.actions.CallLogAction;
import app.calls.actions.DatabaseQueryAction;
import app.calls.actions.EntityDeleteUpdateAdapter;
import app.calls.actions.EntityInsertAdapter;

/**
 * The Room implementation of CallLogDAO over the CallLogModel table of ContactDb.db.
 */
public final class CallLogDAO_Impl implements CallLogDAO {
    public final RoomDatabase database;
    /** INSERT OR REPLACE: addCallLog and refreshAccounts. */
    public final EntityInsertAdapter insertAdapter = new EntityInsertAdapter(0);
    /** INSERT OR IGNORE: addAllHistory. */
    public final EntityInsertAdapter secondary = new EntityInsertAdapter(1);
    /** DELETE by dummyId. */
    public final EntityDeleteUpdateAdapter deleteAdapter = new EntityDeleteUpdateAdapter(0);

    public CallLogDAO_Impl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public long addCallLog(CallLogModel callLog) {
        // addCallLog and refreshAccounts build the identical action with mode 1, so they do the
        // same work; only addCallLog keeps the result, unboxed from Long.
        return (Long) DBUtil.performBlocking(this.database, false, true, new CallLogAction(this, callLog, 1));
    }

    @Override
    public void refreshAccounts(CallLogModel callLog) {
        DBUtil.performBlocking(this.database, false, true, new CallLogAction(this, callLog, 1));
    }

    @Override
    public List<CallLogModel> getCallLog() {
        // The cast is unchecked, so a wrong element type would surface only when an element is
        // used.
        return (List<CallLogModel>) DBUtil.performBlocking(this.database, true, false, new DatabaseQueryAction(0));
    }

    @Override
    public void deleteCallLog(CallLogModel callLog) {
        DBUtil.performBlocking(this.database, false, true, new CallLogAction(this, callLog, 0));
    }

    @Override
    public void deleteAllCallLog() {
        DBUtil.performBlocking(this.database, false, true, new DatabaseQueryAction(1));
    }

    @Override
    public void addAllHistory(List<CallLogModel> callLog) {
        DBUtil.performBlocking(this.database, false, true, connection -> {
            // The whole list goes through one adapter call inside one performBlocking block, and
            // null is returned because the block must yield a value.
            this.secondary.insert(connection, callLog);
            return null;
        });
    }
}
