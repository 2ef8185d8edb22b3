package app.contacts.ui;

import android.view.View;

import language.LanguageItemBinding;

/**
 * The constructor leaves binding null; it must be assigned before use.
 */
public final class ItemViewHolder2 extends s1.x0 {
    public LanguageItemBinding binding;

    public ItemViewHolder2(View itemView) {
        super(itemView);
    }
}
