/*
 * Kotlin callback that receives a loaded contact list and, when the list is not empty, stores it
 * in the target's contacts field; an empty list leaves the previous value in place. Both branches
 * return Unit.INSTANCE because Function1 must produce a result.
 */
package app.aftercall;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityDial;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Stores a freshly loaded contact list on the target. Mode 0 treats the target as a DialFragment
 * and any other mode as an ActivityDial, so the mode must match the object passed in.
 */
public final class ContactListUpdater implements Function1 {
    public final int mode;
    public final Object target;

    public ContactListUpdater(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                List list = (List) obj;
                // The list is stored as-is through an ArrayList cast, so passing any other List
                // implementation throws ClassCastException.
                if (!list.isEmpty()) {
                    ((DialFragment) this.target).allContacts = (ArrayList) list;
                    ArrayList arrayList = new ArrayList<>();
                    for (Contact contact : (List<Contact>) list) {
                        if (!contact.getContactNumber().isEmpty()) {
                            arrayList.add(contact);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                List list2 = (List) obj;
                // Same steps as mode 0, but the list goes into the activity's contacts field.
                if (!list2.isEmpty()) {
                    ((ActivityDial) this.target).contacts = (ArrayList) list2;
                    ArrayList arrayList2 = new ArrayList<>();
                    for (Contact contact : (List<Contact>) list2) {
                        if (!contact.getContactNumber().isEmpty()) {
                            arrayList2.add(contact);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
