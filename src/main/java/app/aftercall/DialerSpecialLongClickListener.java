/*
 * Long presses on two dial keys: type 0 appends '+' through DialFragment.appendChar, and any other
 * type clears the number field. Both return true, so the press is consumed and no plain click
 * follows.
 */
package app.aftercall;

import android.view.View;
import android.widget.EditText;

public final class DialerSpecialLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final DialFragment fragment;

    public DialerSpecialLongClickListener(DialFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.type) {
            case 0:
                this.fragment.appendChar('+', view);
                return true;
            default:
                ((EditText) this.fragment.binding.dialpad4Holder).setText("");
                return true;
        }
    }
}
