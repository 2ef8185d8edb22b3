package app.aftercall;

import android.widget.EditText;

import app.contacts.ui.NumberSelectionListener;

import call.dialog.DeviceUtils;

/**
 * The keypad kind (18) of the R8-merged app.bridge.TaggedDispatcher (that class also holds library
 * code and stays out of the build): a number picked from DialFragment's suggestion list clears the
 * input and is called.
 */
public final class TaggedDispatcher implements NumberSelectionListener {
    public final int kind;
    public Object target;

    public TaggedDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onNumberSelected(String number) {
        DialFragment fragment = (DialFragment) this.target;
        ((EditText) fragment.binding.dialpad4Holder).setText("");
        DeviceUtils.placeCall(fragment.requireActivity(), number, "");
    }
}
