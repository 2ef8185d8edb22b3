/*
 * Handles taps on the action buttons of a phone row in ContactDetailsAdapter; actionType picks the
 * action. The number is read at click time from the adapter's data list at the holder's current
 * adapter position, so it follows the row even after the list shifts. Codes 0 and 1 both place a
 * call with an empty name, 2 sends an SMS, and any other code opens a chat.
 */
package app.contacts.ui;

import android.view.View;
import android.widget.LinearLayout;

import call.dialog.DeviceUtils;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.PhoneNumber;

import java.util.List;

public final class PhoneNumberActionListener implements View.OnClickListener {
    /**
     * Action code fixed at construction: 0 and 1 call, 2 sends an SMS, anything else opens a chat.
     */
    public final int actionType;
    public final ContactDetailsAdapter adapter;
    public final TypeSpinnerViewHolder holder;

    public PhoneNumberActionListener(ContactDetailsAdapter contactDetailsAdapter, TypeSpinnerViewHolder typeSpinnerViewHolder, int i) {
        this.actionType = i;
        this.adapter = contactDetailsAdapter;
        this.holder = typeSpinnerViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                ContactDetailsAdapter contactDetailsAdapter = this.adapter;
                TypeSpinnerViewHolder typeSpinnerViewHolder = this.holder;
                // The position is taken when the click happens rather than when the listener was
                // created, so rows that moved still resolve to their own number.
                DeviceUtils.placeCall(((LinearLayout) typeSpinnerViewHolder.binding.root).getContext(), ((PhoneNumber) ((List) contactDetailsAdapter.data).get(typeSpinnerViewHolder.getAdapterPosition())).getValue(), "");
                return;
            case 1:
                ContactDetailsAdapter contactDetailsAdapter2 = this.adapter;
                TypeSpinnerViewHolder typeSpinnerViewHolder2 = this.holder;
                // Same call as case 0; the two codes behave identically.
                DeviceUtils.placeCall(((LinearLayout) typeSpinnerViewHolder2.binding.root).getContext(), ((PhoneNumber) ((List) contactDetailsAdapter2.data).get(typeSpinnerViewHolder2.getAdapterPosition())).getValue(), "");
                return;
            case 2:
                ContactDetailsAdapter contactDetailsAdapter3 = this.adapter;
                TypeSpinnerViewHolder typeSpinnerViewHolder3 = this.holder;
                DeviceUtils.sendSms(((LinearLayout) typeSpinnerViewHolder3.binding.root).getContext(), ((PhoneNumber) ((List) contactDetailsAdapter3.data).get(typeSpinnerViewHolder3.getAdapterPosition())).getValue());
                return;
            default:
                ContactDetailsAdapter contactDetailsAdapter4 = this.adapter;
                TypeSpinnerViewHolder typeSpinnerViewHolder4 = this.holder;
                // Reached for code 3 and for any other value outside 0 to 2.
                DeviceUtils.openChat(((LinearLayout) typeSpinnerViewHolder4.binding.root).getContext(), ((PhoneNumber) ((List) contactDetailsAdapter4.data).get(typeSpinnerViewHolder4.getAdapterPosition())).getValue());
                return;
        }
    }
}
