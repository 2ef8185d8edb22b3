package app.contacts.ui;

import android.view.View;

import app.ui.binding.ContactHeaderBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * binding stays null until onCreateViewHolder of ContactsTabAdapter or ContactListAdapterAlt assigns it after construction.
 */
public final class HeaderViewHolder4 extends RecyclerView.ViewHolder {
    public ContactHeaderBinding binding;

    public HeaderViewHolder4(View itemView) {
        super(itemView);
    }
}
