// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry here serves.
package com.google.android.gms.ads.initialization;

/** The start state of one mediation adapter. */
public interface AdapterStatus {

    State getInitializationState();

    String getDescription();

    int getLatency();

    /** Whether the adapter is ready. */
    enum State {
        NOT_READY,
        READY
    }
}
