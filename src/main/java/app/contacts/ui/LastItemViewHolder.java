package app.contacts.ui;

import android.view.View;

import bindings.LanguageItemBinding;
import recycler.BaseViewHolder;

/**
 * Holder for the footer row; binding is assigned after construction.
 */
public final class LastItemViewHolder extends BaseViewHolder {
    public LanguageItemBinding binding;

    public LastItemViewHolder(View view) {
        super(view);
    }
}
