/*
 * Shows the device contacts in a list once READ_CONTACTS and WRITE_CONTACTS are both granted.
 * loadContacts gets the shared Room ContactDatabase and asks the activity-scoped
 * ContactHeaderViewModel to load. It then watches three of the view model's LiveData streams and
 * registers a content observer on the system contacts. filterContacts narrows the stored
 * contactList by name or number and pushes the result into contactAdapter. It then switches
 * between the list, the no-result panel and the permission panel. dataLoaded keeps the header
 * setup in onResume to one run per view.
 */
package app.aftercall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;

import versioning.ActionHandler;
import app.contacts.ui.ContactsTabAdapter;
import app.dialer.handlers.MainActivityCallback;
import com.zentarel.phonecontact.phonebook.dialer.Activities.MainActivity;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.PhoneNumber;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.HeaderModel;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ListObject;
import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.ContactDatabase;
import com.zentarel.phonecontact.phonebook.dialer.MyApplication;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pluscubed.recyclerfastscroll.RecyclerFastScroller;

import app.ui.binding.ContactListBinding;
import kotlin.collections.CollectionsKt;
import app.bridge.Delegate;
import listeners.AdapterClickListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import listeners.CallLogListener;
import observers.ContactObserverWrapper;
import androidx.lifecycle.ViewModelProvider;
import utils.AdapterItemDecoration;
import call.dialog.FlagProvider;
import app.blocking.ContactHeaderViewModel;
import androidx.viewbinding.ViewBindings;
import androidx.room.Room;

/**
 * Contacts list screen. binding is set only by createBinding and contactAdapter only by
 * initData; other methods use them unchecked, and only filterContacts tolerates a null
 * adapter.
 */
public class ContactsFragment extends BaseFragment<ContactListBinding> {
    public ContactListBinding binding;
    public ContactsTabAdapter contactAdapter;
    /**
     * Full, unfiltered list of ListObject rows (contacts and headers); filterContacts searches it
     * and restores the adapter from a copy of it when the query is empty.
     */
    public List contactList;
    public ContactHeaderViewModel viewModel;
    /**
     * Set true by onResume after its one-time setup, cleared by onViewCreated on restore, and
     * written to the state bundle.
     */
    public boolean dataLoaded;
    /**
     * Read by ContactsLiveDataObserver to push the contact count into the activity's drawer; when
     * null, that step is skipped.
     */
    public MainActivityCallback mainActivityRef;
    public MainActivityCallback pendingActivityRef;
    /**
     * Copied from the ContactDatabase.instance singleton in loadContacts and handed to the view
     * model on each load.
     */
    public ContactDatabase contactDatabase;

    /**
     * Run by ContactsLiveDataObserver type 0 when contactsLiveData emits true; if it is null, the
     * not-deleted toast shows instead.
     */
    public CallLogListener deleteCallback;

    /**
     * Kept so loadContacts can unregister the previous observer before registering a new one, and
     * so onDestroyView can unregister it.
     */
    private ContactObserverWrapper contactObserver;

    /**
     * Starts with contactList as CollectionsKt.emptyList() and dataLoaded false, so the one-time setup
     * in x runs on its first qualifying call.
     */
    public ContactsFragment() {
        contactList = CollectionsKt.emptyList();
        dataLoaded = false;
    }

    // Leaves every field at its default value.
    public ContactsFragment(int ignored) {}

    /**
     * contactAdapter must already exist from initData, or setting its listeners throws.
     * Types 0–4 pick the action inside ContactsClickListener.
     */
    @Override
    public final void setListeners() {
        binding.secondText.setOnClickListener(new ContactsClickListener(this, 0));
        contactAdapter.fragmentBinding = new Delegate(this, 17);
        contactAdapter.selectionListener = new ActionHandler(this, 12);
        binding.thirdImage.setOnClickListener(new ContactsClickListener(this, 1));
        binding.fourthImage.setOnClickListener(new ContactsClickListener(this, 2));
        binding.secondImage.setOnClickListener(new ContactsClickListener(this, 3));
        binding.clearButton.setOnClickListener(new ContactsClickListener(this, 4));
    }

