package app.calls.actions;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.CallLogModel;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.ContactSource;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ModelQuickResponse;

/**
 * Variants 0, 1 and 3 delete one row by its key, while 2 and the default update. a() and b() must
 * keep the same numbering, and any value other than 0 to 3 means the QuickResponse update.
 */
public final class EntityDeleteUpdateAdapter extends androidx.room.c_2 {

    public final int variant;

    @Override
    public final void a(a2.c_2 statement,
                        Object entity) {
        switch (variant){

            // CallLogModel
            case 0:{
                // Call log rows are matched by dummyId, not by id.
                final CallLogModel data = (CallLogModel) entity;

                if (data.getDummyId() == null) {
                    statement.b(1);
                } else {
                    statement.c(1, data.getDummyId());
                }

                return;
            }

            // Contact
            case 1: {
                final var data = (Contact) entity;

                if (data.getId() == null) {
                    statement.b(1);
                } else {
                    statement.c(1, data.getId());
                }

                return;
            }

            // ContactSource
            case 2:{
                final var data = (ContactSource) entity;

                // Positions 1 to 5 fill SET and position 6 is the WHERE key. Both take the same
                // publicName, so the row is found by the name it already has and this update
                // cannot rename it.
                if (data.getPublicName() == null) {
                    statement.b(1);
                } else {
                    statement.h(data.getPublicName(), 1);
                }

                if (data.getName() == null) {
                    statement.b(2);
                } else {
                    statement.h(data.getName(), 2);
                }

                if (data.getType() == null) {
                    statement.b(3);
                } else {
                    statement.h(data.getType(), 3);
                }

                if (data.getColor() == null) {
                    statement.b(4);
                } else {
                    statement.c(4, data.getColor());
                }

                final int tmp = data.isSelected() ? 1 : 0;
                statement.c(5,tmp);

                if (data.getPublicName() == null) {
                    statement.b(6);
                } else {
                    statement.h(data.getPublicName(), 6);
                }
                return;}

            // QuickResponse
            case 3: {
                final var data = (ModelQuickResponse) entity;
                statement.c(1,data.getId());
                return;
            }

            // QuickResponse
            default: {
                // The id is bound twice, at 1 for SET and at 3 for WHERE, so the key stays the
                // same and only message changes.
                final var data = (ModelQuickResponse) entity;

                statement.c(1,data.getId());

                if (data.getMessage() == null) {
                    statement.b(2);
                } else {
                    statement.h(data.getMessage(), 2);
                }

                statement.c(3,data.getId());

                return;
            }

        }

    }

    @Override
    public final String b() {
        switch (variant){
            case 0:{
                return
                "DELETE FROM `CallLogModel` WHERE `dummyId` = ?";}

            case 1:{
                return
                        "DELETE FROM `Contact` WHERE `id` = ?";}

            case 2:{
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
