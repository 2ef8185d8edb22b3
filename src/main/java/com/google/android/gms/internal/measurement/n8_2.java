package com.google.android.gms.internal.measurement;

/** Measurement flags of one group. */
public final class n8_2 {
    public static PhenotypeFlag e;
}
