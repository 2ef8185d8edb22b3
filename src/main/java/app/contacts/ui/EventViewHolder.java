package app.contacts.ui;

import android.view.View;

import app.ui.binding.ListItemBinding;
import s1.x0;

/**
 * ContactDetailsAdapter sets binding right after creating this holder.
 */
public final class EventViewHolder extends x0 {
    public ListItemBinding binding;

    public EventViewHolder(View view) {
        super(view);
    }
}
