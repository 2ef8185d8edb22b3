// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry here serves.
package com.google.android.gms.ads.mediation;

/** Maps a mediation network's native ad onto the SDK's native ad; the app only passes it along. */
public abstract class UnifiedNativeAdMapper {
}
