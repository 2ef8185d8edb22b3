/*
 * Runs one Room write for a single call log entry on a connection the caller supplies. Mode 0
 * deletes the entry through the DAO's delete-or-update adapter and returns null; any other mode
 * inserts it and returns the new row id.
 */
package app.calls.actions;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteConnection;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.CallLogModel;
import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.dao.CallLogDAO_Impl;

import kotlin.jvm.functions.Function1;

public final class CallLogAction implements Function1 {
    public final int mode;
    public final CallLogDAO_Impl owner;
    public final CallLogModel callLog;

    public CallLogAction(final CallLogDAO_Impl owner, final CallLogModel callLog, final int mode) {
        this.mode = mode;
        this.owner = owner;
        this.callLog = callLog;
    }

    @Override
    public final Object invoke(Object o) {
        final int mode = this.mode;
        final SQLiteConnection connection = (SQLiteConnection) o;
        // Any nonzero mode, negative values included, takes the insert path.
        switch (mode) {
            case 0: {
                ((EntityDeleteOrUpdateAdapter) this.owner.deleteAdapter).handle(connection, this.callLog);
                return null;
            }
            default: {
                return ((EntityInsertAdapter) this.owner.insertAdapter).insertAndReturnId(connection, this.callLog);
            }
        }
    }
}
