/*
 * Supplies the label views for the type spinner of one editable row in the email, event or
 * phone-number lists, and colours them from the owning RecyclerView adapter's data. The variant
 * picks the classes that this.adapter and this.holder are cast to: 0 for ContactListAdapter with
 * EmailViewHolder, 1 for EventAdapter with EventViewHolder2, and any other value for
 * PhoneNumberAdapter with PhoneNumberViewHolder. getView records the collapsed label and the row's
 * spinner into parallel lists owned by that adapter, indexed by row, and then recolours every row
 * recorded there. getDropDownView only colours the open menu's entries against the current
 * selection.
 */
package app.contacts.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityAddContact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Email;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Event;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.PhoneNumber;
import com.zentarel.phonecontact.phonebook.dialer.R;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

public final class ColoredSpinnerAdapter extends ArrayAdapter {
    /**
     * Decides the casts in both overridden methods; a value that does not match the real adapter
     * and holder types throws ClassCastException on the first getView or getDropDownView call.
     */
    public final int variant;
    public final RecyclerView.Adapter adapter;
    /**
     * Row index fixed at construction and used as the slot in the owning adapter's parallel view
     * lists, which must already hold at least position + 1 entries because ArrayList.set does not
     * grow a list.
     */
    public final int position;
    public final RecyclerView.ViewHolder holder;

