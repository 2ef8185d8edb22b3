package app.blocking;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.ContactDatabase;

import java.util.List;

import refs.ObjectHolder;

/**
 * Fills holder from the contact DAO: kind 0 stores a single Contact by id, and any other kind
 * stores the list that matches the simple id.
 */
public final class ContactFetchTask implements functions.Action {
    public final String contactId;
    public final ContactDatabase database;
    public final ObjectHolder holder;
    public final int kind;

    public ContactFetchTask(ObjectHolder objectHolder, ContactDatabase contactDatabase, String str, int i) {
        this.kind = i;
        this.holder = objectHolder;
        this.database = contactDatabase;
        this.contactId = str;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                Contact contactWithId = this.database.getContactDao().getContactWithId(this.contactId);
                this.holder.value = contactWithId;
                return xb.l_2.a;
            case 1:
                List<Contact> contactWithSimpleId = this.database.getContactDao().getContactWithSimpleId(this.contactId);
                this.holder.value = contactWithSimpleId;
                return xb.l_2.a;
            // Runs the same query as kind 1.
            default:
                List<Contact> contactsWithSimpleId = this.database.getContactDao().getContactWithSimpleId(this.contactId);
                this.holder.value = contactsWithSimpleId;
                return xb.l_2.a;
        }
    }
}
