package app.calls.actions;

import com.google.android.gms.internal.measurement.b4_2;

import java.util.List;

import a2.a_2;
import a2.c_2;
import app.contacts.CallLogHeaderBinding;
import kc.l_2;

/**
 * Writes a list of items through the adapters held by the given binding, in the mode picked by
 * type.
 */
public final class ContactSourceUpdater implements l_2 {
    // 0: updates each contact source row, otherwise: writes the list through the batch adapter
    public final int type;
    public final CallLogHeaderBinding binding;
    public final List items;

    public ContactSourceUpdater(CallLogHeaderBinding callLogHeaderBinding, List list, int i) {
        this.type = i;
        this.binding = callLogHeaderBinding;
        this.items = list;
    }

    @Override // kc.l_2
    public final Object invoke(Object obj) {
        int i = this.type;
        CallLogHeaderBinding callLogHeaderBinding = this.binding;
        a_2 connection = (a_2) obj;
        switch (i) {
            case 0:
                EntityDeleteUpdateAdapter entityDeleteUpdateAdapter = (EntityDeleteUpdateAdapter) callLogHeaderBinding.updateAdapter;
                Iterable iterable = this.items;
                // A null list writes nothing, and null elements inside the list are skipped.
                // Either way the result is null.
                if (iterable != null) {
                    c_2 statement = connection.P("UPDATE OR REPLACE `ContactSource` SET `publicName` = ?,`name` = ?,`type` = ?,`color` = ?,`isSelected` = ? WHERE `publicName` = ?");
                    try {
                        for (Object obj2 : iterable) {
                            if (obj2 != null) {
                                entityDeleteUpdateAdapter.a(statement, obj2);
                                statement.K();
                                // The one prepared statement is reset after each item so it can be
                                // bound again for the next item.
                                statement.reset();
                                b4_2.j(connection);
                            }
                        }
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            // On failure the original throwable is rethrown after the statement is
                            // handed, together with that throwable, to t6.e.b.
                            t6.e.b(statement, th);
                        }
                    }
                    // On success the same call receives null in place of a throwable.
                    t6.e.b(statement, null);
                }
                return null;
            default:
                ((BatchWriteAdapter) callLogHeaderBinding.batchAdapter).f(connection, this.items);
                return null;
        }
    }
}
