package com.google.android.gms.internal.measurement;

/** Holder of one measurement flag group: q is the shared holder, get() loads the group. */
public abstract class l8_2 {
    public static l8_2 q;

    public abstract Object get();
}
