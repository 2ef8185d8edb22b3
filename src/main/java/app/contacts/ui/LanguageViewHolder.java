/*
 * Holds one language row; its binding field is set after construction by the code that creates the
 * holder.
 */
package app.contacts.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import viewbinding.LanguageItemBinding;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public LanguageItemBinding binding;

    public LanguageViewHolder(final View view) {
        super(view);
    }
}
