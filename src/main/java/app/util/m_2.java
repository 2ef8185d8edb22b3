package app.util;

import android.content.Context;

/**
 * The toast step AppUtils.queryAndForEach posts to the main looper when a query fails off the main thread:
 * the app case (kind 2) of the R8-merged androidx.activity.m_2, whose other kinds are the activity-result
 * registry's own steps.
 */
public final class m_2 implements Runnable {
    public final int length;
    public final Context context;
    public final String message;

    public m_2(int length, Context context, String message) {
        this.length = length;
        this.context = context;
        this.message = message;
    }

    @Override
    public void run() {
        AppUtils.Companion.showToast(length, context, message);
    }
}
