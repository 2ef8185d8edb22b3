/*
 * Builds and fills the delete and update statements that Room's EntityDeleteOrUpdateAdapter runs
 * against the CallLogModel, Contact, ContactSource and QuickResponse tables. The base class takes
 * the SQL from createQuery() and calls bind() to fill each ? before running the statement, as
 * handle(connection, entity) does when ContactTransaction uses this class. The variant given to
 * the constructor is the only state, so one instance always targets one table with one statement
 * shape.
 */
package app.calls.actions;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.CallLogModel;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.ContactSource;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ModelQuickResponse;

/**
 * Variants 0, 1 and 3 delete one row by its key, while 2 and the default update. bind() and createQuery() must
 * keep the same numbering, and any value other than 0 to 3 means the QuickResponse update.
 */
public final class EntityDeleteUpdateAdapter extends androidx.room.EntityDeleteOrUpdateAdapter {

    /**
     * Fixed at construction and never changed, so createQuery() and bind() always agree for the
     * life of an instance.
     */
    public final int variant;

    @Override
    public final void bind(androidx.sqlite.SQLiteStatement statement,
                        Object entity) {
        // The cases mirror createQuery(): variants 0, 1 and 3 bind only the key at position 1.
        switch (variant){

            // CallLogModel
            case 0:{
                final CallLogModel data = (CallLogModel) entity;

                // A null key binds NULL, and in SQL `dummyId` = NULL is never true, so the DELETE
                // then removes no row instead of failing.
                if (data.getDummyId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, data.getDummyId());
                }

                return;
            }

            // Contact
            case 1: {
                final var data = (Contact) entity;

                // The same rule as the call log case applies: a null id matches no row.
                if (data.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, data.getId());
                }

                return;
            }

            // ContactSource
            case 2:{
                // There are six placeholders: positions 1 to 5 are the new values in SET order,
                // and position 6 is the WHERE key.
                final var data = (ContactSource) entity;

                if (data.getPublicName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, data.getPublicName());
                }

                if (data.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, data.getName());
                }

                if (data.getType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, data.getType());
                }

                if (data.getColor() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, data.getColor());
                }

                // The boolean is written as 1 or 0 because SQLite has no boolean column type.
                final int tmp = data.isSelected() ? 1 : 0;
                statement.bindLong(5, tmp);

                // The key is the same publicName bound at 1, so the row is found by the entity's
                // publicName and keeps that name.
                if (data.getPublicName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, data.getPublicName());
                }
                return;}

            // QuickResponse
            case 3: {
                final var data = (ModelQuickResponse) entity;
                statement.bindLong(1, data.getId());
                return;
            }

            // QuickResponse
            default: {
                final var data = (ModelQuickResponse) entity;

                statement.bindLong(1, data.getId());

                if (data.getMessage() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, data.getMessage());
                }

                // The id is bound twice, as the new value at 1 and as the key at 3, so the update
                // rewrites the row in place with the same id.
                statement.bindLong(3, data.getId());

                return;
            }

        }

    }

    @Override
    public final String createQuery() {
        switch (variant){
            case 0:{
                return
                "DELETE FROM `CallLogModel` WHERE `dummyId` = ?";}

            case 1:{
                return
                        "DELETE FROM `Contact` WHERE `id` = ?";}

            case 2:{
                // OR REPLACE means that a unique or key conflict caused by the new values deletes
                // the clashing row instead of aborting the update.
                return "UPDATE OR REPLACE `ContactSource` SET `publicName` = ?,`name` = ?,`type` = ?,`color` = ?,`isSelected` = ? WHERE `publicName` = ?";
            }

            case 3: {
                return
                "DELETE FROM `QuickResponse` WHERE `id` = ?";}

            default: {
            return
                "UPDATE OR REPLACE `QuickResponse` SET `id` = ?,`message` = ? WHERE `id` = ?";
            }

        }

    }

    public EntityDeleteUpdateAdapter(final int variant) {
        this.variant = variant;
    }

}
