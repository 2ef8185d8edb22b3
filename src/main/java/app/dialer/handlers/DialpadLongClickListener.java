/*
 * Turns a long press on a dialpad key into a dialContact call on the dial activity, with the digit
 * string picked by kind.
 */
package app.dialer.handlers;

import android.view.View;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityDial;

public final class DialpadLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final ActivityDial activity;

    public DialpadLongClickListener(ActivityDial activityDial, int i10) {
        this.kind = i10;
        this.activity = activityDial;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        ActivityDial mainActivity = this.activity;
        // Kinds 0 to 4 map to "5" through "9", and kinds 5 and 6 map to "2" and "3". Every other
        // kind, negative ones included, maps to "4"; for example, kind 3 passes "8".
        switch (this.kind) {
            case 0:
                mainActivity.dialContact("5");
                // Returning true marks the long press as consumed.
                return true;
            case 1:
                mainActivity.dialContact("6");
                return true;
            case 2:
                mainActivity.dialContact("7");
                return true;
            case 3:
                mainActivity.dialContact("8");
                return true;
            case 4:
                mainActivity.dialContact("9");
                return true;
            case 5:
                mainActivity.dialContact("2");
                return true;
            case 6:
                mainActivity.dialContact("3");
                return true;
            default:
                mainActivity.dialContact("4");
                return true;
        }
    }
}
