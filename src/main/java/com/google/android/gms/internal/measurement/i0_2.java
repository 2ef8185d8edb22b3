package com.google.android.gms.internal.measurement;

import android.os.Handler;
import android.os.Looper;

/** A measurement Handler on a given looper. */
public class i0_2 extends Handler {
    public i0_2(Looper looper, int unused) {
        super(looper);
    }
}
