/*
 * Drives a dial pad screen that matches typed queries against loaded contacts and places
 * speed-dial calls. createBinding inflates and checks the layout, initData builds the tone
 * generator, the activity-scoped view model and the suggestion adapter, and initViews and
 * setListeners then dereference what those steps set. filterContacts narrows each matching
 * contact's number list in place and saves the full list, so the next call can restore it before
 * matching again. Contacts arrive through view model LiveData observed in loadContacts.
 * Contact-change events received between onStart and onStop call loadContacts again, which only
 * starts a load while no contacts are held.
 */
package app.aftercall;

import android.content.Intent;
import android.media.ToneGenerator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivitySpeedDial;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.PhoneNumber;
import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.ContactDatabase;
import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.ContactDatabaseHelper;
import com.zentarel.phonecontact.phonebook.dialer.MyApplication;
import com.zentarel.phonecontact.phonebook.dialer.R;
import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.f5_2;
import com.google.android.gms.internal.play_billing.m2_2;

import app.contacts.ui.SuggestedContactsAdapter;
import app.ui.binding.DialpadBinding;
import app.bridge.Delegate;
import app.aftercall.TaggedDispatcher;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import helpers.ContactsChangedEvent;
import call.dialog.DeviceUtils;
import call.dialog.FlagProvider;
import androidx.fragment.app.FragmentActivity;
import app.dialog.LiveDataObserver;
import app.dialog.SearchTextWatcher;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.ViewModelProvider;
import kotlin.text.StringsKt;
import types.PhoneLabelType;
import viewmodels.BlockingLoader;
import viewmodels.BlockingViewModel;
import app.blocking.DebouncedTask;
import app.blocking.LiveDataUpdater;
import app.blocking.NoOpTask;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

public class DialFragment extends BaseFragment<DialpadBinding> {
    public SuggestedContactsAdapter dialAdapter;
    /**
     * Created in initData and released in onDestroy; playDialTone skips it while it is null.
     */
    public ToneGenerator toneGenerator;
    public BlockingViewModel viewModel;
    /**
     * Root binding, assigned inside createBinding as it is returned; every view access in
     * setListeners, initViews and filterContacts goes through it.
     */
    public DialpadBinding binding;
    /**
     * Nested keypad binding taken from the root binding in initData; setListeners reads the digit
     * keys from it, so initData must run first.
     */
    public DialpadBinding dialpadBinding;

    /**
     * Searched first by filterContacts; loadContacts only starts a load while this list is empty.
     */
    public ArrayList<Contact> allContacts = new ArrayList<>();
    /**
     * Searched after allContacts; a hit is skipped when its first name overlaps one already
     * accepted, in either direction.
     */
    public ArrayList<Contact> recentContacts = new ArrayList<>();
    /**
     * Maps each contact whose number list filterContacts replaced to the list it had before. Keys
     * compare by reference, so two equal but distinct contact objects each keep their own saved
     * list. Emptied at the start of every filterContacts call, once the saved lists are put back.
     */
    private final IdentityHashMap<Contact, ArrayList<PhoneNumber>> trimmedNumbers = new IdentityHashMap<>();

