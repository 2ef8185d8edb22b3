package app.tasks;

import android.content.Intent;

import app.blocking.ContactSourcesViewModel;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityPermission;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityPopUp;

/**
 * The app tasks of the R8-merged androidx.lifecycle.TaskRunnable (that class also holds library
 * code and stays out of the build), same task ids: 21 shows the ActivityPopUp hint over the
 * overlay-permission page (target: ActivityPermission), 24 tells the history screen its entries
 * were deleted (target: its ContactSourcesViewModel).
 */
public final class TaskRunnable implements Runnable {
    public final int taskId;
    public final Object target;

    public TaskRunnable(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public void run() {
        if (this.taskId == 21) {
            ActivityPermission activityPermission = (ActivityPermission) this.target;
            Intent intent = new Intent(activityPermission, ActivityPopUp.class);
            // 536870912 is Intent.FLAG_ACTIVITY_SINGLE_TOP. It replaces all other flags on the
            // intent.
            intent.setFlags(536870912);
            activityPermission.startActivity(intent);
            return;
        }
        // Task 24.
        ((ContactSourcesViewModel) this.target).phoneNumbers.postValue(Boolean.TRUE);
    }
}
