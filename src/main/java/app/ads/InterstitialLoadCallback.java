/*
 * Receives an interstitial load result: on success it caches the ad on the application, and on
 * either outcome it clears isInterstitialLoading, so the flag never stays set once a result
 * arrives.
 */
package app.ads;

import com.zentarel.phonecontact.phonebook.dialer.MyApplication;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final MyApplication application;

    public InterstitialLoadCallback(MyApplication application) {
        this.application = application;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        application.isInterstitialLoading = false;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        // The callback delivers the ad as Object, so it is cast back to InterstitialAd before
        // being cached.
        InterstitialAd interstitialAd = (InterstitialAd) obj;
        application.interstitialAd = interstitialAd;
        application.isInterstitialLoading = false;
    }
}
