package app.contacts.ui;

import android.view.View;

import com.google.android.gms.internal.ads.b7_2;

import recycler.BaseViewHolder;

/**
 * Holder for header rows; binding is assigned by the creating adapter.
 */
public final class HeaderViewHolder extends BaseViewHolder {
    public b7_2 binding;

    public HeaderViewHolder(View view) {
        super(view);
    }
}
