/*
 * Handles a tap on an entry of the dial screen's popup menu. It closes the popup, then opens the
 * speed-dial screen for kind 0 or the settings screen for any other kind, starting either one from
 * the dial activity.
 */
package app.dialer.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityDial;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivitySettings;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivitySpeedDial;

public final class DialPopupClickListener implements View.OnClickListener {
    public final int kind;
    public final ActivityDial activity;
    public final PopupWindow popupWindow;

    public DialPopupClickListener(ActivityDial activityDial, PopupWindow popupWindow, int i10) {
        this.kind = i10;
        this.activity = activityDial;
        this.popupWindow = popupWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Context context = this.activity;
        PopupWindow popupWindow = this.popupWindow;
        switch (this.kind) {
            case 0:
                // getClass() serves only as a null check on the activity.
                context.getClass();
                // The popup is dismissed first so it does not stay showing over the screen being
                // opened.
                popupWindow.dismiss();
                context.startActivity(new Intent(context, (Class<?>) ActivitySpeedDial.class));
                return;
            default:
                context.getClass();
                popupWindow.dismiss();
                context.startActivity(new Intent(context, (Class<?>) ActivitySettings.class));
                return;
        }
    }
}
