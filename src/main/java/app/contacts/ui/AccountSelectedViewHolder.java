/*
 * Row holder for the selected-account layout. Its binding field starts null and is assigned after
 * construction.
 */
package app.contacts.ui;

import android.view.View;

import app.ui.binding.AccountItemBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class AccountSelectedViewHolder extends RecyclerView.ViewHolder {
    public AccountItemBinding binding;

    public AccountSelectedViewHolder(View itemView) {
        super(itemView);
    }
}
