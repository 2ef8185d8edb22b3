package app.contacts.ui;

import android.view.View;

import handlers.ContactActionHandler;

/**
 * Footer actions of the dial suggestions: 0 create a contact, 1 send a message, 2 add the number
 * to an existing contact; each goes to the adapter's ContactActionHandler (searchQuery), if set.
 */
public final class SuggestedActionClickListener implements View.OnClickListener {
    public final SuggestedContactsAdapter adapter;
    public final int action;

    public SuggestedActionClickListener(SuggestedContactsAdapter adapter, int action) {
        this.adapter = adapter;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        ContactActionHandler handler = this.adapter.searchQuery;
        if (handler == null) {
            return;
        }
        switch (this.action) {
            case 0:
                handler.onCreateContactClick();
                return;
            case 1:
                handler.onSendMessageClick();
                return;
            default:
                handler.onAddToContactClick();
                return;
        }
    }
}
