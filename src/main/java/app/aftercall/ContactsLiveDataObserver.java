/*
 * Relays ContactHeaderViewModel values to ContactsFragment. Type 0 takes a Boolean and runs the
 * fragment's deleteCallback when the value is true and the callback is set, and shows a
 * not-deleted toast otherwise. Any other type takes an Integer count and writes it into the header
 * text and, if mainActivityRef is set, into the drawer.
 */
package app.aftercall;

import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.dialer.handlers.MainActivityCallback;
import com.zentarel.phonecontact.phonebook.dialer.Activities.MainActivity;
import com.zentarel.phonecontact.phonebook.dialer.R;
import listeners.CallLogListener;

public final class ContactsLiveDataObserver implements Observer {
    public final int type;
    public final ContactsFragment fragment;

    public ContactsLiveDataObserver(ContactsFragment contactsFragment, int i) {
        this.type = i;
        this.fragment = contactsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ContactsFragment contactsFragment = this.fragment;
                if (booleanValue) {
                    CallLogListener callLogListener = contactsFragment.deleteCallback;
                    if (callLogListener != null) {
                        callLogListener.execute();
                        return;
                    }
                }
                // Reached both for false and for true with no deleteCallback; 0 is
                // Toast.LENGTH_SHORT.
                Toast.makeText(contactsFragment.getActivity(), contactsFragment.getString(R.string.toast_number_not_delete), 0).show();
                return;
            default:
                Integer num = (Integer) obj;
                ContactsFragment contactsFragment2 = this.fragment;
                // For a count of 12, the header reads "12 " followed by the
                // contacts_with_phone_numbers string.
                contactsFragment2.binding.headerText.setText(num + " " + contactsFragment2.getString(R.string.contacts_with_phone_numbers));
                MainActivityCallback mainActivityCallback = contactsFragment2.mainActivityRef;
                if (mainActivityCallback != null) {
                    MainActivity mainActivity = mainActivityCallback.activity;
                    // String.format turns 12 into "(12)".
                    mainActivity.drawerMenu.z.setText(String.format("(%d)", num));
                }
                return;
        }
    }
}
