/*
 * One click listener serves many row types; the index fixed at construction decides how owner and
 * item are cast and what the click does. Row branches read the holder's binding-adapter position
 * at click time, not at bind time. That way, rows shifted by earlier deletions still act on their
 * current data. A negative position means the holder is no longer bound, and the click is ignored.
 * The delete branches never shrink a list below one row; they blank the last value instead.
 */
package listeners;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.blocking.BlockNumberTask;
import app.contacts.ui.ContactListAdapter;
import app.contacts.ui.ContactListAdapterAlt;
import app.contacts.ui.MultiViewAdapter;
import app.accounts.NavigationAdapter;
import app.contacts.ui.PhoneNumberAdapter;
import app.contacts.ui.WebsiteAdapter;
import app.contacts.ui.RecentCallLogAdapter;
import app.contacts.ui.SuggestedContactsAdapter;
import app.listeners.ItemSelectListener;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.BlockContact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Email;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.PhoneNumber;
import com.zentarel.phonecontact.phonebook.dialer.R;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function1;

/**
 * The app's merged row-click lambda (index = call site): owner is the adapter (or listener),
 * item the row's holder or value.
 */
public final class ContactClickListener implements View.OnClickListener {
    public final int index;
    public final Object owner;
    public final Object item;
    /**
     * Set only by the picker constructor; it is null for every index-based listener.
     */
    public final Contact contact;

    public ContactClickListener(int index, Object owner, Object item) {
        this.index = index;
        this.owner = owner;
        this.item = item;
        this.contact = null;
    }

    /** A contact row of the picker list (ContactListAdapterAlt). */
    public ContactClickListener(ContactListAdapterAlt adapter, Contact contact, Object holder) {
        // -1 is reserved for the picker so it cannot collide with the call-site indexes.
        this.index = -1;
        this.owner = adapter;
        this.item = holder;
        this.contact = contact;
    }

