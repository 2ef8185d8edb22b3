/*
 * Tints the icon of an add-contact field as its text changes, with mode picking the field: 0
 * company, 1 job title, 2 nickname, 3 note, anything else the name icon. A field shows the app
 * colour when it holds non-blank text or has focus, and grey #A1A1A1 when it is blank and
 * unfocused. Only afterTextChanged does any work.
 */
package app.dialer.handlers;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityAddContact;
import com.zentarel.phonecontact.phonebook.dialer.R;
import com.google.android.gms.internal.play_billing.m2_2;

public final class ContactNameTextWatcher implements TextWatcher {

    /**
     * Picks which field's focus and icon are used, not which text is read, since the text always
     * comes from the editable passed in.
     */
    public final int mode;
    public final ActivityAddContact activity;

    public ContactNameTextWatcher(ActivityAddContact activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.mode) {
            case 0:
                ActivityAddContact activity = this.activity;
                // trim() makes whitespace-only text count as blank, so text of two spaces with
                // focus elsewhere turns the company drawable grey; a null editable is treated the
                // same way.
                if (editable == null || editable.toString().trim().isEmpty()) {
                    if (activity.binding.etCompany.hasFocus()) {
                        m2_2.o(activity, R.color.app_color, activity.binding.etCompany);
                        return;
                    } else {
                        // Grey is set straight on the drawable tint, while the app-colour paths go
                        // through m2_2.o with the field.
                        activity.binding.etCompany.setCompoundDrawableTintList(ColorStateList.valueOf(Color.parseColor("#A1A1A1")));
                        return;
                    }
                }
                m2_2.o(activity, R.color.app_color, activity.binding.etCompany);

                break;
            case 1:
                ActivityAddContact activity2 = this.activity;
                if (editable == null || editable.toString().trim().isEmpty()) {
                    if (activity2.binding.etJobTitle.hasFocus()) {
                        m2_2.o(activity2, R.color.app_color, activity2.binding.etJobTitle);
                        return;
                    } else {
                        activity2.binding.etJobTitle.setCompoundDrawableTintList(ColorStateList.valueOf(Color.parseColor("#A1A1A1")));
                        return;
                    }
                }
                m2_2.o(activity2, R.color.app_color, activity2.binding.etJobTitle);

                break;
            case 2:
                ActivityAddContact activity3 = this.activity;
                if (editable == null || editable.toString().trim().isEmpty()) {
                    if (activity3.binding.etNickname.hasFocus()) {
                        m2_2.o(activity3, R.color.app_color, activity3.binding.etNickname);
                        return;
                    } else {
                        activity3.binding.etNickname.setCompoundDrawableTintList(ColorStateList.valueOf(Color.parseColor("#A1A1A1")));
                        return;
                    }
                }
                m2_2.o(activity3, R.color.app_color, activity3.binding.etNickname);

                break;
            case 3:
                ActivityAddContact activity4 = this.activity;
                if (editable == null || editable.toString().trim().isEmpty()) {
                    if (activity4.binding.etNote.hasFocus()) {
                        m2_2.o(activity4, R.color.app_color, activity4.binding.etNote);
                        return;
                    } else {
                        activity4.binding.etNote.setCompoundDrawableTintList(ColorStateList.valueOf(Color.parseColor("#A1A1A1")));
                        return;
                    }
                }
                m2_2.o(activity4, R.color.app_color, activity4.binding.etNote);

                break;
            default:
                ActivityAddContact activity5 = this.activity;
                if (editable == null || editable.toString().trim().isEmpty()) {
                    // Either name field holding focus keeps the shared name icon coloured; text in
                    // the other name field is not checked, only the editable passed in.
                    if (activity5.binding.etFirstName.hasFocus() || activity5.binding.etLastName.hasFocus()) {
                        activity5.binding.ivNameIcon.setColorFilter(activity5.getColor(R.color.app_color));
                        return;
                    } else {
                        // The name icon uses a colour filter rather than a drawable tint list,
                        // unlike the four other fields.
                        activity5.binding.ivNameIcon.setColorFilter(Color.parseColor("#A1A1A1"));
                        return;
                    }
                }
                activity5.binding.ivNameIcon.setColorFilter(activity5.getColor(R.color.app_color));

                break;

        }
    }

    /**
     * Both of these callbacks read mode and do nothing else; all tinting waits for
     * afterTextChanged.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.mode;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.mode;
    }

}
