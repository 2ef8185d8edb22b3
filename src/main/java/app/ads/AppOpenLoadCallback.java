/*
 * Receives the result of an app-open fetch started by AppOpenAdManager.loadAd and writes it back
 * into that manager's fields.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager manager;

    public AppOpenLoadCallback(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Resetting loading lets a later loadAd call retry; without it, no further fetch would
        // ever start.
        this.manager.loading = false;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        AppOpenAd appOpenAd = (AppOpenAd) obj;
        this.manager.appOpenAd = appOpenAd;
        this.manager.loading = false;
        // loadTime is the value the four-hour staleness checks measure from.
        this.manager.loadTime = new Date().getTime();
    }
}
