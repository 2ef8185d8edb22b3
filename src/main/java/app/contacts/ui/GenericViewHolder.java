package app.contacts.ui;

import android.view.View;

import app.ui.generic.GenericItemBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * binding is assigned after construction and stays null until then.
 */
public final class GenericViewHolder extends RecyclerView.ViewHolder {
    public GenericItemBinding binding;

    public GenericViewHolder(View view) {
        super(view);
    }
}
