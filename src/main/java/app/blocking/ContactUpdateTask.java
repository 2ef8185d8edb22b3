/*
 * Delivers a result that an earlier task left in the shared holder to one of ContactViewModel's
 * LiveData fields; the kind chooses the field and the shape of the value. It calls
 * LiveData.setValue, so it has to run on the main thread, after the task that fills the holder.
 */
package app.blocking;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

public final class ContactUpdateTask implements Function0 {
    public final ContactViewModel owner;
    public final Ref.ObjectRef holder;
    public final int kind;

    public ContactUpdateTask(ContactViewModel contactViewModel, Ref.ObjectRef objectHolder, int i) {
        this.kind = i;
        this.owner = contactViewModel;
        this.holder = objectHolder;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.owner.contactsLiveData.setValue((List) this.holder.element);
                return Unit.INSTANCE;
            case 1:
                this.owner.updateStatus.setValue((Contact) this.holder.element);
                return Unit.INSTANCE;
            case 2:
                this.owner.updateStatus.setValue((Contact) this.holder.element);
                return Unit.INSTANCE;
            case 3:
                // One source per contact, in contact order and with repeats kept; for example,
                // three contacts from two accounts give three entries.
                ArrayList sources = new ArrayList();
                for (Contact contact : (List<Contact>) this.holder.element) {
                    sources.addAll(CollectionsKt.listOf(contact.getContactSource()));
                }
                this.owner.starredStatus.setValue(sources);
                return Unit.INSTANCE;
            case 4:
                ArrayList numbers = new ArrayList();
                for (Contact contact2 : (List<Contact>) this.holder.element) {
                    numbers.addAll(contact2.getContactNumber());
                }
                // The first contact goes to updateStatus before the numbers of all contacts reach
                // groupContacts. An empty list posts only an empty number list.
                if (!((List) this.holder.element).isEmpty()) {
                    this.owner.updateStatus.setValue((Contact) ((List) this.holder.element).get(0));
                }
                this.owner.groupContacts.setValue(numbers);
                return Unit.INSTANCE;
            // Covers kind 5 and any other value; the holder must hold an ArrayList or null.
            default:
                this.owner.groupContacts.setValue((ArrayList) this.holder.element);
                return Unit.INSTANCE;
        }
    }
}
