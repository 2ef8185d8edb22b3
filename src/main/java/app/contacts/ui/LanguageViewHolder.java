package app.contacts.ui;

import android.view.View;

import recycler.BaseViewHolder;
import viewbinding.LanguageItemBinding;

public final class LanguageViewHolder extends BaseViewHolder {
    public LanguageItemBinding binding;

    /**
     * binding is null after construction until the creator assigns it.
     */
    public LanguageViewHolder(final View view) {
        super(view);
    }
}
