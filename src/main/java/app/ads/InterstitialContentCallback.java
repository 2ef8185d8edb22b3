/*
 * Handles an interstitial's full-screen lifecycle for the application. It sets isAdShowing while
 * the ad is shown, and hands control back to a one-shot closeListener when the ad is dismissed or
 * fails to show. After a dismissal it can also log an analytics event, guarded by a preference
 * flag.
 */
package app.ads;

import android.os.Bundle;

import com.zentarel.phonecontact.phonebook.dialer.MyApplication;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.k1_2;

public final class InterstitialContentCallback extends FullScreenContentCallback {
    public final MyApplication application;

    public InterstitialContentCallback(MyApplication application) {
        this.application = application;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        application.getClass();
        // Only a dismissal updates lastInterstitialTime; a failed show leaves the previous time in
        // place.
        application.lastInterstitialTime = System.currentTimeMillis();
        ActivityCloseListener activityCloseListener = application.closeListener;
        if (activityCloseListener != null) {
            application.isAdShowing = false;
            activityCloseListener.onAdClosed();
            // The listener is cleared after one call, so a later ad event cannot run the same
            // close action again.
            application.closeListener = null;
        }
        // The preference defaults to true when absent, so the first dismissal logs
        // interstitial_ad_show with show_ad set to 1 and then writes false, and later dismissals
        // skip the logging.
        if (application.sharedPreferences.getBoolean("NewUserInterstitial", true)) {
            Bundle bundle = new Bundle();
            bundle.putString("show_ad", "1");
            k1_2 measurementClient = application.firebaseAnalytics.a;
            measurementClient.getClass();
            measurementClient.c(new e1_2(measurementClient, null, "interstitial_ad_show", bundle, false));
            application.editor.putBoolean("NewUserInterstitial", false).apply();
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        application.getClass();
        ActivityCloseListener activityCloseListener = application.closeListener;
        if (activityCloseListener != null) {
            application.isAdShowing = false;
            activityCloseListener.onAdClosed();
            application.closeListener = null;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        application.isAdShowing = true;
    }
}
