/*
 * Forwards a panel button tap to the ContactActionHandler stored in the adapter's searchQuery
 * field. Kind 0 calls onCreateContactClick, kind 1 calls onAddToContactClick, and any other value
 * calls onSendMessageClick.
 */
package app.contacts.ui;

import android.view.View;

import handlers.ContactActionHandler;

public final class PanelClickListener implements View.OnClickListener {
    public final int kind;
    public final SuggestedContactsAdapter owner;

    public PanelClickListener(SuggestedContactsAdapter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ContactActionHandler contactActionHandler = this.owner.searchQuery;
                // The handler is read at tap time and may be unset, in which case the tap does
                // nothing.
                if (contactActionHandler != null) {
                    contactActionHandler.onCreateContactClick();
                }
                return;
            case 1:
                ContactActionHandler contactActionHandler2 = this.owner.searchQuery;
                if (contactActionHandler2 != null) {
                    contactActionHandler2.onAddToContactClick();
                }
                return;
            default:
                ContactActionHandler contactActionHandler3 = this.owner.searchQuery;
                if (contactActionHandler3 != null) {
                    contactActionHandler3.onSendMessageClick();
                }

        }
    }
}
