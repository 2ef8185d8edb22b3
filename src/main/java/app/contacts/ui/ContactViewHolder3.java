package app.contacts.ui;

import android.view.View;

import bindings.ContactItemBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * binding stays null until ContactListAdapter2.l() assigns it after construction.
 */
public final class ContactViewHolder3 extends RecyclerView.ViewHolder {
    public ContactItemBinding binding;

    public ContactViewHolder3(View itemView) {
        super(itemView);
    }
}
