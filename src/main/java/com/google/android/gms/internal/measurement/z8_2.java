package com.google.android.gms.internal.measurement;

/** Measurement flags of one group. */
public final class z8_2 {
    public static PhenotypeFlag a;
}
