/*
 * Reacts to focus changes on several screens. mode chooses which screen's handler runs, and target
 * is cast to that screen's type, so a mismatched target and mode causes a ClassCastException. Mode
 * 0 swaps the quick-response message field's background between the selected and plain drawables.
 * Mode 2 tracks and highlights the focused field on the add-contact form, and any mode above 2
 * switches a MessageFragment to selection 3. Only mode 0 also reacts to losing focus.
 */
package app.dialog;

import android.view.View;
import android.widget.EditText;


import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityAddContact;
import com.zentarel.phonecontact.phonebook.dialer.R;
import com.google.android.gms.internal.play_billing.m2_2;

import app.reminder.MessageFragment;

import app.ui.binding.AddContactBinding;

/** Focus listener shared by several screens; {@code mode} selects the handler. */
public final class EditFocusListener implements View.OnFocusChangeListener {
    public final int mode;
    public final Object target;

    public EditFocusListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (mode) {
            case 0:
                QuickResponseSheet activityContext = (QuickResponseSheet) target;
                if (hasFocus) {
                    ((EditText) activityContext.binding.first).setBackgroundResource(R.drawable.bg_edittext_response_sel);
                    return;
                } else {
                    ((EditText) activityContext.binding.first).setBackgroundResource(R.drawable.bg_edittext_response);
                    return;
                }
            // Mode 1 was SearchView's own focus forwarder (library code merged here, no screen uses it).
            case 1:
                return;
            case 2:
                // Ignores focus loss and views that are not EditText; focusedField is stored
                // before resetFieldColors and before the checks below, which compare against it.
                if (hasFocus && (view instanceof EditText)) {
                    ActivityAddContact activityContext2 = (ActivityAddContact) target;
                    activityContext2.focusedField = (EditText) view;
                    activityContext2.resetFieldColors();
                    EditText editText = activityContext2.focusedField;
                    AddContactBinding form = activityContext2.binding;
                    // Company and job title tint the phone icon rather than themselves, while
                    // note, first name, website and address are each passed to m2_2.o with the app
                    // color; a field that matches none of these gets only the reset.
                    if (editText == form.etCompany || editText == form.etJobTitle) {
                        form.ivPhoneIcon.setColorFilter(activityContext2.getColor(R.color.app_color));
                    }
                    if (activityContext2.focusedField == form.etNote) {
                        m2_2.o(activityContext2, R.color.app_color, form.etNote);
                    }
                    if (activityContext2.focusedField == form.etFirstName) {
                        m2_2.o(activityContext2, R.color.app_color, form.etFirstName);
                    }
                    if (activityContext2.focusedField == form.etWebsite) {
                        m2_2.o(activityContext2, R.color.app_color, form.etWebsite);
                    }
                    if (activityContext2.focusedField == form.etAddress) {
                        m2_2.o(activityContext2, R.color.app_color, form.etAddress);
                        return;
                    }
                    return;
                }
                return;
            default:
                if (hasFocus) {
                    MessageFragment messageFragment = (MessageFragment) target;
                    // Gaining focus sets mode 3 before updateSelection runs, so the refresh sees
                    // the new value; losing focus changes nothing.
                    messageFragment.selectedMode = 3;
                    messageFragment.updateSelection();
                    return;
                }
                return;
        }
    }
}
