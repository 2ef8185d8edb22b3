/*
 * Keeps a final reference to one CallActivityNew and does nothing else.
 */
package app.dialer.handlers;

import com.zentarel.phonecontact.phonebook.dialer.Activities.CallActivityNew;

public final class CallActivityHolder {

    public final CallActivityNew activity;

    public CallActivityHolder(CallActivityNew activity) {
        this.activity = activity;
    }

}
