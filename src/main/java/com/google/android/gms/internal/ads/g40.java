/*
 * Holds a layout's root view, sixteen views in all, and an int that selects the layout. The
 * constructor only stores its arguments, and both interface accessors hand back the same root.
 */
package com.google.android.gms.internal.ads;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import view.ViewProvider;

/**
 * R8-merged view binding with fifteen bound views: q is the root, r..F the views in the order
 * the caller passes them, p the layout (1 activity_contact_history, 4 fragment_message_cdo).
 */
public final class g40 implements ViewProvider, ViewBinding {
    public final int p;
    public final View q;
    public final View r;
    public final View s;
    public final View t;
    public final View u;
    public final View v;
    public final View w;
    public final View x;
    public final View y;
    public final View z;
    public final View A;
    public final View B;
    public final View C;
    public final View D;
    public final View E;
    public final View F;

    /**
     * Nothing is looked up or checked here: the caller must pass views already found, in field
     * order q, r … F, and then p.
     */
    public g40(View q, View r, View s, View t, View u, View v, View w, View x, View y, View z, View A,
            View B, View C, View D, View E, View F, int p) {
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
        this.B = B;
        this.C = C;
        this.D = D;
        this.E = E;
        this.F = F;
    }

    /**
     * getView and getRoot both return q, so code written against either interface gets the same
     * root view.
     */
    @Override
    public View getView() {
        return q;
    }

    @Override
    public View getRoot() {
        return q;
    }
}
