/*
 * Runs the contact screens' loads on one pattern. Each call makes a fresh holder, has one task
 * fill it and another read it into a LiveData field, and passes both to f5_2.q with the view
 * model's scope and a NoOpTask. The pairings are: fetch 0 with update 1, fetch 2 with update 4,
 * fetch 1 with update 3, star 0 with update 5, star 1 with DebouncedTask kind 1, and the starred
 * write with ContactResetTask kind 0. A new holder per call keeps overlapping loads from sharing
 * results.
 */
package app.blocking;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlin.collections.CollectionsKt;

import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.ContactDatabase;
import com.google.android.gms.internal.measurement.f5_2;

import java.util.ArrayList;
import java.util.List;

import app.dialer.handlers.ContactNumbersCallback;
import kotlin.jvm.internal.Ref;

public final class ContactViewModel extends ViewModel {
    public final MutableLiveData contactsLiveData = new MutableLiveData();
    public final MutableLiveData contactsBySimpleId = new MutableLiveData();
    public final MutableLiveData groupContacts = new MutableLiveData();
    public final MutableLiveData resultStatus = new MutableLiveData();
    public final MutableLiveData starredStatus = new MutableLiveData();
    public final MutableLiveData updateStatus = new MutableLiveData();
    /** The history screen's name for starredStatus (the sources loadContactsBySimpleId finds). */
    public final MutableLiveData resultLiveData = starredStatus;

    /** The history screen's name for loadContactSources: the sources of the contacts with that simple id. */
    public final void loadContactsBySimpleId(ContactDatabase contactDatabase, String simpleId) {
        loadContactSources(contactDatabase, simpleId);
    }

    /**
     * Fetch kind 0 loads one contact by id; update kind 1 sends it (or null) to updateStatus.
     */
    public final void loadContactWithId(ContactDatabase contactDatabase, String contactId) {
        // The holder starts as null here; the fetch sets it to the DAO result, which update kind 1
        // casts to Contact.
        Ref.ObjectRef holder = new Ref.ObjectRef();
        f5_2.q(ViewModelKt.getViewModelScope(this),
                new NoOpTask(11),
                new ContactFetchTask(holder, contactDatabase, contactId, 0),
                new ContactUpdateTask(this, holder, 1));
    }

    /**
     * This is the Room path. Despite its name, contactId is matched as a simple id: the numbers of
     * every matching contact go to groupContacts, and the first contact goes to updateStatus.
     */
    public final void loadContactNumbers(ContactDatabase contactDatabase, String contactId) {
        Ref.ObjectRef holder = new Ref.ObjectRef();
        holder.element = CollectionsKt.emptyList();
        f5_2.q(ViewModelKt.getViewModelScope(this),
                new NoOpTask(15),
                new ContactFetchTask(holder, contactDatabase, contactId, 2),
                new ContactUpdateTask(this, holder, 4));
    }

    public final void loadContactSources(ContactDatabase contactDatabase, String contactId) {
        Ref.ObjectRef holder = new Ref.ObjectRef();
        holder.element = CollectionsKt.emptyList();
        f5_2.q(ViewModelKt.getViewModelScope(this),
                new NoOpTask(14),
                new ContactFetchTask(holder, contactDatabase, contactId, 1),
                new ContactUpdateTask(this, holder, 3));
    }

    public final void loadGroupContacts(Context context, int i) {
        Ref.ObjectRef holder = new Ref.ObjectRef();
        // A new empty ArrayList, so a group load that finds nothing still posts an empty list to
        // groupContacts.
        holder.element = new ArrayList();
        f5_2.q(ViewModelKt.getViewModelScope(this),
                new NoOpTask(17),
                new ContactStarTask(context, i, holder, 0),
                new ContactUpdateTask(this, holder, 5));
    }

    public final void loadGroupContactsWithCallback(Context context, int i, ContactNumbersCallback contactNumbersCallback) {
        Ref.ObjectRef holder = new Ref.ObjectRef();
        holder.element = new ArrayList();
        // The callback receives the numbers first, and groupContacts gets the same list after.
        f5_2.q(ViewModelKt.getViewModelScope(this),
                new NoOpTask(18),
                new ContactStarTask(context, i, holder, 1),
                new DebouncedTask(this, contactNumbersCallback, holder));
    }

    /**
     * The list holds the contacts to change and i holds the starred value. The write catches its
     * own errors and returns normally, so to the next task a failed batch looks the same as a
     * successful one.
     */
    public final void updateStarred(Context context, List list, int i) {
        f5_2.q(ViewModelKt.getViewModelScope(this),
                new NoOpTask(12),
                new ContactStarTask(context, list, i),
                new ContactResetTask(this, 0));
    }

    /**
     * The numbers of one contact (raw contact id) for the speed-dial screen: the same load as
     * loadGroupContactsWithCallback, the callback gets the numbers.
     */
    public final void loadContactNumbers(Context context, int contactId, ContactNumbersCallback contactNumbersCallback) {
        // Goes through the contacts provider group load, unlike the ContactDatabase overload,
        // which reads Room.
        loadGroupContactsWithCallback(context, contactId, contactNumbersCallback);
    }

    /** updateStarred under the name ContactInfoActions calls. */
    public final void setStarred(Context context, List list, int i) {
        updateStarred(context, list, i);
    }
}
