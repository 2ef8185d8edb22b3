/*
 * Loads the device contacts for ContactHeaderViewModel in two passes, and the constructor used
 * picks the pass. Kind 0 fills the view model's accountSources from Room. Kind 1 reads the
 * contacts of those sources, starts the header build and replaces Room's contact table with them.
 * ContactHeaderViewModel.loadContacts hands the kind 0 runnable and then the kind 1 runnable to
 * f5_2.p. Kind 1 reads the accountSources that kind 0 leaves, so it needs kind 0 to have finished.
 * Both kinds work through the owner's fields rather than returning anything.
 */
package app.blocking;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;
import com.zentarel.phonecontact.phonebook.dialer.Utils.call.models.MyContactsContentProvider;

import accounts.ContactSourceLoader;
import helpers.ContactsChangedEvent;
import org.greenrobot.eventbus.EventBus;

import kotlin.collections.CollectionsKt;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.ContactSource;
import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.ContactDatabase;
import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.dao.ContactDAO;
import com.google.android.gms.internal.measurement.f5_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ContactLoadRunnable implements Runnable {
    public final Context context;
    public final ContactDatabase database;
    public final ContactHeaderViewModel owner;
    public final int kind;

    /**
     * Kind 0. The two constructors differ only in argument order, and that order is what selects
     * the kind.
     */
    public ContactLoadRunnable(ContactHeaderViewModel contactHeaderViewModel, ContactDatabase contactDatabase, Context context) {
        this.kind = 0;
        this.owner = contactHeaderViewModel;
        this.database = contactDatabase;
        this.context = context;
    }

    public ContactLoadRunnable(ContactHeaderViewModel contactHeaderViewModel, Context context, ContactDatabase contactDatabase) {
        this.kind = 1;
        this.owner = contactHeaderViewModel;
        this.context = context;
        this.database = contactDatabase;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                List<ContactSource> allAccounts = database.getContactSourcesDao().getAllAccounts();
                if (!allAccounts.isEmpty()) {
                    // Only a non-empty DAO result replaces accountSources, so an empty read keeps
                    // whatever list the view model already holds.
                    this.owner.accountSources = (ArrayList) allAccounts;
                }
                // When no sources are known yet, ContactSourceLoader.loadSources is run with the
                // context and the DAO, and then the DAO is read again below.
                if (this.owner.accountSources.isEmpty()) {
                    ArrayList arrayList = new ArrayList();
                    for (ContactSource contactSource : (ArrayList<ContactSource>) new ContactSourceLoader().loadSources(this.context, database.getContactSourcesDao())) {
                        if (!Intrinsics.areEqual(contactSource.getName(), "")) {
                            arrayList.add(contactSource);
                        }
                    }
                    String.valueOf(arrayList.size());
                }
                // The second read happens only when the first one was empty. A non-empty result
                // becomes accountSources; otherwise the list stays as it was, which is empty for a
                // new view model.
                if (allAccounts.isEmpty()) {
                    allAccounts = database.getContactSourcesDao().getAllAccounts();
                }
                if (!allAccounts.isEmpty()) {
                    this.owner.accountSources = (ArrayList) allAccounts;
                }
                return;
            default:
                Context appContext = this.context;
                ContactHeaderViewModel contactHeaderViewModel = this.owner;
                try {
                    ArrayList accountSources = contactHeaderViewModel.accountSources;
                    // The source names select which accounts MyContactsContentProvider reads; for
                    // example, sources named A and B give [A, B]. An empty accountSources gives
                    // the provider an empty name list.
                    ArrayList sourceNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(accountSources, 10));
                    for (ContactSource accountSource : (ArrayList<ContactSource>) accountSources) {
                        sourceNames.add(accountSource.getName());
                    }
                    List sourceNameList = CollectionsKt.toMutableList(sourceNames);
                    contactHeaderViewModel.loadedContacts = new MyContactsContentProvider(appContext, (ArrayList) sourceNameList).getContacts();
                    // Contacts grouped by their simple id.
                    LinkedHashMap contactsById = new LinkedHashMap();
                    // For example, contacts with simple ids 7, 3, 7 give {7=[first, third],
                    // 3=[second]}, because LinkedHashMap keeps the order in which each id was
                    // first seen.
                    for (Contact contact : (ArrayList<Contact>) contactHeaderViewModel.loadedContacts) {
                        Integer contactIdSimple = contact.getContactIdSimple();
                        Object group = contactsById.get(contactIdSimple);
                        if (group == null) {
                            group = new ArrayList();
                            contactsById.put(contactIdSimple, group);
                        }
                        ((List) group).add(contact);
                    }
                    LinkedHashMap headerMap = new LinkedHashMap();
                    // The holder starts as an empty list rather than null. ContactHeaderTask and
                    // the kind 2 DebouncedTask share it, and that DebouncedTask posts
                    // holder.element to headersLiveData and casts appContext to Activity, so the
                    // context here must be an Activity.
                    Ref.ObjectRef holder = new Ref.ObjectRef();
                    holder.element = CollectionsKt.emptyList();
                    f5_2.q(ViewModelKt.getViewModelScope(contactHeaderViewModel),
                            new NoOpTask(19),
                            new ContactHeaderTask(contactHeaderViewModel, appContext, database, headerMap, holder),
                            new DebouncedTask(contactHeaderViewModel, appContext, holder));
                    // Room is cleared before the insert so the table ends up holding exactly
                    // loadedContacts; in the other order the new rows would be deleted as well.
                    // The second callback calls LiveData.setValue, which must be made on the main
                    // thread.
                    f5_2.p(() -> { ContactDAO dao = database.getContactDao(); dao.deleteAllContact(); dao.addAllContacts(contactHeaderViewModel.loadedContacts); }, () -> {
                        ContactHeaderViewModel.savedLiveData.setValue(Boolean.TRUE);
                        // The keypad tab loads its contacts from Room, so it is told that Room now holds them.
                        EventBus.getDefault().post(new ContactsChangedEvent());
                    });
                    return;
                } catch (Exception exception) {
                    exception.printStackTrace();
                    return;
                }
        }
    }
}
