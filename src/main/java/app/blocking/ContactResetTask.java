/*
 * Completion step for two flows. Kind 0 marks a ContactViewModel's resultStatus TRUE after
 * updateStarred. Other kinds clear Room's contact table and refill it from the CallUtils header
 * view model's loadedContacts, deleting first so that only that list remains.
 */
package app.blocking;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContactResetTask implements Function0 {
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
                ((ContactViewModel) owner).resultStatus.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                CallUtils callUtils = (CallUtils) owner;
                callUtils.database.getContactDao().deleteAllContact();
                callUtils.database.getContactDao().addAllContacts((List) callUtils.headerViewModel.loadedContacts);
                return Unit.INSTANCE;
        }
    }
}
