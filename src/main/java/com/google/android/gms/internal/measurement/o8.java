package com.google.android.gms.internal.measurement;

/** Holder of one measurement flag group: q is the shared holder, get() loads the group. */
public abstract class o8 {
    public static o8 q;

    public abstract Object get();
}
