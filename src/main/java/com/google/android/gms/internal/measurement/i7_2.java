package com.google.android.gms.internal.measurement;

/** One group of measurement flags. */
public abstract class i7_2 {
}
