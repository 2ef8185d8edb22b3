package callbacks;

import android.widget.TextView;

import app.aftercall.RecentCallsFragment;
import app.contacts.ui.ContactViewHolder2;
import app.contacts.ui.HeaderViewHolder;
import app.dialer.handlers.ContactNumbersCallback;
import app.home.PremiumGrantedTask;
import call.dialog.BooleanCallback;
import listeners.AdapterClickListener;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.zentarel.phonecontact.phonebook.dialer.Activities.MainActivity;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.PhoneNumber;
import com.zentarel.phonecontact.phonebook.dialer.R;

import java.util.ArrayList;

/**
 * The app's merged result lambda (index = call site): permission result, purchase
 * acknowledgement, and numbers loaded for a contact row.
 */
public final class AcknowledgeCallback implements BooleanCallback, AcknowledgePurchaseResponseListener, ContactNumbersCallback {
    public final int index;
    public final Object first;
    public final Object second;

    public AcknowledgeCallback(int index, Object first, Object second) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    /**
     * Index 6: call-log permission checked from the recent page's "allow" button; when missing,
     * the permissions handed in are requested (the answer comes back as request 101).
     */
    @Override
    public void onResult(boolean granted) {
        if (!granted) {
            ((RecentCallsFragment) this.first).requestPermissions((String[]) this.second, 101);
            return;
        }
        AdapterClickListener.recentCallsPermission((RecentCallsFragment) this.first, granted);
    }

    /** Index 8: the purchase was acknowledged; only then the app becomes premium. */
    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            MainActivity activity = (MainActivity) this.first;
            activity.runOnUiThread(new PremiumGrantedTask(activity, activity.getString(R.string.premium_purchase_successful)));
        }
    }

    /** Index 9 (header row) / 10 (contact row): numbers loaded for a contact that had none. */
    @Override
    public void onNumbersLoaded(ArrayList contactNumbers) {
        Contact contact = (Contact) this.first;
        TextView numberText = this.index == 9
                ? (TextView) ((HeaderViewHolder) this.second).binding.u
                : (TextView) ((ContactViewHolder2) this.second).binding.u;
        if (contactNumbers == null || contactNumbers.isEmpty()) {
            numberText.setText("-");
            return;
        }
        contact.setContactNumber(contactNumbers);
        PhoneNumber first = (PhoneNumber) contactNumbers.get(0);
        // Same order as the adapter: normalized number, then the raw value, then "-".
        if (first.getNormalizedNumber() != null && !first.getNormalizedNumber().isEmpty()) {
            numberText.setText(first.getNormalizedNumber());
        } else if (first.getValue() != null && !first.getValue().isEmpty()) {
            numberText.setText(first.getValue());
        } else {
            numberText.setText("-");
        }
    }
}
