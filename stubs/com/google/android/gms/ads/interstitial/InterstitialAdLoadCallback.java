// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry here serves.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

/** Told the end of an interstitial ad load. */
public abstract class InterstitialAdLoadCallback extends AdLoadCallback {
}
