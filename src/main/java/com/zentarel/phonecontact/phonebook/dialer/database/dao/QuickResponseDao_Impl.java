/*
 * Each write runs through DBUtil.performBlocking as a write transaction, and each one-shot read
 * runs read-only with no transaction, both blocking the calling thread. Inserts, updates and
 * deletes of a whole entity go through the prepared adapters, while delete and findById by id bind
 * their own SQL. getAllResponse instead returns LiveData that Room's invalidation tracker reloads
 * on a change to the QuickResponse table.
 */
package com.zentarel.phonecontact.phonebook.dialer.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.ModelQuickResponse;

import app.calls.actions.DatabaseQueryAction;
import app.calls.actions.EntityDeleteUpdateAdapter;
import app.calls.actions.EntityInsertAdapter;

/**
 * The Room implementation of QuickResponseDao over the QuickResponse table of quick_response.
 */
public final class QuickResponseDao_Impl implements QuickResponseDao {
    public final RoomDatabase database;
    /** INSERT OR REPLACE, an id of 0 becoming a new row. */
    public final EntityInsertAdapter insertAdapter = new EntityInsertAdapter(6);
    /** UPDATE OR REPLACE by id. */
    public final EntityDeleteUpdateAdapter updateAdapter = new EntityDeleteUpdateAdapter(4);
    /** DELETE by id. */
    public final EntityDeleteUpdateAdapter deleteAdapter = new EntityDeleteUpdateAdapter(3);

    public QuickResponseDao_Impl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public void insert(ModelQuickResponse contact) {
        DBUtil.performBlocking(this.database, false, true, connection -> {
            this.insertAdapter.insert(connection, contact);
            // performBlocking needs the block to return a value, so a void write returns null.
            return null;
        });
    }

    @Override
    public void update(ModelQuickResponse contact) {
        // The adapter returns the number of rows changed, which this void method discards; a
        // response whose id has no row changes nothing.
        DBUtil.performBlocking(this.database, false, true, connection -> this.updateAdapter.handle(connection, contact));
    }

    @Override
    public void delete(ModelQuickResponse contact) {
        DBUtil.performBlocking(this.database, false, true, connection -> this.deleteAdapter.handle(connection, contact));
    }

    /** Emits the whole table again after every change to it. */
    @Override
    public LiveData getAllResponse() {
        // The false flag runs the reload outside a transaction; the tracker watches only the table
        // named in the array.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"QuickResponse"}, false, new DatabaseQueryAction(13));
    }

    @Override
    public void deleteAll() {
        DBUtil.performBlocking(this.database, false, true, new DatabaseQueryAction(14));
    }

    @Override
    public void delete(int id) {
        DBUtil.performBlocking(this.database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("DELETE FROM QuickResponse WHERE id = ?");
            try {
                // Binding indices start at 1 for the first "?".
                statement.bindLong(1, id);
                statement.step();
                return null;
            } finally {
                // Closed in finally so the statement is released even when step throws.
                statement.close();
            }
        });
    }

    /** The response with that id, or null. */
    @Override
    public ModelQuickResponse findById(int id) {
        return (ModelQuickResponse) DBUtil.performBlocking(this.database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM QuickResponse WHERE id = ?");
            try {
                statement.bindLong(1, id);
                // Column indices are looked up by name before stepping, so a renamed column fails
                // here with an exception rather than reading the wrong value.
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int messageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "message");
                // No matching row gives null, not an exception.
                if (!statement.step()) {
                    return null;
                }
                ModelQuickResponse response = new ModelQuickResponse(statement.isNull(messageIndex) ? null : statement.getText(messageIndex));
                // The id is set after construction because the constructor takes only the message;
                // the stored long is cast down to int.
                response.setId((int) statement.getLong(idIndex));
                return response;
            } finally {
                statement.close();
            }
        });
    }
}
