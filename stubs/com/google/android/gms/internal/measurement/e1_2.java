// Stand-in for the Firebase Analytics client (play-services-measurement-api), which no registry here serves.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Log;

/** The client's task that logs one event (origin, name, params); with no analytics service it goes to the log only. */
public final class e1_2 implements Runnable {

    private final String origin;
    private final String name;
    private final Bundle params;

    public e1_2(k1_2 client, String origin, String name, Bundle params, boolean flag) {
        this.origin = origin;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        Log.i("FirebaseAnalytics", "logEvent " + name + " (" + origin + ") " + params);
    }
}
