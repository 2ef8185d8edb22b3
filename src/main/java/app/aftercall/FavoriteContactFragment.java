/*
 * Shows the favourite contacts in a list and narrows it by a search query. initData has to run
 * before the other hooks: it fetches the activity-scoped ContactsDataLoader and ContactViewModel,
 * opens the shared Room database only when both contact permissions are granted (otherwise it
 * shows the no-access view), and installs the adapter that setListeners and initViews then use.
 * initViews starts the favourites load and reloads whenever saved contact data changes.
 * filterContacts matches the contacts field by names and phone numbers and swaps the adapter items
 * and the visible views.
 */
package app.aftercall;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;

import com.zentarel.phonecontact.phonebook.dialer.R;
import com.zentarel.phonecontact.phonebook.dialer.Activities.MainActivity;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.PhoneNumber;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.HeaderModel;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ListObject;
import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.ContactDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import listeners.AdapterClickListener;
import app.blocking.ContactViewModel;
import app.blocking.ContactHeaderViewModel;
import app.blocking.ContactsDataLoader;
import app.calls.actions.AppDataHolder;
import app.contacts.ui.ContactListAdapter;
import listeners.CallLogListener;
import app.dialog.LiveDataObserver;
import call.dialog.FlagProvider;
import kotlin.collections.CollectionsKt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import kotlin.text.StringsKt;
import versioning.ActionHandler;
import androidx.viewbinding.ViewBindings;
import androidx.room.Room;

public class FavoriteContactFragment extends BaseFragment<AppDataHolder> {
    /**
     * Created in initData; setListeners dereferences it without a null check, so initData must run
     * first.
     */
    public ContactListAdapter adapter;
    public CallLogListener callbackAdapter;
    public AppDataHolder binding;
    /**
     * Stays null without the contact permissions, and initViews then skips loading favourites.
     */
    public ContactDatabase database;
    /**
     * Obtained from the activity's ViewModelProvider, so fragments of the same activity share one
     * instance.
     */
    public ContactsDataLoader viewModel;
    /**
     * Source list for filterContacts; it starts as an empty list, so a search before any load
     * finds nothing.
     */
    public List contacts = CollectionsKt.emptyList();

    @Override
    public final void setListeners() {
        ContactListAdapter adapter = this.adapter;
        adapter.clickListener = new AdapterClickListener(this, 11);
        adapter.actionHandler = new ActionHandler(this, 13);
        // Observes with this fragment as lifecycle owner, so updates stop once it is destroyed.
        this.viewModel.contactList.observe(this, new ContactChangeObserver(this, 1));
    }

    @Override
    public final void initViews() {
        this.viewModel.contactUpdates.observe(this, new LiveDataObserver(this, 4));
        // The starred contacts are read once the observer is in place (no database without the
        // contact permissions).
        if (this.database != null) {
            this.viewModel.loadFavorites(this.database);
        }
        // Read again each time a contacts load has written Room: on the first start Room is still
        // empty above, and a star change or a delete reaches Room through the contacts reload.
        ContactHeaderViewModel.savedLiveData.observe(this, new ContactChangeObserver(this, 2));
    }

