package app.contacts.ui;

import android.view.View;

import app.ui.binding.AccountItemBinding;

/**
 * Holds an AccountItemBinding. NavigationAdapter.l assigns it right after construction.
 */
public final class AccountViewHolder extends s1.x0 {
    public AccountItemBinding binding;

    public AccountViewHolder(View itemView) {
        super(itemView);
    }
}
