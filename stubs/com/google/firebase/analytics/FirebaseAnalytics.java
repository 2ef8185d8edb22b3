// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which no registry here serves.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.k1_2;

/** Logs app events; with no analytics service here, an event goes to the log only and is sent nowhere. */
public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    /** The client that runs the event tasks. */
    public final k1_2 a = new k1_2();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        a.c(new e1_2(a, null, name, params, false));
    }
}
