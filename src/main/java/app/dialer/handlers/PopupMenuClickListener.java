/*
 * Handles rows of the main screen's overflow popup: row 1 asks to clear the recent-call history,
 * while row 0 and any other value open the settings screen. Every branch dismisses the popup
 * before acting. The history check reads RecentCallsFragment's static recentCalls list together
 * with the activity's recentFragment field.
 */
package app.dialer.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivitySettings;
import com.zentarel.phonecontact.phonebook.dialer.Activities.MainActivity;
import com.zentarel.phonecontact.phonebook.dialer.R;

import app.aftercall.RecentCallsFragment;
import app.dialog.CommonDialog;

import java.util.ArrayList;

/**
 * A single {@link View.OnClickListener} class used as the click action for the rows of
 * the home overflow popup. The {@code num} field identifies which row this listener is
 * attached to, and it dispatches accordingly.
 */
public final class PopupMenuClickListener implements View.OnClickListener {

    public final PopupWindow popWindow;
    public final int num;
    public final MainActivity activity;

    public PopupMenuClickListener(MainActivity activity, PopupWindow popWindow, int num) {
        this.num = num;
        this.activity = activity;
        this.popWindow = popWindow;
    }

    @Override
    public void onClick(View v) {
        MainActivity a = this.activity;
        PopupWindow popWindow = this.popWindow;
        switch (num) {
            case 0:
                a.getClass();
                popWindow.dismiss();
                a.startActivity(new Intent(a, ActivitySettings.class));
                break;
            case 1:
                MainActivity a2 = this.activity;
                a2.getClass();
                popWindow.dismiss();
                // The confirmation dialog appears only when the recent fragment exists and the
                // shared list holds at least one call; a missing fragment, a null list or an empty
                // list all fall through to the toast.
                if (a2.recentFragment != null) {
                    ArrayList arrayList = RecentCallsFragment.recentCalls;
                    if (arrayList != null && !arrayList.isEmpty()) {
                        CommonDialog dialog = new CommonDialog(a2, a2.getString(R.string.delete), a2.getString(R.string.message_delete_history), a2.getString(R.string.yes), a2.getString(R.string.no), new ClearHistoryListener(a2, 4));
                        dialog.show();
                        // This break skips the toast below once the dialog has been shown; the
                        // clearing itself is left to ClearHistoryListener, built with code 4.
                        break;
                    }
                }
                Toast.makeText(a2, "No any history found", Toast.LENGTH_SHORT).show();
                break;
            default:
                a.getClass();
                popWindow.dismiss();
                a.startActivity(new Intent(a, ActivitySettings.class));
                break;
        }
    }
}