    /**
     * The values 8 and 0 are View.GONE and View.VISIBLE. Without both permissions only
     * headerLayout is shown and no load starts; otherwise loadContacts does the work.
     */
    @Override
    public final void initViews() {
        if (!FlagProvider.hasPermissions(requireActivity(), new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"})) {
            binding.progressBar.setVisibility(8);
            binding.headerLayout.setVisibility(0);
            binding.extraLayout.setVisibility(8);
            binding.recyclerView.setVisibility(8);
        } else {
            loadContacts();
        }
    }

    /**
     * Builds a new adapter on each call; setListeners and filterContacts use this instance, so
     * this must run before them. A one-column GridLayoutManager lays the rows out as a vertical
     * list.
     */
    @Override
    public final void initData() {
        contactAdapter = new ContactsTabAdapter(requireContext());
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 1));
        binding.recyclerView.setAdapter(contactAdapter);
        binding.recyclerView.addItemDecoration(new AdapterItemDecoration(contactAdapter));
        // The fast scroller is pointed at the list; it follows the list's scrolling and adapter.
        RecyclerFastScroller recyclerFastScroller = binding.fastScroller;
        RecyclerView recyclerView = binding.recyclerView;
        recyclerFastScroller.attachRecyclerView(recyclerView);
    }

    /**
     * Inflates fragment_contacts with no parent and checks each required child in turn. missingId
     * always holds the ID being checked, so the first absent view is the one named in the
     * exception at the end. The collapsing toolbar is checked for presence but not kept in the
     * binding.
     */
    @Override
    public final ContactListBinding createBinding() {
        View inflate = getLayoutInflater().inflate(com.zentarel.phonecontact.phonebook.dialer.R.layout.fragment_contacts, null, false);
        int missingId = com.zentarel.phonecontact.phonebook.dialer.R.id.appbar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(inflate, com.zentarel.phonecontact.phonebook.dialer.R.id.appbar);
        if (appBarLayout != null) {
            missingId = com.zentarel.phonecontact.phonebook.dialer.R.id.fastScroller;
            RecyclerFastScroller recyclerFastScroller = (RecyclerFastScroller) ViewBindings.findChildViewById(inflate, com.zentarel.phonecontact.phonebook.dialer.R.id.fastScroller);
            if (recyclerFastScroller != null) {
                missingId = com.zentarel.phonecontact.phonebook.dialer.R.id.ivAddContact;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, com.zentarel.phonecontact.phonebook.dialer.R.id.ivAddContact);
                if (appCompatImageView != null) {
                    missingId = com.zentarel.phonecontact.phonebook.dialer.R.id.ivMore;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, com.zentarel.phonecontact.phonebook.dialer.R.id.ivMore);
                    if (appCompatImageView2 != null) {
                        missingId = com.zentarel.phonecontact.phonebook.dialer.R.id.ivPremium;
                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, com.zentarel.phonecontact.phonebook.dialer.R.id.ivPremium);
                        if (appCompatImageView3 != null) {
                            missingId = com.zentarel.phonecontact.phonebook.dialer.R.id.ivSearch;
                            AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, com.zentarel.phonecontact.phonebook.dialer.R.id.ivSearch);
                            if (appCompatImageView4 != null) {
                                missingId = com.zentarel.phonecontact.phonebook.dialer.R.id.llDots;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, com.zentarel.phonecontact.phonebook.dialer.R.id.llDots);
                                if (linearLayout != null) {
                                    missingId = com.zentarel.phonecontact.phonebook.dialer.R.id.loadingBar;
                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, com.zentarel.phonecontact.phonebook.dialer.R.id.loadingBar);
                                    if (progressBar != null) {
                                        missingId = com.zentarel.phonecontact.phonebook.dialer.R.id.noAccess;
                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, com.zentarel.phonecontact.phonebook.dialer.R.id.noAccess);
                                        if (linearLayout2 != null) {
                                            missingId = com.zentarel.phonecontact.phonebook.dialer.R.id.noData;
                                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, com.zentarel.phonecontact.phonebook.dialer.R.id.noData);
                                            if (linearLayout3 != null) {
                                                missingId = com.zentarel.phonecontact.phonebook.dialer.R.id.rcvContactList;
                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, com.zentarel.phonecontact.phonebook.dialer.R.id.rcvContactList);
                                                if (recyclerView != null) {
                                                    missingId = com.zentarel.phonecontact.phonebook.dialer.R.id.toolBar;
                                                    if (((CollapsingToolbarLayout) ViewBindings.findChildViewById(inflate, com.zentarel.phonecontact.phonebook.dialer.R.id.toolBar)) != null) {
                                                        missingId = com.zentarel.phonecontact.phonebook.dialer.R.id.tvContactCount;
                                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, com.zentarel.phonecontact.phonebook.dialer.R.id.tvContactCount);
                                                        if (textView != null) {
                                                            missingId = com.zentarel.phonecontact.phonebook.dialer.R.id.tvRequestAccess;
                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, com.zentarel.phonecontact.phonebook.dialer.R.id.tvRequestAccess);
                                                            if (textView2 != null) {
                                                                // The root view is cast to CoordinatorLayout, so the
                                                                // layout's top view must be one.
                                                                binding = new ContactListBinding((CoordinatorLayout) inflate, appBarLayout, recyclerFastScroller, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, linearLayout, progressBar, linearLayout2, linearLayout3, recyclerView, textView, textView2);
                                                                return binding;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; getResourceName turns
        // missingId into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Needs the permissions already granted; initViews calls it only in that case.
     */
    public final void loadContacts() {
        // The view model is scoped to the activity, so it outlives this fragment's view and is
        // reused when loadContacts runs again.
        if (viewModel == null) {
            viewModel = (ContactHeaderViewModel) new ViewModelProvider((ViewModelStoreOwner) getActivity()).get(ContactHeaderViewModel.class);
        }
        Context context = requireContext();
        // Double-checked locking: the first read skips the lock once the singleton exists, and the
        // second read inside the lock stops two threads from each building a database.
        ContactDatabase contactDatabase1 = ContactDatabase.instance;
        if (contactDatabase1 == null) {
            synchronized (ContactDatabase.lock) {
                contactDatabase1 = ContactDatabase.instance;
                if (contactDatabase1 == null) {
                    RoomDatabase.Builder builder = Room.databaseBuilder(context, ContactDatabase.class, "ContactDb.db");
                    // Schema changes without a migration make Room drop and rebuild the tables,
                    // and main-thread queries are allowed for callers on the UI thread.
                    builder.fallbackToDestructiveMigration();
                    builder.allowMainThreadQueries();
                    ContactDatabase contactDatabase2 = (ContactDatabase) builder.build();
                    ContactDatabase.instance = contactDatabase2;
                    contactDatabase1 = contactDatabase2;
                }
            }
        }
        contactDatabase = contactDatabase1;
        // Each observer is tied to this fragment's lifecycle. The one on contactsLiveData takes
        // Boolean values, while statusLiveData takes Integer counts, as the observer types 0 and 1
        // expect.
        viewModel.contactsLiveData.observe(this, new ContactsLiveDataObserver(this, 0));
        // Hides the permission panel and shows progress before the view model is asked to load.
        binding.headerLayout.setVisibility(8);
        binding.progressBar.setVisibility(0);
        viewModel.loadContacts(requireContext(), contactDatabase);
        viewModel.headersLiveData.observe(this, new ContactChangeObserver(this, 0));
        viewModel.statusLiveData.observe(this, new ContactsLiveDataObserver(this, 1));
        // Any failure while registering the content observer is printed, and the contacts already
        // requested still load.
        try {
            Context activityContext = getActivity();
            if (activityContext != null) {
                // Unregistering the old observer first keeps a single registration across repeated
                // loads.
                if (contactObserver != null) {
                    activityContext.getContentResolver().unregisterContentObserver(contactObserver);
                }
                contactObserver = new ContactObserverWrapper(new CallLogListener(this, 13));
                // With notifyForDescendants set to true, changes to any URI beneath
                // Contacts.CONTENT_URI also trigger the observer.
                activityContext.getContentResolver().registerContentObserver(ContactsContract.Contacts.CONTENT_URI, true, contactObserver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The match list is always built from contactList, even when the result is then discarded. A
     * row matches when the query is a case-insensitive substring of the first name, surname or
     * middle name. Failing that, it matches when the query is a case-sensitive substring of any
     * normalized number or raw number.
     */
    public final void filterContacts(String str) {
        ArrayList arrayList = new ArrayList();
        for (ListObject listObject : (List<ListObject>) contactList) {
            // A null query matches nothing. An empty query skips type 3 rows, and every other row
            // then matches, since any name contains the empty string.
            if (str != null && (listObject.getType() != 3 || !str.isEmpty())) {
                // Type 1 rows are Contact objects; any other type is cast to HeaderModel and its
                // contact is searched, so every row must be one of the two.
                Contact contact = listObject.getType() == 1 ? (Contact) listObject : ((HeaderModel) listObject).getMContact();
                String lowerCase = contact.getFirstName().toLowerCase(Locale.ROOT);
                String lowerCase2 = contact.getSurName().toLowerCase(Locale.ROOT);
                String lowerCase3 = contact.getMiddleName().toLowerCase(Locale.ROOT);
                // Example: query "Jo" is lower-cased to "jo", so a contact with first name "John"
                // matches through "john".
                if (lowerCase.contains(str.toLowerCase(Locale.ROOT)) || lowerCase2.contains(str.toLowerCase(Locale.ROOT)) || lowerCase3.contains(str.toLowerCase(Locale.ROOT))) {
                    arrayList.add(listObject);
                } else {
                    // No name matched: try the normalized numbers first, then the raw numbers.
                    if (contact.getContactNumber() == null) {
                        continue;
                    }
                    // Each of the two number loops breaks after its first hit, so a row is added
                    // at most once. With query "770", a normalized number "+447700900123" matches
                    // in the first loop.
                    Iterator<PhoneNumber> it = contact.getContactNumber().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            Iterator<PhoneNumber> it2 = contact.getContactNumber().iterator();
                            while (true) {
                                if (!it2.hasNext()) {
                                    break;
                                } else if (it2.next().getValue().contains(str)) {
                                    arrayList.add(listObject);
                                    break;
                                }
                            }
                            break;
                        } else if (it.next().getNormalizedNumber().contains(str)) {
                            arrayList.add(listObject);
                            break;
                        }
                    }
                }
            }
        }
        if (contactAdapter == null) {
            return;
        }
        // Without the contact permissions the request panel (headerLayout) stays as initViews left it.
        if (!FlagProvider.hasPermissions(requireContext(), new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"})) {
            return;
        }
        // A null or empty query shows the whole list again. The adapter gets a new ArrayList
        // copied from contactList, so later changes to the adapter's list leave contactList
        // untouched.
        if (str == null || str.isEmpty()) {
            binding.extraLayout.setVisibility(8);
            binding.recyclerView.setVisibility(0);
            binding.headerLayout.setVisibility(8);
            contactAdapter.items = new ArrayList(contactList);
            contactAdapter.notifyDataSetChanged();
            return;
        }
        // A non-empty query with no matches shows extraLayout and hides the list, and the adapter
        // keeps its previous items.
        if (arrayList.isEmpty()) {
            binding.extraLayout.setVisibility(0);
            binding.recyclerView.setVisibility(8);
            binding.headerLayout.setVisibility(8);
            return;
        }
        binding.extraLayout.setVisibility(8);
        binding.recyclerView.setVisibility(0);
        binding.headerLayout.setVisibility(8);
        // The match list is new on each call, so it is handed to the adapter without copying.
        contactAdapter.items = arrayList;
        contactAdapter.notifyDataSetChanged();
    }

    /**
     * Request code 101 covers the contacts permission flow. Both permissions go to
     * FlagProvider.executeAsync, with an AdapterClickListener of type 10 as its callback; other
     * codes reach only super.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 101) {
            FlagProvider.executeAsync(requireActivity(), new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"}, new AdapterClickListener(this, 10));
        }
    }

    /**
     * Passes resultCode 0 and a null intent, since onActivityResult reads only the request code.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The answer to the "allow" request (101) is checked like the return from the app settings.
        onActivityResult(requestCode, 0, null);
    }

    /**
     * For premium users thirdImage is hidden on every resume; this method never makes it visible
     * again.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (MyApplication.getInstance().isPremium()) {
            binding.thirdImage.setVisibility(8);
        }
        // One-time setup guarded by dataLoaded. The flag is saved in the state bundle, so a
        // fragment restored with it set would skip this block; onViewCreated clears it, as the views are new.
        if (!this.dataLoaded && isAdded()) {
            // getActivity() is cast to MainActivity. In any other host the cast fails and is printed, and
            // the rest of the setup still runs.
            try {
                ((MainActivity) getActivity()).setHeaderHighlight(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            binding.emptyLayout.setVisibility(8);
            binding.fastScroller.setVisibility(8);
            // Added inside the dataLoaded guard, so the offset listener is attached once per view
            // rather than on every resume.
            binding.appBar.addOnOffsetChangedListener(new LoadingStateListener(this, 0));
            // Set last, after the views above have been changed.
            this.dataLoaded = true;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // On first creation the bundle is null, and dataLoaded keeps its constructor value. The
        // views of a restored fragment are new, so the saved flag does not hold for them.
        if (bundle != null) {
            this.dataLoaded = false;
        }
    }

    @Override
    public void onDestroyView() {
        // Needs the activity to reach the content resolver. The field is cleared so that a later
        // loadContacts does not unregister the same observer again.
        if (contactObserver != null && getActivity() != null) {
            getActivity().getContentResolver().unregisterContentObserver(contactObserver);
            contactObserver = null;
        }
        super.onDestroyView();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Saved under isDataLoaded; onViewCreated does not take it back, as the views it guards are made again.
        bundle.putBoolean("isDataLoaded", this.dataLoaded);
    }
}
