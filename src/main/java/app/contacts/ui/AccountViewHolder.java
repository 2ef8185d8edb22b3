/*
 * Row holder for ordinary account rows. Its binding field is null until whoever creates the holder
 * assigns it.
 */
package app.contacts.ui;

import android.view.View;

import app.ui.binding.AccountItemBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class AccountViewHolder extends RecyclerView.ViewHolder {
    public AccountItemBinding binding;

    public AccountViewHolder(View itemView) {
        super(itemView);
    }
}
