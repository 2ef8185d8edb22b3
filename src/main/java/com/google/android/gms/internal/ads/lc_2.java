package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of MainActivity's drawer menu (drawerMenu): r is the menu root, the other fields
 * the rows MainActivity wires (q share, s feedback, t privacy, u rate, v_3 settings, w block) and
 * its labels (x account name, y version, z contact count).
 */
public final class lc_2 implements ViewBinding {
    public final LinearLayout r;
    public final LinearLayout q;
    public final LinearLayout s;
    public final LinearLayout t;
    public final LinearLayout u;
    public final LinearLayout v_3;
    public final LinearLayout w;
    public final TextView x;
    public final TextView y;
    public final TextView z;

    public lc_2(LinearLayout root, LinearLayout layoutFeedback, LinearLayout layoutPrivacyPolicy,
            LinearLayout layoutRateUs, LinearLayout layoutSettings, LinearLayout layoutShare,
            LinearLayout llBlockContact, TextView tvContactCount, TextView tvSelectedAccountName, TextView tvVersion) {
        this.r = root;
        this.q = layoutShare;
        this.s = layoutFeedback;
        this.t = layoutPrivacyPolicy;
        this.u = layoutRateUs;
        this.v_3 = layoutSettings;
        this.w = llBlockContact;
        this.x = tvSelectedAccountName;
        this.y = tvVersion;
        this.z = tvContactCount;
    }

    @Override
    public View getRoot() {
        return r;
    }
}
