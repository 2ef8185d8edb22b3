/*
 * Handles taps on the action buttons of a suggested-contact row. It looks up the contact at the
 * holder's current adapter position in the host adapter's list and hands that contact's first
 * phone number to DeviceUtils. The kind chosen at construction picks the action: 0 places a call,
 * 1 opens an SMS, and any other value shares the number together with the contact's first name.
 */
package app.contacts.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.PhoneNumber;

import call.dialog.DeviceUtils;

public final class ContactActionClickListener implements View.OnClickListener {
    public final int kind;
    public final SuggestedContactsAdapter host;
    public final GenericViewHolder holder;

    public ContactActionClickListener(SuggestedContactsAdapter host, GenericViewHolder holder, int kind) {
        this.kind = kind;
        this.host = host;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // A holder that is no longer bound to a row reports NO_POSITION. Indexing the list with
        // that value would throw, so the tap is ignored.
        if (this.holder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        switch (kind) {
            case 0:

                SuggestedContactsAdapter adapter = this.host;
                // Only the first entry of the number list is read, so the contact must have at
                // least one number.
                String contactNumber = ((PhoneNumber) ((Contact) adapter.contacts.get(this.holder.getBindingAdapterPosition())).getContactNumber().get(0)).getValue();
                DeviceUtils.makeCall(adapter.activity, contactNumber);
                return;
            case 1:

                SuggestedContactsAdapter adapter1 = this.host;
                String contactNumber1 = ((PhoneNumber) ((Contact) adapter1.contacts.get(this.holder.getBindingAdapterPosition())).getContactNumber().get(0)).getValue();
                DeviceUtils.sendSms(adapter1.activity, contactNumber1);
                return;
            default:
                SuggestedContactsAdapter adapter2 = this.host;
                String contactNumber2 = ((PhoneNumber) ((Contact) adapter2.contacts.get(this.holder.getBindingAdapterPosition())).getContactNumber().get(0)).getValue();
                String firstName = ((Contact) adapter2.contacts.get(this.holder.getBindingAdapterPosition())).getFirstNameOriginal();
                DeviceUtils.shareContact(adapter2.activity, contactNumber2, firstName);

        }
    }
}
