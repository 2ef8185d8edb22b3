package com.google.android.gms.internal.measurement;

/** Holder of one measurement flag group: q is the shared holder, p supplies the group. */
public final class z7_2 {
    public static z7_2 q;
    public InstanceSupplier p;
}