    @Override
    public void onClick(View view) {
        switch (this.index) {
            case -1: {
                // The picked contact goes to the picker's callback.
                ContactListAdapterAlt adapter = (ContactListAdapterAlt) this.owner;
                // If no selection callback is attached, the tap does nothing.
                if (adapter.listBinding != null) {
                    adapter.listBinding.onContactSelected(this.contact);
                }
                return;
            }
            case 2:
                // Bottom-sheet row: hand the item to the sheet's click callback.
                ((Function1) this.owner).invoke(this.item);
                return;
            case 4: {
                // An account row that is not the selected one: select it.
                NavigationAdapter adapter = (NavigationAdapter) this.owner;
                ((ItemSelectListener) adapter.presenter).onItemSelected(((RecyclerView.ViewHolder) this.item).getBindingAdapterPosition());
                return;
            }
            case 5: {
                // Deletes an email row; the last row is emptied instead.
                ContactListAdapter adapter = (ContactListAdapter) this.owner;
                int position = ((RecyclerView.ViewHolder) this.item).getBindingAdapterPosition();
                // NO_POSITION (-1) shows up, for example, when a second tap lands during the
                // removal animation.
                if (position < 0) {
                    return;
                }
                // labels and query are index-aligned with items, so all three drop the same index
                // to stay in step.
                if (adapter.items.size() > 1) {
                    ((List) adapter.labels).remove(position);
                    ((List) adapter.query).remove(position);
                    adapter.items.remove(position);
                    adapter.notifyItemRemoved(position);
                    // Rebinds the rows from the removed position onward so they show their shifted
                    // data.
                    adapter.notifyItemRangeChanged(position, adapter.items.size());
                } else {
                    ((Email) adapter.items.get(position)).setValue("");
                    adapter.notifyItemChanged(position);
                }
                return;
            }
            case 6: {
                // Deletes a phone row; the last row is emptied instead.
                PhoneNumberAdapter adapter = (PhoneNumberAdapter) this.owner;
                int position = ((RecyclerView.ViewHolder) this.item).getBindingAdapterPosition();
                if (position < 0) {
                    return;
                }
                if (adapter.phoneNumberItems.size() > 1) {
                    // The placeholder lists can be shorter than the items, so each removal is
                    // bounds-checked separately.
                    if (position < adapter.placeholders.size()) {
                        adapter.placeholders.remove(position);
                    }
                    if (position < adapter.placeholderLabels.size()) {
                        adapter.placeholderLabels.remove(position);
                    }
                    adapter.phoneNumberItems.remove(position);
                    adapter.notifyItemRemoved(position);
                    adapter.notifyItemRangeChanged(position, adapter.phoneNumberItems.size());
                } else {
                    ((PhoneNumber) adapter.phoneNumberItems.get(position)).setValue("");
                    adapter.notifyItemChanged(position);
                }
                return;
            }
            case 7: {
                // Deletes a number row of the second phone list; the last row is emptied instead.
                WebsiteAdapter adapter = (WebsiteAdapter) this.owner;
                int position = ((RecyclerView.ViewHolder) this.item).getBindingAdapterPosition();
                if (position < 0) {
                    return;
                }
                if (adapter.numbers.size() > 1) {
                    adapter.numbers.remove(position);
                    adapter.notifyItemRemoved(position);
                    adapter.notifyItemRangeChanged(position, adapter.numbers.size());
                } else {
                    // The lone entry is replaced with an empty string in place, keeping the list
                    // size at one.
                    adapter.numbers.set(position, "");
                    adapter.notifyItemChanged(position);
                }
                return;
            }
            case 8: {
                // Unblocks the number of the row and drops it from the list.
                MultiViewAdapter adapter = (MultiViewAdapter) this.owner;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.item;
                int position = holder.getBindingAdapterPosition();
                List blocked = (List) adapter.source;
                // The upper bound is checked too, because the source list may have shrunk since
                // the row was bound.
                if (position < 0 || position >= blocked.size()) {
                    return;
                }
                Context context = holder.itemView.getContext();
                String number = ((BlockContact) blocked.get(position)).getValue();
                // Uses the application context, so the background task does not hold on to the
                // row's activity context.
                BlockNumberTask unblock = new BlockNumberTask(1, context.getApplicationContext(), number);
                // Each tap gets its own single-thread executor. shutdown still lets the queued
                // task run, then the thread ends.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(unblock::invoke);
                executor.shutdown();
                // The row leaves the list at once, without waiting for the background unblock to
                // finish.
                blocked.remove(position);
                adapter.notifyItemRemoved(position);
                adapter.notifyItemRangeChanged(position, blocked.size());
                Toast.makeText(context, context.getString(R.string.number_unblocked_msg), Toast.LENGTH_SHORT).show();
                return;
            }
            case 9: {
                // A recent-call row: expands it, or collapses it when it is the expanded one.
                RecentCallLogAdapter adapter = (RecentCallLogAdapter) this.owner;
                int position = ((RecyclerView.ViewHolder) this.item).getBindingAdapterPosition();
                if (position < 0) {
                    return;
                }
                int previous = adapter.selectedPosition;
                // For example, if row 2 is expanded, tapping 2 gives -1 and collapses everything.
                // Tapping 5 instead gives 5 and also rebinds row 2 as collapsed.
                adapter.selectedPosition = position == previous ? -1 : position;
                // When nothing was expanded (-1), or the same row was tapped, one rebind is
                // enough.
                if (previous >= 0 && previous != position) {
                    adapter.notifyItemChanged(previous);
                }
                adapter.notifyItemChanged(position);
                return;
            }
            case 11: {
                // A suggested contact row: its number is the one chosen.
                SuggestedContactsAdapter adapter = (SuggestedContactsAdapter) this.owner;
                if (adapter.listener != null) {
                    // The item is the number string captured when the row was bound.
                    adapter.listener.onNumberSelected((String) this.item);
                }
                return;
            }
            case 12:
                // A reminder row's delete button (MultiTypeAdapter): the reminder screen removes it.
                ((app.reminder.ComponentBridge) ((app.contacts.ui.MultiTypeAdapter) this.owner).onReminderClickListener)
                        .deleteReminder(((RecyclerView.ViewHolder) this.item).getBindingAdapterPosition());
                return;
            default:
                // Any other index raises IllegalStateException.
                throw new IllegalStateException("ContactClickListener: no row action " + this.index);
        }
    }
}
