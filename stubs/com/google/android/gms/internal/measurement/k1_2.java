// Stand-in for the Firebase Analytics client (play-services-measurement-api), which no registry here serves.
package com.google.android.gms.internal.measurement;

/** The analytics client (the SDK's R8-named one): runs the event tasks handed to it; here they only log. */
public final class k1_2 {

    public void c(e1_2 task) {
        task.run();
    }
}