    @Override
    public final void initData() {
        FragmentActivity g = getActivity();
        this.viewModel = (ContactsDataLoader) new ViewModelProvider((ViewModelStoreOwner) g).get(ContactsDataLoader.class);
        ContactViewModel contactViewModel = (ContactViewModel) new ViewModelProvider((ViewModelStoreOwner) g).get(ContactViewModel.class);
        // Both read and write contact permissions are needed; if either is missing, the no-access
        // view is shown and the database is not opened.
        if (FlagProvider.hasPermissions(requireActivity(), new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"})) {
            ((LinearLayout) this.binding.secondary).setVisibility(View.GONE);
            FragmentActivity host = getActivity();
            // Lazily creates the shared database instance with double-checked locking
            ContactDatabase instance = ContactDatabase.instance;
            if (instance == null) {
                synchronized (ContactDatabase.lock) {
                    // Read again under the lock so a thread that waited here reuses the instance
                    // another thread just built instead of building a second one.
                    instance = ContactDatabase.instance;
                    if (instance == null) {
                        RoomDatabase.Builder builder = Room.databaseBuilder(host, ContactDatabase.class, "ContactDb.db");
                        // With no migration available, a schema version change wipes and recreates
                        // the database rather than failing; allowMainThreadQueries lets the UI
                        // thread query it without Room throwing.
                        builder.fallbackToDestructiveMigration();
                        builder.allowMainThreadQueries();
                        instance = ContactDatabase.instance = (ContactDatabase) builder.build();
                    }
                }
            }
            this.database = instance;
        } else {
            ((LinearLayout) this.binding.secondary).setVisibility(View.VISIBLE);
            // The host may not be a MainActivity. Any failure while hiding the top bar is logged
            // and the screen carries on.
            // The top bar is the loader over the pages (progressBar), which the favourites load
            // hides as well (LiveDataObserver 4); the toolbar stays.
            try {
                ((MainActivity) getActivity()).binding.searchLoader.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        FragmentActivity owner = requireActivity();
        ContactListAdapter contactListAdapter = new ContactListAdapter(1);
        // Both lists start empty; filterContacts later replaces items with the matches or with the
        // full contacts list.
        contactListAdapter.items = new ArrayList<>();
        contactListAdapter.selectedContacts = new ArrayList<>();
        contactListAdapter.owner = owner;
        contactListAdapter.activity = contactViewModel;
        this.adapter = contactListAdapter;
        ((RecyclerView) this.binding.quaternary).setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        ((RecyclerView) this.binding.quaternary).setAdapter(this.adapter);
    }

    @Override
    public final AppDataHolder createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.fragment_favorite_contact, null, false);
        // i holds the id being looked up, so the exception below names the first required view
        // that is missing.
        int i = R.id.noAccess;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.noAccess);
        if (linearLayout != null) {
            i = R.id.noData;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.noData);
            if (linearLayout2 != null) {
                i = R.id.rcvContactList;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rcvContactList);
                if (recyclerView != null) {
                    // The binding is also kept in the binding field, which the other methods read.
                    return this.binding = new AppDataHolder((RelativeLayout) inflate, linearLayout, linearLayout2, recyclerView, 22);
                }
            }
        }
        // Reached when any required child is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public final void filterContacts(String query) {
        ArrayList filteredList = new ArrayList<>();
        nextItem:
        for (ListObject listObject : (List<ListObject>) this.contacts) {
            // Items of type 3 never reach the result: for a null query the equals test fails and
            // is negated, and any other query is non-null, so the condition always holds.
            if (listObject.getType() == 3 && (!StringsKt.equals(query, "", false) || query != null)) {
                continue;
            }
            Contact contact;
            // Type 1 items are contacts themselves; any other remaining type is treated as a
            // HeaderModel, and its wrapped contact is matched.
            if (listObject.getType() == 1) {
                contact = (Contact) listObject;
            } else {
                contact = ((HeaderModel) listObject).getMContact();
            }
            // Matches name fields first, then normalized numbers, then raw numbers
            matched:
            {
                // First names match ignoring case, since both sides are lower-cased with
                // Locale.ROOT, while surname and middle name must match case exactly. For the
                // query "lee", first name "Leena" matches, but surname "Lee" alone does not.
                if (!StringsKt.contains(contact.getFirstNameOriginal().toLowerCase(Locale.ROOT), String.valueOf(query).toLowerCase(Locale.ROOT), false)
                        && !StringsKt.contains(contact.getSurName(), String.valueOf(query), false)
                        && !StringsKt.contains(contact.getMiddleName(), String.valueOf(query), false)
                        && !StringsKt.contains(contact.getMiddleName(), String.valueOf(query), false)
                        && !StringsKt.contains(contact.getMiddleName(), String.valueOf(query), false)) {
                    // No name matched, so the phone numbers are tried, normalized forms first.
                    ArrayList<PhoneNumber> contactNumber = contact.getContactNumber();
                    normalizedSearch:
                    {
                        if (contactNumber != null && !contactNumber.isEmpty()) {
                            Iterator<PhoneNumber> iterator = contactNumber.iterator();
                            // Loops until a normalized number contains the query, which jumps to
                            // matched and keeps the item; running out of numbers breaks out to the
                            // raw-value search.
                            do {
                                if (!iterator.hasNext()) {
                                    break normalizedSearch;
                                }
                            } while (!StringsKt.contains(iterator.next().getNormalizedNumber(), String.valueOf(query), false));
                            break matched;
                        }
                    }
                    ArrayList<PhoneNumber> contactNumber2 = contact.getContactNumber();
                    // A contact without numbers cannot match by number and is dropped.
                    if (contactNumber2 == null || contactNumber2.isEmpty()) {
                        continue;
                    }
                    Iterator<PhoneNumber> numberIterator = contactNumber2.iterator();
                    // The first raw value that contains the query ends the loop and falls through
                    // to the add; if none matches, the next item is tried.
                    do {
                        if (!numberIterator.hasNext()) {
                            continue nextItem;
                        }
                    } while (!StringsKt.contains(numberIterator.next().getValue(), String.valueOf(query), false));
                }
            }
            // Reached only when a name, a normalized number or a raw number matched.
            filteredList.add(listObject);
        }
        ((LinearLayout) this.binding.secondary).setVisibility(View.GONE);
        // A non-empty query shows the matches, or the empty view when there are none; a null or
        // empty query restores the full list.
        if (query != null && !query.isEmpty()) {
            if (!filteredList.isEmpty()) {
                ((LinearLayout) this.binding.tertiary).setVisibility(View.GONE);
                ((RecyclerView) this.binding.quaternary).setVisibility(View.VISIBLE);
                ContactListAdapter contactListAdapter = this.adapter;
                if (contactListAdapter != null) {
                    // The adapter gets the query along with the matches; a query with no matches
                    // leaves the adapter's previous items in place but hides the list.
                    contactListAdapter.items = filteredList;
                    contactListAdapter.query = query;
                    contactListAdapter.notifyDataSetChanged();
                }
            } else if (baseBinding != null) {
                ((LinearLayout) this.binding.tertiary).setVisibility(View.VISIBLE);
                ((RecyclerView) this.binding.quaternary).setVisibility(View.GONE);
            }
        } else if (baseBinding != null) {
            ContactListAdapter contactListAdapter2 = this.adapter;
            if (contactListAdapter2 != null) {
                List list2 = this.contacts;
                if (list2 != null) {
                    contactListAdapter2.items = list2;
                    contactListAdapter2.query = "";
                    contactListAdapter2.notifyDataSetChanged();
                }
            }
            List list3 = this.contacts;
            boolean hasContacts = list3 != null;
            if (!list3.isEmpty() & hasContacts) {
                ((LinearLayout) this.binding.tertiary).setVisibility(View.GONE);
                ((RecyclerView) this.binding.quaternary).setVisibility(View.VISIBLE);
            } else {
                ((LinearLayout) this.binding.tertiary).setVisibility(View.VISIBLE);
                ((RecyclerView) this.binding.quaternary).setVisibility(View.GONE);
            }
        }
    }
}
