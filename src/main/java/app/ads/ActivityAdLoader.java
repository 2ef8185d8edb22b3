/*
 * Listens for a loaded native ad on behalf of one activity: it caches the ad on the application,
 * clears the application's isNativeAdLoading flag, and then asks the application to display the ad
 * in that activity.
 */
package app.ads;

import android.app.Activity;

import com.zentarel.phonecontact.phonebook.dialer.MyApplication;
import com.google.android.gms.ads.nativead.NativeAd;

public final class ActivityAdLoader implements NativeAd.OnNativeAdLoadedListener {
    public final MyApplication application;
    public final Activity activity;

    public ActivityAdLoader(MyApplication application, Activity activity) {
        this.application = application;
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        application.nativeAd = nativeAd;
        application.isNativeAdLoading = false;
        application.displayNativeAd(activity);
    }
}
