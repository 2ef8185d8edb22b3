/*
 * RecyclerView row holder whose public ContactItemBinding field stays null until a caller assigns
 * it.
 */
package app.contacts.ui;

import android.view.View;

import bindings.ContactItemBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ContactViewHolderAlt extends RecyclerView.ViewHolder {
    public ContactItemBinding binding;

    public ContactViewHolderAlt(View itemView) {
        super(itemView);
    }
}
