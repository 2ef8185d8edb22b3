/*
 * Recolours the event form once a dialog closes. The first loop stops at the first event that has
 * a value and tints the holder's input with the app colour. Every leading empty event before that
 * sets it grey. The second loop visits every event position and colours the label and spinner
 * stored at that position in the adapter's slot lists: grey when the value is empty, app colour
 * otherwise. Positions whose slot is still null are skipped.
 */
package app.contacts.ui;

import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.Spinner;
import android.widget.TextView;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Event;
import com.zentarel.phonecontact.phonebook.dialer.R;
import com.google.android.gms.internal.play_billing.m2_2;

public final class EventDismissListener implements DialogInterface.OnDismissListener {
    public final EventAdapter adapter;
    public final EventViewHolder2 holder;

    public EventDismissListener(EventAdapter eventAdapter, EventViewHolder2 eventViewHolder2) {
        this.adapter = eventAdapter;
        this.holder = eventViewHolder2;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // Grey until the first event with a value is found, then the app colour
        for (int index = 0; index < this.adapter.events.size(); index++) {
            // Example: values "" then "x" set grey at index 0, then the app colour at index 1 and
            // stop; with all values empty the input stays grey; with no events the input is left
            // as it was.
            if (!((Event) this.adapter.events.get(index)).getValue().isEmpty()) {
                EventAdapter eventAdapter = this.adapter;
                m2_2.o(eventAdapter.activity, R.color.app_color, this.holder.binding.inputText);
                break;
            } else {
                this.holder.binding.inputText.setCompoundDrawableTintList(ColorStateList.valueOf(Color.parseColor("#A1A1A1")));
            }
        }
        int position = 0;
        while (true) {
            EventAdapter eventAdapter2 = this.adapter;
            // Ends after the last event; reading labels and typeSpinners by the same position
            // relies on setEvents having given them one slot per event.
            if (position >= eventAdapter2.events.size()) {
                return;
            }
            if (((Event) eventAdapter2.events.get(position)).getValue().isEmpty()) {
                EventAdapter eventAdapter3 = this.adapter;
                // A null slot means no view has been stored for this position yet, so there is
                // nothing to recolour.
                if (eventAdapter3.labels.get(position) != null) {
                    ((TextView) eventAdapter3.labels.get(position)).setTextColor(Color.parseColor("#A1A1A1"));
                }
                EventAdapter eventAdapter4 = this.adapter;
                if (eventAdapter4.typeSpinners.get(position) != null) {
                    ((Spinner) eventAdapter4.typeSpinners.get(position)).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#A1A1A1")));
                }
            } else {
                EventAdapter eventAdapter5 = this.adapter;
                if (eventAdapter5.labels.get(position) != null) {
                    ((TextView) eventAdapter5.labels.get(position)).setTextColor(eventAdapter5.activity.getColor(R.color.app_color));
                }
                EventAdapter eventAdapter6 = this.adapter;
                if (eventAdapter6.typeSpinners.get(position) != null) {
                    ((Spinner) eventAdapter6.typeSpinners.get(position)).setBackgroundTintList(ColorStateList.valueOf(eventAdapter6.activity.getColor(R.color.app_color)));
                }
            }
            position++;
        }
    }
}
