/*
 * Listens for a loaded native ad on the contact information screen: it caches the ad on the
 * application, inflates the small native banner layout, fills it through
 * MyApplication.populateSmallNativeAdView, and swaps it into the given container.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityContactInformation;
import com.zentarel.phonecontact.phonebook.dialer.MyApplication;
import com.zentarel.phonecontact.phonebook.dialer.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class ContactInfoAdLoader implements NativeAd.OnNativeAdLoadedListener {
    public final MyApplication application;
    public final ActivityContactInformation activity;
    public final ViewGroup container;

    public ContactInfoAdLoader(MyApplication application, ActivityContactInformation activity, ViewGroup container) {
        this.application = application;
        this.activity = activity;
        this.container = container;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        application.nativeAd = nativeAd;
        LayoutInflater inflater = activity.getLayoutInflater();
        // attachToRoot is false, so the view takes the container's layout parameters without being
        // attached; it is added explicitly below.
        NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.ad_small_native_banner, container, false);
        MyApplication.populateSmallNativeAdView(application.nativeAd, adView);
        // Removing the existing children first keeps a single ad view when several loads land in
        // the same container.
        container.removeAllViews();
        container.addView(adView);
    }
}
