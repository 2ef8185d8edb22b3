/*
 * Confirm and refresh callbacks for the contact-information screen. On confirmation it deletes the
 * call-log rows whose number equals the contact's first number, then closes the screen shortly
 * after. A refresh is handed to a ContactRefreshTask, which reloads the contact in the background.
 */
package app.dialer.handlers;

import android.os.Handler;
import android.provider.CallLog;
import android.widget.Toast;

import app.callbacks.RefreshCallback;
import app.dialog.ConfirmCallback;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityContactInformation;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.PhoneNumber;

public final class CallLogCleaner implements RefreshCallback, ConfirmCallback {
    public final ActivityContactInformation activity;

    public CallLogCleaner(ActivityContactInformation activityContactInformation) {
        this.activity = activityContactInformation;
    }

    @Override
    public void onConfirmed() {
        ActivityContactInformation activity = this.activity;
        // A contact with no numbers does nothing, and the screen stays open.
        if (!activity.contact.getContactNumber().isEmpty()) {
            // Only the first number is matched, and only exactly as stored, so rows that hold that
            // number in another format remain.
            String[] strArr = {((PhoneNumber) activity.contact.getContactNumber().get(0)).getValue()};
            try {
                // A failed delete is logged and reported, and the activity stays open.
                activity.getContentResolver().delete(CallLog.Calls.CONTENT_URI, "number =?", strArr);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(activity, "Could not clear call history", Toast.LENGTH_SHORT).show();
                return;
            }
            // finish runs 200 ms later on the looper of the thread that confirmed. Handler() with
            // no argument throws on a thread that has no looper.
            new Handler().postDelayed(activity::finish, 200L);
        }
    }

    @Override
    public void refresh() {
        new ContactRefreshTask(activity).refresh();
    }
}
