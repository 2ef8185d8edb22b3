package app.dialer.handlers;

import android.os.Handler;
import android.provider.CallLog;

import app.callbacks.RefreshCallback;
import app.dialog.ConfirmCallback;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityContactInformation;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.PhoneNumber;

import java.util.concurrent.Executors;


public final class CallLogCleaner implements RefreshCallback, ConfirmCallback {
    public final ActivityContactInformation activity;

    public CallLogCleaner(ActivityContactInformation activityContactInformation) {
        this.activity = activityContactInformation;
    }

    @Override
    public void onConfirmed() {
        ActivityContactInformation activity = this.activity;
        // Only the contact's first number is used. Call log rows whose number equals it exactly
        // are deleted, so rows formatted differently stay.
        if (!activity.contact.getContactNumber().isEmpty()) {
            String[] strArr = {((PhoneNumber) activity.contact.getContactNumber().get(0)).getValue()};
            try {
                // A failed delete is only logged, and the delayed step is still scheduled.
                activity.getContentResolver().delete(CallLog.Calls.CONTENT_URI, "number =?", strArr);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The follow-up runs 200 ms later on the looper of the calling thread.
            new Handler().postDelayed(activity::finish, 200L);
        }
    }

    @Override
    public void refresh() {
        Executors.newSingleThreadExecutor().execute(() -> activity.contactLoader.reload(activity, activity.contact));
    }
}
