package com.google.android.gms.internal.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentarel.phonecontact.phonebook.dialer.R;

import view.ViewProvider;

/**
 * R8-merged view binding for several small layouts: q is the root, r..x the bound views in the
 * order the caller passes them, p tells which layout (5 filter sheet, 7 after-call view,
 * 8 more-options view, 0 contact row from a(), 1 search list from b()).
 */
public final class b7_2 implements ViewProvider, ViewBinding {
    public final int p;
    public final View q;
    public final View r;
    public final View s;
    public final View t;
    public final View u;
    public final View v;
    public final View w;
    public final View x;

    public b7_2(View q, View r, View s, View t, View u, View v, View w, View x, int p) {
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
    }

    /** Inflates item_contact_row (no parent): r contact id, s initial, t name, u number, v photo, w selection overlay, x the row root (llMain). */
    public static b7_2 a(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.item_contact_row, null, false);
        int[] ids = {R.id.tvContactId, R.id.itemTvContactFirstLetter, R.id.itemTvContactName, R.id.tvNumber,
                R.id.ivThumbImage, R.id.rlSelected};
        View[] views = find(root, ids);
        // The row's root carries the llMain id, so x is the root itself (its layout params are
        // the list's).
        return new b7_2(root, views[0], views[1], views[2], views[3], views[4], views[5], root, 0);
    }

    /** Inflates dialog_search_list into parent (not attached): r search field, s clear icon, t no-data panel, u progress, v no-access panel, w list, x cancel. */
    public static b7_2 b(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.dialog_search_list, parent, false);
        int[] ids = {R.id.etSearchContact, R.id.ivClose, R.id.noData, R.id.progressBar, R.id.noAccess,
                R.id.rcvContactList, R.id.tvCancel};
        View[] views = find(root, ids);
        return new b7_2(root, views[0], views[1], views[2], views[3], views[4], views[5], views[6], 1);
    }

    private static View[] find(View root, int[] ids) {
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        return views;
    }

    @Override
    public View getView() {
        return q;
    }

    @Override
    public View getRoot() {
        return q;
    }
}
