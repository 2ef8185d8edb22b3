/*
 * Job service that does no work: starting returns false, so each job ends at once, and stopping
 * returns false, so none is rescheduled.
 */
package com.zentarel.phonecontact.phonebook.dialer.AfterCallCode.Receiver;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class CallingJobSchedulerService extends JobService {
    @Override
    public final boolean onStartJob(JobParameters jobParameters) {
        return false;
    }

    @Override
    public final boolean onStopJob(JobParameters jobParameters) {
        return false;
    }
}
