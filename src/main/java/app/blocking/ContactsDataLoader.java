package app.blocking;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.internal.measurement.f5_2;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.ContactDatabase;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/**
 * View model of the favorites tab: contactUpdates gets the starred contacts of the Room database,
 * contactList the Boolean result of a delete of selected favorites (LiveDataUpdater case 11).
 */
public final class ContactsDataLoader extends ViewModel {
    public final MutableLiveData contactList = new MutableLiveData();
    public final MutableLiveData contactUpdates = new MutableLiveData();

    /** Reads the starred contacts in the background and publishes them (LiveDataUpdater case 10). */
    public final void loadFavorites(ContactDatabase contactDatabase) {
        Ref.ObjectRef holder = new Ref.ObjectRef();
        holder.element = new ArrayList();
        f5_2.q(ViewModelKt.getViewModelScope(this),
                new NoOpTask(13),
                () -> {
                    ArrayList starred = new ArrayList();
                    for (Contact contact : (List<Contact>) contactDatabase.getContactDao().getAllContacts()) {
                        if (contact.getContactIsStared()) {
                            starred.add(contact);
                        }
                    }
                    holder.element = starred;
                    return Unit.INSTANCE;
                },
                new LiveDataUpdater(this, holder, 10));
    }
}
