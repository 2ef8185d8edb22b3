package app.contacts.ui;

import android.view.View;

import app.ui.binding.ContactHeaderBinding;

/**
 * binding stays null until ContactListAdapterAlt.l() assigns it after construction.
 */
public final class HeaderViewHolderAlt extends s1.x0 {
    public ContactHeaderBinding binding;

    public HeaderViewHolderAlt(View itemView) {
        super(itemView);
    }
}
