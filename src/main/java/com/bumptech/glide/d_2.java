package com.bumptech.glide;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.PhoneNumber;

import java.util.List;

/**
 * The app's contact helpers (merged statics): number lookup and sharing contacts.
 */
public final class d_2 {
    private d_2() {
    }

    /** Display name of the device contact with this number, "" when none (or no permission). */
    public static String p(Context context, String number) {
        if (number == null || number.trim().isEmpty()) {
            return "";
        }
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String name = cursor.getString(0);
                return name == null ? "" : name;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /** Shares the contacts (name and numbers of each) as text through the system chooser. */
    public static void M(Context context, List selectedContacts) {
        if (selectedContacts == null || selectedContacts.isEmpty()) {
            return;
        }
        StringBuilder text = new StringBuilder();
        for (Object item : selectedContacts) {
            Contact contact = (Contact) item;
            if (text.length() > 0) {
                text.append("\n\n");
            }
            text.append(contact.getNameToDisplay());
            if (contact.getContactNumber() != null) {
                for (Object phone : contact.getContactNumber()) {
                    text.append('\n').append(((PhoneNumber) phone).getValue());
                }
            }
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        Intent chooser = Intent.createChooser(intent, null);
        if (!(context instanceof android.app.Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
