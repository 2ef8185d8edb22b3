/*
 * Reacts to a new choice in one row's type spinner by writing the chosen type back to the owning
 * adapter's data. The variant picks the classes: 0 for ContactListAdapter with EmailViewHolder, 1
 * for EventAdapter with EventViewHolder2, and any other value for PhoneNumberAdapter with
 * PhoneNumberViewHolder. Each case sets the type on the row's model object and on the matching
 * slot of a parallel type list. It then gives app_color to the selected label and to the row's
 * registered spinner, and for emails and phone numbers moves focus to the row's text input.
 */
package app.contacts.ui;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import types.EmailType;
import types.EventType;
import types.PhoneLabelType;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityAddContact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Email;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Event;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.PhoneNumber;
import com.zentarel.phonecontact.phonebook.dialer.R;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final int variant;
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder holder;
    /**
     * Row index captured at construction and used only to find the row's spinner in the adapter's
     * registered list; the model updates use the holder's current binding position instead.
     */
    public final int position;

    public SpinnerItemSelectedListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int position, int variant) {
        this.variant = variant;
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    private final void onSelectionCleared(AdapterView adapterView) {
    }

    private final void onSelectionReset(AdapterView adapterView) {
    }

    private final void onSelectionSkipped(AdapterView adapterView) {
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int i, long j) {
        // A spinner can report its selection before it has laid out the selected row (view null, as on
        // the first measure after its adapter changed): the colour then goes to a stand-in view, and the
        // row's own colour comes from the adapter's getView.
        if (view == null) {
            view = new TextView(parent.getContext());
        }
        switch (this.variant) {
            case 0:
                // Index i picks from defaultPhoneTypes, so that list must match the spinner's
                // entries in order and length, and the Email model and extraList get the same
                // type. A holder with no binding position gives -1, and the get throws.
                ContactListAdapter contactListAdapter = (ContactListAdapter) this.adapter;
                ((Email) ((ArrayList) contactListAdapter.items).get(((EmailViewHolder) this.holder).getBindingAdapterPosition())).setType((EmailType) ContactListAdapter.defaultPhoneTypes(contactListAdapter).get(i));
                ((ArrayList) contactListAdapter.extraList).set(((EmailViewHolder) this.holder).getBindingAdapterPosition(), (EmailType) ContactListAdapter.defaultPhoneTypes(contactListAdapter).get(i));
                ((TextView) view).setTextColor(((ActivityAddContact) contactListAdapter.activity).getColor(R.color.app_color));
                if (((ArrayList) contactListAdapter.query).get(this.position) != null) {
                    ((Spinner) ((ArrayList) contactListAdapter.query).get(this.position)).setBackgroundTintList(ColorStateList.valueOf(((ActivityAddContact) contactListAdapter.activity).getColor(R.color.app_color)));
                }
                ((EmailViewHolder) this.holder).binding.inputText.requestFocus();
                return;
            case 1:
                EventAdapter eventAdapter = (EventAdapter) this.adapter;
                // The spinner index maps to an event type in a fixed order: 0 BIRTH_DAY, 1
                // ANNIVERSARY, 2 OTHER, and an index of 3 or more throws. The same three-entry
                // list is built again below for contactFields.
                Event event = (Event) eventAdapter.events.get(((EventViewHolder2) this.holder).getBindingAdapterPosition());
                ArrayList arrayList = new ArrayList();
                EventType birthDay = EventType.BIRTH_DAY;
                arrayList.add(birthDay);
                EventType anniversary = EventType.ANNIVERSARY;
                arrayList.add(anniversary);
                EventType other = EventType.OTHER;
                arrayList.add(other);
                event.setType((EventType) arrayList.get(i));
                ArrayList arrayList2 = eventAdapter.contactFields;
                int position = ((EventViewHolder2) this.holder).getBindingAdapterPosition();
                ArrayList arrayList3 = new ArrayList();
                arrayList3.add(birthDay);
                arrayList3.add(anniversary);
                arrayList3.add(other);
                arrayList2.set(position, (EventType) arrayList3.get(i));
                ((TextView) view).setTextColor(eventAdapter.activity.getColor(R.color.app_color));
                // No focus change follows in the event case.
                if (eventAdapter.typeSpinners.get(this.position) != null) {
                    ((Spinner) eventAdapter.typeSpinners.get(this.position)).setBackgroundTintList(ColorStateList.valueOf(eventAdapter.activity.getColor(R.color.app_color)));
                    return;
                }
                return;
            default:
                // Types come from PhoneNumberAdapter.getPhoneTypes indexed by the spinner position
                // i, and both the PhoneNumber model and labelsList receive the same value.
                PhoneNumberAdapter phoneNumberAdapter = (PhoneNumberAdapter) this.adapter;
                ((PhoneNumber) phoneNumberAdapter.phoneNumberItems.get(((PhoneNumberViewHolder) this.holder).getBindingAdapterPosition())).setType((PhoneLabelType) PhoneNumberAdapter.getPhoneTypes(phoneNumberAdapter).get(i));
                phoneNumberAdapter.labelsList.set(((PhoneNumberViewHolder) this.holder).getBindingAdapterPosition(), (PhoneLabelType) PhoneNumberAdapter.getPhoneTypes(phoneNumberAdapter).get(i));
                ((TextView) view).setTextColor(phoneNumberAdapter.activity.getColor(R.color.app_color));
                // A failure while tinting, such as placeholderLabels holding fewer than
                // this.position + 1 entries, is printed and does not stop the focus request below.
                try {
                    if (phoneNumberAdapter.placeholderLabels.get(this.position) != null) {
                        ((Spinner) phoneNumberAdapter.placeholderLabels.get(this.position)).setBackgroundTintList(ColorStateList.valueOf(phoneNumberAdapter.activity.getColor(R.color.app_color)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ((EditText) ((PhoneNumberViewHolder) this.holder).binding.numberInput).requestFocus();
                return;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
        // A cleared selection changes nothing, so each row keeps the type it last had.
        switch (this.variant) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }
}
