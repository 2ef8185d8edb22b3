/*
 * Handles taps on contact rows and on the delete button of call log rows. For contact rows, when
 * the hosting MainActivity's isSearchActive is false, the tap goes to the adapter's click
 * listener. When it is true, the contact is toggled in the adapter's selectedContacts, its overlay
 * is shown or hidden, and the new count is reported. The delete path closes the swipe row and
 * deletes the number's calls from the system call log. It then removes the entry, and its day
 * header once that day is empty, from RecentCallLogAdapter.callLogs with matching
 * notifyItemRemoved calls.
 */
package app.contacts.ui;

import android.content.Context;
import android.net.Uri;
import android.provider.CallLog;
import android.view.View;
import android.widget.RelativeLayout;

import listeners.AdapterClickListener;
import com.zentarel.phonecontact.phonebook.dialer.Activities.MainActivity;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.RecentCallLog;
import com.zentarel.phonecontact.phonebook.dialer.CustomViews.SwipeRevealLayout;
import app.aftercall.RecentCallsFragment;
import app.bridge.Delegate;
import versioning.ActionHandler;

import java.util.ArrayList;
import java.util.Iterator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Shared click listener for several adapters. action decides how adapter, item and holder are
 * cast. Action 0 is a ContactsTabAdapter row. Actions 1 and 2 are ContactListAdapter header
 * and contact rows. Any other value is the delete action of a call log row.
 */
public final class RecentClickListener implements View.OnClickListener {
    public final int action;
    public final RecyclerView.Adapter adapter;
    /**
     * Its type depends on action: a Contact for actions 0 to 2, or the row's CallLogViewHolder for
     * delete.
     */
    public final Object item;
    /**
     * This is the row's view holder for actions 0 to 2. For delete it is the RecentCallLog,
     * matching the argument order RecentCallLogAdapter uses.
     */
    public final Object holder;

