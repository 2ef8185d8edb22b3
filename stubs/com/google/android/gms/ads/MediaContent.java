// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry here serves.
package com.google.android.gms.ads;

/** The media (image or video) of a native ad. */
public interface MediaContent {

    VideoController getVideoController();

    boolean hasVideoContent();

    float getAspectRatio();
}
