/*
 * Routes LiveData updates to whichever screen built the observer. The constructor fixes an owner
 * and a kind, and onChanged casts the update and the owner to the types that kind expects, then
 * writes to that owner's fields, adapters and views. A kind paired with the wrong owner or update
 * type fails with ClassCastException at the cast. Several list branches follow one pattern: update
 * an adapter and notify it, then choose between a list view and an empty view by size. Visibility
 * 0 is VISIBLE and 8 is GONE.
 */
package app.dialog;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityAddContact;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityCallHistory;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityCallerId;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityContactHistory;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityDial;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityQuickResponse;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivitySettings;
import com.zentarel.phonecontact.phonebook.dialer.Activities.BlockContactAct;
import com.zentarel.phonecontact.phonebook.dialer.Activities.MainActivity;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.BlockContact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.R;
import com.google.android.gms.internal.ads.b7_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.aftercall.DialFragment;
import app.aftercall.FavoriteContactFragment;
import app.aftercall.MoreOptionFragment;
import app.dialer.handlers.ContactHistoryObserver;
import app.contacts.ui.ContactListAdapter;
import app.contacts.ui.ContactListAdapterAlt;
import app.contacts.ui.MultiTypeAdapter;
import app.contacts.ui.MultiViewAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;

// Shared observer; kind selects which owner type receives the data.
public final class LiveDataObserver implements Observer {
    /**
     * Selects the branch in onChanged. Kinds 0 to 12 have their own branches, and any other value
     * falls to the BlockContactAct branch.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch, so the owner given to the constructor must match
     * the kind.
     */
    public final Object owner;

