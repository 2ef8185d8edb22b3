package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.zentarel.phonecontact.phonebook.dialer.MyApplication;

/**
 * Ad listener of the home screen's exit-dialog native ad (index 3).
 */
public final class z70 extends AdListener {
    public final int p;
    public final MyApplication q;
    public final Object r;

    public z70(int index, MyApplication application, Object activity) {
        this.p = index;
        this.q = application;
        this.r = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // A failed load leaves no ad marked as loading, so the next exit dialog tries again.
        this.q.isNativeAdLoading = false;
    }
}
