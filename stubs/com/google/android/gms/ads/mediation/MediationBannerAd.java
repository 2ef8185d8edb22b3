// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry here serves.
package com.google.android.gms.ads.mediation;

import android.view.View;

/** A banner loaded by a mediation adapter. */
public interface MediationBannerAd {

    View getView();
}
