/*
 * Handles taps on a recent-call row, choosing by actionType. Codes 0 and 2 place a call with the
 * log's number and name; only code 0 catches and prints exceptions. Code 1 builds a new Contact
 * holding the logged number and opens ActivityAddContact as a new entry. Code 3 opens a chat, code
 * 4 sends an SMS, and any other code opens ActivityContactInformation for the logged contact id
 * and number.
 */
package app.contacts.ui;

import android.content.Intent;
import android.view.View;

import call.dialog.DeviceUtils;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityAddContact;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityContactInformation;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.PhoneNumber;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.RecentCallLog;
import com.zentarel.phonecontact.phonebook.dialer.R;
import types.PhoneLabelType;

import java.util.ArrayList;

public final class RecentCallActionListener implements View.OnClickListener {
    /**
     * 0 call (errors caught), 1 add contact, 2 call, 3 chat, 4 SMS, anything else opens contact
     * details.
     */
    public final int actionType;
    public final RecentCallLogAdapter adapter;
    public final RecentCallLog callLog;

    public RecentCallActionListener(RecentCallLogAdapter recentCallLogAdapter, RecentCallLog recentCallLog, int i) {
        this.actionType = i;
        this.adapter = recentCallLogAdapter;
        this.callLog = recentCallLog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                RecentCallLog recentCallLog = this.callLog;
                RecentCallLogAdapter recentCallLogAdapter = this.adapter;
                // Any exception from placing the call is printed and the click ends quietly.
                try {
                    DeviceUtils.placeCall(recentCallLogAdapter.context, recentCallLog.getPhoneNumber(), recentCallLog.getContactName());
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                RecentCallLogAdapter recentCallLogAdapter2 = this.adapter;
                // Most fields are empty strings, nulls or new empty lists; the app colour is
                // passed as an Integer.
                Contact contact = new Contact(null, 0, 0, "", "", "", "", "", "", null, "", false, "", new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), "", new ArrayList(), "", "", "", null, Integer.valueOf(recentCallLogAdapter2.context.getColor(R.color.app_color)), 16777217, null);
                // The logged number fills both string fields of the new entry, with NO_LABEL and a
                // TRUE flag; it goes into the contact's number list.
                contact.getContactNumber().add(new PhoneNumber(this.callLog.getPhoneNumber(), PhoneLabelType.NO_LABEL, "", this.callLog.getPhoneNumber(), Boolean.TRUE));
                Intent intent = new Intent(recentCallLogAdapter2.context, ActivityAddContact.class);
                // Passed as an extra, which requires Contact to be Serializable or Parcelable;
                // "isUpdate" false marks it as a new contact rather than an edit.
                intent.putExtra("selectedContact", contact);
                intent.putExtra("isUpdate", false);
                recentCallLogAdapter2.context.startActivity(intent);
                return;
            case 2:
                RecentCallLogAdapter recentCallLogAdapter3 = this.adapter;
                RecentCallLog recentCallLog2 = this.callLog;
                // Same call as case 0, but without the try, so exceptions propagate to the caller.
                DeviceUtils.placeCall(recentCallLogAdapter3.context, recentCallLog2.getPhoneNumber(), recentCallLog2.getContactName());
                return;
            case 3:
                DeviceUtils.openChat(this.adapter.context, this.callLog.getPhoneNumber());
                return;
            case 4:
                DeviceUtils.sendSms(this.adapter.context, this.callLog.getPhoneNumber());
                return;
            default:
                RecentCallLogAdapter recentCallLogAdapter4 = this.adapter;
                // Reached for any code outside 0 to 4; the contact id and number travel as extras.
                Intent intent2 = new Intent(recentCallLogAdapter4.context, ActivityContactInformation.class);
                intent2.putExtra("selectedContactId", this.callLog.getContactId());
                intent2.putExtra("selectedContactNumber", this.callLog.getPhoneNumber());
                recentCallLogAdapter4.context.startActivity(intent2);
                return;
        }
    }
}
