/*
 * Row holder whose CallLogHeaderBinding starts null until it is assigned after construction.
 */
package app.contacts.ui;

import android.view.View;

import app.contacts.CallLogHeaderBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class SourceViewHolder extends RecyclerView.ViewHolder {
    public CallLogHeaderBinding binding;

    public SourceViewHolder(View itemView) {
        super(itemView);
    }
}
