package com.google.android.gms.internal.measurement;

/** Measurement flags of one group. */
public final class i9_2 {
    public static PhenotypeFlag b;
}
