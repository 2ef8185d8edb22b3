/*
 * Runs one contact lookup against the Room contact DAO and stores the result in the shared
 * Ref.ObjectRef holder, where a later task reads it; the kind picks the lookup and invoke always
 * returns Unit.INSTANCE. ContactViewModel creates it with kind 0 for one contact by id and with
 * kinds 1 and 2 for the list matching a simple id.
 */
package app.blocking;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.ContactDatabase;

import java.util.List;

import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContactFetchTask implements Function0 {
    public final String contactId;
    public final ContactDatabase database;
    public final Ref.ObjectRef holder;
    public final int kind;

    public ContactFetchTask(Ref.ObjectRef objectHolder, ContactDatabase contactDatabase, String str, int i) {
        this.kind = i;
        this.holder = objectHolder;
        this.database = contactDatabase;
        this.contactId = str;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The holder gets the DAO result as it is, with no check; ContactUpdateTask kind 1
                // later casts it straight to Contact.
                Contact contactWithId = this.database.getContactDao().getContactWithId(this.contactId);
                this.holder.element = contactWithId;
                return Unit.INSTANCE;
            case 1:
                List<Contact> contactWithSimpleId = this.database.getContactDao().getContactWithSimpleId(this.contactId);
                this.holder.element = contactWithSimpleId;
                return Unit.INSTANCE;
            // Kind 2 and any other unmatched value run the same simple-id query as kind 1, so
            // loadContactNumbers (kind 2) and loadContactSources (kind 1) differ only in the task
            // that reads the holder afterwards.
            default:
                List<Contact> contactsWithSimpleId = this.database.getContactDao().getContactWithSimpleId(this.contactId);
                this.holder.element = contactsWithSimpleId;
                return Unit.INSTANCE;
        }
    }
}
