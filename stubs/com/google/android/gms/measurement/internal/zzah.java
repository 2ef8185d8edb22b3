// Stand-in for play-services-measurement (Firebase Analytics' service side), which no registry here serves.
package com.google.android.gms.measurement.internal;

/** A conditional user property of the measurement service; only a parameter type of app.consent.IMeasurementService here, no member is used. */
public final class zzah {
}
