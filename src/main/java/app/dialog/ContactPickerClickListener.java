/*
 * Click handler for the contact picker: mode 0 dismisses the owning dialog, and every other mode
 * empties the EditText held in the owner's binding.
 */
package app.dialog;

import android.view.View;
import android.widget.EditText;

public final class ContactPickerClickListener implements View.OnClickListener {
    public final int mode;
    public final ContactPickerFragment owner;

    public ContactPickerClickListener(ContactPickerFragment owner, int i) {
        this.mode = i;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                owner.dismiss();
                return;
            default:
                ((EditText) owner.binding.r).setText("");
                return;
        }
    }
}