    @Override
    public final void setListeners() {
        ((TextView) this.binding.dialpadHashtagHolder).setOnClickListener(new DialerClickListener(this, 0));
        this.dialpadBinding.dialpad0Holder.setOnClickListener(new DialerClickListener(this, 2));
        // The integer given to each listener selects its action inside that listener; key 1 uses
        // tag 10 and key 9 uses 11, so the tags do not follow digit order.
        this.dialpadBinding.dialpad1Holder.setOnClickListener(new DialerClickListener(this, 10));
        ((LinearLayout) this.dialpadBinding.dialpad2Holder).setOnClickListener(new DialerClickListener(this, 12));
        ((LinearLayout) this.dialpadBinding.dialpad3Holder).setOnClickListener(new DialerClickListener(this, 13));
        ((LinearLayout) this.dialpadBinding.dialpad4Holder).setOnClickListener(new DialerClickListener(this, 14));
        ((LinearLayout) this.dialpadBinding.dialpad5Holder).setOnClickListener(new DialerClickListener(this, 15));
        ((LinearLayout) this.dialpadBinding.dialpad6Holder).setOnClickListener(new DialerClickListener(this, 16));
        ((LinearLayout) this.dialpadBinding.dialpad7Holder).setOnClickListener(new DialerClickListener(this, 17));
        ((LinearLayout) this.dialpadBinding.dialpad8Holder).setOnClickListener(new DialerClickListener(this, 18));
        ((LinearLayout) this.dialpadBinding.dialpad9Holder).setOnClickListener(new DialerClickListener(this, 11));
        ((LinearLayout) this.dialpadBinding.dialpad2Holder).setOnLongClickListener(new DialerLongClickListener(this, 0));
        ((LinearLayout) this.dialpadBinding.dialpad3Holder).setOnLongClickListener(new DialerLongClickListener(this, 1));
        ((LinearLayout) this.dialpadBinding.dialpad4Holder).setOnLongClickListener(new DialerLongClickListener(this, 2));
        ((LinearLayout) this.dialpadBinding.dialpad5Holder).setOnLongClickListener(new DialerLongClickListener(this, 3));
        ((LinearLayout) this.dialpadBinding.dialpad6Holder).setOnLongClickListener(new DialerLongClickListener(this, 4));
        ((LinearLayout) this.dialpadBinding.dialpad7Holder).setOnLongClickListener(new DialerLongClickListener(this, 5));
        ((LinearLayout) this.dialpadBinding.dialpad8Holder).setOnLongClickListener(new DialerLongClickListener(this, 6));
        ((LinearLayout) this.dialpadBinding.dialpad9Holder).setOnLongClickListener(new DialerLongClickListener(this, 7));
        ((DialpadBinding) this.binding.dialpad5Holder).dialpad0Holder.setOnLongClickListener(new DialerSpecialLongClickListener(this, 0));
        ((LinearLayout) ((DialpadBinding) this.binding.dialpad5Holder).dialpadAsteriskHolder).setOnClickListener(new DialerClickListener(this, 1));
        ((LinearLayout) ((DialpadBinding) this.binding.dialpad5Holder).dialpadHashtagHolder).setOnClickListener(new DialerClickListener(this, 3));
        ((ImageView) this.binding.dialpad3Holder).setOnClickListener(new DialerClickListener(this, 4));
        ((ImageView) this.binding.dialpad3Holder).setOnLongClickListener(new DialerSpecialLongClickListener(this, 1));
        ((EditText) this.binding.dialpad4Holder).addTextChangedListener(new SearchTextWatcher(this, 3));
        ((ImageView) this.binding.dialpad2Holder).setOnClickListener(new DialerClickListener(this, 5));
        ((RecyclerView) this.binding.dialpadAsteriskHolder).addOnScrollListener(new RecyclerScrollListener(this, 0));
        // Needs dialAdapter, which initData creates, so initData has to run before this method.
        this.dialAdapter.searchQuery = new Delegate(this, (int) 18);
        // SIM icons are chosen from slot occupancy. Slot 0 occupied shows dialpad7Holder and hides
        // dialpad9Holder.
        if (DeviceUtils.hasSimInSlot(requireActivity(), 0)) {
            ((ImageView) this.binding.dialpad7Holder).setVisibility(0);
            ((ImageView) this.binding.dialpad9Holder).setVisibility(8);
        } else {
            ((ImageView) this.binding.dialpad7Holder).setVisibility(8);
        }
        // With the slot 0 icon showing, a SIM in slot 1 adds dialpad8Holder; without it,
        // dialpad9Holder is shown alone. Example: both slots give dialpad7 and dialpad8, slot 1
        // only gives dialpad9.
        if (DeviceUtils.hasSimInSlot(requireActivity(), 1)) {
            if (((ImageView) this.binding.dialpad7Holder).getVisibility() == 0) {
                ((ImageView) this.binding.dialpad9Holder).setVisibility(8);
                ((ImageView) this.binding.dialpad8Holder).setVisibility(0);
            } else {
                ((ImageView) this.binding.dialpad8Holder).setVisibility(8);
                ((ImageView) this.binding.dialpad9Holder).setVisibility(0);
            }
        } else {
            ((ImageView) this.binding.dialpad8Holder).setVisibility(8);
            ((ImageView) this.binding.dialpad9Holder).setVisibility(8);
            // No SIM in either slot, so dialpad6Holder is made visible instead; no branch here
            // hides it again.
            if (((ImageView) this.binding.dialpad7Holder).getVisibility() != 0) {
                ((ImageView) this.binding.dialpad6Holder).setVisibility(0);
            }
        }
        ((ImageView) this.binding.dialpad7Holder).setOnClickListener(new DialerClickListener(this, 6));
        ((ImageView) this.binding.dialpad8Holder).setOnClickListener(new DialerClickListener(this, 7));
        ((ImageView) this.binding.dialpad9Holder).setOnClickListener(new DialerClickListener(this, 8));
        ((ImageView) this.binding.dialpad6Holder).setOnClickListener(new DialerClickListener(this, 9));
    }

