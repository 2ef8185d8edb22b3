package app.contacts.ui;

import android.view.View;

import app.ui.generic.GenericItemBinding;
import s1.x0;

/**
 * binding is assigned after construction and stays null until then.
 */
public final class GenericViewHolder extends x0 {
    public GenericItemBinding binding;

    public GenericViewHolder(View view) {
        super(view);
    }
}
