/*
 * Handles the quick-response screen's buttons: id 0 acts as back, and every other id opens a
 * QuickResponseSheet for adding a response.
 */
package app.dialer.handlers;

import android.view.View;

import app.consent.ResponseOptionsProvider;
import app.dialog.QuickResponseSheet;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityQuickResponse;

public final class QuickResponseClickListener implements View.OnClickListener {

    public final int actionId;
    public final ActivityQuickResponse activity;

    public QuickResponseClickListener(ActivityQuickResponse activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                activity.onBackPressed();
                return;
            default:
                // null is passed as the second argument, and the sheet is shown under a fixed tag
                // so the fragment manager can look it up.
                new QuickResponseSheet(activity, null, new ResponseOptionsProvider(18))
                        .show(activity.getSupportFragmentManager(), "DialogAddQuickResponse");
                return;
        }
    }
}
