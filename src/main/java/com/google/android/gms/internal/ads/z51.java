package com.google.android.gms.internal.ads;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import view.ViewProvider;

/**
 * R8-merged two-view binding: q is the root, r its one bound view (16 dialog_select_quick_response
 * with its RecyclerView, 17 item_quick_response with its TextView); p tells which.
 */
public final class z51 implements ViewProvider, ViewBinding {
    public final int p;
    public final Object q;
    public final Object r;

    public z51(int p, Object q, Object r, boolean unused) {
        this.p = p;
        this.q = q;
        this.r = r;
    }

    @Override
    public View getView() {
        return (View) q;
    }

    @Override
    public View getRoot() {
        return (View) q;
    }
}
