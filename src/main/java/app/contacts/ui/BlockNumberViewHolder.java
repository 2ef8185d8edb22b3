package app.contacts.ui;

import android.view.View;

import app.ui.binding.ListItemBinding;

/**
 * binding stays null until MultiViewAdapter.l() assigns it after construction.
 */
public final class BlockNumberViewHolder extends s1.x0 {
    public ListItemBinding binding;

    public BlockNumberViewHolder(View itemView) {
        super(itemView);
    }
}