    @Override
    public final void initViews() {
        // Hidden by default and shown again below only when a contact permission is missing.
        this.binding.dialpad1Holder.setVisibility(8);
        ((EditText) this.binding.dialpad4Holder).setClickable(false);
        ((EditText) this.binding.dialpad4Holder).setShowSoftInputOnFocus(false);
        RecyclerView suggestedList = (RecyclerView) binding.dialpadAsteriskHolder;
        this.requireActivity();
        // A one-column grid, backed by the adapter that initData built.
        suggestedList.setLayoutManager(new GridLayoutManager(requireContext(), 1));
        ((RecyclerView) this.binding.dialpadAsteriskHolder).setAdapter(this.dialAdapter);
        // Both read and write contact permissions are needed; with either missing the notice is
        // shown and no load starts.
        if (!FlagProvider.hasPermissions(this.requireActivity(), new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"})) {
            this.binding.dialpad1Holder.setVisibility(0);
        } else {
            loadContacts();
        }
    }

    @Override
    public final void initData() {
        // A generator left from an earlier call is released before being replaced, so its audio
        // resources are not held twice.
        if (this.toneGenerator != null) {
            this.toneGenerator.release();
        }
        // Stream type 3 is the music stream, and 100 is the maximum tone volume.
        this.toneGenerator = new ToneGenerator(3, 100);
        this.dialpadBinding = (DialpadBinding) this.binding.dialpad5Holder;
        // Scoped to the activity, so fragments of that activity share one instance and it survives
        // configuration changes.
        this.viewModel = (BlockingViewModel) new ViewModelProvider((androidx.lifecycle.ViewModelStoreOwner) this.requireActivity()).get(BlockingViewModel.class);
        // Built here rather than in initViews because initViews attaches it and setListeners
        // assigns its callbacks.
        dialAdapter = new SuggestedContactsAdapter(this.requireActivity());
        dialAdapter.listener = new TaggedDispatcher(this, 18);
    }

    @Override
    public final DialpadBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.fragment_dial, (ViewGroup) null, false);
        // i always holds the id being looked up, so when a lookup returns null the exception below
        // names that view; a missing dialpad_input, for example, leaves i at R.id.dialpad_input.
        int i = R.id.btnDial;
        ImageView btnDial = (ImageView) ViewBindings.findChildViewById(view, R.id.btnDial);
        if (btnDial != null) {
            i = R.id.dialpad_clear_char;
            ImageView dialpadClearChar = (ImageView) ViewBindings.findChildViewById(view, R.id.dialpad_clear_char);
            if (dialpadClearChar != null) {
                i = R.id.dialpad_input;
                EditText dialpadInput = (EditText) ViewBindings.findChildViewById(view, R.id.dialpad_input);
                if (dialpadInput != null) {
                    i = R.id.dialpadWrapper;
                    View dialpadWrapper = ViewBindings.findChildViewById(view, R.id.dialpadWrapper);
                    if (dialpadWrapper != null) {
                        // The wrapper's contents are bound as a nested DialpadBinding, which is
                        // passed into the root binding.
                        DialpadBinding bind = DialpadBinding.bind(dialpadWrapper);
                        i = R.id.ivSim;
                        ImageView ivSim = (ImageView) ViewBindings.findChildViewById(view, R.id.ivSim);
                        if (ivSim != null) {
                            i = R.id.ivSim1;
                            ImageView ivSim1 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivSim1);
                            if (ivSim1 != null) {
                                i = R.id.ivSim2;
                                ImageView ivSim2 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivSim2);
                                if (ivSim2 != null) {
                                    i = R.id.ivSim22;
                                    ImageView ivSim22 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivSim22);
                                    if (ivSim22 != null) {
                                        i = R.id.layoutDialPad;
                                        LinearLayout layoutDialPad = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutDialPad);
                                        if (layoutDialPad != null) {
                                            i = R.id.noAccess;
                                            LinearLayout noAccess = (LinearLayout) ViewBindings.findChildViewById(view, R.id.noAccess);
                                            if (noAccess != null) {
                                                i = R.id.rcvSuggested;
                                                RecyclerView rcvSuggested = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rcvSuggested);
                                                if (rcvSuggested != null) {
                                                    i = R.id.tvAddContact;
                                                    TextView tvAddContact = (TextView) ViewBindings.findChildViewById(view, R.id.tvAddContact);
                                                    if (tvAddContact != null) {
                                                        // Assigns the field and returns it in one step, so
                                                        // binding is set only when every required view was
                                                        // found.
                                                        return binding = new DialpadBinding((LinearLayout) view, btnDial, dialpadClearChar, dialpadInput, bind, ivSim, ivSim1, ivSim2, ivSim22, layoutDialPad, noAccess, rcvSuggested, tvAddContact);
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
        // Reached only when a lookup failed; the resource name of i identifies the missing view in
        // the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Restores the numbers trimmed by the previous call, then rebuilds the adapter's list and
     * query from allContacts, recentContacts and a trailing placeholder.
     */
    public final void filterContacts(String query) {
        ArrayList<Contact> matches = new ArrayList<>();
        // Runs before any matching so each contact starts from its full number list; otherwise a
        // number removed last time could never match again.
        for (Map.Entry<Contact, ArrayList<PhoneNumber>> entry : trimmedNumbers.entrySet()) {
            entry.getKey().setContactNumber(entry.getValue());
        }
        trimmedNumbers.clear();
        Iterator<Contact> iterator = this.allContacts.iterator();
        // Empty query: the adapter gets an empty list and the suggestion list is removed from the
        // layout.
        if (query == null || query.isEmpty() || query.length() <= 0) {
            SuggestedContactsAdapter adapter = this.dialAdapter;
            if (adapter != null) {
                adapter.contacts = new ArrayList<>();
                adapter.query = query;
                adapter.notifyDataSetChanged();
            }
            ((RecyclerView) this.binding.dialpadAsteriskHolder).setVisibility(8);
        } else {
            while (iterator.hasNext()) {
                Contact contact = iterator.next();
                // Only the first name is lowercased before the case-sensitive contains. Query "an"
                // matches first name "Anna" but not surname "Anderson", and query "AN" matches
                // neither.
                boolean found = StringsKt.contains(contact.getFirstName().toLowerCase(Locale.ROOT), query, false)
                        || StringsKt.contains(contact.getSurName(), query, false)
                        || StringsKt.contains(contact.getMiddleName(), query, false)
                        || StringsKt.contains(contact.getNameSuffix(), query, false)
                        || StringsKt.contains(contact.getFirstNameOriginal(), query, false);
                if (!found) {
                    // Normalized numbers are tried first, then raw values in the next block;
                    // either hit sets found and stops the scan.
                    ArrayList<PhoneNumber> numbers = contact.getContactNumber();
                    if (numbers == null || !numbers.isEmpty()) {
                        for (PhoneNumber phone : numbers) {
                            if (StringsKt.contains(phone.getNormalizedNumber(), query, false)) {
                                found = true;
                                break;
                            }
                        }
                    }
                }
                if (!found) {
                    ArrayList<PhoneNumber> numbers = contact.getContactNumber();
                    if (numbers == null || !numbers.isEmpty()) {
                        for (PhoneNumber phone : numbers) {
                            if (StringsKt.contains(phone.getValue(), query, false)) {
                                found = true;
                                break;
                            }
                        }
                    }
                }
                if (!found) {
                    continue;
                }
                // Keep only the numbers that contain the query
                ArrayList<PhoneNumber> matchingNumbers = new ArrayList<>();
                // Only numbers whose raw or normalized value contains the query are kept. A contact
                // matched by name alone ends up with an empty list and is dropped further down.
                for (PhoneNumber phone : contact.getContactNumber()) {
                    if (StringsKt.contains(phone.getValue(), query, false)
                            || StringsKt.contains(phone.getNormalizedNumber(), query, false)) {
                        matchingNumbers.add(phone);
                    }
                }
                // Only the first saved list per contact is kept, and it is saved before the
                // duplicate check, so a contact later skipped as a duplicate still gets its list
                // back next call.
                if (!trimmedNumbers.containsKey(contact)) {
                    trimmedNumbers.put(contact, contact.getContactNumber());
                }
                // Mutates the shared contact object; until the next call, its full list exists
                // only in trimmedNumbers.
                contact.setContactNumber(matchingNumbers);
                boolean duplicate = false;
                for (Contact added : matches) {
                    // Contacts from allContacts are compared in one direction only, against names
                    // already accepted. The first of two overlapping names is kept.
                    // Only rows of the same contact (contactIdSimple) count: two people who share a name both stay.
                    if (added.getContactIdSimple() == contact.getContactIdSimple() && StringsKt.contains(added.getFirstName(), contact.getFirstName(), false)) {
                        duplicate = true;
                    }
                }
                if (!duplicate) {
                    matches.add(contact);
                }
            }
            // Recent contacts use the same name and number tests, but their narrowing below keeps
            // raw-value matches only and their duplicate test ignores contact ids.
            for (Contact contact : this.recentContacts) {
                boolean found = StringsKt.contains(contact.getFirstName().toLowerCase(Locale.ROOT), query, false)
                        || StringsKt.contains(contact.getSurName(), query, false)
                        || StringsKt.contains(contact.getMiddleName(), query, false)
                        || StringsKt.contains(contact.getNameSuffix(), query, false)
                        || StringsKt.contains(contact.getFirstNameOriginal(), query, false);
                if (!found) {
                    ArrayList<PhoneNumber> numbers = contact.getContactNumber();
                    if (numbers == null || !numbers.isEmpty()) {
                        for (PhoneNumber phone : numbers) {
                            if (StringsKt.contains(phone.getNormalizedNumber(), query, false)) {
                                found = true;
                                break;
                            }
                        }
                    }
                }
                if (!found) {
                    ArrayList<PhoneNumber> numbers = contact.getContactNumber();
                    if (numbers == null || !numbers.isEmpty()) {
                        for (PhoneNumber phone : numbers) {
                            if (StringsKt.contains(phone.getValue(), query, false)) {
                                found = true;
                                break;
                            }
                        }
                    }
                }
                if (!found) {
                    continue;
                }
                // Example: query "1555" against raw "555-0100" and normalized "+15550100" finds
                // the contact through the normalized form, but no raw value matches, so the list
                // stays empty and the contact is dropped further down.
                ArrayList<PhoneNumber> matchingNumbers = new ArrayList<>();
                for (PhoneNumber phone : contact.getContactNumber()) {
                    if (StringsKt.contains(phone.getValue(), query, false)) {
                        matchingNumbers.add(phone);
                    }
                }
                if (!trimmedNumbers.containsKey(contact)) {
                    trimmedNumbers.put(contact, contact.getContactNumber());
                }
                contact.setContactNumber(matchingNumbers);
                boolean duplicate = false;
                for (Contact added : matches) {
                    // Overlap in either direction counts, against entries from allContacts too:
                    // "Jo" and "John" block each other and the later one is skipped. An empty
                    // first name overlaps every name.
                    if (StringsKt.contains(added.getFirstName(), contact.getFirstName(), false)
                            || StringsKt.contains(contact.getFirstName(), added.getFirstName(), false)) {
                        duplicate = true;
                    }
                }
                if (!duplicate) {
                    matches.add(contact);
                }
            }
            // Drops each contact left with no numbers, which removes name-only matches.
            ArrayList<Contact> withNumbers = new ArrayList<>();
            for (Contact contact : matches) {
                if (!contact.getContactNumber().isEmpty()) {
                    withNumbers.add(contact);
                }
            }
            // Visibility 0 shows the text view in dialpadHashtagHolder, and 4 keeps it invisible
            // while still taking its space.
            if (query.length() > 0) {
                ((TextView) this.binding.dialpadHashtagHolder).setVisibility(0);
            } else {
                ((TextView) this.binding.dialpadHashtagHolder).setVisibility(4);
            }
            if (query.length() > 0) {
                String result = com.bumptech.glide.d_2.p(this.requireActivity(), query);
                // A non-empty result from this lookup hides the text view again.
                if (result != null && !result.isEmpty()) {
                    ((TextView) this.binding.dialpadHashtagHolder).setVisibility(4);
                }
            }
            List list = CollectionsKt.toMutableList(withNumbers);
            Contact placeholder = newPlaceholderContact();
            // Appended after the real matches, so the list always has at least one entry and the
            // suggestion list is shown for any non-empty query.
            list.add(placeholder);
            SuggestedContactsAdapter adapter = this.dialAdapter;
            if (adapter != null) {
                adapter.contacts = list;
                adapter.query = query;
                adapter.notifyDataSetChanged();
            }
            if (list.size() > 0) {
                ((RecyclerView) this.binding.dialpadAsteriskHolder).setVisibility(0);
            } else {
                ((RecyclerView) this.binding.dialpadAsteriskHolder).setVisibility(8);
            }
        }
        // Runs after both branches; an empty query leaves the text view invisible, and a non-empty
        // one repeats the same show-then-maybe-hide decision.
        if (query.length() > 0) {
            ((TextView) this.binding.dialpadHashtagHolder).setVisibility(0);
        } else {
            ((TextView) this.binding.dialpadHashtagHolder).setVisibility(4);
        }
        if (query.length() > 0) {
            String result = com.bumptech.glide.d_2.p(this.requireActivity(), query);
            if (result != null && !result.isEmpty()) {
                ((TextView) this.binding.dialpadHashtagHolder).setVisibility(4);
            }
        }
    }

    /**
     * key selects a speed-dial slot; a contact stored there is called directly, otherwise the
     * speed dial screen opens.
     */
    public final void callContact(String key) {
        if (MyApplication.getInstance().getSpeedDialContact(key) != null) {
            Contact contact = MyApplication.getInstance().getSpeedDialContact(key);
            if (contact == null) {
                Toast.makeText(this.requireActivity(), getString(R.string.phone_validation), 0).show();
                return;
            }
            String number = null;
            // A contact with no numbers cannot be called, so the validation message is shown
            // instead.
            if (contact.getContactNumber().isEmpty()) {
                Toast.makeText(this.requireActivity(), getString(R.string.phone_validation), 0).show();
                return;
            }
            // Prefer the number labelled as main
            for (PhoneNumber phone : contact.getContactNumber()) {
                // The first number labelled MAIN wins, and its normalized form is used.
                if (phone.getType() == PhoneLabelType.MAIN) {
                    number = phone.getNormalizedNumber();
                    break;
                }
            }
            // Without a MAIN number, the raw value of the first listed number is dialled; the
            // contact's original first name is passed along.
            DeviceUtils.placeCall(requireActivity(), number == null ? contact.getContactNumber().get(0).getValue() : number, contact.getFirstNameOriginal());
            return;
        }
        startActivity(new Intent(this.requireActivity(), ActivitySpeedDial.class));
    }

    /**
     * Does nothing unless the fragment is attached, both contact permissions are granted and
     * allContacts is empty; once contacts are held, calls from initViews and change events are
     * no-ops.
     */
    public final void loadContacts() {
        if (isAdded() && FlagProvider.hasPermissions(requireActivity(), new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"})) {
            if (allContacts.isEmpty()) {
                // Contacts can be read, so the permission notice is hidden.
                this.binding.dialpad1Holder.setVisibility(8);
                BlockingViewModel contactsModel = this.viewModel;
                FragmentActivity activity = this.requireActivity();
                ContactDatabase database = ContactDatabaseHelper.getDatabase(this.requireActivity());
                f5_2.q(ViewModelKt.getViewModelScope(contactsModel), new NoOpTask(21), new BlockingLoader(contactsModel, database, activity), new BlockingLoader(contactsModel, activity, database));
                // Existing observers are removed first, so a repeated call does not leave two
                // observers reacting to each update.
                this.viewModel.contactsLiveData.removeObservers(this);
                // With the fragment as lifecycle owner, updates arrive only while it is started,
                // and the observer is removed when it is destroyed.
                this.viewModel.contactsLiveData.observe(this, new ContactListUpdater(this, 0)::invoke);
                BlockingViewModel recentModel = this.viewModel;
                ContactDatabase recentDatabase = ContactDatabaseHelper.getDatabase(this.requireActivity());
                // The same list instance is passed to both the task and the updater.
                ArrayList recentList = new ArrayList<>();
                f5_2.q(ViewModelKt.getViewModelScope(recentModel), new NoOpTask(20), new DebouncedTask(recentDatabase, recentModel, recentList, 3), new LiveDataUpdater(recentModel, recentList, 8));
                this.viewModel.recentLiveData.removeObservers(this);
                this.viewModel.recentLiveData.observe(this, new LiveDataObserver(this, 3));
            }
        }
    }

    /**
     * view may be null; the virtual-key haptic feedback (constant 1) is given only when a view is
     * passed.
     */
    public final void appendChar(char c, View view) {
        b4_2.b((EditText) this.binding.dialpad4Holder, c);
        if (view != null) {
            view.performHapticFeedback(1);
        }
    }

    /**
     * A contact made of empty strings and empty lists, coloured with the app colour;
     * filterContacts adds one after the real matches for each non-empty query.
     */
    public final Contact newPlaceholderContact() {
        String str = "";
        return new Contact(null, 0, 0, str, str, str, str, str, str, null, str, false, str, new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), str, new ArrayList(), str, str, str, null, Integer.valueOf(requireActivity().getColor(R.color.app_color)), 16777217, null);
    }

    public final void playDialTone(int tone) {
        // Tones play only when the IsDialSound preference is true; it defaults to off.
        if (MyApplication.getInstance().preferences.getBoolean("IsDialSound", false)) {
            ToneGenerator generator = this.toneGenerator;
            // Null after onDestroy has released the generator.
            if (generator != null) {
                // Each tone lasts 200 milliseconds.
                generator.startTone(tone, 200);
            }
        }
    }

    /**
     * Delivered on the main thread because loadContacts touches views; while contacts are already
     * held, the event changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDialContactList(ContactsChangedEvent contactsChangedEvent) {
        loadContacts();
    }

    // Registers this fragment with the event dispatcher, collecting its handler methods on first use
    @Override
    public final void onStart() {
        super.onStart();
        // A subscriber already present is never subscribed twice from here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    // Removes this fragment from the event dispatcher
    @Override
    public final void onStop() {
        // Paired with onStart, so events reach this fragment only between start and stop.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Released and cleared, so a later playDialTone sees null and stays silent, and initData's
        // own null check skips the release.
        if (this.toneGenerator != null) {
            this.toneGenerator.release();
            this.toneGenerator = null;
        }
        super.onDestroy();
    }
}
