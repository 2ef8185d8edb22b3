package app.contacts.ui;

import android.view.View;

import app.ui.binding.EditFormBinding;
import recycler.BaseViewHolder;

/**
 * Holder for one email edit row; binding is assigned after construction.
 */
public final class EmailViewHolder extends BaseViewHolder {
    public EditFormBinding binding;

    public EmailViewHolder(View view) {
        super(view);
    }
}
