/*
 * Keeps a single app-open ad together with its load time, and decides whether to fetch a new one
 * or show the cached one. loadAd starts a fetch, and AppOpenLoadCallback writes the result back
 * into appOpenAd, loading and loadTime. showAdIfAvailable either falls back to loadAd or attaches
 * AppOpenContentCallback, which drops the ad after use so that the next loadAd call fetches a new
 * one.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;


import com.zentarel.phonecontact.phonebook.dialer.MyApplication;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.qi0;

import java.util.Date;

public final class AppOpenAdManager {
    public final MyApplication application;
    public AppOpenAd appOpenAd;
    /**
     * True while a fetch is outstanding, which blocks overlapping loads until a load callback
     * resets it.
     */
    public boolean loading;
    public long loadTime;

    public AppOpenAdManager(MyApplication application) {
        this.application = application;
        this.appOpenAd = null;
        this.loading = false;
        this.loadTime = 0;
    }

    public final void loadAd(Context context) {
        // Loads when no ad is cached or the cached one is at least four hours old
        if (!loading && (appOpenAd == null ||
                (new Date().getTime() - loadTime) >= 4 * 3600000)) {
            loading = true;
            AdRequest build = new AdRequest.Builder().build();
            AppOpenAd.load(context, application.getAdConfig().getgAoTag(), build, 1,
                    new AppOpenLoadCallback(this));
        }

    }

    public final void showAdIfAvailable(Activity activity) {
        OnShowAdCompleteListener tracker = () -> { };
        if (!application.isAdShowing) {
            // Uses the same staleness rule as loadAd, where 4 * 3600000 is 14,400,000 ms; a
            // missing or stale ad starts a fetch, and nothing is shown on this call.
            if (appOpenAd == null || new Date().getTime() - loadTime >= 4 * 3600000) {
                loadAd(activity);
                return;
            }

            appOpenAd.setFullScreenContentCallback(new AppOpenContentCallback(this, tracker, activity));
            activity.runOnUiThread(new qi0(14, this, activity, false));
        }

    }
}
