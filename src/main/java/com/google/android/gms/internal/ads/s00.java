/*
 * Keeps the dial screen's root layout and its child views together so other code reaches each view
 * as a field instead of looking it up. The constructor fills every field once, and getView and
 * getRoot both hand back the same root LinearLayout.
 */
package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.DialpadBinding;
import view.ViewProvider;

/** View binding of activity_dial (ActivityDial): fields q..D are the views in constructor order. */
public final class s00 implements ViewProvider, ViewBinding {
    /**
     * The root view; both accessors return it, so it must be the outermost view of the layout.
     */
    public final LinearLayout p;
    public final ImageView q;
    public final ImageView r;
    public final EditText s;
    /**
     * The dial pad keys arrive as a nested binding of their own rather than as single views.
     */
    public final DialpadBinding t;
    public final AppCompatImageView u;
    public final AppCompatImageView v;
    public final AppCompatImageView w;
    public final ImageView x;
    public final ImageView y;
    public final ImageView z;
    public final ImageView A;
    public final LinearLayout B;
    public final RecyclerView C;
    public final TextView D;

    /**
     * Arguments are stored strictly in the order given, so swapping two views of the same type in
     * a call binds them to the wrong fields without any error.
     */
    public s00(LinearLayout root, ImageView btnDial, ImageView clearChar, EditText dialpadInput, DialpadBinding dialpad,
            AppCompatImageView ivBack, AppCompatImageView ivMore, AppCompatImageView ivSearch, ImageView ivSim,
            ImageView ivSim1, ImageView ivSim2, ImageView ivSim22, LinearLayout layoutDialPad,
            RecyclerView rcvSuggested, TextView tvAddContact) {
        this.p = root;
        this.q = btnDial;
        this.r = clearChar;
        this.s = dialpadInput;
        this.t = dialpad;
        this.u = ivBack;
        this.v = ivMore;
        this.w = ivSearch;
        this.x = ivSim;
        this.y = ivSim1;
        this.z = ivSim2;
        this.A = ivSim22;
        this.B = layoutDialPad;
        this.C = rcvSuggested;
        this.D = tvAddContact;
    }

    /**
     * ViewProvider and ViewBinding each ask for the top view; returning p from both keeps them in
     * agreement.
     */
    @Override
    public View getView() {
        return p;
    }

    @Override
    public View getRoot() {
        return p;
    }
}
