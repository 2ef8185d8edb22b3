// Stand-in for play-services-measurement (Firebase Analytics' service side), which no registry here serves.
package com.google.android.gms.measurement.internal;

/** The app instance info the measurement service answers with; only a parameter type of app.consent.IMeasurementService here, no member is used. */
public final class zzao {
}
