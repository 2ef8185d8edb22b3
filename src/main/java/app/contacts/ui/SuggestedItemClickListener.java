/*
 * Runs when a suggestion row is clicked. It finds the contact at the holder's current adapter
 * position in the adapter's contacts list. It then uses the adapter's activity to call, message or
 * open that contact, depending on the action code fixed at construction.
 */
package app.contacts.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import call.dialog.DeviceUtils;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityContactInformation;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.PhoneNumber;

/**
 * Row actions of a dial suggestion (the contact at the holder's position): 0 call its first
 * number, 1 message it, 2 open the contact's details.
 */
public final class SuggestedItemClickListener implements View.OnClickListener {
    public final SuggestedContactsAdapter adapter;
    public final GenericViewHolder holder;
    public final int action;

    public SuggestedItemClickListener(SuggestedContactsAdapter adapter, GenericViewHolder holder, int action) {
        this.adapter = adapter;
        this.holder = holder;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // The position is read at click time, not captured at bind time, so a row that moved after
        // binding still maps to the right contact.
        int position = this.holder.getBindingAdapterPosition();
        // A holder that is no longer bound reports -1, and the list may have shrunk since binding,
        // so both cases end the click without doing anything.
        if (position < 0 || position >= this.adapter.contacts.size()) {
            return;
        }
        Contact contact = (Contact) this.adapter.contacts.get(position);
        // All three actions read the contact's first stored number, even the details branch that
        // does not use it.
        String number = ((PhoneNumber) contact.getContactNumber().get(0)).getValue();
        switch (this.action) {
            case 0:
                DeviceUtils.placeCall(this.adapter.activity, number, contact.getFirstNameOriginal());
                return;
            case 1:
                // A number such as "555" gives the uri "smsto:555".
                this.adapter.activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number)));
                return;
            // Every action other than 0 or 1 lands here.
            default:
                Intent intent = new Intent(this.adapter.activity, ActivityContactInformation.class);
                intent.putExtra("selectedContact", contact);
                this.adapter.activity.startActivity(intent);
                return;
        }
    }
}
