/*
 * Takes the date picked for one event row and writes it into that row's text field as
 * day/month/year. It then recolours that field's drawable tint, and every row's label and type
 * spinner, according to whether each row's event value is empty. It shares the adapter's parallel
 * lists events, labels and typeSpinners, which must be index-aligned and at least as long as
 * events.
 */
package app.contacts.ui;

import android.app.DatePickerDialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TextView;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Event;
import com.zentarel.phonecontact.phonebook.dialer.R;
import com.google.android.gms.internal.play_billing.m2_2;

public final class EventDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final EventAdapter owner;
    public final EventViewHolder2 holder;

    public EventDateSetListener(EventAdapter owner, EventViewHolder2 holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // The picker's month is zero-based, hence the +1. Day 7 with month index 11 in year Y is
        // shown as 7/12/Y.
        this.holder.binding.inputText.setText(dayOfMonth + "/" + (month + 1) + "/" + year);

        // The loop stops at the first event that has a value and applies the app colour. Each
        // empty event before it sets the #A1A1A1 tint, so the app colour wins if any event has a
        // value. With no events, the tint is left as it was.
        for (int k = 0; k < this.owner.events.size(); k++) {
            if (!((Event) this.owner.events.get(k)).getValue().isEmpty()) {
                m2_2.o(this.owner.activity, R.color.app_color, this.holder.binding.inputText);
                break;
            } else {
                this.holder.binding.inputText.setCompoundDrawableTintList(ColorStateList.valueOf(Color.parseColor("#A1A1A1")));
            }
        }


        // Rows whose label or spinner entry is still null are skipped. Non-empty rows get the app
        // colour; empty rows get #A1A1A1.
        int i = 0;
        while (i < this.owner.events.size()) {
            if (((Event) this.owner.events.get(i)).getValue().isEmpty()) {
                if (this.owner.labels.get(i) != null) {
                    ((TextView) this.owner.labels.get(i)).setTextColor(Color.parseColor("#A1A1A1"));
                }

                if (this.owner.typeSpinners.get(i) != null) {
                    ((Spinner) this.owner.typeSpinners.get(i)).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#A1A1A1")));
                }
            } else {
                if (this.owner.labels.get(i) != null) {
                    ((TextView) this.owner.labels.get(i)).setTextColor(this.owner.activity.getColor(R.color.app_color));
                }

                if (this.owner.typeSpinners.get(i) != null) {
                    ((Spinner) this.owner.typeSpinners.get(i)).setBackgroundTintList(ColorStateList.valueOf(this.owner.activity.getColor(R.color.app_color)));
                }
            }

            i++;
        }
    }
}
