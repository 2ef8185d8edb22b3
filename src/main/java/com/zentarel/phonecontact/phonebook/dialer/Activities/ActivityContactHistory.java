/*
 * Shows one call-log entry: a header with the name, the formatted number and a first-letter avatar
 * tinted with the entry's color, above a RecyclerView backed by a MultiTypeAdapter. getBinding
 * inflates the layout and stops with an exception on the first missing view. initViews then loads
 * the banner and creates the shared Room database, the adapter and two activity-scoped view
 * models. loadData reads the CallLogModel from the intent, fills the header, starts the loads and
 * wires the observers and click handlers. initViews must run before setupListeners and loadData,
 * because those dereference adapter, contactViewModel and database.
 */
package com.zentarel.phonecontact.phonebook.dialer.Activities;

import listeners.AdapterClickListener;

import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.consent.ResponseCallback;

import app.blocking.ContactUpdateTask;
import app.blocking.ContactFetchTask;
import app.blocking.ContactSourcesViewModel;
import app.blocking.ContactViewModel;
import app.blocking.NoOpTask;

import app.contacts.ui.MultiTypeAdapter;

import app.dialer.handlers.ContactHistoryClickListener;
import app.dialer.handlers.ContactHistoryObserver;
import app.dialer.handlers.DefaultDialerActivity;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.CallLogModel;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.ContactDatabase;
import com.zentarel.phonecontact.phonebook.dialer.MyApplication;
import com.zentarel.phonecontact.phonebook.dialer.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.g40;
import com.google.android.gms.internal.measurement.f5_2;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBindings;

import view.ViewProvider;

public class ActivityContactHistory extends DefaultDialerActivity {

    /**
     * Shared Room database taken from ContactDatabase.instance in initViews; loadData and nn pass
     * it to contactViewModel.loadContacts, so it must be set before either runs.
     */
    public ContactDatabase database;
    public MultiTypeAdapter adapter;
    /**
     * Both view models come from a ViewModelProvider tied to this activity. contactViewModel
     * supplies the four LiveData observed in loadData, and historyViewModel owns the scope and
     * updateStatus used when a contact id exists.
     */
    public ContactSourcesViewModel contactViewModel;
    public ContactViewModel historyViewModel;
    /**
     * The entry read from the intent extras. Every header method reads it, and all of them are
     * called only inside the extras branch of loadData.
     */
    public CallLogModel callLogModel;
    public boolean isDataLoaded;
    public Contact contact;
    /**
     * selectedContacts is assigned this same ArrayList object, so an add or remove through either
     * field is seen through the other.
     */
    public ArrayList list = new ArrayList();
    /** The entries the delete-history confirmation (ActionHandler 22) removes: the listed history. */
    public ArrayList selectedContacts = list;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Assigned in getBinding. All later view access goes through its fields, each cast back to the
     * view type it was built from.
     */
    public g40 binding;


