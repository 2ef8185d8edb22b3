/*
 * Row holder carrying a SuggestedItemBinding field that stays null until something assigns it
 * after construction.
 */
package app.contacts.ui;

import android.view.View;

import listitems.SuggestedItemBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class GenericViewHolder extends RecyclerView.ViewHolder {
    public SuggestedItemBinding binding;

    public GenericViewHolder(View view) {
        super(view);
    }
}
