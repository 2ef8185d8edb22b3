/*
 * Listens for a loaded native ad but only caches it on the application and clears its loading
 * flag; unlike the activity-bound loader, it displays nothing.
 */
package app.ads;

import com.zentarel.phonecontact.phonebook.dialer.MyApplication;
import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoadedResetListener implements NativeAd.OnNativeAdLoadedListener {
    public final MyApplication application;

    public AdLoadedResetListener(MyApplication application) {
        this.application = application;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        application.nativeAd = nativeAd;
        application.isNativeAdLoading = false;
    }
}
