/*
 * Builds the add/edit contact form and saves it. onCreate gets the shared Room database (building
 * it once under a lock), loads account sources and app contacts, fills the form from
 * selectedContact or with one blank row per section, and wires adapters and listeners. On save,
 * buildContact turns the form into a Contact; saveContact inserts it off the main thread, deletes
 * the old raw contact on a successful update, and posts the outcome to result for ContactObserver.
 * onImagePicked and the image dialog set the photo flags that buildContact reads to keep or drop
 * the photo.
 */
package com.zentarel.phonecontact.phonebook.dialer.Activities;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import app.dialer.handlers.BaseLocaleActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.bumptech.glide.Glide;
import com.google.android.gms.internal.measurement.f5_2;
import com.google.android.gms.internal.play_billing.m2_2;
import com.google.android.gms.internal.play_billing.r1_2;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Address;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Email;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Event;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.PhoneNumber;
import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.ContactDatabase;
import com.zentarel.phonecontact.phonebook.dialer.R;

import java.util.ArrayList;

import app.blocking.ContactTask;
import app.blocking.PhoneNumberViewModel;
import app.contacts.ui.ContactListAdapter;
import app.contacts.ui.EventAdapter;
import app.contacts.ui.PhoneNumberAdapter;
import app.contacts.ui.WebsiteAdapter;
import app.dialer.handlers.AddContactClickListener;
import app.dialer.handlers.ContactHolder;
import app.dialer.handlers.ContactImageResultListener;
import app.dialer.handlers.ContactNameTextWatcher;
import app.dialer.handlers.ContactObserver;
import app.dialer.handlers.ContactPhotoResultListener;
import app.dialer.handlers.PhotoCaptureListener;
import app.dialog.EditFocusListener;
import app.ui.binding.AddContactBinding;
import call.dialog.DeviceUtils;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;
import types.EmailType;
import types.EventType;

/**
 * Add or edit a contact (extras "selectedContact", "isUpdate"): the form is saved into the device
 * contacts provider under the default account (pref KeyDefaultAccountForNewContact); a new contact's
 * details open afterwards, an edit returns RESULT_OK.
 */
