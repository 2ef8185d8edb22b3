/*
 * Dispatches the contact-history screen's buttons, each working on the number and name in the
 * activity's callLogModel. Actions 0 to 2 call, message or copy that number through DeviceUtils, 3
 * opens the add-contact screen prefilled with it, 4 goes back, and any other value asks for
 * confirmation before deleting the history. Messaging waits for the activity's isDataLoaded flag;
 * the other actions run at once.
 */
package app.dialer.handlers;

import android.content.Intent;
import android.view.View;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityAddContact;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityContactHistory;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.PhoneNumber;
import com.zentarel.phonecontact.phonebook.dialer.R;

import types.PhoneLabelType;
import app.dialog.CommonDialog;
import call.dialog.DeviceUtils;
import versioning.ActionHandler;

import java.util.ArrayList;

/**
 * A single {@link View.OnClickListener} class used as the click action for the buttons
 * on the contact-history screen. The {@link #action} field identifies which button this
 * listener is attached to, and it dispatches accordingly.
 */
public final class ContactHistoryClickListener implements View.OnClickListener {

    public final int action;
    public final ActivityContactHistory history;

    public ContactHistoryClickListener(ActivityContactHistory history, int action) {
        this.action = action;
        this.history = history;
    }

    @Override
    public void onClick(View v) {
        ActivityContactHistory history = this.history;
        switch (action) {
            case 0:
                DeviceUtils.callNumber(history, history.callLogModel.getPhoneNumber(), history.callLogModel.getName());
                break;
            case 1:
                // Until the activity sets isDataLoaded, a message click is ignored without any
                // feedback.
                if (history.isDataLoaded) {
                    DeviceUtils.sendMessage(history, history.callLogModel.getPhoneNumber());
                    break;
                }
                break;
            case 2:
                DeviceUtils.copyNumber(history, history.callLogModel.getPhoneNumber());
                break;
            case 3:
                history.getClass();
                // A fresh Contact is built and stored in history.contact, replacing any earlier
                // one, and its number list is taken so the logged number can be added before the
                // contact is sent.
                ArrayList<PhoneNumber> contactNumber = (history.contact = new Contact(null, 0, 0, "", "", "", "", "", "", null, "", false, "", new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), "", new ArrayList(), "", "", "", null, Integer.valueOf(history.getColor(R.color.app_color)), 16777217, null)).getContactNumber();
                String phoneNumber = history.callLogModel.getPhoneNumber();
                PhoneLabelType phoneLabelType = PhoneLabelType.NO_LABEL;
                contactNumber.add(new PhoneNumber(phoneNumber, phoneLabelType, "", history.callLogModel.getPhoneNumber(), Boolean.TRUE));
                Intent intent = new Intent(history, ActivityAddContact.class);
                // The contact travels as an Intent extra, so its class must be Serializable or
                // Parcelable for this putExtra call to compile.
                intent.putExtra("selectedContact", history.contact);
                intent.putExtra("isUpdate", false);
                history.startActivity(intent);
                break;
            case 4:
                history.onBackPressed();
                break;
            // Any action outside 0 to 4 lands here; the deletion itself is left to ActionHandler,
            // which the dialog receives with code 22.
            default:
                ActivityContactHistory history2 = this.history;
                history2.getClass();
                CommonDialog dialog = new CommonDialog(history2, history2.getString(R.string.delete), history2.getString(R.string.message_delete_history), history2.getString(R.string.yes), history2.getString(R.string.no), new ActionHandler(history2, 22));
                dialog.show();
                break;
        }
    }
}
