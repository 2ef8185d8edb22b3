package app.aftercall;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Observer of a loaded contact list. Type 0 feeds ContactsFragment (headers and contacts), type 1
 * FavoriteContactFragment (starred contacts); each keeps the full list for filtering, hands a copy
 * to its adapter and shows the list or the no-data panel.
 */
public final class ContactChangeObserver implements Observer {
    public final Object fragment;
    public final int type;

    public ContactChangeObserver(Object fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = obj == null ? new ArrayList() : (List) obj;
        switch (this.type) {
            case 0: {
                ContactsFragment contactsFragment = (ContactsFragment) this.fragment;
                contactsFragment.contactList = list;
                contactsFragment.binding.loadingIndicator.setVisibility(View.GONE);
                contactsFragment.binding.headerLayout.setVisibility(View.GONE);
                contactsFragment.binding.errorLayout.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                contactsFragment.binding.recyclerView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                if (contactsFragment.contactAdapter != null) {
                    contactsFragment.contactAdapter.items = new ArrayList(list);
                    contactsFragment.contactAdapter.notifyDataSetChanged();
                }
                return;
            }
            default: {
                FavoriteContactFragment favoriteFragment = (FavoriteContactFragment) this.fragment;
                favoriteFragment.contacts = list;
                ((LinearLayout) favoriteFragment.binding.tertiary).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                ((RecyclerView) favoriteFragment.binding.quaternary).setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                if (favoriteFragment.adapter != null) {
                    favoriteFragment.adapter.items = new ArrayList(list);
                    favoriteFragment.adapter.notifyDataSetChanged();
                }
                return;
            }
        }
    }
}
