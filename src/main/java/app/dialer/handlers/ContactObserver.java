/*
 * Observes lifecycle data for the add-contact screen: mode 0 receives the new contact's id and
 * opens its details screen, and any other mode receives a Boolean and returns the edited contact
 * to the caller. Both paths rebuild the contact from the form with buildContact and then finish
 * the activity.
 */
package app.dialer.handlers;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityAddContact;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityContactInformation;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;

public final class ContactObserver implements Observer {

    public final int mode;
    public final ActivityAddContact activity;

    public ContactObserver(ActivityAddContact activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                // The same Integer is set as both contactId and contactIdSimple on the freshly
                // built contact before it is passed as selectedContact.
                Integer contactId = (Integer) obj;
                System.out.println((Object) ("contact creation : " + contactId));
                ActivityAddContact activity = this.activity;
                Contact contact = activity.buildContact();
                contact.setContactId(contactId);
                contact.setContactIdSimple(contactId);
                Intent intent = new Intent(activity, ActivityContactInformation.class);
                intent.putExtra("selectedContact", contact);
                activity.startActivity(intent);
                activity.finish();
                break;
            default:
                Boolean isStared = (Boolean) obj;
                ActivityAddContact activity2 = this.activity;
                Intent intent2 = new Intent(activity2, ActivityContactInformation.class);
                intent2.putExtra("selectedContact", activity2.buildContact());
                intent2.putExtra("isStared", activity2.buildContact().getContactIsStared());
                // RESULT_OK (-1) carries the rebuilt contact and its starred flag from
                // buildContact; the observed Boolean itself is not put in the intent.
                activity2.setResult(-1, intent2);
                activity2.finish();
                break;

        }
    }
}
