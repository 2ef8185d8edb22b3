package com.google.android.gms.internal.measurement;

/** Holder of one measurement flag group: q is the shared holder, get() loads the group. */
public abstract class b7_2 {
    public static b7_2 q;

    public abstract Object get();
}
