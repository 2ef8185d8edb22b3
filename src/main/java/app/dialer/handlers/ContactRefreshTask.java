/*
 * Refresh callback that reloads the contact-information screen's contact on a new single-thread
 * executor. Shutting the executor down right after execute lets the queued reload finish while
 * accepting no further work, so the thread ends once the reload returns. Each refresh creates its
 * own thread.
 */
package app.dialer.handlers;

import app.callbacks.RefreshCallback;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityContactInformation;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ContactRefreshTask implements RefreshCallback {
    public final ActivityContactInformation activity;

    public ContactRefreshTask(ActivityContactInformation activityContactInformation) {
        this.activity = activityContactInformation;
    }

    @Override
    public void refresh() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> activity.contactLoader.reload(activity, activity.contact));
        executor.shutdown();
    }
}
