package com.google.android.gms.internal.measurement;

/** Supplies one fixed instance, held in p. */
public final class InstanceSupplier {
    public final Object p;

    public InstanceSupplier(Object p) {
        this.p = p;
    }
}
