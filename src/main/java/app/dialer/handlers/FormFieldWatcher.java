/*
 * Keeps the add-contact form's stored values and highlight colors in step with what the user
 * types. Each instance gets a kind code and two objects whose types depend on that code. For
 * list-backed fields, afterTextChanged casts them, writes the new text into the adapter's model at
 * the view holder's binding position, and then recolors. The email and event branches rescan every
 * entry of their list on each edit, so the cost grows with the list length. The before and
 * on-change callbacks have no effect, so all work happens once per edit, after the Editable has
 * settled.
 */
package app.dialer.handlers;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityAddContact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Email;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Event;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.PhoneNumber;
import com.zentarel.phonecontact.phonebook.dialer.R;
import com.google.android.gms.internal.play_billing.m2_2;

import app.contacts.ui.ContactListAdapter;
import app.contacts.ui.EmailViewHolder;
import app.contacts.ui.EventAdapter;
import app.contacts.ui.EventViewHolder2;
import app.contacts.ui.PhoneNumberAdapter;
import app.contacts.ui.WebsiteAdapter;
import app.contacts.ui.PhoneNumberViewHolder;
import app.contacts.ui.WebsiteViewHolder;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * One TextWatcher for several add-contact fields. kind fixes how holder and extra are cast: 0 is
 * activity plus name watcher, 1 is email, 2 is event, 3 is phone, and any other value is
 * WebsiteAdapter. A mismatched pair throws ClassCastException. Only afterTextChanged does any
 * work.
 */
public final class FormFieldWatcher implements TextWatcher {

    /**
     * Selects the branch in afterTextChanged; it is final, so one instance handles one field type
     * for its whole life.
     */
    public final int kind;
    /**
     * The activity for kind 0; for the other kinds, the adapter that owns the model list being
     * edited.
     */
    public final Object holder;
    /**
     * The name watcher for kind 0, or the row's view holder for the others; the holder's binding
     * position picks which list entry receives the text.
     */
    public final Object extra;

