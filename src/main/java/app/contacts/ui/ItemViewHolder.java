/*
 * Row holder carrying a ListItemBinding that starts null until it is assigned.
 */
package app.contacts.ui;

import android.view.View;

import app.ui.binding.ListItemBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public ListItemBinding binding;

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
