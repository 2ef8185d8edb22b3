package app.contacts.ui;

import android.view.View;

import app.ui.binding.AccountItemBinding;

/**
 * Holds an AccountItemBinding for the selected-account row, assigned after construction in
 * NavigationAdapter.l.
 */
public final class AccountSelectedViewHolder extends s1.x0 {
    public AccountItemBinding binding;

    public AccountSelectedViewHolder(View itemView) {
        super(itemView);
    }
}
