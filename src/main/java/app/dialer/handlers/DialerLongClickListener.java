/*
 * Long presses on the dial screen: id 0 appends + to the number, and every other id clears the
 * number field. Both branches return true, so the long press is consumed.
 */
package app.dialer.handlers;

import android.view.View;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityDial;

/**
 * Long-click listener for keys in ActivityDial.
 */
public final class DialerLongClickListener implements View.OnLongClickListener {

    public final ActivityDial dialer;
    public final int actionId;

    public DialerLongClickListener(ActivityDial dialer, int actionId) {
        this.dialer = dialer;
        this.actionId = actionId;
    }

    @Override
    public boolean onLongClick(View view) {
        switch (actionId) {
            case 0:
                { int i = com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityDial.DEFAULT_VALUE;
                    // No tone is played here, unlike the taps handled by DialerKeyClickListener.
                    dialer.appendDigit('+', view);
                    return true;
                }
            default:
                ((android.widget.EditText) dialer.binding.s).setText("");
                return true;
        }
    }
}
