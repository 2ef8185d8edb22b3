package app.aftercall;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

/**
 * Type 0 observes ContactsFragment's header list: it keeps the full list for filtering, hands a
 * copy to the adapter and shows the list or the no-data panel. Type 1 observes the favorites
 * delete result and leaves selection mode after a delete. Type 2 reloads the starred contacts
 * each time a contacts load has written Room.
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
        switch (this.type) {
            case 0: {
                List list = obj == null ? new ArrayList() : (List) obj;
                ContactsFragment contactsFragment = (ContactsFragment) this.fragment;
                contactsFragment.contactList = list;
                contactsFragment.binding.progressBar.setVisibility(View.GONE);
                contactsFragment.binding.headerLayout.setVisibility(View.GONE);
                contactsFragment.binding.extraLayout.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                contactsFragment.binding.recyclerView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                if (contactsFragment.contactAdapter != null) {
                    contactsFragment.contactAdapter.items = new ArrayList(list);
                    contactsFragment.contactAdapter.notifyDataSetChanged();
                }
                return;
            }
            case 1: {
                // The favorites delete reports TRUE when the selected contacts were removed: as on
                // the contacts page, selection mode ends and the selection is cleared. The list is
                // read again (type 2) once the contacts reload has taken the delete into Room.
                FavoriteContactFragment favoriteFragment = (FavoriteContactFragment) this.fragment;
                if (Boolean.TRUE.equals(obj) && favoriteFragment.callbackAdapter != null) {
                    favoriteFragment.callbackAdapter.execute();
                }
                return;
            }
            default: {
                FavoriteContactFragment favoriteFragment = (FavoriteContactFragment) this.fragment;
                if (favoriteFragment.database != null) {
                    favoriteFragment.viewModel.loadFavorites(favoriteFragment.database);
                }
                return;
            }
        }
    }
}
