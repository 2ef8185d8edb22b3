/*
 * Follows an app-open ad through its full-screen lifecycle, keeping the application's isAdShowing
 * flag in step, and once the ad is dismissed or fails to show, drops it and requests a
 * replacement.
 */
package app.ads;

import android.app.Activity;


import com.zentarel.phonecontact.phonebook.dialer.MyApplication;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenContentCallback extends FullScreenContentCallback {
    public final Activity activity;
    public final AppOpenAdManager manager;
    public final OnShowAdCompleteListener tracker;

    public AppOpenContentCallback(AppOpenAdManager manager, OnShowAdCompleteListener tracker, Activity activity) {
        this.manager = manager;
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Clearing appOpenAd first is what lets the following loadAd call fetch; with the used ad
        // still cached, loadAd would skip loading until that ad aged past four hours.
        this.manager.appOpenAd = null;
        this.manager.application.isAdShowing = false;
        tracker.getClass();
        this.manager.loadAd(activity);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Applies the same reset as on dismissal, so a failed show also frees the slot for a new
        // fetch.
        this.manager.appOpenAd = null;
        this.manager.application.isAdShowing = false;
        tracker.getClass();
        this.manager.loadAd(activity);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        this.manager.application.isAdShowing = true;
        MyApplication myApplication = this.manager.application;
        myApplication.editor.putBoolean("ShowAppOpen", true).apply();
    }
}
