/*
 * Drives the list of event rows on the add-contact form. setEvents stores the event list, sizes
 * the labels and typeSpinners slot lists to match, and asks for a full rebind. onCreateViewHolder
 * inflates item_event and checks for each required child. onBindViewHolder then fills the text
 * field, tints it, builds a three-entry type spinner and wires a text watcher and click listeners.
 * The watcher from the previous bind is kept as a view tag, so a recycled row drops it before new
 * text is set and only the current watcher reacts to edits.
 */
package app.contacts.ui;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageView;

import app.dialer.handlers.ContactHolder;
import app.dialer.handlers.FormFieldWatcher;
import app.ui.binding.EditFormBinding;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityAddContact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Event;
import com.zentarel.phonecontact.phonebook.dialer.R;
import com.google.android.gms.internal.play_billing.m2_2;
import com.google.android.material.textfield.TextInputLayout;
import androidx.recyclerview.widget.RecyclerView;
import types.EventType;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Calendar;

public final class EventAdapter extends RecyclerView.Adapter {
    public ActivityAddContact activity;
    public Calendar calendar;
    public ArrayList eventTypes;
    public ArrayList events;
    public ArrayList contactFields;
    public ContactHolder listener;
    /**
     * One slot per event, in event order, each starting as null; EventDismissListener reads these
     * by position and skips null slots.
     */
    public ArrayList labels;
    /**
     * Parallel to labels and sized the same way by setEvents.
     */
    public ArrayList typeSpinners;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.events.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, final int i) {
        final EventViewHolder2 eventViewHolder2 = (EventViewHolder2) baseViewHolder;
        // The tag key is the edtPhoneNumber id; the watcher stored under it by the last bind is
        // removed before setText, so setText does not trigger it.
        Object oldWatcher = eventViewHolder2.binding.inputText.getTag(R.id.edtPhoneNumber);
        if (oldWatcher instanceof TextWatcher) {
            eventViewHolder2.binding.inputText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        eventViewHolder2.binding.inputText.setText(((Event) this.events.get(eventViewHolder2.getAdapterPosition())).getValue());
        // An empty value gets a grey drawable tint; any filled value takes the other branch.
        if (((Event) this.events.get(eventViewHolder2.getAdapterPosition())).getValue().isEmpty()) {
            eventViewHolder2.binding.inputText.setCompoundDrawableTintList(ColorStateList.valueOf(Color.parseColor("#A1A1A1")));
        } else {
            m2_2.o(this.activity, R.color.app_color, eventViewHolder2.binding.inputText);
        }
        // Visibility 4 is INVISIBLE, so the first row keeps the icon's space but shows no icon;
        // every later row shows it with 0 (VISIBLE).
        if (eventViewHolder2.getAdapterPosition() == 0) {
            eventViewHolder2.binding.iconImage.setVisibility(4);
        } else {
            eventViewHolder2.binding.iconImage.setVisibility(0);
        }
        // The final 1 is the same mode flag given to SpinnerItemSelectedListener below;
        // PhoneNumberAdapter passes 2 to both classes.
        ColoredSpinnerAdapter coloredSpinnerAdapter = new ColoredSpinnerAdapter(this, eventViewHolder2.binding.root.getContext(), getTypeLabels(), i, eventViewHolder2, 1);
        coloredSpinnerAdapter.setDropDownViewResource(R.layout.item_contact_type_menu);
        eventViewHolder2.binding.typeSpinner.setAdapter(coloredSpinnerAdapter);
        eventViewHolder2.binding.typeSpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this, eventViewHolder2, i, 1));
        // Maps the event type to its label and selects that label's index in getTypeLabels:
        // BIRTH_DAY gives 0, ANNIVERSARY gives 1, and every other type falls to title_other at 2.
        // The selection listener is already attached when this runs.
        eventViewHolder2.binding.typeSpinner.setSelection(getTypeLabels().indexOf(((Event) this.events.get(eventViewHolder2.getAdapterPosition())).getType().equals(EventType.BIRTH_DAY) ? this.activity.getString(R.string.title_birthday) : ((Event) this.events.get(eventViewHolder2.getAdapterPosition())).getType().equals(EventType.ANNIVERSARY) ? this.activity.getString(R.string.title_anniversary) : this.activity.getString(R.string.title_other)));
        coloredSpinnerAdapter.getFilter().filter(null);
        // With focus off, a tap goes to the click listener set below instead of opening the
        // keyboard.
        eventViewHolder2.binding.inputText.setFocusable(false);
        // Added only after setText, so filling the field above does not reach this watcher; the
        // tag lets the next bind remove it.
        TextWatcher eventWatcher = new FormFieldWatcher(2, this, eventViewHolder2);
        eventViewHolder2.binding.inputText.addTextChangedListener(eventWatcher);
        eventViewHolder2.binding.inputText.setTag(R.id.edtPhoneNumber, eventWatcher);
        eventViewHolder2.binding.inputText.setOnClickListener(new ItemClickListener(this, eventViewHolder2, 0));
        eventViewHolder2.binding.iconImage.setOnClickListener(new ItemClickListener(this, eventViewHolder2, 1));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // missingId always holds the id of the view being looked up, so the exception at the end
        // names the first child that is absent.
        View view = m2_2.e(viewGroup, R.layout.item_event, null, false);
        int missingId = R.id.btnDeletePhoneNumber;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.btnDeletePhoneNumber);
        if (appCompatImageView != null) {
            missingId = R.id.edtPhoneNumber;
            EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.edtPhoneNumber);
            if (editText != null) {
                missingId = R.id.phoneNumberType;
                Spinner spinner = (Spinner) ViewBindings.findChildViewById(view, R.id.phoneNumberType);
                if (spinner != null) {
                    missingId = R.id.phoneNumberType1;
                    // phoneNumberType1 and phoneTypeMenu are only checked for presence; neither is
                    // kept in the binding.
                    if (((AutoCompleteTextView) ViewBindings.findChildViewById(view, R.id.phoneNumberType1)) != null) {
                        missingId = R.id.phoneTypeMenu;
                        if (((TextInputLayout) ViewBindings.findChildViewById(view, R.id.phoneTypeMenu)) != null) {
                            EventViewHolder2 eventViewHolder2 = new EventViewHolder2((LinearLayout) view);
                            eventViewHolder2.binding = new EditFormBinding((LinearLayout) view, appCompatImageView, editText, spinner, 1);
                            return eventViewHolder2;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Builds a new list on each call; this order fixes the spinner indices (birthday 0,
     * anniversary 1, other 2) that onBindViewHolder selects by.
     */
    public final ArrayList getTypeLabels() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(this.activity.getString(R.string.title_birthday));
        arrayList.add(this.activity.getString(R.string.title_anniversary));
        arrayList.add(this.activity.getString(R.string.title_other));
        return arrayList;
    }

    /**
     * Replaces the data and rebuilds both slot lists with one null per event. A null or empty list
     * still gets exactly one slot, so 3 events give 3 slots and 0 events give 1.
     * notifyDataSetChanged then rebinds every row.
     */
    public final void setEvents(ArrayList newEvents, ArrayList fields, ArrayList types) {
        this.events = newEvents;
        this.contactFields = fields;
        this.eventTypes = types;
        this.labels = new ArrayList();
        this.typeSpinners = new ArrayList();
        if (newEvents != null && newEvents.size() > 0) {
            for (int i = 0; i < newEvents.size(); i++) {
                this.labels.add(null);
                this.typeSpinners.add(null);
            }
        } else {
            this.labels.add(null);
            this.typeSpinners.add(null);
        }
        notifyDataSetChanged();
    }
}
