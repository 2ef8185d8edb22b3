/*
 * Gathers the inputs for a memory size estimate: the ActivityManager, the display metrics wrapped
 * in a MultiCallbackAdapter, and a cache scale factor. The scale starts at MEMORY_MULTIPLIER,
 * which is 4 below API 26 and 1 from API 26 on. On API 26 and later it drops to 0 when the device
 * reports low RAM.
 */
package resource;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import app.dialer.handlers.MultiCallbackAdapter;

public final class MemorySizeCalculator {
    public static final int MEMORY_MULTIPLIER;
    public final ActivityManager activityManager;
    public float memoryCacheScale = MemorySizeCalculator.MEMORY_MULTIPLIER;
    public final Context context;
    public final MultiCallbackAdapter screenMetrics;

    public MemorySizeCalculator(Context context) {
        this.context = context;
        // "activity" is the service name behind Context.ACTIVITY_SERVICE.
        this.activityManager = (ActivityManager) context.getSystemService("activity");
        MultiCallbackAdapter output = new MultiCallbackAdapter(context.getResources().getDisplayMetrics(), 8);
        this.screenMetrics = output;
        // The SDK check runs first, so isLowRamDevice is called only on API 26 and later.
        if (Build.VERSION.SDK_INT >= 26 && activityManager.isLowRamDevice()) {
            memoryCacheScale = 0.0f;
        }
    }

    static {
        int i;
        if (Build.VERSION.SDK_INT < 26) {
            i = 4;
        } else {
            i = 1;
        }
        MEMORY_MULTIPLIER = i;
    }
}
