package app.contacts.ui;

import android.view.View;

import app.ui.binding.ListItemBinding;

public final class ItemViewHolder extends s1.x0 {
    public ListItemBinding binding;

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
