package helpers;

import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the main thread: on the main thread the task goes to the shared executor, on any
 * other thread it runs at once.
 */
public final class BackgroundRunner {
    public static final ExecutorService sharedState = Executors.newCachedThreadPool();

    private BackgroundRunner() {
    }

    public static void execute(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            sharedState.execute(task);
        } else {
            task.run();
        }
    }
}
