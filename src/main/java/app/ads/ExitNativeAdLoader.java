/*
 * Listens for a loaded native ad on the main screen's exit layout: it caches the ad on the
 * application, inflates the exit native layout, fills it with MyApplication.populateNativeAdView,
 * and replaces whatever the container held.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zentarel.phonecontact.phonebook.dialer.Activities.MainActivity;
import com.zentarel.phonecontact.phonebook.dialer.MyApplication;
import com.zentarel.phonecontact.phonebook.dialer.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class ExitNativeAdLoader implements NativeAd.OnNativeAdLoadedListener {
    public final MyApplication application;
    public final MainActivity activity;
    public final ViewGroup container;

    public ExitNativeAdLoader(MyApplication application, MainActivity activity, ViewGroup container) {
        this.application = application;
        this.activity = activity;
        this.container = container;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        application.nativeAd = nativeAd;
        LayoutInflater inflater = activity.getLayoutInflater();
        // Inflated with the container as parent so it gets layout parameters, but not attached to
        // it.
        NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.ad_native_exit, container, false);
        MyApplication.populateNativeAdView(application.nativeAd, adView);
        // Clearing the container first means a repeated load replaces the ad view instead of
        // stacking a second one.
        container.removeAllViews();
        container.addView(adView);
    }
}
