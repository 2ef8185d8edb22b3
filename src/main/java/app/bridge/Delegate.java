package app.bridge;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.aftercall.ContactsFragment;
import app.dialog.ContactSearchFragment;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityContactInformation;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.R;

/**
 * A callback whose kind picks its role; target is the object that role acts on. Kind 13
 * (ContactSearchFragment) and 17 (ContactsFragment) open a clicked contact; 14
 * (BottomSheetFragment) and the quick-response screen only carry their target. The same
 * contact-click roles sit in y2.d_2.m.
 */
public final class Delegate {
    public final int kind;
    public Object target;

    public Delegate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /** A delegate with no target yet. */
    public Delegate(int kind, byte unused) {
        this.kind = kind;
    }

    /** Opens the contact's details screen with the contact as extra "selectedContact". */
    public void onContactClicked(Contact contact) {
        switch (this.kind) {
            case 13: {
                ContactSearchFragment contactSearchFragment = (ContactSearchFragment) this.target;
                contactSearchFragment.startActivity(new Intent(contactSearchFragment.hostActivity, ActivityContactInformation.class)
                        .putExtra("selectedContact", contact));
                return;
            }
            default: {
                Fragment fragment = (ContactsFragment) this.target;
                fragment.startActivity(new Intent(fragment.getActivity(), ActivityContactInformation.class).putExtra("selectedContact", contact));
                Activity activity = fragment.getActivity();
                // The transition is applied only while the fragment is still attached to an
                // activity.
                if (activity != null) {
                    activity.overridePendingTransition(R.anim.slide_left, R.anim.no_anim);
                }
                return;
            }
        }
    }
}
