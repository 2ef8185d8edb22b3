/*
 * Builds an intent for the after-call more-options row chosen by index and starts it from the
 * fragment, showing a "no app found" toast when no activity can handle it. Index 0 opens the
 * add-contact screen, either editing the contact the fragment has loaded or offering a new contact
 * prefilled with the number. Indexes 1 to 3 hand off to messaging, calendar and mail apps, and any
 * other index opens a web page.
 */
package app.aftercall;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.Toast;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.PhoneNumber;
import com.zentarel.phonecontact.phonebook.dialer.R;

import java.util.ArrayList;

import types.PhoneLabelType;

/**
 * Click handler of the after-call more-options rows: 0 add or edit the contact, 1 message the
 * number, 2 new calendar event, 3 send mail, 4 open the web.
 */
public final class ClickListener implements View.OnClickListener {
    public final MoreOptionFragment fragment;
    public final int index;

    public ClickListener(MoreOptionFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        MoreOptionFragment fragment = this.fragment;
        Intent intent;
        switch (this.index) {
            case 0:
                // A known contact opens in edit mode; otherwise a new contact holding the number
                // as MOBILE is offered, as the dial pad does.
                // ActivityAddContact, named by class so that this screen builds without the
                // add-contact screen's classes.
                intent = new Intent().setClassName(fragment.requireActivity(), "com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityAddContact");
                // contact is set once a contact for the number has loaded; until then this row
                // creates a new contact instead.
                if (fragment.contact != null) {
                    intent.putExtra("selectedContact", fragment.contact);
                    intent.putExtra("isUpdate", true);
                } else {
                    // A null number becomes an empty string, so the new contact gets an empty
                    // MOBILE entry rather than a null one.
                    String number = fragment.contactNumber == null ? "" : fragment.contactNumber;
                    String str = "";
                    Contact contact = new Contact(null, 0, 0, str, str, str, str, str, str, null, str, false, str, new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), str, new ArrayList(), str, str, str, null, Integer.valueOf(fragment.requireActivity().getColor(R.color.app_color)), 16777217, null);
                    contact.getContactNumber().add(new PhoneNumber(number, PhoneLabelType.MOBILE, "", number, null, 16, null));
                    intent.putExtra("selectedContact", contact);
                    intent.putExtra("isUpdate", false);
                }
                break;
            case 1:
                // The number follows the smsto: scheme, so the messaging app opens addressed to
                // it.
                intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + fragment.contactNumber));
                break;
            case 2:
                intent = new Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI);
                break;
            case 3:
                // A mailto: URI with no address opens a blank mail composer.
                intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
                break;
            // Covers index 4 and every other index not matched above.
            default:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com"));
                break;
        }
        try {
            fragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.no_app_found), Toast.LENGTH_SHORT).show();
        }
    }
}
