package com.google.android.gms.internal.measurement;

/** Holder of one measurement flag group: q is the shared holder, p supplies the group. */
public final class m9_2 {
    public static m9_2 q;
    public InstanceSupplier p;
}
