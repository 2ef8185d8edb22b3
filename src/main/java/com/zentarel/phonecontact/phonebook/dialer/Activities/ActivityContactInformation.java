/*
 * Shows one contact's details and call history, choosing the contact from intent extras. initViews
 * builds the process-wide Room database and two view models, then wires five detail lists and the
 * history list. loadData registers the LiveData observers first and then picks a contact in one of
 * three ways: a whole contact from the extras, a call-log _ID resolved in the background through
 * its lookup key, or a bare number wrapped in an unsaved contact. show then binds the header and
 * lists and asks ContactLoader for fresh numbers and history. applyResultExtras rebinds from an
 * edited contact without reading Room again.
 */
package com.zentarel.phonecontact.phonebook.dialer.Activities;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.bumptech.glide.Glide;
import com.google.android.gms.internal.measurement.f5_2;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.PhoneNumber;
import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.ContactDatabase;
import com.zentarel.phonecontact.phonebook.dialer.R;

import java.util.ArrayList;
import java.util.List;

import app.blocking.ContactHeaderViewModel;
import app.blocking.ContactSourcesViewModel;
import app.blocking.ContactTask;
import app.blocking.ContactViewModel;
import app.contacts.ui.ContactDetailsAdapter;
import app.contacts.ui.MultiTypeAdapter;
import app.dialer.handlers.CallLogCleaner;
import app.dialer.handlers.ContactInfoActions;
import app.dialer.handlers.ContactInfoObserver;
import app.dialer.handlers.ContactPopupClickListener;
import app.dialer.handlers.DefaultDialerActivity;
import app.dialog.CommonDialog;
import app.ui.binding.ContactInformationBinding;
import call.dialog.DeviceUtils;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;
import types.PhoneLabelType;
import view.ViewProvider;

/**
 * Details of one contact (extra "selectedContact", or "selectedContactId" (the contact's _ID, null
 * for a number no contact has) + "selectedContactNumber"): numbers with call/SMS/chat, favourite,
 * edit, delete, block, share, ringtone and this contact's call history.
 */
public final class ActivityContactInformation extends DefaultDialerActivity {
    public ContactInformationBinding binding;
    public Contact contact;
    /**
     * Assigned in initViews; ContactLoader reads numbers and history through it, so initViews must
     * run before any reload.
     */
    public ContactDatabase database;
    /** The number whose call history is listed. */
    public String query;
    /**
     * Source of groupContacts, updateStatus and resultStatus, all observed in loadData.
     */
    public ContactViewModel contactViewModel;
    /** The same ContactViewModel under the name ContactInfoActions reads. */
    public ContactViewModel mContactInfoViewModel;
    /**
     * Loads the call log; loadData observes its headers.
     */
    public ContactSourcesViewModel sourcesViewModel;
    /** Call history rows of this contact. */
    public MultiTypeAdapter adapter;
    /** The contact's phone numbers. */
    public ContactDetailsAdapter detailsAdapter;
    /**
     * These four lists, like detailsAdapter, start empty; bindContact replaces their data
     * wholesale with the contact's own lists.
     */
    public ContactDetailsAdapter emailAdapter;
    public ContactDetailsAdapter eventAdapter;
    public ContactDetailsAdapter noteAdapter;
    public ContactDetailsAdapter websiteAdapter;
    public boolean tachyonAvailable;
    /**
     * Holds no state, so show and the savedLiveData observer can both call it at any time.
     */
    public final ContactLoader contactLoader = new ContactLoader();
    public ActivityResultLauncher<Intent> editLauncher;
    public ActivityResultLauncher<Intent> roleRequestLauncher;

    /** Reloads the shown contact's numbers and call history (ContactRefreshTask, CallLogCleaner). */
    public static final class ContactLoader {
        /**
         * With a null contact only the history loads, keyed by query: with query "5551234" the
         * history for that string is requested and no numbers are loaded.
         */
        public void reload(ActivityContactInformation activity, Contact contact) {
            if (contact != null) {
                activity.contactViewModel.loadContactNumbers(activity.database, String.valueOf(contact.getContactIdSimple()));
            }
            // The stored history rows are kept under the caller's name (BackgroundTask 10 matches names).
            activity.sourcesViewModel.loadCallLog(activity.database, contact != null ? contact.getNameToDisplay() : activity.query);
        }
    }

