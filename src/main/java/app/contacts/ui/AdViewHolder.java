/*
 * RecyclerView holder for an ad row; the constructor only wraps the view, leaving adView null
 * until assigned elsewhere.
 */
package app.contacts.ui;

import android.view.View;

import com.google.android.gms.internal.ads.z51;
import androidx.recyclerview.widget.RecyclerView;

public final class AdViewHolder extends RecyclerView.ViewHolder {
    public z51 adView;

    public AdViewHolder(View view) {
        super(view);
    }
}
