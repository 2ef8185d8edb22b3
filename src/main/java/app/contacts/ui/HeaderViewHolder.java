/*
 * Holder for header rows (view type 0) in ContactListAdapter's contact modes; binding is assigned
 * after construction.
 */
package app.contacts.ui;

import android.view.View;

import com.google.android.gms.internal.ads.b7_2;

import androidx.recyclerview.widget.RecyclerView;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public b7_2 binding;

    public HeaderViewHolder(View view) {
        super(view);
    }
}
