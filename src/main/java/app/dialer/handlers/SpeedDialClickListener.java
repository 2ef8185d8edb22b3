/*
 * Handles taps on the speed dial screen: type 0 goes back, and every other type opens a new
 * ContactPickerFragment whose SpeedDialSlotListener gets an argument mapped from the type. The
 * mapping does not keep order: 1→2, 2→3, 3→0, 4→5, 5→4, 6→6, 7→7, and any other value →1, so a
 * change on either side must keep these pairs.
 */
package app.dialer.handlers;

import android.view.View;

import app.dialog.ContactPickerFragment;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivitySpeedDial;

public final class SpeedDialClickListener implements View.OnClickListener {

    public final int type;
    public final ActivitySpeedDial dial;

    public SpeedDialClickListener(ActivitySpeedDial activitySpeedDial, int i) {
        this.type = i;
        this.dial = activitySpeedDial;
    }

    @Override
    public final void onClick(View view) {
        ActivitySpeedDial activitySpeedDial = this.dial;
        switch (this.type) {
            case 0: {
                // Type 0 is back navigation and opens no picker.
                activitySpeedDial.onBackPressed();
                break;
            }
            case 1: {
                activitySpeedDial.getClass();
                // Each tap builds and shows a new picker; the empty tag means it cannot usefully
                // be found later with findFragmentByTag.
                new ContactPickerFragment(activitySpeedDial, new SpeedDialSlotListener(activitySpeedDial, 2)).show(activitySpeedDial.getSupportFragmentManager(), "");
                break;
            }
            case 2: {
                activitySpeedDial.getClass();
                new ContactPickerFragment(activitySpeedDial, new SpeedDialSlotListener(activitySpeedDial, 3)).show(activitySpeedDial.getSupportFragmentManager(), "");
                break;
            }
            case 3: {
                activitySpeedDial.getClass();
                // Type 3 passes 0 to the slot listener, the only type that does.
                new ContactPickerFragment(activitySpeedDial, new SpeedDialSlotListener(activitySpeedDial, 0)).show(activitySpeedDial.getSupportFragmentManager(), "");
                break;
            }
            case 4: {
                activitySpeedDial.getClass();
                // Types 4 and 5 swap: 4 passes 5 and 5 passes 4.
                new ContactPickerFragment(activitySpeedDial, new SpeedDialSlotListener(activitySpeedDial, 5)).show(activitySpeedDial.getSupportFragmentManager(), "");
                break;
            }
            case 5: {
                activitySpeedDial.getClass();
                new ContactPickerFragment(activitySpeedDial, new SpeedDialSlotListener(activitySpeedDial, 4)).show(activitySpeedDial.getSupportFragmentManager(), "");
                break;
            }
            case 6: {
                activitySpeedDial.getClass();
                // Types 6 and 7 pass their own value unchanged.
                new ContactPickerFragment(activitySpeedDial, new SpeedDialSlotListener(activitySpeedDial, 6)).show(activitySpeedDial.getSupportFragmentManager(), "");
                break;
            }
            case 7: {
                activitySpeedDial.getClass();
                new ContactPickerFragment(activitySpeedDial, new SpeedDialSlotListener(activitySpeedDial, 7)).show(activitySpeedDial.getSupportFragmentManager(), "");
                break;
            }
            default: {
                activitySpeedDial.getClass();
                // Every type not listed above, negative values included, passes 1.
                new ContactPickerFragment(activitySpeedDial, new SpeedDialSlotListener(activitySpeedDial, 1)).show(activitySpeedDial.getSupportFragmentManager(), "");
                break;
            }
        }
    }
}
