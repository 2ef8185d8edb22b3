package com.google.android.gms.internal.measurement;

/** A measurement flag; b() reads its current value. */
public abstract class PhenotypeFlag {
    public abstract Object b();
}
