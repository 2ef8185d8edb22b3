package app.contacts.ui;

import android.view.View;

import bindings.ContactItemBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * binding stays null until onCreateViewHolder of ContactsTabAdapter or ContactListAdapterAlt assigns it after construction.
 */
public final class ContactViewHolder3 extends RecyclerView.ViewHolder {
    public ContactItemBinding binding;

    public ContactViewHolder3(View itemView) {
        super(itemView);
    }
}