    @Override
    public ViewProvider getBinding() {
        // Inflated lazily on first call; initViews dereferences binding, so this must have run
        // before it.
        if (binding == null) {
            binding = ContactInformationBinding.inflate(LayoutInflater.from(this));
        }
        return binding;
    }

    @Override
    public void initViews() {
        // Double-checked locking: the instance is read again inside the lock so that two racing
        // callers never build two databases.
        ContactDatabase contactDatabase = ContactDatabase.instance;
        if (contactDatabase == null) {
            synchronized (ContactDatabase.lock) {
                contactDatabase = ContactDatabase.instance;
                if (contactDatabase == null) {
                    RoomDatabase.Builder<ContactDatabase> builder = Room.databaseBuilder(this, ContactDatabase.class, "ContactDb.db");
                    // If the schema version changes with no migration, Room drops and recreates
                    // the tables, losing the stored rows.
                    builder.fallbackToDestructiveMigration();
                    builder.allowMainThreadQueries();
                    contactDatabase = builder.build();
                    ContactDatabase.instance = contactDatabase;
                }
            }
        }
        database = contactDatabase;
        contactViewModel = new ViewModelProvider(this).get(ContactViewModel.class);
        // The same instance under a second name, so both names see the same LiveData.
        mContactInfoViewModel = contactViewModel;
        sourcesViewModel = new ViewModelProvider(this).get(ContactSourcesViewModel.class);
        editLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ContactInfoActions(this));
        // The result of this launcher is ignored.
        roleRequestLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });

        detailsAdapter = new ContactDetailsAdapter(3);
        detailsAdapter.data = new ArrayList();
        // Orientation 1 is vertical, not reversed.
        binding.rvNumbers.setLayoutManager(new LinearLayoutManager(this, 1, false));
        binding.rvNumbers.setAdapter(detailsAdapter);
        emailAdapter = detailsList(0, binding.rvEmails);
        eventAdapter = detailsList(1, binding.rvEvents);
        noteAdapter = detailsList(2, binding.rvNotes);
        websiteAdapter = detailsList(4, binding.rvWebsites);
        adapter = new MultiTypeAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Gives each list an empty data list, so its adapter has data before bindContact first fills
     * it.
     */
    private ContactDetailsAdapter detailsList(int variant, androidx.recyclerview.widget.RecyclerView list) {
        ContactDetailsAdapter details = new ContactDetailsAdapter(variant);
        details.data = new ArrayList();
        list.setLayoutManager(new LinearLayoutManager(this, 1, false));
        list.setAdapter(details);
        return details;
    }

    @Override
    public void setupListeners() {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.favoriteIcon.setOnClickListener(v -> {
            if (contact != null) {
                // The flag is flipped on the shared contact object before being stored as 1 or 0;
                // the star icon is not redrawn here.
                boolean starred = !contact.getContactIsStared();
                contact.setContactIsStared(starred);
                contactViewModel.updateStarred(this, CollectionsKt.listOf(contact), starred ? 1 : 0);
            }
        });
        binding.ivEdit.setOnClickListener(v -> {
            if (contact != null) {
                Intent intent = new Intent(this, ActivityAddContact.class);
                intent.putExtra("selectedContact", contact);
                intent.putExtra("isUpdate", true);
                editLauncher.launch(intent);
            }
        });
        binding.ivMore.setOnClickListener(v -> {
            View menu = LayoutInflater.from(this).inflate(R.layout.popup_contact_information, null, false);
            // -2 is WRAP_CONTENT in both dimensions; focusable true lets the popup take focus.
            PopupWindow popupWindow = new PopupWindow(menu, -2, -2, true);
            // The number passed matches the row each listener is set on: 1 delete, 2 block, 3
            // share, 4 ringtone.
            menu.findViewById(R.id.tvPopupDelete).setOnClickListener(new ContactPopupClickListener(this, popupWindow, 1));
            menu.findViewById(R.id.tvPopupBlock).setOnClickListener(new ContactPopupClickListener(this, popupWindow, 2));
            menu.findViewById(R.id.tvPopupShare).setOnClickListener(new ContactPopupClickListener(this, popupWindow, 3));
            menu.findViewById(R.id.tvPopupRingtone).setOnClickListener(new ContactPopupClickListener(this, popupWindow, 4));
            popupWindow.showAsDropDown(v);
        });
        binding.ivPhoto.setOnClickListener(v -> {
            if (contact != null) {
                startActivity(new Intent(this, ActivityProfileView.class).putExtra("selectedContact", contact));
            }
        });
        binding.ivCall.setOnClickListener(v -> {
            // Call and message use only the first number; with no numbers the tap does nothing.
            if (contact != null && !contact.getContactNumber().isEmpty()) {
                DeviceUtils.placeCall(this, contact.getContactNumber().get(0).getValue(), contact.getNameToDisplay());
            }
        });
        binding.ivMessage.setOnClickListener(v -> {
            if (contact != null && !contact.getContactNumber().isEmpty()) {
                DeviceUtils.sendSms(this, contact.getContactNumber().get(0).getValue());
            }
        });
        binding.tvCallHistory.setOnClickListener(v -> {
            if (contact != null) {
                startActivity(new Intent(this, ActivityCallHistory.class).putExtra("contactName", contact.getNameToDisplay()));
            }
        });
        binding.btnClearHistory.setOnClickListener(v -> {
            if (contact != null) {
                new CommonDialog(this, getString(R.string.delete), getString(R.string.message_delete_history),
                        getString(R.string.yes), getString(R.string.no), new CallLogCleaner(this)).show();
            }
        });
    }

    @Override
    public void loadData() {
        contactViewModel.updateStatus.observe(this, new ContactInfoObserver(this, 5));
        ContactInfoObserver numbers = new ContactInfoObserver(this, 3);
        // Room has no rows for a contact the contacts load has not written yet (one just saved):
        // the numbers the contact holds stay shown until it has.
        contactViewModel.groupContacts.observe(this, list -> {
            // Room may return nothing for a contact it has not stored yet: if the contact holds
            // two numbers, an empty list is skipped and those two stay shown; if it holds none,
            // the empty list goes through. contact is not null-checked because groupContacts first
            // gets a value in bindContact, after show has set contact.
            if (!((List) list).isEmpty() || contact.getContactNumber().isEmpty()) {
                numbers.onChanged(list);
            }
        });
        // As the favourites are, Room is read again each time a contacts load has written it.
        ContactHeaderViewModel.savedLiveData.observe(this, saved -> {
            if (contact != null) {
                contactLoader.reload(this, contact);
            }
        });
        contactViewModel.resultStatus.observe(this, new ContactInfoObserver(this, 2));
        sourcesViewModel.headers.observe(this, new ContactInfoObserver(this, 0));
        Intent intent = getIntent();
        // A whole contact takes priority: the _ID and number extras are then ignored.
        Contact selected = (Contact) intent.getSerializableExtra("selectedContact");
        if (selected != null) {
            show(selected);
            return;
        }
        // Opened from a call log row: the row names its contact by _ID, ContactTask finds it by
        // lookup key. A number no contact has is shown as a contact holding just that number.
        String contactId = intent.getStringExtra("selectedContactId");
        query = intent.getStringExtra("selectedContactNumber");
        if (contactId == null) {
            Contact unsaved = new Contact(null, 0, 0, "", "", "", "", "", "", null, "", false, "", new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), "", new ArrayList(), "", "", "", null, Integer.valueOf(getColor(R.color.app_color)), 16777217, null);
            // query fills two fields of the single number, so call and message dial the number the
            // screen was opened for.
            unsaved.getContactNumber().add(new PhoneNumber(query, PhoneLabelType.NO_LABEL, "", query, Boolean.TRUE));
            show(unsaved);
            return;
        }
        // ContactTask fills holder when it finds the contact; the loading view stays up until the
        // final step.
        Ref.ObjectRef holder = new Ref.ObjectRef();
        binding.loadingView.setVisibility(View.VISIBLE);
        f5_2.q(ViewModelKt.getViewModelScope(contactViewModel), () -> Unit.INSTANCE, () -> {
            // A null lookup key skips ContactTask, so holder stays empty and the screen finishes.
            String lookupKey = lookupKey(contactId);
            return lookupKey != null ? new ContactTask(holder, this, database, lookupKey).invoke() : Unit.INSTANCE;
        }, () -> {
            binding.loadingView.setVisibility(View.GONE);
            // Nothing found for the _ID: the screen closes instead of showing an empty contact.
            if (holder.element != null) {
                show((Contact) holder.element);
            } else {
                finish();
            }
            return Unit.INSTANCE;
        });
    }

    /** The lookup key of the contact with this _ID, or null when there is none. */
    private String lookupKey(String contactId) {
        // try-with-resources closes the cursor even if reading fails; a null cursor is allowed and
        // is not closed.
        try (Cursor cursor = getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, new String[]{ContactsContract.Contacts.LOOKUP_KEY},
                ContactsContract.Contacts._ID + " = ?", new String[]{contactId}, null)) {
            // Only the first row is read, since _ID names at most one contact.
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    private void show(Contact selected) {
        contact = selected;
        // A number from the intent wins; otherwise the first stored number is used, so a contact
        // whose first number is "5551234" lists the history for "5551234".
        if (query == null && !selected.getContactNumber().isEmpty()) {
            query = selected.getContactNumber().get(0).getValue();
        }
        bindContact(selected);
        contactLoader.reload(this, selected);
    }

    /** Shows the contact's name, photo, star and detail lists. */
    public final void bindContact(Contact contact) {
        String name = contact.getNameToDisplay();
        binding.tvName.setText(name);
        // The first character, upper-cased; a null or empty name leaves the initial blank.
        binding.tvInitial.setText(name == null || name.isEmpty() ? "" : name.substring(0, 1).toUpperCase());
        String photo = contact.getContactPhotoUri();
        // A photo URI shows the image; a null or empty one hides ivPhoto.
        if (photo != null && !photo.isEmpty()) {
            binding.ivPhoto.setVisibility(View.VISIBLE);
            Glide.with(this).load(photo).into(binding.ivPhoto);
        } else {
            binding.ivPhoto.setVisibility(View.GONE);
        }
        binding.favoriteIcon.setImageResource(contact.getContactIsStared() ? R.drawable.info_icon_fav_selected : R.drawable.info_icon_fav_unselected);
        // A copy goes into the LiveData, so later changes to that list don't alter the contact's
        // own list.
        contactViewModel.groupContacts.setValue(new ArrayList<PhoneNumber>(contact.getContactNumber()));
        // These adapters share the contact's own lists, not copies.
        emailAdapter.data = contact.getContactEmail();
        emailAdapter.notifyDataSetChanged();
        eventAdapter.data = contact.getContactEvent();
        eventAdapter.notifyDataSetChanged();
        noteAdapter.data = contact.getContactNotes();
        noteAdapter.notifyDataSetChanged();
        websiteAdapter.data = contact.getWebsites();
        websiteAdapter.notifyDataSetChanged();
    }

    /** Takes the edited contact the add-contact screen returned (extras selectedContact, isStared). */
    public final void applyResultExtras(Bundle extras) {
        // Nothing is rebound when the extra holds no contact.
        Contact edited = (Contact) extras.getSerializable("selectedContact");
        if (edited != null) {
            // A missing isStared keeps the edited contact's own flag; a present false clears the
            // star even if the contact had it set.
            edited.setContactIsStared(extras.getBoolean("isStared", edited.getContactIsStared()));
            contact = edited;
            bindContact(edited);
        }
    }
}
