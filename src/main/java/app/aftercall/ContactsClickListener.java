package app.aftercall;

import android.content.Intent;
import android.view.View;

import app.dialer.handlers.MainMenuClickListener;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityAddContact;
import com.zentarel.phonecontact.phonebook.dialer.Activities.MainActivity;

/**
 * Clicks of the contacts tab: 0 asks for the contact permissions (then loads), 1 starts the
 * premium purchase, 2 opens the search, 3 shows the contacts popup menu, 4 adds a contact.
 */
public final class ContactsClickListener implements View.OnClickListener {
    public final ContactsFragment fragment;
    public final int action;

    public ContactsClickListener(ContactsFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        ContactsFragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                // Asks for both; the answer comes back as request 101, checked like the return
                // from the settings screen.
                fragment.requestPermissions(new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"}, 101);
                return;
            case 1:
                ((MainActivity) fragment.requireActivity()).startPurchase();
                return;
            case 2:
                new MainMenuClickListener((MainActivity) fragment.requireActivity(), 21).onClick(view);
                return;
            case 3:
                ((MainActivity) fragment.requireActivity()).showContactPopup(view);
                return;
            default:
                Intent intent = new Intent(fragment.requireActivity(), ActivityAddContact.class);
                intent.putExtra("isUpdate", false);
                fragment.startActivity(intent);
                return;
        }
    }
}