public final class ActivityAddContact extends BaseLocaleActivity {
    public AddContactBinding binding;
    public ContactDatabase database;
    public PhoneNumberViewModel phoneNumberViewModel;
    public PhoneNumberAdapter phoneNumberAdapter;
    public ContactListAdapter emailAdapter;
    public EventAdapter eventAdapter;
    public WebsiteAdapter websiteAdapter;
    /** The contacts of the app database (LiveDataObserver 6). */
    public ArrayList contacts = new ArrayList();
    /** The account sources a new contact can be saved to (the form's account popup). */
    public ArrayList popupItems = new ArrayList();
    public Contact selectedContact;
    public boolean isUpdate;
    /**
     * Raw contact id of the contact being edited, 0 for a new contact; after a successful update
     * it becomes the id of the inserted replacement.
     */
    public int contactId;
    /** The file a gallery pick or a camera capture writes to. */
    public Uri photoUri;
    /** The chosen photo as a URI string; null when there is none or it was removed. */
    public String photoUriString;
    /** 0 while a new photo is chosen, 1 once the photo was removed. */
    public int imageState;
    /** Set to 1 by the image dialog's "remove"; a picked photo sets it back to 0. */
    public int photoStatus;
    /** The picked photo as the image dialog tracks it (null once removed). */
    public Object selectedPhoto;
    /**
     * resetFieldColors leaves this field's tint alone; while it is null every field is greyed.
     */
    public EditText focusedField;
    /**
     * Both launchers are registered in onCreate, before the activity starts, as
     * registerForActivityResult requires.
     */
    public ActivityResultLauncher<Intent> galleryLauncher;
    public ActivityResultLauncher<Intent> cameraLauncher;
    /** Save result: the new raw contact id (Integer) for a new contact, TRUE for an update. */
    public final MutableLiveData result = new MutableLiveData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AddContactBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ContactImageResultListener(this));
        cameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ContactPhotoResultListener(this));
        // Reuses the process-wide database; the second check inside the lock stops two threads
        // from each building one.
        ContactDatabase contactDatabase = ContactDatabase.instance;
        if (contactDatabase == null) {
            synchronized (ContactDatabase.lock) {
                contactDatabase = ContactDatabase.instance;
                if (contactDatabase == null) {
                    // fallbackToDestructiveMigration wipes stored data on a schema version change
                    // that has no migration; allowMainThreadQueries lets the DAO read in r1_2.m
                    // run here on the main thread.
                    RoomDatabase.Builder<ContactDatabase> builder = Room.databaseBuilder(this, ContactDatabase.class, "ContactDb.db");
                    builder.fallbackToDestructiveMigration();
                    builder.allowMainThreadQueries();
                    contactDatabase = builder.build();
                    ContactDatabase.instance = contactDatabase;
                }
            }
        }
        database = contactDatabase;
        // Read synchronously, so the account list is ready before the form appears.
        popupItems = r1_2.m(database);
        phoneNumberViewModel = new ViewModelProvider(this).get(PhoneNumberViewModel.class);
        // Each emission replaces the whole list, so contacts always reflects the latest load.
        phoneNumberViewModel.loadContacts(database).observe(this, list -> contacts = (ArrayList) list);

        Intent intent = getIntent();
        // A missing isUpdate extra means add; a selectedContact sent without isUpdate only
        // prefills a new contact that is inserted, with the old one left in place.
        isUpdate = intent.getBooleanExtra("isUpdate", false);
        selectedContact = (Contact) intent.getSerializableExtra("selectedContact");
        if (isUpdate) {
            binding.tvTitle.setText(R.string.edit_contact);
        }

        // The numbers list belongs to the view model and outlives a recreated activity, so the
        // emptiness check below keeps the contact's numbers from being added twice.
        ArrayList<PhoneNumber> numbers = phoneNumberViewModel.numbers;
        ArrayList<Email> emails = new ArrayList<>();
        ArrayList<Event> events = new ArrayList<>();
        ArrayList<String> websites = new ArrayList<>();
        if (selectedContact != null) {
            Contact contact = selectedContact;
            contactId = contact.getContactId();
            binding.etPrefix.setText(contact.getNamePrefix());
            binding.etFirstName.setText(contact.getFirstName());
            binding.etMiddleName.setText(contact.getMiddleName());
            binding.etLastName.setText(contact.getSurName());
            binding.etSuffix.setText(contact.getNameSuffix());
            binding.etCompany.setText(contact.getCompany());
            binding.etJobTitle.setText(contact.getJobTitle());
            // The nickname is read from the provider by raw contact id rather than taken from the
            // Contact object.
            binding.etNickname.setText(nicknameOf(contact.getContactId()));
            // The form shows only the first note and the first address; buildContact copies the
            // rest back from the old contact unchanged.
            if (!contact.getContactNotes().isEmpty()) {
                binding.etNote.setText(contact.getContactNotes().get(0));
            }
            if (!contact.getContactAddresses().isEmpty()) {
                binding.etAddress.setText(contact.getContactAddresses().get(0).getValue());
            }
            if (numbers.isEmpty()) {
                numbers.addAll(contact.getContactNumber());
                // usedLabels runs in step with numbers (the type spinner writes each row's type there).
                for (PhoneNumber number : contact.getContactNumber()) {
                    phoneNumberViewModel.usedLabels.add(number.getType());
                }
            }
            emails.addAll(contact.getContactEmail());
            events.addAll(contact.getContactEvent());
            websites.addAll(contact.getWebsites());
            String photo = contact.getContactPhotoUri();
            // A null or empty photo URI leaves photoUriString null, so no photo is saved unless
            // one is picked.
            if (photo != null && !photo.isEmpty()) {
                photoUriString = photo;
                Glide.with(this).load(photo).into(binding.ivContactPhoto);
            }
        }
        // Each empty section gets one blank row so there is a field to type into; buildContact
        // later drops empty email, event and website rows but keeps every phone row.
        if (numbers.isEmpty()) {
            phoneNumberViewModel.addNextPhoneLabel(this);
        }
        if (emails.isEmpty()) {
            emails.add(new Email("", EmailType.HOME, getString(R.string.title_home)));
        }
        if (events.isEmpty()) {
            events.add(new Event("", EventType.BIRTH_DAY));
        }
        if (websites.isEmpty()) {
            websites.add("");
        }

        phoneNumberAdapter = new PhoneNumberAdapter();
        phoneNumberAdapter.activity = this;
        phoneNumberAdapter.iconView = binding.ivPhoneIcon;
        phoneNumberAdapter.editListener = new ContactHolder(this);
        phoneNumberAdapter.typeHelper = new ContactImageResultListener(this);
        phoneNumberAdapter.setPhoneNumbers(numbers, phoneNumberViewModel.usedLabels, new ArrayList());
        // Orientation 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
        binding.rvPhoneList.setLayoutManager(new LinearLayoutManager(this, 1, false));
        binding.rvPhoneList.setAdapter(phoneNumberAdapter);

        emailAdapter = new ContactListAdapter(0);
        emailAdapter.activity = this;
        emailAdapter.owner = new PhotoCaptureListener(this);
        // The second list holds each row's type, in step with the rows (the type spinner writes it).
        ArrayList emailTypes = new ArrayList();
        for (Email email : emails) {
            emailTypes.add(email.getType());
        }
        emailAdapter.setItems(emails, emailTypes, new ArrayList());
        binding.rvEmailList.setLayoutManager(new LinearLayoutManager(this, 1, false));
        binding.rvEmailList.setAdapter(emailAdapter);

        eventAdapter = new EventAdapter();
        eventAdapter.activity = this;
        eventAdapter.listener = new ContactHolder(this);
        // Event types are collected in step with the rows, the same way as the email types.
        ArrayList eventTypes = new ArrayList();
        for (Event event : events) {
            eventTypes.add(event.getType());
        }
        eventAdapter.setEvents(events, eventTypes, new ArrayList());
        binding.rvEventList.setLayoutManager(new LinearLayoutManager(this, 1, false));
        binding.rvEventList.setAdapter(eventAdapter);

        websiteAdapter = new WebsiteAdapter(this);
        websiteAdapter.numbers = websites;
        websiteAdapter.listener = new ContactPhotoResultListener(this);
        binding.rvWebsiteList.setLayoutManager(new LinearLayoutManager(this, 1, false));
        binding.rvWebsiteList.setAdapter(websiteAdapter);

        // The index picks which field the watcher reacts to; first and last name share index 4 and
        // so get the same handling.
        binding.etCompany.addTextChangedListener(new ContactNameTextWatcher(this, 0));
        binding.etJobTitle.addTextChangedListener(new ContactNameTextWatcher(this, 1));
        binding.etNickname.addTextChangedListener(new ContactNameTextWatcher(this, 2));
        binding.etNote.addTextChangedListener(new ContactNameTextWatcher(this, 3));
        binding.etFirstName.addTextChangedListener(new ContactNameTextWatcher(this, 4));
        binding.etLastName.addTextChangedListener(new ContactNameTextWatcher(this, 4));
        // resetFieldColors lists the same eleven fields; a field added to one list needs adding to
        // the other.
        EditText[] fields = {binding.etPrefix, binding.etFirstName, binding.etMiddleName, binding.etLastName, binding.etSuffix,
                binding.etCompany, binding.etJobTitle, binding.etNickname, binding.etNote, binding.etAddress, binding.etWebsite};
        for (EditText field : fields) {
            field.setOnFocusChangeListener(new EditFocusListener(this, 2));
        }

        // The index given to the shared click listener selects the action each control runs.
        binding.ivBack.setOnClickListener(new AddContactClickListener(this, 0));
        binding.btnAddMorePhone.setOnClickListener(new AddContactClickListener(this, 2));
        binding.layoutPhonePlaceholder.setOnClickListener(new AddContactClickListener(this, 3));
        binding.ivSave.setOnClickListener(new AddContactClickListener(this, 4));
        binding.layoutMoreHeader.setOnClickListener(new AddContactClickListener(this, 5));
        binding.btnShowMore.setOnClickListener(new AddContactClickListener(this, 6));
        binding.ivContactPhoto.setOnClickListener(new AddContactClickListener(this, 7));

        // The observer mode follows isUpdate because saveContact posts a Boolean for an update and
        // an Integer id for a new contact.
        result.observe(this, new ContactObserver(this, isUpdate ? 1 : 0));
    }

    /** Shows a picked (gallery: data) or captured (camera: the photoUri file) photo as the contact's photo. */
    public static void onImagePicked(ActivityAddContact activity, Uri photoUri, Uri data) {
        // A gallery pick returns its URI in data; a camera capture returns none, and the photo
        // sits in the photoUri file prepared before launch.
        Uri uri = data != null ? data : photoUri;
        // Clearing both removal flags makes buildContact keep this photo even after an earlier
        // remove.
        activity.imageState = 0;
        activity.photoStatus = 0;
        activity.photoUriString = String.valueOf(uri);
        activity.selectedPhoto = activity.photoUriString;
        Glide.with(activity).load(uri).into(activity.binding.ivContactPhoto);
    }

    /** Greys every field's icon; the focus listener then colours the focused one. */
    public final void resetFieldColors() {
        ColorStateList grey = ColorStateList.valueOf(Color.parseColor("#A1A1A1"));
        EditText[] fields = {binding.etPrefix, binding.etFirstName, binding.etMiddleName, binding.etLastName, binding.etSuffix,
                binding.etCompany, binding.etJobTitle, binding.etNickname, binding.etNote, binding.etAddress, binding.etWebsite};
        for (EditText field : fields) {
            // Only the focused field keeps its current tint.
            if (field != focusedField) {
                field.setCompoundDrawableTintList(grey);
            }
        }
        // The name and phone icons are separate image views, so they are tinted with a color
        // filter instead of a drawable tint list.
        binding.ivNameIcon.setColorFilter(Color.parseColor("#A1A1A1"));
        binding.ivPhoneIcon.setColorFilter(Color.parseColor("#A1A1A1"));
    }

    /** An event row changed (EventAdapter's watcher): recolours the icons like a focus change. */
    public final void onFieldChanged() {
        resetFieldColors();
    }

    /** A website row's focus changed (WebsiteFieldFocusListener): recolours the icons like a focus change. */
    public final void refreshState() {
        resetFieldColors();
    }

    /** Keeps at least one phone row and redraws the phone rows. */
    public final void refreshPhoneSection() {
        // Deleting the last phone row leaves none, so a fresh labelled row is added and handed
        // back to the adapter along with its existing phoneNumbers list.
        if (phoneNumberAdapter.phoneNumberItems.isEmpty()) {
            phoneNumberViewModel.addNextPhoneLabel(this);
            phoneNumberAdapter.setPhoneNumbers(phoneNumberViewModel.numbers, phoneNumberViewModel.usedLabels, phoneNumberAdapter.phoneNumbers);
        }
        // Redraws every row, whether or not a row was just added.
        phoneNumberAdapter.notifyDataSetChanged();
    }

    /** The nickname row of the raw contact being edited, or "" when it has none. */
    private String nicknameOf(int rawContactId) {
        // try-with-resources closes the cursor; only the first matching nickname row is used.
        try (Cursor cursor = getContentResolver().query(ContactsContract.Data.CONTENT_URI, new String[]{ContactsContract.CommonDataKinds.Nickname.NAME},
                ContactsContract.Data.RAW_CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?",
                new String[]{String.valueOf(rawContactId), ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE}, null)) {
            // A null cursor, no rows or a null name all give "", so setText never receives null.
            return cursor != null && cursor.moveToFirst() && cursor.getString(0) != null ? cursor.getString(0) : "";
        }
    }

    /** The contact as the form shows it now. */
    public final Contact buildContact() {
        // Null when adding a new contact, so every old-value fallback below takes its default.
        Contact old = selectedContact;
        ArrayList<PhoneNumber> numbers = new ArrayList<>();
        for (Object item : phoneNumberAdapter.phoneNumberItems) {
            PhoneNumber number = (PhoneNumber) item;
            // Stores the digits-only form on the adapter's own row objects, e.g. "+1 (555)
            // 010-0000" becomes "+15550100000"; rows with empty text are kept as well.
            number.setNormalizedNumber(PhoneNumberUtils.normalizeNumber(number.getValue()));
            numbers.add(number);
        }
        ArrayList<Email> emails = new ArrayList<>();
        for (Object item : emailAdapter.items) {
            if (!((Email) item).getValue().isEmpty()) {
                emails.add((Email) item);
            }
        }
        ArrayList<Event> events = new ArrayList<>();
        for (Object item : eventAdapter.events) {
            if (!((Event) item).getValue().isEmpty()) {
                events.add((Event) item);
            }
        }
        ArrayList<Address> addresses = new ArrayList<>();
        if (!m2_2.f(binding.etAddress).isEmpty()) {
            // An unchanged first address keeps the old Address object with its type and label;
            // changed text becomes a new Address built from the field.
            if (old != null && !old.getContactAddresses().isEmpty() && m2_2.f(binding.etAddress).equals(old.getContactAddresses().get(0).getValue())) {
                addresses.add(old.getContactAddresses().get(0));
            } else {
                addresses.add(new Address(m2_2.f(binding.etAddress), 1, ""));
            }
        }
        if (old != null) {
            // Addresses after the first are not in the form, so they come from the old contact
            // untouched; notes are carried over the same way.
            for (int i = 1; i < old.getContactAddresses().size(); i++) {
                addresses.add(old.getContactAddresses().get(i));
            }
        }
        ArrayList<String> websites = new ArrayList<>();
        // The single website field comes first, then the non-empty list rows; the same URL typed
        // in both is saved twice.
        if (!m2_2.f(binding.etWebsite).isEmpty()) {
            websites.add(m2_2.f(binding.etWebsite));
        }
        for (Object item : websiteAdapter.numbers) {
            if (!((String) item).isEmpty()) {
                websites.add((String) item);
            }
        }
        ArrayList<String> notes = new ArrayList<>();
        if (!m2_2.f(binding.etNote).isEmpty()) {
            notes.add(m2_2.f(binding.etNote));
        }
        if (old != null) {
            for (int i = 1; i < old.getContactNotes().size(); i++) {
                notes.add(old.getContactNotes().get(i));
            }
        }
        // An update keeps the contact's own account; a new or prefilled contact goes to the
        // default-account preference, "" when it is unset.
        String source = old != null && isUpdate ? old.getContactSource()
                : DeviceUtils.getPreferences(this).getString("KeyDefaultAccountForNewContact", "");
        // Example: first "Ann", empty middle, last "Lee" gives "Ann  Lee", which the trim and
        // whitespace collapse turn into "Ann Lee".
        String displayName = (m2_2.f(binding.etFirstName) + " " + m2_2.f(binding.etMiddleName) + " " + m2_2.f(binding.etLastName)).trim().replaceAll("\\s+", " ");
        // contactId fills both id positions. A removed photo (imageState or photoStatus 1) clears
        // both the photo URI and the old thumbnail; starred state, ringtone, groups and background
        // colour come from the old contact or defaults.
        Contact contact = new Contact(old != null ? old.getId() : null, contactId, contactId, m2_2.f(binding.etPrefix), m2_2.f(binding.etFirstName),
                displayName, m2_2.f(binding.etMiddleName), m2_2.f(binding.etLastName), m2_2.f(binding.etSuffix),
                imageState == 1 || photoStatus == 1 ? null : photoUriString, old != null && imageState != 1 && photoStatus != 1 ? old.getContactPhotoThumbUri() : null,
                old != null && old.getContactIsStared(), old != null ? old.getRingtone() : null, numbers, emails, events, addresses, websites,
                old != null ? old.getContactGroup() : new ArrayList<>(), source, notes, m2_2.f(binding.etCompany), "",
                m2_2.f(binding.etJobTitle), "", old != null ? old.getBgColor() : Integer.valueOf(0));
        contact.setNickname(m2_2.f(binding.etNickname));
        return contact;
    }

    /**
     * Inserts the form as a new raw contact (ContactTask) off the main thread; an update replaces the
     * old raw contact. The outcome goes to result (ContactObserver).
     */
    public final void saveContact() {
        // The form is read on the main thread before the background step starts, so the worker
        // never touches views.
        Contact contact = buildContact();
        // -1 marks a failed insert; ContactTask writes the new raw contact id here on success.
        Ref.IntRef newId = new Ref.IntRef();
        newId.element = -1;
        ContactTask insert = new ContactTask(newId, contact, this, database);
        // An update needs the old contact to delete; without selectedContact the save acts as a
        // plain insert.
        boolean update = isUpdate && selectedContact != null;
        // Runs in the view model's scope, so clearing the view model cancels any step not yet run;
        // the pre step does nothing.
        f5_2.q(ViewModelKt.getViewModelScope(phoneNumberViewModel), () -> Unit.INSTANCE, () -> {
            insert.invoke();
            // The old raw contact is deleted only after the new one exists, so a failed insert
            // leaves the original intact; the delete's own result is not checked.
            if (update && newId.element != -1) {
                f5_2.s(this, CollectionsKt.arrayListOf(selectedContact));
            }
            return Unit.INSTANCE;
        }, () -> {
            if (update) {
                // contactId moves to the replacement only when the insert worked.
                if (newId.element != -1) {
                    contactId = newId.element;
                }
                // An update posts a Boolean and an add posts an Integer, -1 when the insert
                // failed.
                result.setValue(Boolean.valueOf(newId.element != -1));
            } else {
                result.setValue(Integer.valueOf(newId.element));
            }
            return Unit.INSTANCE;
        });
    }
}