    public RecentClickListener(RecyclerView.Adapter baseAdapter, Object item, Object holder, int i) {
        this.action = i;
        this.adapter = baseAdapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                ContactsTabAdapter selectionAdapter = (ContactsTabAdapter) this.adapter;
                // The adapter's context must be a MainActivity, or this cast throws
                // ClassCastException.
                boolean selectionMode = ((MainActivity) selectionAdapter.context).isSearchActive;
                Contact contact = (Contact) this.item;
                if (!selectionMode) {
                    Delegate fragmentBinding = selectionAdapter.fragmentBinding;
                    if (fragmentBinding != null) {
                        fragmentBinding.onContactClicked(contact);
                    }
                } else {
                    ArrayList selectedContacts = selectionAdapter.selectedContacts;
                    // Membership is tested with contains, so it relies on Contact.equals. The
                    // overlay then mirrors the new state: VISIBLE (0) when added, GONE (8) when
                    // removed.
                    boolean isSelected = selectedContacts.contains(contact);
                    ContactViewHolder3 contactSelectViewHolder = (ContactViewHolder3) this.holder;
                    if (isSelected) {
                        selectedContacts.remove(contact);
                        ((RelativeLayout) contactSelectViewHolder.binding.selectionOverlay).setVisibility(8);
                    } else {
                        selectedContacts.add(contact);
                        ((RelativeLayout) contactSelectViewHolder.binding.selectionOverlay).setVisibility(0);
                    }
                    // The count is reported after the change, so selecting a third contact reports
                    // 3. A null listener skips only the report; the toggle still happens.
                    ActionHandler selectionListener = selectionAdapter.selectionListener;
                    if (selectionListener != null) {
                        selectionListener.updateSelectionCount(selectedContacts.size());
                    }
                }
                return;
            }
            case 1: {
                ContactListAdapter listAdapter = (ContactListAdapter) this.adapter;
                boolean selectionMode = ((MainActivity) (AppCompatActivity) listAdapter.owner).isSearchActive;
                Contact contact = (Contact) this.item;
                if (!selectionMode) {
                    AdapterClickListener listener = (AdapterClickListener) listAdapter.clickListener;
                    if (listener != null) {
                        listener.onContactClicked(contact);
                    }
                } else {
                    ArrayList selectedContacts = listAdapter.selectedContacts;
                    boolean isSelected = selectedContacts.contains(contact);
                    // Same flow as action 2. Only the holder class differs, HeaderViewHolder here
                    // and ContactViewHolder2 there, and both expose the overlay as binding.w.
                    HeaderViewHolder contactGridViewHolder = (HeaderViewHolder) this.holder;
                    if (isSelected) {
                        selectedContacts.remove(contact);
                        ((RelativeLayout) contactGridViewHolder.binding.w).setVisibility(8);
                    } else {
                        selectedContacts.add(contact);
                        ((RelativeLayout) contactGridViewHolder.binding.w).setVisibility(0);
                    }
                    ActionHandler actionHandler = (ActionHandler) listAdapter.actionHandler;
                    if (actionHandler != null) {
                        actionHandler.updateSelectionCount(selectedContacts.size());
                    }
                }
                return;
            }
            case 2: {
                ContactListAdapter listAdapter = (ContactListAdapter) this.adapter;
                boolean selectionMode = ((MainActivity) (AppCompatActivity) listAdapter.owner).isSearchActive;
                Contact contact = (Contact) this.item;
                if (!selectionMode) {
                    AdapterClickListener listener = (AdapterClickListener) listAdapter.clickListener;
                    if (listener != null) {
                        listener.onContactClicked(contact);
                    }
                } else {
                    ArrayList selectedContacts = listAdapter.selectedContacts;
                    boolean isSelected = selectedContacts.contains(contact);
                    ContactViewHolder2 contactViewHolder = (ContactViewHolder2) this.holder;
                    if (isSelected) {
                        selectedContacts.remove(contact);
                        ((RelativeLayout) contactViewHolder.binding.w).setVisibility(8);
                    } else {
                        selectedContacts.add(contact);
                        ((RelativeLayout) contactViewHolder.binding.w).setVisibility(0);
                    }
                    ActionHandler actionHandler = (ActionHandler) listAdapter.actionHandler;
                    if (actionHandler != null) {
                        actionHandler.updateSelectionCount(selectedContacts.size());
                    }
                }
                return;
            }
            default: {
                RecentCallLogAdapter callLogAdapter = (RecentCallLogAdapter) this.adapter;
                SwipeRevealLayout swipeLayout = ((CallLogViewHolder) this.item).swipeLayout;
                // The row is closed first, even when the delete below is skipped or fails.
                swipeLayout.close(false);
                RecentCallLog recentCallLog = (RecentCallLog) this.holder;
                String phoneNumber = recentCallLog.getPhoneNumber();
                Context context = callLogAdapter.context;
                // An entry with a null or empty number gets nothing beyond the close.
                if (phoneNumber != null && !phoneNumber.isEmpty()) {
                    try {
                        Uri uri = CallLog.Calls.CONTENT_URI;
                        String[] selectionArgs = {phoneNumber};
                        // Deletes every call log row whose number equals this exact string, not
                        // only the shown call. If zero rows are deleted, or SecurityException is
                        // thrown, the adapter list is left unchanged.
                        if (context.getContentResolver().delete(uri, "number=?", selectionArgs) <= 0) {
                            return;
                        }
                    } catch (SecurityException securityException) {
                        securityException.printStackTrace();
                        return;
                    }
                    // indexOf relies on RecentCallLog.equals. A result of -1 means the entry is
                    // already gone, and nothing else changes.
                    int indexOf = callLogAdapter.callLogs.indexOf(recentCallLog);
                    if (indexOf != -1) {
                        callLogAdapter.callLogs.remove(indexOf);
                        callLogAdapter.notifyItemRemoved(indexOf);
                        String dateHeader = recentCallLog.getDateHeader();
                        boolean foundMatching = false;
                        // After removal, looks for any call entry (non-null number) still carrying
                        // the same day label.
                        Iterator iterator = callLogAdapter.callLogs.iterator();
                        while (iterator.hasNext()) {
                            RecentCallLog checkLog = (RecentCallLog) iterator.next();
                            if (checkLog.getPhoneNumber() != null && dateHeader.equals(checkLog.getDateHeader())) {
                                foundMatching = true;
                                break;
                            }
                        }
                        // The date header is removed once no call of that day is left
                        if (!foundMatching) {
                            int headerIndex = -1;
                            for (int position = 0; position < callLogAdapter.callLogs.size(); position++) {
                                // Example: for [Today header, call A, Yesterday header, call B],
                                // deleting A removes index 1. No call still says Today, so the
                                // header at 0 goes too, leaving [Yesterday header, call B].
                                if (((RecentCallLog) callLogAdapter.callLogs.get(position)).getPhoneNumber() == null && ((RecentCallLog) callLogAdapter.callLogs.get(position)).getDateHeader().equals(dateHeader)) {
                                    headerIndex = position;
                                    break;
                                }
                            }
                            if (headerIndex != -1) {
                                callLogAdapter.callLogs.remove(headerIndex);
                                callLogAdapter.notifyItemRemoved(headerIndex);
                            }
                        }
                        // The list is empty only when headers are gone too, and then the fragment
                        // shows its no-data view. listener.activity must be a RecentCallsFragment.
                        if (callLogAdapter.callLogs.isEmpty()) {
                            ((RecentCallsFragment) callLogAdapter.listener.activity).setNoDataVisible(true);
                        }
                    }
                }
                return;
            }
        }
    }
}
