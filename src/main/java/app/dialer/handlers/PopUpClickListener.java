/*
 * Closes the ActivityPopUp on click; both modes finish the activity, so mode makes no difference
 * to the result.
 */
package app.dialer.handlers;

import android.view.View;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityPopUp;

public final class PopUpClickListener implements View.OnClickListener {

    public final int mode;
    public final ActivityPopUp popUp;

    public PopUpClickListener(ActivityPopUp popUp, int mode) {
        this.mode = mode;
        this.popUp = popUp;
    }

    @Override
    public final void onClick(View view) {
        ActivityPopUp activityPopUp = this.popUp;

        switch (this.mode) {
            case 0:
                activityPopUp.finish();
                return;
            default:
                activityPopUp.finish();
                return;
        }
    }
}
