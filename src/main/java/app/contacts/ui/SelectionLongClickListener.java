/*
 * Toggles a contact's selection on a long press. By mode, it casts the stored adapter and holder
 * and sets isSearchActive on the adapter's MainActivity. It then adds the contact to the adapter's
 * selectedContacts or removes it, and shows or hides the holder's overlay to match. Last, it
 * reports the new list size to the adapter's ActionHandler when one is set.
 */
package app.contacts.ui;

import android.view.View;
import android.widget.RelativeLayout;

import com.zentarel.phonecontact.phonebook.dialer.Activities.MainActivity;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;

import java.util.ArrayList;

import versioning.ActionHandler;
import androidx.recyclerview.widget.RecyclerView;

public final class SelectionLongClickListener implements View.OnLongClickListener {
    /**
     * 0 pairs ContactsTabAdapter with ContactViewHolder3; 1 pairs ContactListAdapter with
     * HeaderViewHolder; any other value pairs ContactListAdapter with ContactViewHolder2. Passing
     * a mismatched adapter or holder throws ClassCastException.
     */
    public final int mode;
    public final RecyclerView.Adapter adapter;
    public final Contact contact;
    /**
     * The holder whose overlay is toggled; it must be the class its mode expects.
     */
    public final RecyclerView.ViewHolder holder;

    public SelectionLongClickListener(RecyclerView.Adapter baseAdapter, Contact contact, RecyclerView.ViewHolder baseViewHolder, int mode) {
        this.mode = mode;
        this.adapter = baseAdapter;
        this.contact = contact;
        this.holder = baseViewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        RelativeLayout relativeLayout;
        switch (this.mode) {
            case 0:
                ContactsTabAdapter contactListAdapter2 = (ContactsTabAdapter) this.adapter;
                ActionHandler actionHandler = contactListAdapter2.selectionListener;
                // Without a selection listener, mode 0 changes nothing and returns false, so the
                // long press is not consumed and the activity flag stays as it was.
                if (actionHandler == null) {
                    return false;
                }
                ((MainActivity) contactListAdapter2.context).isSearchActive = true;
                ArrayList arrayList = contactListAdapter2.selectedContacts;
                Contact contact = this.contact;
                ContactViewHolder3 contactViewHolder3 = (ContactViewHolder3) this.holder;
                // A second long press on the same contact undoes the first. The list and the
                // overlay change together, so this row stays in step with selectedContacts.
                if (arrayList.contains(contact)) {
                    arrayList.remove(contact);
                    relativeLayout = (RelativeLayout) contactViewHolder3.binding.selectionOverlay;
                    relativeLayout.setVisibility(View.GONE);
                } else {
                    arrayList.add(contact);
                    relativeLayout = (RelativeLayout) contactViewHolder3.binding.selectionOverlay;
                    relativeLayout.setVisibility(View.VISIBLE);
                }
                // The count sent is the size after the toggle: selecting a second contact reports
                // 2, and deselecting one of them then reports 1.
                ActionHandler actionHandler2 = contactListAdapter2.selectionListener;
                if (actionHandler2 != null) {
                    actionHandler2.updateSelectionCount(arrayList.size());
                }
                // Returning true consumes the long press, so the view does not also deliver a
                // normal click for it.
                return true;
            case 1:
                // The owner field must be a MainActivity. Unlike mode 0, no listener check comes
                // before the toggle.
                ContactListAdapter contactListAdapter = (ContactListAdapter) this.adapter;
                ((MainActivity) contactListAdapter.owner).isSearchActive = true;
                ArrayList arrayList2 = contactListAdapter.selectedContacts;
                Contact contact3 = this.contact;
                HeaderViewHolder headerViewHolder3 = (HeaderViewHolder) this.holder;

                if (arrayList2.contains(contact3)) {
                    arrayList2.remove(contact3);
                    relativeLayout = (RelativeLayout) headerViewHolder3.binding.w;
                    relativeLayout.setVisibility(View.GONE);
                } else {
                    arrayList2.add(contact3);
                    relativeLayout = (RelativeLayout) headerViewHolder3.binding.w;
                    relativeLayout.setVisibility(View.VISIBLE);
                }
                // Here the count goes to the adapter's actionHandler. When it is null the toggle
                // still happens, but no count is reported.
                ActionHandler actionHandler4 = (ActionHandler) contactListAdapter.actionHandler;
                if (actionHandler4 != null) {
                    actionHandler4.updateSelectionCount(arrayList2.size());
                }
                return true;
            default:
                // The same toggle as mode 1, applied through a ContactViewHolder2.
                ContactListAdapter contactListAdapter3 = (ContactListAdapter) this.adapter;
                ((MainActivity) contactListAdapter3.owner).isSearchActive = true;
                ArrayList arrayList3 = contactListAdapter3.selectedContacts;
                Contact contact5 = this.contact;
                ContactViewHolder2 contactViewHolder2 = (ContactViewHolder2) this.holder;

                if (arrayList3.contains(contact5)) {
                    arrayList3.remove(contact5);
                    relativeLayout = (RelativeLayout) contactViewHolder2.binding.w;
                    relativeLayout.setVisibility(View.GONE);
                } else {
                    arrayList3.add(contact5);
                    relativeLayout = (RelativeLayout) contactViewHolder2.binding.w;
                    relativeLayout.setVisibility(View.VISIBLE);
                }
                ActionHandler actionHandler6 = (ActionHandler) contactListAdapter3.actionHandler;
                if (actionHandler6 != null) {
                    actionHandler6.updateSelectionCount(arrayList3.size());
                }
                return true;
        }
    }
}
