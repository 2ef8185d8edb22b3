/*
 * Recolors the add-contact form when an input gains or loses focus, branching on mode: 0 handles
 * an email row of ContactListAdapter, and any other value handles a phone row of
 * PhoneNumberAdapter. Both branches first call resetFieldColors on the activity reached through
 * the adapter. On focus they apply the app color; on blur they choose between filled and empty
 * styling from the stored values. ContactListAdapter creates a new listener on each bind, passing
 * the row's holder and the position it was bound at.
 */
package app.contacts.ui;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityAddContact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Email;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.PhoneNumber;
import com.zentarel.phonecontact.phonebook.dialer.R;
import com.google.android.gms.internal.play_billing.m2_2;

import java.util.ArrayList;

import app.dialer.handlers.PhotoCaptureListener;
import androidx.recyclerview.widget.RecyclerView;

public final class ContactFieldFocusListener implements View.OnFocusChangeListener {
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder holder;
    /**
     * Row index captured when the listener was built; it indexes labels and query in mode 0 and
     * phoneNumberItems in the other mode.
     */
    public final int position;

    public ContactFieldFocusListener(RecyclerView.Adapter baseAdapter, RecyclerView.ViewHolder baseViewHolder, int position, int mode) {
        // 0 selects the email branch; every other value falls to the phone-number branch.
        this.mode = mode;
        this.adapter = baseAdapter;
        this.holder = baseViewHolder;
        this.position = position;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (mode) {
            case 0: {
                // These casts require mode 0 to be paired with an email-mode ContactListAdapter
                // and an EmailViewHolder; any other pairing throws ClassCastException.
                ContactListAdapter contactListAdapter = (ContactListAdapter) this.adapter;
                PhotoCaptureListener subscriptionState = (PhotoCaptureListener) contactListAdapter.owner;
                // Runs on both gaining and losing focus and before this row is tinted, so the row
                // colors written below are the last ones applied.
                subscriptionState.activity.resetFieldColors();
                EmailViewHolder emailViewHolder = (EmailViewHolder) this.holder;
                if (hasFocus) {
                    // A focused row gets the app color even when its text is still empty.
                    m2_2.o((ActivityAddContact) contactListAdapter.activity,
                            R.color.app_color,
                            emailViewHolder.binding.inputText);
                    // setItems fills labels and query with null slots, so each slot is
                    // null-checked before it is cast and recolored.
                    if (((ArrayList) contactListAdapter.labels).get(this.position) != null) {
                        ((TextView) ((ArrayList) contactListAdapter.labels).get(this.position)).setTextColor(
                                ((ActivityAddContact) contactListAdapter.activity).getColor(
                                        R.color.app_color));
                    }
                    if (((ArrayList) contactListAdapter.query).get(this.position) != null) {
                        ((Spinner) ((ArrayList) contactListAdapter.query).get(this.position)).setBackgroundTintList(
                                ColorStateList.valueOf(
                                        ((ActivityAddContact) contactListAdapter.activity).getColor(
                                                R.color.app_color)));
                        return;
                    }
                    return;
                }
                // The field icon stays tinted as soon as any email is filled in
                for (int index = 0; index < ((ArrayList) contactListAdapter.items).size(); index++) {
                    if (!((Email) ((ArrayList) contactListAdapter.items).get(index)).getValue().isEmpty()) {
                        m2_2.o((ActivityAddContact) contactListAdapter.activity,
                                R.color.app_color, emailViewHolder.binding.inputText);
                        break;
                    }
                    emailViewHolder.binding.inputText.setCompoundDrawableTintList(
                            ColorStateList.valueOf(Color.parseColor("#A1A1A1")));
                }
                // Recolors the label and spinner of every row, not just this one: #A1A1A1 for
                // empty values and the app color for filled ones. labels and query must hold at
                // least items.size() entries, which setItems provides.
                for (int index = 0; index < ((ArrayList) contactListAdapter.items).size(); index++) {
                    if (((Email) ((ArrayList<?>) contactListAdapter.items).get(
                            index)).getValue().isEmpty()) {
                        if (((ArrayList) contactListAdapter.labels).get(index) != null) {
                            ((TextView) ((ArrayList) contactListAdapter.labels).get(index)).setTextColor(
                                    Color.parseColor("#A1A1A1"));
                        }
                        if (((ArrayList) contactListAdapter.query).get(index) != null) {
                            ((Spinner) ((ArrayList) contactListAdapter.query).get(index)).setBackgroundTintList(
                                    ColorStateList.valueOf(Color.parseColor("#A1A1A1")));
                        }
                    } else {
                        if (((ArrayList) contactListAdapter.labels).get(index) != null) {
                            ((TextView) ((ArrayList) contactListAdapter.labels).get(index)).setTextColor(
                                    ((ActivityAddContact) contactListAdapter.activity).getColor(
                                            R.color.app_color));
                        }
                        if (((ArrayList) contactListAdapter.query).get(index) != null) {
                            ((Spinner) ((ArrayList) contactListAdapter.query).get(index)).setBackgroundTintList(
                                    ColorStateList.valueOf(
                                            ((ActivityAddContact) contactListAdapter.activity).getColor(
                                                    R.color.app_color)));
                        }
                    }
                }
                return;
            }
            default: {
                // The non-zero branch requires a PhoneNumberAdapter and a PhoneNumberViewHolder,
                // or these casts throw.
                PhoneNumberAdapter phoneNumberAdapter = (PhoneNumberAdapter) this.adapter;
                phoneNumberAdapter.typeHelper.activity.resetFieldColors();
                PhoneNumberViewHolder phoneNumberViewHolder = (PhoneNumberViewHolder) this.holder;
                if (hasFocus) {
                    PhoneNumberViewHolder.tintFilled(phoneNumberViewHolder);
                    return;
                } else if (phoneNumberAdapter.phoneNumberItems == null || phoneNumberAdapter.phoneNumberItems.size() <= 0 || phoneNumberAdapter.phoneNumberItems.size() <= this.position || ((PhoneNumber) phoneNumberAdapter.phoneNumberItems.get(
                        this.position)).getValue().isEmpty()) {
                    // Empty styling applies when the list is null or empty, the position is past
                    // its end, or the value there is empty. The size checks come first, so
                    // get(position) is never out of range. Example: two items with position 2
                    // gives tintEmpty.
                    PhoneNumberViewHolder.tintEmpty(phoneNumberViewHolder);
                    return;
                } else {
                    // Reached only when the value at position is non-empty.
                    PhoneNumberViewHolder.tintFilled(phoneNumberViewHolder);
                    return;
                }
            }
        }
    }

    /**
     * Set once in the constructor and read on every focus change.
     */
    public final int mode;
}
