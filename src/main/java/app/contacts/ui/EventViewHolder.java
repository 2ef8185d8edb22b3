/*
 * Row holder with a ListItemBinding that stays null until assigned after construction.
 */
package app.contacts.ui;

import android.view.View;

import app.ui.binding.ListItemBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class EventViewHolder extends RecyclerView.ViewHolder {
    public ListItemBinding binding;

    public EventViewHolder(View view) {
        super(view);
    }
}
