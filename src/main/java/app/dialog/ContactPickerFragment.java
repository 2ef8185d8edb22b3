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
import androidx.room.h0_2;

import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.ContactDatabase;
import com.zentarel.phonecontact.phonebook.dialer.R;
import com.google.android.gms.internal.ads.b7_2;

import app.blocking.ContactHeaderViewModel;
import app.bridge.TaggedDispatcher;
import common.DefaultValues;
import listeners.CallLogListener;
import observers.ContactObserverWrapper;
import provider.ModelProvider;
import app.contacts.ui.ContactListAdapterAlt;

/**
 * Full-screen contact picker. Results arrive through LiveDataObserver kind 1, and selectListener
 * is fixed by the constructor.
 */
public final class ContactPickerFragment extends androidx.fragment.app.p_2 {
    public b7_2 binding;
    public ContactListAdapterAlt contactAdapter;
    public ContactDatabase database;
    public final Activity hostActivity;
    public Object items = DefaultValues.DEFAULT;
    public final ContactSelectListener selectListener;
    public ContactHeaderViewModel viewModel;

    public ContactPickerFragment(Activity activity, ContactSelectListener contactSelectListener) {
        this.hostActivity = activity;
        this.selectListener = contactSelectListener;
    }

    @Override
    public final void B(View view, Bundle bundle) {
        ((TextView) this.binding.x).setOnClickListener(new ContactPickerClickListener(this, 0));
        ((EditText) this.binding.r).addTextChangedListener(new SearchTextWatcher(this, 1));
        ((ImageView) this.binding.s).setOnClickListener(new ContactPickerClickListener(this, 1));
        this.viewModel = (ContactHeaderViewModel) new ModelProvider(this).get(ContactHeaderViewModel.class);
        Activity activity = this.hostActivity;
        ContactDatabase contactDatabase = ContactDatabase.instance;
        // Same double-checked locking as the search dialog. Both share ContactDatabase.instance,
        // so whichever runs first builds the single ContactDb.db instance.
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
        this.contactAdapter.listBinding = new CallLogListener(this, 9);
        this.viewModel.loadContacts(G(), this.database);
        // Kind 1 must stay paired with this class, because LiveDataObserver casts owner to
        // ContactPickerFragment for it.
        this.viewModel.headersLiveData.d(this, new LiveDataObserver(this, 1));
        try {
            Context context = g();
            if (context != null) {
                // The true flag also reports changes under descendant contact URIs. Any exception
                // is only printed, and the picker keeps working on the loaded list.
                context.getContentResolver().registerContentObserver(ContactsContract.Contacts.CONTENT_URI, true, new ContactObserverWrapper(new TaggedDispatcher(this, 14)));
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
        // Skipped when t0 is null. Otherwise the window is sized MATCH_PARENT both ways and
        // painted with the background colour.
        Dialog dialog = this.t0;
        if (dialog != null) {
            dialog.getWindow().setStatusBarColor(this.hostActivity.getColor(R.color.background));
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(this.hostActivity.getColor(R.color.background)));
            dialog.getWindow().setLayout(-1, -1);
        }
    }
}
