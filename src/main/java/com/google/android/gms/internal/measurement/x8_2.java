package com.google.android.gms.internal.measurement;

/** Holder of one measurement flag group: q is the shared holder, p supplies the group. */
public final class x8_2 {
    public static x8_2 q;
    public InstanceSupplier p;
}
