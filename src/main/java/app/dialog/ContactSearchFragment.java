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
import androidx.room.h0_2;

import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.ContactDatabase;
import com.zentarel.phonecontact.phonebook.dialer.R;
import com.google.android.gms.internal.ads.b7_2;

import app.blocking.ContactHeaderViewModel;
import app.bridge.Delegate;
import common.DefaultValues;
import call.dialog.FlagProvider;
import observers.ContactObserverWrapper;
import provider.ModelProvider;
import app.contacts.ui.ContactListAdapterAlt;
import versioning.ActionHandler;

/**
 * Full-screen dialog for searching contacts. Results arrive through LiveDataObserver kind 0.
 */
public final class ContactSearchFragment extends androidx.fragment.app.p_2 {
    public b7_2 binding;
    public ContactListAdapterAlt contactAdapter;
    public ContactDatabase database;
    public final Activity hostActivity;
    public ContactHeaderViewModel viewModel;
    public Object items = DefaultValues.DEFAULT;

    public ContactSearchFragment(Activity activity) {
        this.hostActivity = activity;
    }

    @Override
    public final void B(View view, Bundle bundle) {
        ((TextView) this.binding.x).setOnClickListener(new DialogClickListener(this, 0));
        ((EditText) this.binding.r).addTextChangedListener(new SearchTextWatcher(this, 0));
        ((ImageView) this.binding.s).setOnClickListener(new DialogClickListener(this, 1));
        // Without both contacts permissions only the permission view v is shown. No view model,
        // database, adapter or observers are set up, so contactAdapter stays null.
        if (!FlagProvider.hasPermissions(E(), new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"})) {
            ((LinearLayout) this.binding.v).setVisibility(0);
            ((ProgressBar) this.binding.u).setVisibility(8);
            return;
        }
        this.viewModel = (ContactHeaderViewModel) new ModelProvider(this).get(ContactHeaderViewModel.class);
        Activity activity = this.hostActivity;
        ContactDatabase contactDatabase = ContactDatabase.instance;
        // This is double-checked locking. The second read inside the lock stops two threads from
        // each building a ContactDatabase on ContactDb.db.
        if (contactDatabase == null) {
            synchronized (ContactDatabase.lock) {
                contactDatabase = ContactDatabase.instance;
                if (contactDatabase == null) {
                    h0_2 c = androidx.room.c_2.c(activity, ContactDatabase.class, "ContactDb.db");
                    c.c();
                    c.i = true;
                    contactDatabase = (ContactDatabase) c.b();
                    ContactDatabase.instance = contactDatabase;
                }
            }
        }
        this.database = contactDatabase;
        this.contactAdapter = new ContactListAdapterAlt();
        ((RecyclerView) this.binding.w).setLayoutManager(new LinearLayoutManager(1));
        ((RecyclerView) this.binding.w).setAdapter(this.contactAdapter);
        this.contactAdapter.listBinding = new Delegate(this, 13);
        this.viewModel.loadContacts(G(), this.database);
        // Kind 0 must stay paired with this class, because LiveDataObserver casts owner to
        // ContactSearchFragment for it.
        this.viewModel.headersLiveData.d(this, new LiveDataObserver(this, 0));
        try {
            Context context = g();
            if (context != null) {
                // The true flag also reports changes under descendant URIs of
                // Contacts.CONTENT_URI. A failure here is only printed, and the list still loads.
                context.getContentResolver().registerContentObserver(ContactsContract.Contacts.CONTENT_URI, true, new ContactObserverWrapper(new ActionHandler(this, 8)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void s(Bundle bundle) {
        super.s(bundle);
        P(R.style.SearchDialogTheme);
    }

    @Override
    public final View t(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        this.binding = b7_2.b(LayoutInflater.from(this.hostActivity), viewGroup);
        return (LinearLayout) this.binding.q;
    }

    @Override
    public final void z() {
        super.z();
        // This acts only while t0 holds a dialog. The -1, -1 layout is MATCH_PARENT in both
        // directions, so the dialog fills the screen.
        Dialog dialog = this.t0;
        if (dialog != null) {
            dialog.getWindow().setStatusBarColor(this.hostActivity.getColor(R.color.background));
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(this.hostActivity.getColor(R.color.background)));
            dialog.getWindow().setLayout(-1, -1);
        }
    }
}
