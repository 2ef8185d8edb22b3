/*
 * Ad listener that, when a load fails, only clears the application's isNativeAdLoading flag, the
 * same flag the native-ad load listeners clear on success.
 */
package app.ads;

import com.zentarel.phonecontact.phonebook.dialer.MyApplication;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdFailListener extends AdListener {
    public final MyApplication application;

    public BannerAdFailListener(MyApplication application) {
        this.application = application;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        application.isNativeAdLoading = false;
    }
}
