/*
 * Long-click handler with two modes chosen by the constructor used. For the call screen a long
 * press sends the + DTMF character and returns true, consuming the event; for the contact list
 * adapter it does nothing and returns false, so the long press is not consumed.
 */
package app.dialer.handlers;

import android.view.View;

import app.contacts.ui.ContactListAdapterAlt;
import app.contacts.ui.ContactViewHolder3;
import com.zentarel.phonecontact.phonebook.dialer.Activities.CallActivityNew;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;

/**
 * Long-click listener for CallActivityNew and the contact list adapter.
 */
public final class CallLongClickListener implements View.OnLongClickListener {

    public final int actionId;
    public final Object target;

    public CallLongClickListener(CallActivityNew callActivity) {
        this.actionId = 0;
        this.target = callActivity;
    }

    /**
     * The contact and view holder arguments are not stored; only the adapter is kept as target.
     */
    public CallLongClickListener(ContactListAdapterAlt contactListAdapterAlt, Contact contact, ContactViewHolder3 contactViewHolderAlt) {
        this.actionId = 1;
        this.target = contactListAdapterAlt;
    }

    @Override
    public boolean onLongClick(View view) {
        switch (actionId) {
            case 0:
                { int i = CallActivityNew.defaultState;
                    ((CallActivityNew) target).sendDtmfTone('+');
                    return true;
                }
            default:
                ((ContactListAdapterAlt) target).getClass();
                return false;
        }
    }
}
