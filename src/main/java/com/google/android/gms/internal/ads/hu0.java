package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * R8-merged two-view binding: q is the root, r its one bound TextView (18 item_all_contact,
 * 19 item_ringtone); p tells which. Modes 11 and 13 only carry a Context in q.
 */
public final class hu0 implements ViewBinding {
    public final int p;
    public final Object q;
    public final Object r;

    public hu0(int p, Object q, Object r) {
        this.p = p;
        this.q = q;
        this.r = r;
    }

    /** Mode 11/13 holder of a Context (q); r stays null. */
    public hu0(Context q, int p) {
        this.p = p;
        this.q = q;
        this.r = null;
    }

    @Override
    public View getRoot() {
        return (View) q;
    }
}
