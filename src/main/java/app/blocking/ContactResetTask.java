package app.blocking;

import java.util.List;

/**
 * Kind 0 sets resultStatus to TRUE. Any other kind replaces the stored contacts with
 * headerViewModel.loadedContacts.
 */
public final class ContactResetTask implements functions.Action {
    public final Object owner;
    public final int kind;

    public ContactResetTask(Object obj, int i) {
        kind = i;
        owner = obj;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((ContactViewModel) owner).resultStatus.j(Boolean.TRUE);
                return xb.l_2.a;
            default:
                CallUtils callUtils = (CallUtils) owner;
                // Deleting first leaves the table holding exactly the loaded list.
                callUtils.database.getContactDao().deleteAllContact();
                callUtils.database.getContactDao().addAllContacts((List) callUtils.headerViewModel.loadedContacts);
                return xb.l_2.a;
        }
    }
}