    public FormFieldWatcher(int kind, Object holder, Object extra) {
        this.kind = kind;
        this.holder = holder;
        this.extra = extra;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int n;
        switch (this.kind) {
            case 0:
                final ActivityAddContact activity = (ActivityAddContact) this.holder;
                // Null or whitespace-only text counts as empty: "  " trims to "" and takes the
                // else branch, which re-registers the watcher and leaves the icon's current filter
                // as it is.
                if (editable != null && !editable.toString().trim().isEmpty()) {
                    activity.binding.ivNameIcon.setColorFilter(activity.getColor(R.color.app_color));
                } else {
                    // When the text is empty, the ContactNameTextWatcher from extra is added to
                    // the name field again, replacing any earlier registration of it.
                    activity.binding.etFirstName.removeTextChangedListener((ContactNameTextWatcher) this.extra);
                    activity.binding.etFirstName.addTextChangedListener((ContactNameTextWatcher) this.extra);
                }

                break;

            case 1:
                ContactListAdapter adapter = (ContactListAdapter) this.holder;
                // getBindingAdapterPosition returns -1 (RecyclerView.NO_POSITION) while the holder
                // is not bound to an item, and this check keeps items.get from being called with
                // it. The recoloring below still runs in that case.
                if (((EmailViewHolder) this.extra).getBindingAdapterPosition() > -1) {
                ((Email) ((ArrayList) adapter.items).get(((EmailViewHolder) this.extra).getBindingAdapterPosition()))
                        .setValue(String.valueOf(editable));

                if (!adapter.selectedContacts.contains(((EmailViewHolder) this.extra).getBindingAdapterPosition())) {
                    Email email =
                            (Email)
                                    ((ArrayList) adapter.items).get(((EmailViewHolder) this.extra).getBindingAdapterPosition());
                    Intrinsics.areEqual(email.getValue(), "");
                }
                }

                n = 0;

                // Sets the tint on this row's inputText, not on row i. Each empty entry met before
                // the first non-empty one sets it gray. At the first non-empty entry, m2_2.o is
                // called with the app color and the scan stops. With items ["", "a"], gray is set
                // once and then m2_2.o runs; with every entry empty, the field ends gray.
                for (int i = 0; i < ((ArrayList) adapter.items).size(); i++) {
                    if (!((Email) ((ArrayList) adapter.items).get(i)).getValue().isEmpty()) {
                        EditText edt = ((EmailViewHolder) this.extra).binding.inputText;
                        m2_2.o((ActivityAddContact) adapter.activity, R.color.app_color, edt);
                        break;
                    } else {
                        ((EmailViewHolder) this.extra)
                                .binding
                                .inputText
                                .setCompoundDrawableTintList(
                                        ColorStateList.valueOf(Color.parseColor("#A1A1A1")));
                    }
                }

                int i = n;

                // Recolors every row's label and type spinner from that row's own entry: gray when
                // empty, the app color otherwise. labels and query are read with the same index as
                // items, so each must be at least as long as items. Null slots are skipped.
                while (i < ((ArrayList) adapter.items).size()) {
                    if (((Email) ((ArrayList) adapter.items).get(i)).getValue().isEmpty()) {

                        if (((ArrayList) adapter.labels).get(i) != null) {
                            ((TextView) ((ArrayList) adapter.labels).get(i))
                                    .setTextColor(Color.parseColor("#A1A1A1"));
                        }
                        if (((ArrayList) adapter.query).get(i) != null) {
                            ((Spinner) ((ArrayList) adapter.query).get(i))
                                    .setBackgroundTintList(
                                            ColorStateList.valueOf(Color.parseColor("#A1A1A1")));
                        }

                    } else {

                        if (((ArrayList) adapter.labels).get(i) != null) {
                            ((TextView) ((ArrayList) adapter.labels).get(i))
                                    .setTextColor(
                                            ((ActivityAddContact) adapter.activity)
                                                    .getColor(R.color.app_color));
                        }
                        if (((ArrayList) adapter.query).get(i) != null) {
                            ((Spinner) ((ArrayList) adapter.query).get(i))
                                    .setBackgroundTintList(
                                            ColorStateList.valueOf(
                                                    ((ActivityAddContact) adapter.activity)
                                                            .getColor(R.color.app_color)));
                        }

                    }
                    i++;
                }

                break;
            case 2:
                final EventAdapter adapter2 = (EventAdapter) this.holder;
                // Runs before the new text is stored and before the position check, so it fires on
                // every edit, including edits made while the holder is unbound.
                adapter2.listener.contact.onFieldChanged();

                // A negative extra.b() skips the write, as in kinds 1 and 3.
                if (((EventViewHolder2) this.extra).getBindingAdapterPosition() > -1) {
                    ((Event) adapter2.events
                            .get(((EventViewHolder2) this.extra).getBindingAdapterPosition()))
                            .setValue(String.valueOf(editable));

                    if (!adapter2.eventTypes.contains(((EventViewHolder2) this.extra).getBindingAdapterPosition())) {
                        Intrinsics
                                .areEqual(((Event) adapter2.events.get(((EventViewHolder2) this.extra).getBindingAdapterPosition())).getValue(), "");
                    }
                }

                // Same scan as kind 1: gray for each empty entry until the first non-empty one,
                // where m2_2.o is called with the app color and the loop ends.
                for (int index = 0; index < adapter2.events.size(); ++index) {
                    if (!((Event) adapter2.events.get(index)).getValue().isEmpty()) {
                        EditText edt_0 = ((EventViewHolder2) this.extra).binding.inputText;
                        m2_2.o(adapter2.activity, R.color.app_color, edt_0);
                        break;
                    }

                    ((EventViewHolder2) this.extra)
                            .binding
                            .inputText
                            .setCompoundDrawableTintList(
                                    ColorStateList.valueOf(Color.parseColor("#A1A1A1")));
                }

                // Per-row recolor as in kind 1, using typeSpinners in place of query; continue
                // keeps empty entries out of the app-color branch.
                for (int index = 0; index < adapter2.events.size(); ++index) {
                    if (((Event) adapter2.events.get(index)).getValue().isEmpty()) {
                        if (adapter2.labels.get(index) != null) {
                            ((TextView) adapter2.labels.get(index)).setTextColor(Color.parseColor("#A1A1A1"));
                        }
                        if (adapter2.typeSpinners.get(index) != null) {
                            ((Spinner) adapter2
                                    .typeSpinners
                                    .get(index))
                                    .setBackgroundTintList(
                                            ColorStateList.valueOf(Color.parseColor("#A1A1A1")));
                        }
                        continue;
                    }

                    if (adapter2.labels.get(index) != null) {
                        ((TextView) adapter2.labels.get(index)).setTextColor(adapter2.activity.getColor(R.color.app_color));
                    }
                    if (adapter2.typeSpinners.get(index) != null) {
                        ((Spinner) adapter2
                                .typeSpinners
                                .get(index))
                                .setBackgroundTintList(ColorStateList.valueOf(adapter2.activity.getColor(R.color.app_color)));
                    }
                }

                break;
            case 3:
                PhoneNumberAdapter adapter3 = (PhoneNumberAdapter) this.holder;
                ArrayList phoneItems = adapter3.phoneNumberItems;
                PhoneNumberViewHolder viewHolder = (PhoneNumberViewHolder) this.extra;
                // Unlike kinds 1 and 2, an unbound holder ends this branch before any write, and
                // this kind does no recoloring at all.
                if (viewHolder.getBindingAdapterPosition() < 0) {
                    break;
                }
                ((PhoneNumber) phoneItems.get(viewHolder.getBindingAdapterPosition())).setValue(String.valueOf(editable));

                // Adds the position to phoneNumbers only when it is not already there and the
                // stored entry's getNormalizedNumber is not "". For example, position 2 with a
                // normalized number of "" adds nothing, and a later edit that gives a non-empty
                // one adds 2. Nothing in this branch removes a position once it has been added.
                if (!adapter3.phoneNumbers.contains(viewHolder.getBindingAdapterPosition())
                        && !Intrinsics.areEqual(((PhoneNumber) adapter3.phoneNumberItems.get(viewHolder.getBindingAdapterPosition())).getNormalizedNumber(), "")) {
                    adapter3.phoneNumbers.add(Integer.valueOf(viewHolder.getBindingAdapterPosition()));
                }

                break;
            default:
                WebsiteViewHolder viewHolder2 = (WebsiteViewHolder) extra;
                // Only edits made while the field has focus are stored, so text set on an
                // unfocused field does not overwrite numbers.
                if (((EditText) viewHolder2.binding.phoneInput).hasFocus()) {
                    System.out.println("inside website adapter : hase focus now");
                    WebsiteAdapter adapter4 = (WebsiteAdapter) holder;
                    // numbers holds plain strings rather than model objects, so the text replaces
                    // the element at the holder's position directly.
                    adapter4.numbers.set(viewHolder2.getBindingAdapterPosition(), String.valueOf(editable));

                    if (!adapter4.selectedNumbers.contains(viewHolder2.getBindingAdapterPosition()))
                        Intrinsics.areEqual(adapter4.numbers.get(viewHolder2.getBindingAdapterPosition()), "");
                }
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        int i = this.kind;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        int i = this.kind;
    }
}
