/*
 * Listens for a loaded native ad on any BaseLocaleActivity screen: it caches the ad on the
 * application, inflates the native banner layout, fills it through
 * MyApplication.populateNativeAdView, and makes it the container's only child.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zentarel.phonecontact.phonebook.dialer.MyApplication;
import com.zentarel.phonecontact.phonebook.dialer.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.dialer.handlers.BaseLocaleActivity;

public final class NativeAdLoaderBanner implements NativeAd.OnNativeAdLoadedListener {
    public final MyApplication application;
    public final BaseLocaleActivity host;
    public final ViewGroup container;

    public NativeAdLoaderBanner(MyApplication application, BaseLocaleActivity host, ViewGroup container) {
        this.application = application;
        this.host = host;
        this.container = container;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        application.nativeAd = nativeAd;
        LayoutInflater inflater = host.getLayoutInflater();
        // Inflated with the container as parent so it gets layout parameters, but attachToRoot is
        // false; the explicit addView below does the attaching.
        NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.ad_native_banner, container, false);
        MyApplication.populateNativeAdView(application.nativeAd, adView);
        container.removeAllViews();
        container.addView(adView);
    }
}
