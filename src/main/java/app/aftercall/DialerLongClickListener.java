/*
 * Long presses on dial keys call DialFragment.callContact with the key's digit: type 0 gives "2",
 * each type up to 6 gives the next digit, and any other type gives "9". Every case returns true,
 * so the long press is consumed and no plain click follows it.
 */
package app.aftercall;

import android.view.View;

public final class DialerLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final DialFragment fragment;

    public DialerLongClickListener(DialFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.type) {
            case 0:
                this.fragment.callContact("2");
                return true;
            case 1:
                this.fragment.callContact("3");
                return true;
            case 2:
                this.fragment.callContact("4");
                return true;
            case 3:
                this.fragment.callContact("5");
                return true;
            case 4:
                this.fragment.callContact("6");
                return true;
            case 5:
                this.fragment.callContact("7");
                return true;
            case 6:
                this.fragment.callContact("8");
                return true;
            default:
                this.fragment.callContact("9");
                return true;
        }
    }
}