    public LiveDataObserver(Object owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    /**
     * Each branch returns on its own; no case falls through into another.
     */
    @Override
    public final void onChanged(Object obj) {
        switch ( this.kind) {
            case 0:
                // Expects a non-null List, because size and isEmpty would throw on null. The
                // progress bar is hidden whether or not the list has rows.
                List list = (List) obj;
                ContactSearchFragment contactSearchFragment = (ContactSearchFragment) this.owner;
                contactSearchFragment.getClass();
                list.size();
                ((ProgressBar) contactSearchFragment.binding.u).setVisibility(8);
                // An empty list leaves the previous items field and the adapter rows as they were,
                // and only swaps the recycler for the empty layout.
                if (!list.isEmpty()) {
                    // Cast to ArrayList, so the update must be an ArrayList. The adapter gets its
                    // own mutable copy, so the two lists do not share edits. For example, 25
                    // contacts give 25 rows and a view cache of 25.
                    contactSearchFragment.items = (ArrayList) list;
                    ((RecyclerView) contactSearchFragment.binding.w).setVisibility(0);
                    ((LinearLayout) contactSearchFragment.binding.t).setVisibility(8);
                    ((RecyclerView) contactSearchFragment.binding.w).setItemViewCacheSize(list.size());
                    ContactListAdapterAlt contactListAdapterAlt = contactSearchFragment.contactAdapter;
                    if (contactListAdapterAlt != null) {
                        contactListAdapterAlt.items = CollectionsKt.toMutableList((Collection) list);
                        contactListAdapterAlt.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                ((RecyclerView) contactSearchFragment.binding.w).setVisibility(8);
                ((LinearLayout) contactSearchFragment.binding.t).setVisibility(0);
                return;
            // Same handling as kind 0, applied to ContactPickerFragment.
            case 1:
                List list2 = (List) obj;
                ContactPickerFragment contactPickerFragment = (ContactPickerFragment) this.owner;
                contactPickerFragment.getClass();
                list2.size();
                ((ProgressBar) contactPickerFragment.binding.u).setVisibility(8);
                if (!list2.isEmpty()) {
                    contactPickerFragment.items = (ArrayList) list2;
                    ((RecyclerView) contactPickerFragment.binding.w).setVisibility(0);
                    ((LinearLayout) contactPickerFragment.binding.t).setVisibility(8);
                    ((RecyclerView) contactPickerFragment.binding.w).setItemViewCacheSize(list2.size());
                    ContactListAdapterAlt contactListAdapterAlt2 = contactPickerFragment.contactAdapter;
                    if (contactListAdapterAlt2 != null) {
                        contactListAdapterAlt2.items = CollectionsKt.toMutableList((Collection) list2);
                        contactListAdapterAlt2.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                ((RecyclerView) contactPickerFragment.binding.w).setVisibility(8);
                ((LinearLayout) contactPickerFragment.binding.t).setVisibility(0);
                return;
            case 4:
                List list3 = (List) obj;
                FavoriteContactFragment favoriteContactFragment = (FavoriteContactFragment) this.owner;
                // The list is stored even when it is null or empty, so contacts mirrors the last
                // update.
                favoriteContactFragment.contacts = list3;
                // A null or empty list shows only the tertiary layout. Otherwise only the
                // quaternary recycler is shown, and its adapter gets a mutable copy. The secondary
                // layout is hidden in both cases.
                if (list3 == null || list3.size() <= 0) {
                    ((LinearLayout) favoriteContactFragment.binding.secondary).setVisibility(8);
                    ((LinearLayout) favoriteContactFragment.binding.tertiary).setVisibility(0);
                    ((RecyclerView) favoriteContactFragment.binding.quaternary).setVisibility(8);
                } else {
                    ((LinearLayout) favoriteContactFragment.binding.secondary).setVisibility(8);
                    ((LinearLayout) favoriteContactFragment.binding.tertiary).setVisibility(8);
                    ((RecyclerView) favoriteContactFragment.binding.quaternary).setVisibility(0);
                    ContactListAdapter contactListAdapter = favoriteContactFragment.adapter;
                    if (contactListAdapter != null) {
                        contactListAdapter.items = CollectionsKt.toMutableList((Collection) (ArrayList) list3);
                        contactListAdapter.notifyDataSetChanged();
                    }
                }
                // Runs for empty and non-empty lists alike. If the activity is null or not a
                // MainActivity, the cast or dereference throws, and the exception is printed and
                // ignored.
                try {
                    ((MainActivity) favoriteContactFragment.getActivity()).binding.searchLoader.setVisibility(8);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 5:
                // Kinds 5 and 8 observe a single Contact rather than a list.
                Contact contact = (Contact) obj;
                // A null contact is ignored. The contact is stored either way, but the icon and
                // text are set only when the fragment's binding exists.
                if (contact != null) {
                    MoreOptionFragment moreOptionFragment = (MoreOptionFragment) this.owner;
                    moreOptionFragment.contact = contact;
                    b7_2 moreBinding = moreOptionFragment.binding;
                    if (moreBinding != null) {
                        ((ImageView) moreBinding.t).setImageResource(R.drawable.ic_edit);
                        ((TextView) moreOptionFragment.binding.u).setText(moreOptionFragment.requireContext().getString(R.string.edit_contact));
                        return;
                    }
                    return;
                }
                return;
            // owner here is the ActivityAddContact itself (the screen's step 17 passes it), which receives
            // the list.
            case 6:
                ((ActivityAddContact) this.owner).contacts = (ArrayList) obj;
                return;
            case 9:
                List list4 = (List) obj;
                // Every element is compared and the loop never breaks, so several matches repeat
                // the same writes. contentEquals matches exact characters, case included, so only
                // "Duo" or "Meet" mark the history loaded and turn its text and icon black.
                if (list4 != null && list4.size() > 0) {
                    Iterator it = list4.iterator();
                    while (it.hasNext()) {
                        String str = (String) it.next();
                        if (str.contentEquals("Duo") || str.contentEquals("Meet")) {
                            ContactHistoryObserver contactHistoryObserver = (ContactHistoryObserver) this.owner;
                            ActivityContactHistory activityContactHistory = contactHistoryObserver.history;
                            activityContactHistory.isDataLoaded = true;
                            ((TextView) activityContactHistory.binding.F).setTextColor(activityContactHistory.getColor(R.color.black));
                            ContactHistoryObserver contactHistoryObserver2 = (ContactHistoryObserver) this.owner;
                            ((ImageView) contactHistoryObserver2.history.binding.w).setColorFilter(contactHistoryObserver2.history.getColor(R.color.black));
                        }
                    }
                    return;
                }
                return;
            case 10:
                List list5 = (List) obj;
                ActivityDial activityDial = (ActivityDial) this.owner;
                // Expects a non-null list of Contact, since iterator() is called on it.
                activityDial.speedDialContacts = (ArrayList) list5;
                Iterator it2 = list5.iterator();
                while (it2.hasNext()) {
                    String.valueOf(((Contact) it2.next()).getContactId());
                }
                return;
            case 11:
                List list6 = (List) obj;
                ActivityQuickResponse activityQuickResponse = (ActivityQuickResponse) this.owner;
                MultiViewAdapter multiViewAdapter = activityQuickResponse.adapter;
                // The adapter source is replaced even for an empty list, so old rows are cleared.
                // The size then picks the recycler or the empty view.
                if (multiViewAdapter != null) {
                    multiViewAdapter.source = (ArrayList) list6;
                    multiViewAdapter.notifyDataSetChanged();
                }
                if (list6.size() > 0) {
                    ((RecyclerView) activityQuickResponse.binding.recyclerView).setVisibility(0);
                    ((LinearLayout) activityQuickResponse.binding.emptyView).setVisibility(8);
                    return;
                }
                ((RecyclerView) activityQuickResponse.binding.recyclerView).setVisibility(8);
                ((LinearLayout) activityQuickResponse.binding.emptyView).setVisibility(0);
                return;
            case 12:
                ArrayList arrayList = (ArrayList) obj;
                ((ActivitySettings) this.owner).items = arrayList;
                return;
            case 3:
                List list7 = (List) obj;
                ((DialFragment) this.owner).recentContacts = (ArrayList) list7;
                Iterator it3 = list7.iterator();
                while (it3.hasNext()) {
                    Contact contact3 = (Contact) it3.next();
                }
                return;
            case 8:
                Contact contact2 = (Contact) obj;
                if (contact2 != null) {
                    ActivityCallerId activityCallerId = (ActivityCallerId) this.owner;
                    activityCallerId.getClass();
                    return;
                }
                return;
            case 2:
                List list8 = (List) obj;
                // owner is a BottomSheetFragment whose filterState must be a MultiViewAdapter or null. A
                // null adapter skips the update.
                MultiViewAdapter multiViewAdapter2 = (MultiViewAdapter) ((BottomSheetFragment) this.owner).filterState;
                if (multiViewAdapter2 != null) {
                    multiViewAdapter2.source = (ArrayList) list8;
                    multiViewAdapter2.notifyDataSetChanged();
                    return;
                }
                return;
            case 7:
                List list9 = (List) obj;
                ActivityCallHistory activityCallHistory = (ActivityCallHistory) this.owner;
                // A null or empty list clears the adapter's rows and shows the empty view. The
                // recycler's visibility is not changed.
                if (list9 == null || list9.size() <= 0) {
                    MultiTypeAdapter emptyHistoryAdapter = activityCallHistory.callHistoryAdapter;
                    if (emptyHistoryAdapter != null) {
                        emptyHistoryAdapter.host = new ArrayList();
                        emptyHistoryAdapter.notifyDataSetChanged();
                    }
                    ((LinearLayout) activityCallHistory.binding.tertiary).setVisibility(0);
                    return;
                }
                new ArrayList();
                activityCallHistory.getClass();
                // In this branch callHistoryAdapter must be non-null, since it is used without the
                // check the empty branch makes. The adapter gets a mutable copy and the empty
                // layout is hidden.
                ArrayList arrayList2 = (ArrayList) list9;
                MultiTypeAdapter multiTypeAdapter = activityCallHistory.callHistoryAdapter;
                multiTypeAdapter.host = CollectionsKt.toMutableList((Collection) arrayList2);
                multiTypeAdapter.notifyDataSetChanged();
                ((LinearLayout) activityCallHistory.binding.tertiary).setVisibility(8);
                return;
            default:
                List list11 = (List) obj;
                // Visibility is decided from the unfiltered list. The loop then keeps only entries
                // whose value is not equal to "", so values "111", "" and "222" give two rows. A
                // non-empty list whose values are all "" leaves the recycler visible with no rows.
                boolean isEmpty = list11.isEmpty();
                BlockContactAct blockContactAct = (BlockContactAct) this.owner;
                if (isEmpty) {
                    ((RecyclerView) blockContactAct.binding.recyclerView).setVisibility(8);
                } else {
                    ((RecyclerView) blockContactAct.binding.recyclerView).setVisibility(0);
                }
                ArrayList arrayList5 = new ArrayList();
                Iterator it5 = list11.iterator();
                while (it5.hasNext()) {
                    BlockContact blockContact = (BlockContact) it5.next();
                    if (!Intrinsics.areEqual(blockContact.getValue(), "")) {
                        arrayList5.add(blockContact);
                    }
                }
                MultiViewAdapter multiViewAdapter3 = blockContactAct.adapter;
                // blockContactAct.adapter must be set before the first update arrives.
                multiViewAdapter3.source = arrayList5;
                multiViewAdapter3.notifyDataSetChanged();
                return;
        }
    }
}
