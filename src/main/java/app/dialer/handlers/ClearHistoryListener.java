package app.dialer.handlers;

import app.dialog.ConfirmCallback;

import com.zentarel.phonecontact.phonebook.dialer.Activities.MainActivity;

/**
 * Confirm action of the Recent tab's "clear history" dialog: empties the whole call log, which is
 * MainActivityCallback's branch for every action id other than 3.
 */
public final class ClearHistoryListener implements ConfirmCallback {
    public final MainActivity activity;
    public final int actionId;

    public ClearHistoryListener(MainActivity activity, int actionId) {
        this.activity = activity;
        this.actionId = actionId;
    }

    @Override
    public void onConfirmed() {
        new MainActivityCallback(this.activity, this.actionId).onConfirmed();
    }
}
