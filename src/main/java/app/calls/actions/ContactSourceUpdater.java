/*
 * Writes a list of contact sources on the SQLiteConnection passed to invoke, using adapters held
 * by the given DAO. Mode 0 prepares one UPDATE OR REPLACE keyed by publicName and reuses it for
 * each non-null item, binding each through the DAO's update adapter. Any other mode hands the
 * whole list to the DAO's batch insert adapter in one call. Both modes return null.
 */
package app.calls.actions;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.dao.ContactSourcesDAO_Impl;

import java.util.List;

import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.functions.Function1;

public final class ContactSourceUpdater implements Function1 {
    // 0: updates each contact source row, otherwise: writes the list through the batch adapter
    public final int type;
    public final ContactSourcesDAO_Impl binding;
    /**
     * May be null: mode 0 then does nothing, while the other mode passes it to the insert adapter
     * unchanged.
     */
    public final List items;

    public ContactSourceUpdater(ContactSourcesDAO_Impl sourcesDao, List list, int i) {
        this.type = i;
        this.binding = sourcesDao;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        ContactSourcesDAO_Impl sourcesDao = this.binding;
        SQLiteConnection connection = (SQLiteConnection) obj;
        switch (i) {
            case 0:
                // Throws ClassCastException if the DAO's update adapter is not this type.
                EntityDeleteUpdateAdapter entityDeleteUpdateAdapter = (EntityDeleteUpdateAdapter) sourcesDao.updateAdapter;
                Iterable iterable = this.items;
                if (iterable != null) {
                    // Prepared once and reused for every item rather than once per item.
                    SQLiteStatement statement = connection.prepare("UPDATE OR REPLACE `ContactSource` SET `publicName` = ?,`name` = ?,`type` = ?,`color` = ?,`isSelected` = ? WHERE `publicName` = ?");
                    try {
                        for (Object obj2 : iterable) {
                            // Null items are skipped, so a list of [a, null, b] runs two updates.
                            if (obj2 != null) {
                                entityDeleteUpdateAdapter.bind(statement, obj2);
                                statement.step();
                                // Reset lets the same prepared statement run again with the next
                                // item's bindings.
                                statement.reset();
                                SQLiteConnectionUtil.getTotalChangedRows(connection);
                            }
                        }
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            // On failure the original throwable is rethrown after the statement is
                            // closed, with that throwable, by closeFinally.
                            AutoCloseableKt.closeFinally(statement, th);
                        }
                    }
                    // On success, the statement is closed with no pending throwable.
                    AutoCloseableKt.closeFinally(statement, null);
                }
                return null;
            default:
                ((androidx.room.EntityInsertAdapter) sourcesDao.batchAdapter).insert(connection, this.items);
                return null;
        }
    }
}
