/*
 * Full-screen dialog that lists device contacts for picking. onViewCreated gets the shared Room
 * database and asks ContactHeaderViewModel to load contacts. It observes headersLiveData with a
 * LiveDataObserver of kind 1, which fills contactAdapter and switches between the list and the
 * empty layout. A content observer on the contacts provider is registered there and removed in
 * onDestroyView, so each created view holds at most one.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.ContactDatabase;
import com.zentarel.phonecontact.phonebook.dialer.R;
import com.google.android.gms.internal.ads.b7_2;

import app.blocking.ContactHeaderViewModel;
import app.settings.TaggedDispatcher;
import kotlin.collections.CollectionsKt;
import listeners.CallLogListener;
import observers.ContactObserverWrapper;
import androidx.lifecycle.ViewModelProvider;
import app.contacts.ui.ContactListAdapterAlt;
import androidx.fragment.app.DialogFragment;
import androidx.room.RoomDatabase;

public final class ContactPickerFragment extends DialogFragment {
    public b7_2 binding;
    public ContactListAdapterAlt contactAdapter;
    public ContactDatabase database;
    public final Activity hostActivity;
    /**
     * Starts as an empty list. LiveDataObserver kind 1 replaces it with the loaded ArrayList, but
     * only when that list is non-empty.
     */
    public Object items = CollectionsKt.emptyList();
    public final ContactSelectListener selectListener;
    public ContactHeaderViewModel viewModel;
    private ContactObserverWrapper contactObserver;

    /**
     * Used only when the fragment manager restores the picker after a rotation or process restore;
     * onCreate then closes it, as the host and its select listener are not restored.
     */
    public ContactPickerFragment() {
        this(null, null);
    }

    public ContactPickerFragment(Activity activity, ContactSelectListener contactSelectListener) {
        this.hostActivity = activity;
        this.selectListener = contactSelectListener;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ((TextView) this.binding.x).setOnClickListener(new ContactPickerClickListener(this, 0));
        ((EditText) this.binding.r).addTextChangedListener(new SearchTextWatcher(this, 1));
        ((ImageView) this.binding.s).setOnClickListener(new ContactPickerClickListener(this, 1));
        this.viewModel = (ContactHeaderViewModel) new ViewModelProvider(this).get(ContactHeaderViewModel.class);
        Activity activity = this.hostActivity;
        // Double-checked lazy init: the static instance is read once without the lock and again
        // under ContactDatabase.lock. Concurrent callers therefore build at most one database, and
        // later calls skip the lock.
        ContactDatabase contactDatabase = ContactDatabase.instance;
        if (contactDatabase == null) {
            synchronized (ContactDatabase.lock) {
                contactDatabase = ContactDatabase.instance;
                if (contactDatabase == null) {
                    RoomDatabase.Builder<ContactDatabase> c = Room.databaseBuilder(activity, ContactDatabase.class, "ContactDb.db");
                    // On a schema version change with no migration, Room drops and recreates the
                    // tables and the stored rows are lost. Main-thread queries are also allowed,
                    // so Room does not throw when the database is read on the UI thread.
                    c.fallbackToDestructiveMigration();
                    c.allowMainThreadQueries();
                    contactDatabase = (ContactDatabase) c.build();
                    ContactDatabase.instance = contactDatabase;
                }
            }
        }
        this.database = contactDatabase;
        this.contactAdapter = new ContactListAdapterAlt();
        ((RecyclerView) this.binding.w).setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        ((RecyclerView) this.binding.w).setAdapter(this.contactAdapter);
        this.contactAdapter.listBinding = new CallLogListener(this, 9);
        // Loading starts before the observer is attached. headersLiveData is bound to the
        // fragment's own lifecycle, so updates reach the observer only while the fragment is at
        // least started.
        this.viewModel.loadContacts(requireContext(), this.database);
        this.viewModel.headersLiveData.observe(this, new LiveDataObserver(this, 1));
        try {
            Context context = getContext();
            if (context != null) {
                // notifyForDescendants is true, so a change under any individual contact URI also
                // fires the observer. A failure here is printed and swallowed, so the list still
                // loads without change notifications.
                this.contactObserver = new ContactObserverWrapper(new TaggedDispatcher(this, 14));
                context.getContentResolver().registerContentObserver(ContactsContract.Contacts.CONTENT_URI, true, this.contactObserver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(0, R.style.SearchDialogTheme);
        if (bundle != null) {
            dismiss();
        }
    }

    @Override
    public final void onDestroyView() {
        // Unregisters before super.onDestroyView and clears the field, so a repeated call does
        // nothing. If the context is already gone, the observer is only dropped from the field.
        if (this.contactObserver != null) {
            Context context = getContext();
            if (context != null) {
                context.getContentResolver().unregisterContentObserver(this.contactObserver);
            }
            this.contactObserver = null;
        }
        super.onDestroyView();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Inflates from hostActivity, which only the two-argument constructor sets; the
        // no-argument constructor leaves it null.
        this.binding = b7_2.b(LayoutInflater.from(this.hostActivity), viewGroup);
        return (LinearLayout) this.binding.q;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setStatusBarColor(this.hostActivity.getColor(R.color.background));
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(this.hostActivity.getColor(R.color.background)));
            // -1 is MATCH_PARENT, so the dialog window covers the whole screen.
            dialog.getWindow().setLayout(-1, -1);
        }
    }
}
