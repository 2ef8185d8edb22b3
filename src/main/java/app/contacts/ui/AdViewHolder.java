package app.contacts.ui;

import android.view.View;

import com.google.android.gms.internal.ads.z51;
import recycler.BaseViewHolder;

public final class AdViewHolder extends BaseViewHolder {
    /**
     * Left null by the constructor; it must be assigned before use.
     */
    public z51 adView;

    public AdViewHolder(View view) {
        super(view);
    }
}