    @Override
    public final ViewProvider getBinding() {
        // Inflated with a null root and attachToRoot false, so no parent layout params are
        // applied; the root is cast to LinearLayout when the binding is built.
        View view = getLayoutInflater().inflate(R.layout.activity_contact_history, null, false);
        // Tracks the view that is checked, so a missing one can be reported
        int id = R.id.btnAddContact;
        // Each lookup runs only after the previous one succeeded, and id is updated just before
        // each lookup. When a lookup returns null, id therefore names that first missing view; for
        // example, a missing btnMakeCall leaves id at R.id.btnMakeCall and falls through to the
        // throw.
        LinearLayout btnAddContact = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btnAddContact);
        if (btnAddContact != null) {
            id = R.id.btnBack;
            AppCompatImageView btnBack = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.btnBack);
            if (btnBack != null) {
                id = R.id.btnMakeCall;
                LinearLayout btnMakeCall = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btnMakeCall);
                if (btnMakeCall != null) {
                    id = R.id.btnMakeVideoCall;
                    LinearLayout btnMakeVideoCall = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btnMakeVideoCall);
                    if (btnMakeVideoCall != null) {
                        id = R.id.btnSendTextMessage;
                        LinearLayout btnSendTextMessage = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btnSendTextMessage);
                        if (btnSendTextMessage != null) {
                            id = R.id.icVCall;
                            ImageView icVCall = (ImageView) ViewBindings.findChildViewById(view, R.id.icVCall);
                            if (icVCall != null) {
                                id = R.id.ivAddContact;
                                ImageView ivAddContact = (ImageView) ViewBindings.findChildViewById(view, R.id.ivAddContact);
                                if (ivAddContact != null) {
                                    id = R.id.ivDeleteAll;
                                    ImageView ivDeleteAll = (ImageView) ViewBindings.findChildViewById(view, R.id.ivDeleteAll);
                                    if (ivDeleteAll != null) {
                                        id = R.id.ivUserProfile;
                                        CircleImageView ivUserProfile = (CircleImageView) ViewBindings.findChildViewById(view, R.id.ivUserProfile);
                                        if (ivUserProfile != null) {
                                            id = R.id.loadingBar;
                                            ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.loadingBar);
                                            if (loadingBar != null) {
                                                id = R.id.rvHistory;
                                                RecyclerView rvHistory = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvHistory);
                                                if (rvHistory != null) {
                                                    id = R.id.tvContactName;
                                                    TextView tvContactName = (TextView) ViewBindings.findChildViewById(view, R.id.tvContactName);
                                                    if (tvContactName != null) {
                                                        id = R.id.tvFirstLetter;
                                                        TextView tvFirstLetter = (TextView) ViewBindings.findChildViewById(view, R.id.tvFirstLetter);
                                                        if (tvFirstLetter != null) {
                                                            id = R.id.tvNumber;
                                                            TextView tvNumber = (TextView) ViewBindings.findChildViewById(view, R.id.tvNumber);
                                                            if (tvNumber != null) {
                                                                id = R.id.tvVcall;
                                                                TextView tvVcall = (TextView) ViewBindings.findChildViewById(view, R.id.tvVcall);
                                                                if (tvVcall != null) {
                                                                    // Reached only when all fifteen child views were
                                                                    // found. They go, with the root view and a final
                                                                    // argument of 1, into a new g40, which is stored in
                                                                    // binding and returned.
                                                                    binding = new g40((LinearLayout) view, btnAddContact,
                                                                            btnBack, btnMakeCall, btnMakeVideoCall, btnSendTextMessage,
                                                                            icVCall, ivAddContact, ivDeleteAll, ivUserProfile,
                                                                            loadingBar, rvHistory, tvContactName, tvFirstLetter,
                                                                            tvNumber, tvVcall, 1);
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
        }
        // Reached only after a lookup returned null. getResourceName turns the numeric id into its
        // full package:type/name form for the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBackPressed() {
        // Back presses go to the application's interstitial call with an AdapterClickListener
        // built from this activity and code 20; super.onBackPressed is not called here.
        MyApplication.getInstance().showInterstitial(ActivityContactHistory.this, new AdapterClickListener(this, 20));

    }

    @Override
    public final void onDestroy() {
        // Only the banner container's first child is checked, and it is destroyed only when it is
        // an AdView. This happens before super.onDestroy tears down the activity.
        ViewGroup rootView = findViewById(R.id.flBanner);
        // Destroy the AdView.
        if (rootView != null && rootView.getChildCount() > 0) {
            if (rootView.getChildAt(0) instanceof AdView) {
                AdView adView = (AdView) rootView.getChildAt(DEFAULT_VALUE);
                if (adView != null) {
                    adView.destroy();
                }
            }
        }
        super.onDestroy();
    }

    @Override
    public final void setupListeners() {

        ((AppCompatImageView) binding.s).setOnClickListener(new ContactHistoryClickListener(this,4));
        // adapter is dereferenced here, so initViews must already have created it or this line
        // throws a NullPointerException.
        adapter.callback = new ResponseCallback(17);
        ((ImageView) binding.y).setOnClickListener(new ContactHistoryClickListener(this,5));
    }

    @Override
    public final void loadData() {
        // The RecyclerView gets its layout manager and adapter before any data observer below is
        // registered.
        fff();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            callLogModel = (CallLogModel) extras.getSerializable("mSelectedCallLogModel");
            glglglg();
            ((TextView) binding.E).setText(PhoneNumberUtils.formatNumber(callLogModel.getPhoneNumber(),"IN"));
            // Starts a name-based contact load; its results come back through the LiveData
            // observed below, not through a return value.
            contactViewModel.loadContacts(database, callLogModel.getName());
            setNameFirstletter();
            showBgColor();
            // isExist runs last because, when a contact id is present, it rewrites the first
            // letter, repeats showBgColor and starts the name load again.
            isExist();
        }
        // These observers are registered whether or not extras were present. Each one gets this
        // activity and a distinct code from 0 to 3, one per LiveData; 1 - 1 evaluates to 0.
        contactViewModel.status.observe(this, new ContactHistoryObserver(this, 1 - 1));
        contactViewModel.headers.observe(this, new ContactHistoryObserver(this, 1));
        contactViewModel.contacts.observe(this, new ContactHistoryObserver(this, 2));
        contactViewModel.phoneNumbers.observe(this, new ContactHistoryObserver(this, 3));

        ((LinearLayout) binding.t).setOnClickListener(new ContactHistoryClickListener(this, DEFAULT_VALUE));
        ((LinearLayout) binding.u).setOnClickListener(new ContactHistoryClickListener(this, 1));
        ((LinearLayout) binding.v).setOnClickListener(new ContactHistoryClickListener(this, 2));
        ((LinearLayout) binding.r).setOnClickListener(new ContactHistoryClickListener(this, 3));

    }

    private void setNameFirstletter() {
        // Uses the name when it is non-null and non-empty, and otherwise the phone number, then
        // shows the first character. A name "abc" gives "a"; an empty name with number "+123"
        // gives "+". An empty or null fallback makes this line throw, and the catch only prints
        // the trace.
        try {
            ((TextView) binding.D).setText(String.valueOf((callLogModel.getName() != null && callLogModel.getName().length() != DEFAULT_VALUE ? callLogModel.getName() : callLogModel.getPhoneNumber()).charAt(DEFAULT_VALUE)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showBgColor() {
        // getBgColor returns a boxed Integer, and intValue unboxes it for the tint. A null color
        // therefore throws here, with no catch around it.
        Integer bgColor = callLogModel.getBgColor();
        ((CircleImageView) binding.z).setColorFilter(bgColor.intValue());
    }

    private void glglglg() {
        // Intrinsics.areEqual compares with equals and treats two nulls as equal. When the stored
        // name is just the number, the trimmed number is formatted like the header number;
        // otherwise the name is shown unchanged.
        if (Intrinsics.areEqual(callLogModel.getName(), callLogModel.getPhoneNumber())) {
            ((TextView) binding.C).setText(PhoneNumberUtils.formatNumber(StringsKt.trim(callLogModel.getName()).toString(), "IN"));
        } else {
            ((TextView) binding.C).setText(callLogModel.getName());
        }
    }

    private void fff() {
        // Orientation 1 is RecyclerView.VERTICAL and reverseLayout is false, so rows stack top to
        // bottom in adapter order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
        ((RecyclerView) binding.B).setLayoutManager(layoutManager);
        ((RecyclerView) binding.B).setAdapter(adapter);
    }

    private void isExist() {
        String id = callLogModel.getContactId();
        // A contact id counts as present only when it is non-null and non-empty; an id of "" takes
        // the else branch, the same as null.
        boolean isExists = id != null && id.length() != 0;
        // The two branches give the same group of binding views opposite visibilities. binding.u
        // is set VISIBLE twice in this branch, and the second call changes nothing.
        if (isExists) {
            ((LinearLayout) binding.u).setVisibility(View.VISIBLE);
            ((LinearLayout) binding.r).setVisibility(View.GONE);
            ((ImageView) binding.x).setVisibility(View.GONE);
            ((LinearLayout) binding.u).setVisibility(View.VISIBLE);
            ((TextView) binding.D).setVisibility(View.VISIBLE);
            isExistsData(callLogModel.getContactId());
            // This observer uses code 0, the same code as the status observer in loadData, but it
            // is attached to historyViewModel's updateStatus.
            historyViewModel.updateStatus.observe(this, new ContactHistoryObserver(this, DEFAULT_VALUE));
            setNameChar(callLogModel.getName());
            showBgColor();
            // nn is passed the name, not the contact id, so it repeats the name-based load that
            // loadData already started.
            nn(callLogModel.getName());
        } else {
            ((LinearLayout) binding.r).setVisibility(View.VISIBLE);
            ((ImageView) binding.x).setVisibility(View.VISIBLE);
            ((LinearLayout) binding.u).setVisibility(View.GONE);
            ((TextView) binding.D).setVisibility(View.GONE);
        }

    }

    private void nn(String id) {
        contactViewModel.loadContacts(database, id);
    }

    private void setNameChar(String id) {
        // The null and empty guard keeps charAt(0) from throwing; when the guard fails, the letter
        // set earlier stays on screen.
        if (id != null && !id.isEmpty()) {
            ((TextView) binding.D).setText(String.valueOf(id.charAt(DEFAULT_VALUE)));
        }
    }

    private void isExistsData(String id) {
        // No fetch is started for a null id.
        if (id == null) return;
        ContactViewModel contactViewModel = historyViewModel;
        // The same double-checked creation as in initViews. The read outside the lock skips
        // locking once an instance exists, and the second read inside the lock stops two threads
        // from each building a database.
        ContactDatabase database = ContactDatabase.instance;
        if (database == null) {
            synchronized (ContactDatabase.lock) {
                database = ContactDatabase.instance;
                if (database == null) {
                    RoomDatabase.Builder builder = Room.databaseBuilder(this, ContactDatabase.class, "ContactDb.db");
                    // fallbackToDestructiveMigration lets Room drop and recreate the tables when a
                    // schema upgrade has no migration, losing the stored rows.
                    // allowMainThreadQueries turns off Room's check against queries on the main
                    // thread.
                    builder.fallbackToDestructiveMigration();
                    builder.allowMainThreadQueries();
                    database = (ContactDatabase) builder.build();
                    ContactDatabase.instance = database;
                }
            }
        }
        // Ref.ObjectRef is a Kotlin mutable holder, so the fetch task and the update task both
        // read and write the same element slot through it.
        Ref.ObjectRef list = new Ref.ObjectRef();
        // Launching task
        f5_2.q(ViewModelKt.getViewModelScope(contactViewModel), new NoOpTask(13),
                new ContactFetchTask(list, database, id, 0),
                new ContactUpdateTask(contactViewModel, list, 2));
    }


    @Override
    public final void initViews() {
        // loadBanner is given the flBanner container, the same container onDestroy later checks
        // for an AdView.
        MyApplication.getInstance().loadBanner(this, (ViewGroup) findViewById(R.id.flBanner));
        // Initialize the shared database instance, creating it on first use
        ContactDatabase db = ContactDatabase.instance;
        if (db == null) {
            synchronized (ContactDatabase.lock) {
                db = ContactDatabase.instance;
                if (db == null) {
                    RoomDatabase.Builder builder = Room.databaseBuilder(this, ContactDatabase.class, "ContactDb.db");
                    builder.fallbackToDestructiveMigration();
                    builder.allowMainThreadQueries();
                    db = (ContactDatabase) builder.build();
                    ContactDatabase.instance = db;
                }
            }
        }
        // Assigned only after an instance is guaranteed, so database is non-null for loadData and
        // nn.
        database = db;
        // The adapter and both view models are created here, before setupListeners and loadData
        // use them.
        adapter = new MultiTypeAdapter(this);
        initContactsViewModel();
        initHistoryViewModel();
    }

    private void initContactsViewModel() {
        // A ViewModelProvider keyed to this activity returns the same instance across
        // configuration changes, so state held in the view model outlives a recreated activity.
        contactViewModel = (ContactSourcesViewModel) new ViewModelProvider((ViewModelStoreOwner) this).get(ContactSourcesViewModel.class);
    }

    private void initHistoryViewModel() {
        historyViewModel = (ContactViewModel) new ViewModelProvider((ViewModelStoreOwner) this).get(ContactViewModel.class);
    }


}
