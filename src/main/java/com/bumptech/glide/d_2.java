/*
 * Looks up device contacts by phone number and shares a selection of the app's contacts through a
 * system chooser. p asks the PhoneLookup filter URI for a display name and returns "" for any miss
 * or failure. M first asks lookupKeys for a lookup key for every contact, then sends them as a
 * vCard stream. If any key is missing, it sends a plain-text list of names and numbers instead.
 */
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
        // A blank number returns early, so no query runs with an empty filter path.
        if (number == null || number.trim().isEmpty()) {
            return "";
        }
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        // The try-with-resources closes the cursor even on the early return. The catch turns any
        // query failure, such as the SecurityException thrown without contacts permission, into
        // the "" result below.
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null)) {
            // Only the first matching row counts, so when several contacts share the number, the
            // name comes from whichever row the provider returns first.
            if (cursor != null && cursor.moveToFirst()) {
                String name = cursor.getString(0);
                return name == null ? "" : name;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Shares the contacts: as vCards of the device contacts (by lookup key of contactIdSimple)
     * when all are found, otherwise as text with the name and numbers of each.
     */
    public static void M(Context context, List selectedContacts) {
        // A null or empty selection launches nothing.
        if (selectedContacts == null || selectedContacts.isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        String lookupKeys = lookupKeys(context, selectedContacts);
        if (lookupKeys != null) {
            // One contact uses its key as is. Several use the ':'-joined keys, encoded as one path
            // segment, so "k1:k2" becomes "k1%3Ak2".
            Uri vcards = selectedContacts.size() == 1
                    ? Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_VCARD_URI, lookupKeys)
                    : Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_MULTI_VCARD_URI, Uri.encode(lookupKeys));
            intent.setType(ContactsContract.Contacts.CONTENT_VCARD_TYPE);
            intent.putExtra(Intent.EXTRA_STREAM, vcards);
            // This lets the receiving app read the vCard URI, which it could not open on its own.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            StringBuilder text = new StringBuilder();
            for (Object item : selectedContacts) {
                Contact contact = (Contact) item;
                // Contacts are separated by a blank line, for example "Ann\n123\n\nBob\n456".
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
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        }
        Intent chooser = Intent.createChooser(intent, null);
        // Starting an activity from a context that is not an Activity needs a new task.
        if (!(context instanceof android.app.Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    /** The contacts' lookup keys joined with ':', or null when one is not found. */
    private static String lookupKeys(Context context, List contacts) {
        // All or nothing: one contact whose id yields no key aborts the whole join with null,
        // which sends M to its text branch.
        StringBuilder keys = new StringBuilder();
        for (Object item : contacts) {
            String key = null;
            // The key is looked up by the contact's _ID, taken from getContactIdSimple.
            try (Cursor cursor = context.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI,
                    new String[]{ContactsContract.Contacts.LOOKUP_KEY}, ContactsContract.Contacts._ID + " = ?",
                    new String[]{String.valueOf(((Contact) item).getContactIdSimple())}, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    key = cursor.getString(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A failed query leaves key null and so also aborts.
            if (key == null || key.isEmpty()) {
                return null;
            }
            if (keys.length() > 0) {
                keys.append(':');
            }
            keys.append(key);
        }
        return keys.toString();
    }
}
