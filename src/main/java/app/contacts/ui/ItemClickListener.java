/*
 * Handles two taps on an event row. Mode 0 opens a date picker set to the adapter's calendar. Any
 * other mode removes the row, or clears its value if it is the only one left. Removal takes the
 * same position out of labels, typeSpinners, events and contactFields, keeping those four lists
 * index-aligned, and then rebuilds eventTypes as the indices that remain.
 */
package app.contacts.ui;

import android.app.DatePickerDialog;
import android.view.View;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Event;
import com.google.android.gms.internal.measurement.b4_2;

public final class ItemClickListener implements View.OnClickListener {
    public final int mode;
    public final EventAdapter owner;
    public final EventViewHolder2 holder;

    public ItemClickListener(EventAdapter owner, EventViewHolder2 holder, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        switch (this.mode) {
            case 0:
                EventAdapter adapter = this.owner;
                adapter.getClass();
                // The calendar fields 1, 2 and 5 are YEAR, MONTH (zero-based) and DAY_OF_MONTH, in
                // the order DatePickerDialog expects.
                DatePickerDialog dialog = new DatePickerDialog(adapter.activity, new EventDateSetListener(adapter, this.holder), adapter.calendar.get(1), adapter.calendar.get(2), adapter.calendar.get(5));
                // The dismiss listener gets the same adapter and holder as the date listener.
                dialog.setOnDismissListener(new EventDismissListener(adapter, this.holder));
                dialog.show();
                break;
            default:
                EventAdapter eventAdapter = this.owner;

                // At least one event row always remains; the last one is cleared instead of
                // removed.
                if (eventAdapter.events.size() > 1) {
                    // The holder's current adapter position is read for each list, so it must be a
                    // valid index in all four lists.
                    eventAdapter.labels.remove(this.holder.getAdapterPosition());
                    eventAdapter.typeSpinners.remove(this.holder.getAdapterPosition());
                    eventAdapter.events.remove(this.holder.getAdapterPosition());
                    eventAdapter.contactFields.remove(this.holder.getAdapterPosition());

                    // eventTypes becomes 0 to size-1. For example, removing one of three rows
                    // leaves [0, 1].
                    IntRange eventIndices = new IntRange(0, eventAdapter.events.size() - 1);

                    eventAdapter.eventTypes.clear();
                    eventAdapter.eventTypes.addAll(CollectionsKt.toList(eventIndices));

                    this.holder.binding.inputText.clearFocus();
                    eventAdapter.notifyItemRemoved(this.holder.getAdapterPosition());
                    // Rows from the removed position to the list end are rebound so their
                    // positions refresh.
                    eventAdapter.notifyItemRangeChanged(this.holder.getAdapterPosition(), eventAdapter.events.size());
                } else {
                    ((Event) eventAdapter.events.get(this.holder.getAdapterPosition())).setValue("");
                    // Only this row is rebound, to show its emptied value.
                    eventAdapter.notifyItemRangeChanged(this.holder.getAdapterPosition(), 1);
                }
                break;
        }
    }
}
