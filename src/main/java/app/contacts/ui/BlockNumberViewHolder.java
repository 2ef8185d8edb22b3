package app.contacts.ui;

import android.view.View;

import app.ui.binding.ListItemBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * binding stays null until MultiViewAdapter.onCreateViewHolder() assigns it after construction.
 */
public final class BlockNumberViewHolder extends RecyclerView.ViewHolder {
    public ListItemBinding binding;

    public BlockNumberViewHolder(View itemView) {
        super(itemView);
    }
}
