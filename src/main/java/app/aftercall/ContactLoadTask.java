/*
 * Runs one step of the recent-calls load, chosen by mode: 0 syncs contact sources through the
 * fragment's view model and database, 1 and 2 load call logs into the static
 * RecentCallsFragment.recentCalls and post a follow-up task (mode 4 or 3) to the UI thread, and 3
 * and any other mode hide the progress bar and show either the list or the no-data view. The
 * display modes touch views, so the loading modes hand them to the main thread through
 * runOnUiThread.
 */
package app.aftercall;

import android.app.Activity;
import android.view.View;

public final class ContactLoadTask implements Runnable {
    public final int mode;
    public final RecentCallsFragment fragment;

    public ContactLoadTask(RecentCallsFragment recentCallsFragment, int i) {
        this.mode = i;
        this.fragment = recentCallsFragment;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.fragment.viewModel.syncContactSources(this.fragment.getContext(), this.fragment.database);
                return;
            case 1:
                // Loads the call logs, then hands the result over to the UI thread
                RecentCallsFragment.recentCalls = this.fragment.loadCallLogs();
                Activity activity = this.fragment.getActivity();
                // A detached fragment has no activity; the loaded calls then stay in the static
                // field and the screen is not updated.
                if (activity != null) {
                    activity.runOnUiThread(new ContactLoadTask(this.fragment, 4));
                }
                return;
            case 2:
                RecentCallsFragment.recentCalls = this.fragment.loadCallLogs();
                Activity hostActivity = this.fragment.getActivity();
                if (hostActivity != null) {
                    hostActivity.runOnUiThread(new ContactLoadTask(this.fragment, 3));
                }
                return;
            case 3:
                this.fragment.progressBar.setVisibility(View.GONE);
                // Reads the static list that a loading mode filled in before posting this task.
                if (RecentCallsFragment.recentCalls.isEmpty()) {
                    this.fragment.setNoDataVisible(true);
                    return;
                }
                this.fragment.setNoDataVisible(false);
                this.fragment.setupRecyclerView();
                return;
            default:
                this.fragment.progressBar.setVisibility(View.GONE);
                if (RecentCallsFragment.recentCalls.isEmpty()) {
                    this.fragment.setNoDataVisible(true);
                    return;
                }
                this.fragment.setNoDataVisible(false);
                this.fragment.setupRecyclerView();
                return;
        }
    }
}
