package app.contacts.ui;

import android.view.View;

import bindings.ContactItemBinding;

/**
 * binding stays null until ContactListAdapterAlt.l() assigns it after construction.
 */
public final class ContactViewHolderAlt extends s1.x0 {
    public ContactItemBinding binding;

    public ContactViewHolderAlt(View itemView) {
        super(itemView);
    }
}