    public ColoredSpinnerAdapter(RecyclerView.Adapter adapter, Context context, ArrayList arrayList, int position, RecyclerView.ViewHolder holder, int variant) {
        // Each item is drawn with item_contact_type_menu, and both overrides cast the resulting
        // view to TextView, so that layout's root must be a TextView.
        super(context, R.layout.item_contact_type_menu, arrayList);
        this.variant = variant;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final View getDropDownView(int i, View view, ViewGroup viewGroup) {
        // Entry i takes app_color when it equals the spinner's current selection and black
        // otherwise; with selection 2 in a three-entry menu, entries 0 and 1 are black and entry 2
        // is app_color.
        switch (this.variant) {
            case 0:
                View dropDownView = super.getDropDownView(i, view, viewGroup);
                EmailViewHolder emailViewHolder = (EmailViewHolder) this.holder;
                // The selection is read live from the holder's own spinner rather than from a
                // stored value, so the highlight follows whatever was last chosen in that row.
                int selectedItemPosition = emailViewHolder.binding.typeSpinner.getSelectedItemPosition();
                ContactListAdapter contactListAdapter = (ContactListAdapter) this.adapter;
                if (i == selectedItemPosition) {
                    ((TextView) dropDownView).setTextColor(((ActivityAddContact) contactListAdapter.activity).getColor(R.color.app_color));
                } else {
                    ((TextView) dropDownView).setTextColor(((ActivityAddContact) contactListAdapter.activity).getColor(R.color.black));
                }
                return dropDownView;
            case 1:
                View dropDownView2 = super.getDropDownView(i, view, viewGroup);
                EventViewHolder2 eventViewHolder2 = (EventViewHolder2) this.holder;
                int selectedItemPosition2 = eventViewHolder2.binding.typeSpinner.getSelectedItemPosition();
                EventAdapter eventAdapter = (EventAdapter) this.adapter;
                if (i == selectedItemPosition2) {
                    ((TextView) dropDownView2).setTextColor(eventAdapter.activity.getColor(R.color.app_color));
                } else {
                    ((TextView) dropDownView2).setTextColor(eventAdapter.activity.getColor(R.color.black));
                }
                return dropDownView2;
            default:
                View dropDownView3 = super.getDropDownView(i, view, viewGroup);
                PhoneNumberViewHolder phoneNumberViewHolder = (PhoneNumberViewHolder) this.holder;
                int selectedItemPosition3 = ((Spinner) phoneNumberViewHolder.binding.typeSpinner).getSelectedItemPosition();
                PhoneNumberAdapter phoneNumberAdapter = (PhoneNumberAdapter) this.adapter;
                if (i == selectedItemPosition3) {
                    ((TextView) dropDownView3).setTextColor(phoneNumberAdapter.activity.getColor(R.color.app_color));
                } else {
                    ((TextView) dropDownView3).setTextColor(phoneNumberAdapter.activity.getColor(R.color.black));
                }
                return dropDownView3;
        }
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // Each call recolours every registered row, not only this one, so a change in any row's
        // value shows up whenever any spinner redraws its collapsed label.
        switch (this.variant) {
            case 0:
                View view2 = super.getView(i, view, viewGroup);
                // Registers this row's collapsed label in labels and its spinner in query at
                // this.position, so later passes started by other rows can recolour them too.
                ContactListAdapter contactListAdapter = (ContactListAdapter) this.adapter;
                ((ArrayList) contactListAdapter.labels).set(this.position, (TextView) view2);
                ((ArrayList) contactListAdapter.query).set(this.position, ((EmailViewHolder) this.holder).binding.typeSpinner);
                // Rows with an empty value are greyed out, the others take the app colour
                for (int i2 = 0; i2 < ((ArrayList) contactListAdapter.items).size(); i2++) {
                    int i3 = this.position;
                    // For an empty value both this branch and the next apply #A1A1A1, whether or
                    // not i2 is this row; values "" and "a" with position 0 give row 0 #A1A1A1 and
                    // row 1 app_color.
                    if (i3 != i2 && ((Email) ((ArrayList) contactListAdapter.items).get(i2)).getValue().isEmpty()) {
                        // Null slots are skipped, so rows whose views have not been registered
                        // keep their current colours.
                        if (((ArrayList) contactListAdapter.labels).get(i2) != null) {
                            ((TextView) ((ArrayList) contactListAdapter.labels).get(i2)).setTextColor(Color.parseColor("#A1A1A1"));
                        }
                        if (((ArrayList) contactListAdapter.query).get(i2) != null) {
                            ((Spinner) ((ArrayList) contactListAdapter.query).get(i2)).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#A1A1A1")));
                        }
                    } else if (((Email) ((ArrayList) contactListAdapter.items).get(i2)).getValue().isEmpty()) {
                        if (((ArrayList) contactListAdapter.labels).get(i2) != null) {
                            ((TextView) ((ArrayList) contactListAdapter.labels).get(i2)).setTextColor(Color.parseColor("#A1A1A1"));
                        }
                        if (((ArrayList) contactListAdapter.query).get(i2) != null) {
                            ((Spinner) ((ArrayList) contactListAdapter.query).get(i2)).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#A1A1A1")));
                        }
                    } else {
                        // A non-empty value gives app_color to both the label text and the
                        // spinner's background tint.
                        if (((ArrayList) contactListAdapter.labels).get(i2) != null) {
                            ((TextView) ((ArrayList) contactListAdapter.labels).get(i2)).setTextColor(((ActivityAddContact) contactListAdapter.activity).getColor(R.color.app_color));
                        }
                        if (((ArrayList) contactListAdapter.query).get(i2) != null) {
                            ((Spinner) ((ArrayList) contactListAdapter.query).get(i2)).setBackgroundTintList(ColorStateList.valueOf(((ActivityAddContact) contactListAdapter.activity).getColor(R.color.app_color)));
                        }
                    }
                }
                return view2;
            case 1:
                View view3 = super.getView(i, view, viewGroup);
                EventAdapter eventAdapter = (EventAdapter) this.adapter;
                // Same registration as the email case, into labels and typeSpinners; the loop is
                // bounded by events, so both lists need at least as many slots as events has
                // entries or get throws uncaught.
                eventAdapter.labels.set(this.position, (TextView) view3);
                eventAdapter.typeSpinners.set(this.position, ((EventViewHolder2) this.holder).binding.typeSpinner);
                for (int i4 = 0; i4 < eventAdapter.events.size(); i4++) {
                    int i5 = this.position;
                    if (i5 != i4 && ((Event) eventAdapter.events.get(i4)).getValue().isEmpty()) {
                        if (eventAdapter.labels.get(i4) != null) {
                            ((TextView) eventAdapter.labels.get(i4)).setTextColor(Color.parseColor("#A1A1A1"));
                        }
                        if (eventAdapter.typeSpinners.get(i4) != null) {
                            ((Spinner) eventAdapter.typeSpinners.get(i4)).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#A1A1A1")));
                        }
                    } else if (((Event) eventAdapter.events.get(i4)).getValue().isEmpty()) {
                        if (eventAdapter.labels.get(i4) != null) {
                            ((TextView) eventAdapter.labels.get(i4)).setTextColor(Color.parseColor("#A1A1A1"));
                        }
                        if (eventAdapter.typeSpinners.get(i4) != null) {
                            ((Spinner) eventAdapter.typeSpinners.get(i4)).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#A1A1A1")));
                        }
                    } else {
                        if (eventAdapter.labels.get(i4) != null) {
                            ((TextView) eventAdapter.labels.get(i4)).setTextColor(eventAdapter.activity.getColor(R.color.app_color));
                        }
                        if (eventAdapter.typeSpinners.get(i4) != null) {
                            ((Spinner) eventAdapter.typeSpinners.get(i4)).setBackgroundTintList(ColorStateList.valueOf(eventAdapter.activity.getColor(R.color.app_color)));
                        }
                    }
                }
                return view3;
            default:
                View view4 = super.getView(i, view, viewGroup);
                PhoneNumberAdapter phoneNumberAdapter = (PhoneNumberAdapter) this.adapter;
                // The phone case keeps labels in placeholders and spinners in placeholderLabels.
                phoneNumberAdapter.placeholders.set(this.position, (TextView) view4);
                PhoneNumberViewHolder phoneNumberViewHolder = (PhoneNumberViewHolder) this.holder;
                phoneNumberAdapter.placeholderLabels.set(this.position, (Spinner) phoneNumberViewHolder.binding.typeSpinner);
                // An exception in the pass, such as a view list shorter than phoneNumberItems, is
                // printed and stops the remaining rows from being recoloured, but the view is
                // still returned.
                try {
                    for (int i6 = 0; i6 < phoneNumberAdapter.phoneNumberItems.size(); i6++) {
                        int i7 = this.position;
                        // Unlike the email and event cases, an empty value is coloured #A1A1A1
                        // only on other rows, and this row keeps app_color while empty. Position 1
                        // with values "", "", "5" gives rows 0, 1, 2 the colours #A1A1A1,
                        // app_color, app_color, where the email case gives #A1A1A1, #A1A1A1,
                        // app_color.
                        if (i7 != i6 && ((PhoneNumber) phoneNumberAdapter.phoneNumberItems.get(i6)).getValue().isEmpty()) {
                            if (phoneNumberAdapter.placeholders.get(i6) != null) {
                                ((TextView) phoneNumberAdapter.placeholders.get(i6)).setTextColor(Color.parseColor("#A1A1A1"));
                            }
                            // Each row's spinner is tinted from its own entry in placeholderLabels.
                            if (phoneNumberAdapter.placeholderLabels.get(i6) != null) {
                                ((Spinner) phoneNumberAdapter.placeholderLabels.get(i6)).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#A1A1A1")));
                            }
                        } else {
                            if (phoneNumberAdapter.placeholders.get(i6) != null) {
                                ((TextView) phoneNumberAdapter.placeholders.get(i6)).setTextColor(phoneNumberAdapter.activity.getColor(R.color.app_color));
                            }
                            if (phoneNumberAdapter.placeholderLabels.get(i6) != null) {
                                ((Spinner) phoneNumberAdapter.placeholderLabels.get(i6)).setBackgroundTintList(ColorStateList.valueOf(phoneNumberAdapter.activity.getColor(R.color.app_color)));
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returned even when the recolouring loop threw, because the catch covers only the
                // loop.
                return view4;
        }
    }
}
