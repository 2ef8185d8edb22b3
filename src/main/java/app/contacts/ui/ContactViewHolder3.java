package app.contacts.ui;

import android.view.View;

import bindings.ContactItemBinding;

/**
 * binding stays null until ContactListAdapter2.l() assigns it after construction.
 */
public final class ContactViewHolder3 extends s1.x0 {
    public ContactItemBinding binding;

    public ContactViewHolder3(View itemView) {
        super(itemView);
    }
}
