/*
 * Full-screen contact search dialog. If FlagProvider.hasPermissions reports false for
 * READ_CONTACTS and WRITE_CONTACTS, onViewCreated shows the LinearLayout v, hides the progress bar
 * and stops. In that case no view model, database, adapter or content observer is set up.
 * Otherwise it gets the shared Room database and has ContactHeaderViewModel load contacts. A
 * LiveDataObserver of kind 0 fills contactAdapter, and a contacts content observer is registered
 * that onDestroyView removes.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.ContactDatabase;
import com.zentarel.phonecontact.phonebook.dialer.R;
import com.google.android.gms.internal.ads.b7_2;

import app.blocking.ContactHeaderViewModel;
import app.bridge.Delegate;
import kotlin.collections.CollectionsKt;
import call.dialog.FlagProvider;
import observers.ContactObserverWrapper;
import androidx.lifecycle.ViewModelProvider;
import app.contacts.ui.ContactListAdapterAlt;
import versioning.ActionHandler;
import androidx.fragment.app.DialogFragment;
import androidx.room.RoomDatabase;

public final class ContactSearchFragment extends DialogFragment {
    public b7_2 binding;
    public ContactListAdapterAlt contactAdapter;
    public ContactDatabase database;
    /**
     * Not final here. The no-argument constructor leaves it null and onAttach fills it from the
     * attached activity, so a restored instance still has a context for inflation and window
     * colors.
     */
    public Activity hostActivity;
    public ContactHeaderViewModel viewModel;
    public Object items = CollectionsKt.emptyList();
    private ContactObserverWrapper contactObserver;

    public ContactSearchFragment() {
    }

    public ContactSearchFragment(Activity activity) {
        this.hostActivity = activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // An activity passed to the constructor is kept; requireActivity is used only when none
        // was given.
        if (this.hostActivity == null) {
            this.hostActivity = requireActivity();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ((TextView) this.binding.x).setOnClickListener(new DialogClickListener(this, 0));
        ((EditText) this.binding.r).addTextChangedListener(new SearchTextWatcher(this, 0));
        ((ImageView) this.binding.s).setOnClickListener(new DialogClickListener(this, 1));
        // Returning early leaves viewModel, database and contactAdapter null and contactObserver
        // unset, so the null check in onDestroyView skips unregistering.
        if (!FlagProvider.hasPermissions(requireActivity(), new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"})) {
            ((LinearLayout) this.binding.v).setVisibility(0);
            ((ProgressBar) this.binding.u).setVisibility(8);
            return;
        }
        this.viewModel = (ContactHeaderViewModel) new ViewModelProvider(this).get(ContactHeaderViewModel.class);
        Activity activity = this.hostActivity;
        // Double-checked lazy init: the instance is checked without and then under
        // ContactDatabase.lock, so at most one database is built and shared.
        ContactDatabase contactDatabase = ContactDatabase.instance;
        if (contactDatabase == null) {
            synchronized (ContactDatabase.lock) {
                contactDatabase = ContactDatabase.instance;
                if (contactDatabase == null) {
                    RoomDatabase.Builder<ContactDatabase> c = Room.databaseBuilder(activity, ContactDatabase.class, "ContactDb.db");
                    // A schema change with no migration drops and recreates the tables, losing
                    // stored rows. Queries are permitted on the main thread.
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
        this.contactAdapter.listBinding = new Delegate(this, 13);
        this.viewModel.loadContacts(requireContext(), this.database);
        // Kind 0 routes each loaded list to this fragment's progress bar, recycler, empty layout
        // and adapter.
        this.viewModel.headersLiveData.observe(this, new LiveDataObserver(this, 0));
        try {
            Context context = getContext();
            if (context != null) {
                // notifyForDescendants is true, so edits to any single contact also notify. A
                // registration failure is printed and swallowed, so the list still works without
                // live updates.
                this.contactObserver = new ContactObserverWrapper(new ActionHandler(this, 8));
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
    }

    @Override
    public void onDestroyView() {
        // Unregisters before super.onDestroyView and nulls the field, so a second call is a no-op.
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
            dialog.getWindow().setLayout(-1, -1);
        }
    }
}
