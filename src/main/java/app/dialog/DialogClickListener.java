/*
 * Click handler for a ContactSearchFragment whose action picks the effect: 0 dismisses the
 * fragment, and any other value empties the EditText cast from binding.r.
 */
package app.dialog;

import android.view.View;
import android.widget.EditText;

public final class DialogClickListener implements View.OnClickListener {

    public final int action;
    public final ContactSearchFragment owner;

    public DialogClickListener(ContactSearchFragment contactSearchFragment, int i) {
        this.action = i;
        this.owner = contactSearchFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.owner.dismiss();
                break;
            default:
                ((EditText) this.owner.binding.r).setText("");
                break;
        }
    }
}
