package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.zentarel.phonecontact.phonebook.dialer.MyApplication;

/**
 * The main screen's banner listener. The banner is loaded before it is placed, so a loaded banner
 * replaces whatever the container held; a failed one empties and hides the container.
 */
public final class BannerAdListener extends AdListener {
    public final MyApplication application;
    public final Activity activity;
    public final ViewGroup container;
    public final AdView adView;

    public BannerAdListener(MyApplication application, Activity activity, ViewGroup container, AdView adView) {
        this.application = application;
        this.activity = activity;
        this.container = container;
        this.adView = adView;
    }

    @Override
    public final void onAdLoaded() {
        container.removeAllViews();
        container.addView(adView);
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        container.removeAllViews();
        container.setVisibility(View.GONE);
    }
}
