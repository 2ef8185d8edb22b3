// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry here serves.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * The switch of this ads stand-in (not an SDK class): no ad is fetched; a load answers on the main
 * thread with a blank ad, or with the error a test set here, so both paths of the app's callbacks run.
 */
public final class AdStandIn {

    /** Error code the SDK uses when no ad is there to serve. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private static volatile LoadAdError loadError;

    private AdStandIn() {
    }

    /** Makes every later load fail with "No fill." (true) or complete (false). */
    public static void setLoadsFail(boolean fail) {
        loadError = fail ? new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", AdError.UNDEFINED_DOMAIN_SDK) : null;
    }

    /** The error the next load ends with, or null when it completes. */
    public static LoadAdError loadError() {
        return loadError;
    }

    /** Runs {@code task} later on the main thread, as the SDK delivers its callbacks. */
    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** Shows a blank full-screen ad: shown, then dismissed at once (nothing to look at). */
    public static void showFullScreen(FullScreenContentCallback callback, boolean alreadyShown) {
        if (callback == null) {
            return;
        }
        if (alreadyShown) {
            post(() -> callback.onAdFailedToShowFullScreenContent(
                    new AdError(1, "The ad has already been shown.", AdError.UNDEFINED_DOMAIN_SDK)));
            return;
        }
        callback.onAdShowedFullScreenContent();
        post(callback::onAdDismissedFullScreenContent);
    }
}
