// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry here serves.
package com.google.android.gms.ads.initialization;

/** The start state of the ads SDK's adapters (there are none here). */
public interface InitializationStatus {
}
