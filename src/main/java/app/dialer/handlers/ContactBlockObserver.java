/*
 * LiveData observer for a contact's block state, with its kind chosen at construction. Kind 0
 * receives the block list and groups the contact's numbers by their value without spaces, then
 * looks each blocked value up. Any other kind receives the numbers loaded for the contact and
 * fills the contact's number list from them if it is empty. It then blocks each of the contact's
 * numbers that is not already in the saved block list, using the owner's blocker. Finally it posts
 * BlockContactToastTask to the UI thread, with 0 when done or 1 when nothing was loaded.
 */
package app.dialer.handlers;

import android.telephony.PhoneNumberUtils;
import android.widget.Toast;

import app.consent.BlockListLoader;
import kotlin.text.StringsKt;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityContactInformation;
import com.zentarel.phonecontact.phonebook.dialer.Activities.BlockContactAct;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.BlockContact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.PhoneNumber;
import com.zentarel.phonecontact.phonebook.dialer.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class ContactBlockObserver implements androidx.lifecycle.Observer {

    public final Contact contact;
    public final DefaultDialerActivity owner;
    /** The owner under the name BlockContactToastTask reads. */
    public final DefaultDialerActivity activity;
    /**
     * 0 selects block-list matching; any other value selects the blocking path.
     */
    public final int kind;

    public ContactBlockObserver(DefaultDialerActivity defaultDialerActivity, Contact contact, int i) {
        this.kind = i;
        this.owner = defaultDialerActivity;
        this.activity = defaultDialerActivity;
        this.contact = contact;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                // In this branch obj is the list of BlockContact entries.
                List list = (List) obj;
                DefaultDialerActivity activity = this.owner;
                Contact contact = this.contact;

                // Group the contact's numbers by their value without spaces.
                LinkedHashMap map = new LinkedHashMap<>();
                for (PhoneNumber phoneNumber : contact.getContactNumber()) {

                    // Removing spaces gives "98765 43210" and "9876543210" the same key. Numbers
                    // that share a key are kept together, in order, in one list.
                    String replace = StringsKt.replace(phoneNumber.getValue(), " ", "", false);
                    Object obj2 = map.get(replace);
                    if (obj2 == null) {
                        obj2 = new ArrayList();
                        map.put(replace, obj2);
                    }
                    ((List) obj2).add(phoneNumber);
                }

                Iterator it = list.iterator();
                while (it.hasNext()) {
                    BlockContact blockContact = (BlockContact) it.next();
                    // The same space removal is applied to the blocked value, so both sides of the
                    // lookup use one key form.
                    Object key = StringsKt.replace(blockContact.getValue(), " ", "", false);
                    if (map.containsKey(key)) {
                        ((ActivityContactInformation) activity).getClass();
                    }
                }
                return;
            default:
                // This branch expects obj to be the numbers loaded for the contact. It casts the
                // owner to BlockContactAct, so the owner must be that screen.
                ArrayList<PhoneNumber> numbers = (ArrayList<PhoneNumber>) obj;
                BlockContactAct owner = (BlockContactAct) this.owner;
                if (numbers == null || numbers.size() <= 0) {
                    owner.runOnUiThread(new BlockContactToastTask(this, 1));
                    return;
                } else {
                    Contact contact2 = this.contact;
                    // Loaded numbers are copied in only when the contact had none, so a contact
                    // that already has numbers keeps its own list.
                    boolean noNumbers = contact2 != null && contact2.getContactNumber().isEmpty();
                    for (PhoneNumber phoneNumber2 : numbers) {
                        if (noNumbers) {
                            contact2.getContactNumber().add(phoneNumber2);
                        }
                    }
                    if (contact2.getContactNumber() != null && contact2.getContactNumber().size() > 0) {

                        int size = contact2.getContactNumber().size();
                        for (int i = 0; i < size; i++) {
                            String value = ((PhoneNumber) contact2.getContactNumber().get(i)).getValue();
                            // The block list is reloaded for every number. A number blocked
                            // earlier in this loop is therefore found again when a later entry
                            // repeats it, and that entry gets the already-blocked toast.
                            ArrayList blockedList = new BlockListLoader(owner, 6).load();
                            boolean z = false;
                            if (blockedList.size() > 0) {
                                for (int i3 = 0; i3 < blockedList.size(); i3++) {
                                    // Matching is the same as in BlockNumberClickListener: equal
                                    // formatting for region "IN", or equality after "+91" is
                                    // stripped from both sides.
                                    if (PhoneNumberUtils.formatNumber(((BlockContact) blockedList.get(i3)).getValue(), "IN").equals(PhoneNumberUtils.formatNumber(value, "IN")) || PhoneNumberUtils.formatNumber(((BlockContact) blockedList.get(i3)).getValue().replace("+91", "").trim(), "IN").equals(PhoneNumberUtils.formatNumber(value.replace("+91", "").trim(), "IN"))) {
                                        z = true;
                                        break;
                                    }
                                }
                            }
                            // An already-blocked number is skipped and the loop goes on with the
                            // remaining numbers.
                            if (z) {
                                Toast.makeText(owner, R.string.toast_number_already_blocked, Toast.LENGTH_SHORT).show();
                                continue;
                            }
                            owner.blocker.blockNumber(owner, ((PhoneNumber) contact2.getContactNumber().get(i)).getValue());
                        }
                        // Reached once every number of the contact was blocked or found blocked.
                        owner.runOnUiThread(new BlockContactToastTask(this, 0));
                        return;
                    }
                    return;
                }
        }
    }
}
