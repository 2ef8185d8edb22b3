package app.blocking;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;

import java.util.ArrayList;
import java.util.List;

import refs.ObjectHolder;

/**
 * Sends holder.value to one field of owner. The kind decides the field and how the value is cast.
 */
public final class ContactUpdateTask implements functions.Action {
    public final ContactViewModel owner;
    public final ObjectHolder holder;
    public final int kind;

    public ContactUpdateTask(ContactViewModel contactViewModel, ObjectHolder objectHolder, int i) {
        this.kind = i;
        this.owner = contactViewModel;
        this.holder = objectHolder;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.owner.contactsLiveData.j((List) this.holder.value);
                return xb.l_2.a;
            case 1:
                this.owner.updateStatus.j((Contact) this.holder.value);
                return xb.l_2.a;
            case 2:
                this.owner.updateStatus.j((Contact) this.holder.value);
                return xb.l_2.a;
            case 3:
                // Gathers the sources of every contact in the list into one list for
                // starredStatus.
                ArrayList sources = new ArrayList();
                for (Contact contact : (List<Contact>) this.holder.value) {
                    sources.addAll(com.bumptech.glide.d_2.x(contact.getContactSource()));
                }
                this.owner.starredStatus.j(sources);
                return xb.l_2.a;
            case 4:
                ArrayList numbers = new ArrayList();
                for (Contact contact2 : (List<Contact>) this.holder.value) {
                    numbers.addAll(contact2.getContactNumber());
                }
                // Only a non-empty list has a first contact to send, so get(0) is never reached on
                // an empty list.
                if (!((List) this.holder.value).isEmpty()) {
                    this.owner.updateStatus.j((Contact) ((List) this.holder.value).get(0));
                }
                this.owner.groupContacts.j(numbers);
                return xb.l_2.a;
            default:
                this.owner.groupContacts.j((ArrayList) this.holder.value);
                return xb.l_2.a;
        }
    }
}
