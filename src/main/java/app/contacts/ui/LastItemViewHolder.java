/*
 * Holder for SuggestedContactsAdapter's footer row; binding is assigned right after construction.
 */
package app.contacts.ui;

import android.view.View;

import bindings.LanguageItemBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class LastItemViewHolder extends RecyclerView.ViewHolder {
    public LanguageItemBinding binding;

    public LastItemViewHolder(View view) {
        super(view);
    }
}
