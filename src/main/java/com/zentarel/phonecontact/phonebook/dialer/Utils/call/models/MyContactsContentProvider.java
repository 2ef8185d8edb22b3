/*
 * Queries ContactsContract.Data once for the nine MIME types below, then folds the rows into one
 * Contact per raw contact id. getContacts builds the query, filters each row by account, creates
 * the Contact on the first row of a raw contact and passes every row to readRow. readRow decodes
 * the generic data1 to data6 columns by MIME type and adds to the Contact's lists or fields. The
 * text and type helpers read columns by name, so any column they use must be in PROJECTION.
 */
package com.zentarel.phonecontact.phonebook.dialer.Utils.call.models;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Address;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Email;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Event;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.PhoneNumber;
import com.zentarel.phonecontact.phonebook.dialer.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import types.EmailType;
import types.EventType;
import types.PhoneLabelType;

/**
 * Reads the device contacts of the chosen account sources from ContactsContract.Data: one Contact
 * per raw contact, with its names, numbers, emails, events, addresses, notes, company, websites and
 * groups. Contacts stored on no account belong to the source "Phone storage".
 */
public final class MyContactsContentProvider {
    public static final String PHONE_STORAGE = "Phone storage";

    /**
     * data1 to data6 are the generic Data columns; readRow gives each its meaning for the row's
     * MIME type, such as data4 being a phone's normalized number but a name's prefix.
     */
    private static final String[] PROJECTION = {
            ContactsContract.Data.RAW_CONTACT_ID, ContactsContract.Data.CONTACT_ID, ContactsContract.Data.MIMETYPE,
            ContactsContract.Data.DISPLAY_NAME, ContactsContract.Data.STARRED, ContactsContract.Data.PHOTO_URI,
            ContactsContract.Data.PHOTO_THUMBNAIL_URI, ContactsContract.Data.CUSTOM_RINGTONE, ContactsContract.Data.IS_PRIMARY,
            ContactsContract.RawContacts.ACCOUNT_NAME, "data1", "data2", "data3", "data4", "data5", "data6"};

    /**
     * Also passed as the selection arguments, so the query returns only these types; readRow's
     * default branch therefore only sees GroupMembership rows.
     */
    private static final String[] MIME_TYPES = {
            ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE,
            ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE, ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE,
            ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE, ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE,
            ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE, ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE,
            ContactsContract.CommonDataKinds.GroupMembership.CONTENT_ITEM_TYPE};

    public final Context context;
    /** The account names to read; an empty list reads every account. */
    public final ArrayList<String> sources;

    public MyContactsContentProvider(Context context, ArrayList<String> sources) {
        this.context = context;
        this.sources = sources;
    }

    /** The contacts in display-name order; empty when the provider gives no cursor. */
    public ArrayList<Contact> getContacts() {
        LinkedHashMap<Integer, Contact> byRawId = new LinkedHashMap<>();
        // Thumb colours are picked per contact, for example contactId 7 with 5 colours gives index
        // 7 % 5 = 2.
        int[] colors = context.getResources().getIntArray(R.array.thumb_color);
        // Builds "mimetype IN (?,?,?,?,?,?,?,?,?)", with one placeholder per entry of MIME_TYPES,
        // so the two arrays must keep the same length.
        StringBuilder selection = new StringBuilder(ContactsContract.Data.MIMETYPE + " IN (");
        for (int i = 0; i < MIME_TYPES.length; i++) {
            selection.append(i == 0 ? "?" : ",?");
        }
        selection.append(")");
        // Rows come sorted case-insensitively by display name; the LinkedHashMap keeps the order
        // in which each raw contact first appears, which is the order of the result.
        Cursor cursor = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, PROJECTION, selection.toString(), MIME_TYPES, ContactsContract.Data.DISPLAY_NAME + " COLLATE NOCASE ASC");
        if (cursor == null) {
            return new ArrayList<>();
        }
        try {
            while (cursor.moveToNext()) {
                // A null or empty account name becomes PHONE_STORAGE, so a caller can select
                // contacts on no account by putting that string in sources.
                String source = text(cursor, ContactsContract.RawContacts.ACCOUNT_NAME);
                if (source.isEmpty()) {
                    source = PHONE_STORAGE;
                }
                // The account filter runs here in Java, not in the SQL selection, so rows of
                // unwanted accounts are still read and then skipped.
                if (!sources.isEmpty() && !sources.contains(source)) {
                    continue;
                }
                int rawId = cursor.getInt(cursor.getColumnIndexOrThrow(ContactsContract.Data.RAW_CONTACT_ID));
                Contact contact = byRawId.get(rawId);
                // The photo, starred, ringtone and display name come only from the first row of a
                // raw contact; the name parts, company and lists start empty and are filled by
                // readRow.
                if (contact == null) {
                    int contactId = cursor.getInt(cursor.getColumnIndexOrThrow(ContactsContract.Data.CONTACT_ID));
                    String photoUri = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Data.PHOTO_URI));
                    String thumbUri = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Data.PHOTO_THUMBNAIL_URI));
                    boolean starred = cursor.getInt(cursor.getColumnIndexOrThrow(ContactsContract.Data.STARRED)) != 0;
                    String ringtone = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Data.CUSTOM_RINGTONE));
                    contact = new Contact(null, rawId, contactId, "", "", text(cursor, ContactsContract.Data.DISPLAY_NAME), "", "", "", photoUri, thumbUri, starred, ringtone,
                            new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), source, new ArrayList<>(), "", "", "", "",
                            colors[Math.abs(contactId) % colors.length]);
                    byRawId.put(rawId, contact);
                }
                // Runs for the row that created the Contact as well, so no row's data is lost.
                readRow(cursor, contact);
            }
        } finally {
            // Closed in finally, so a getColumnIndexOrThrow failure inside the loop does not leak
            // the cursor.
            cursor.close();
        }
        return new ArrayList<>(byRawId.values());
    }

    /**
     * Each call adds the content of one Data row; repeated rows of list kinds append, while a
     * second name or organization row overwrites the first.
     */
    private static void readRow(Cursor cursor, Contact contact) {
        String mimeType = text(cursor, ContactsContract.Data.MIMETYPE);
        // Read once as text for every kind; the group branch reads the same column again as a
        // long.
        String data1 = text(cursor, "data1");
        switch (mimeType) {
            // StructuredName columns: data2 given name, data3 family name, data4 prefix, data5
            // middle name, data6 suffix.
            case ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE:
                contact.setNamePrefix(text(cursor, "data4"));
                contact.setFirstName(text(cursor, "data2"));
                contact.setMiddleName(text(cursor, "data5"));
                contact.setSurName(text(cursor, "data3"));
                contact.setNameSuffix(text(cursor, "data6"));
                break;
            case ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE:
                // data4 holds the provider's normalized number; when it is empty the number is
                // normalized locally from data1.
                String normalized = text(cursor, "data4");
                if (normalized.isEmpty()) {
                    normalized = PhoneNumberUtils.normalizeNumber(data1);
                }
                boolean primary = cursor.getInt(cursor.getColumnIndexOrThrow(ContactsContract.Data.IS_PRIMARY)) != 0;
                // data3 is the phone's custom label text, kept alongside the mapped type so a
                // custom type keeps its wording.
                contact.getContactNumber().add(new PhoneNumber(data1, phoneLabel(type(cursor)), text(cursor, "data3"), normalized, primary));
                break;
            case ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE:
                contact.getContactEmail().add(new Email(data1, emailType(type(cursor)), text(cursor, "data3")));
                break;
            case ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE:
                // The TYPE column picks BIRTH_DAY or ANNIVERSARY; any other type, including a
                // custom one, becomes OTHER, and data1 holds the event date text.
                contact.getContactEvent().add(new Event(data1, type(cursor) == ContactsContract.CommonDataKinds.Event.TYPE_BIRTHDAY ? EventType.BIRTH_DAY
                        : type(cursor) == ContactsContract.CommonDataKinds.Event.TYPE_ANNIVERSARY ? EventType.ANNIVERSARY : EventType.OTHER));
                break;
            case ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE:
                // For a postal row, data1 is the formatted address, data2 is stored as the raw
                // type number, and data3 is the custom label.
                contact.getContactAddresses().add(new Address(data1, type(cursor), text(cursor, "data3")));
                break;
            case ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE:
                contact.getContactNotes().add(data1);
                break;
            case ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE:
                // For an organization row, data1 is the company name and data4 and data5 are the
                // next two columns, stored as job title and position.
                contact.setCompany(data1);
                contact.setJobTitle(text(cursor, "data4"));
                contact.setJobPosition(text(cursor, "data5"));
                break;
            case ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE:
                contact.getWebsites().add(data1);
                break;
            default:
                // Only GroupMembership rows reach here; data1 is the row id of the group, stored
                // as a long.
                contact.getContactGroup().add(cursor.getLong(cursor.getColumnIndexOrThrow("data1")));
        }
    }

    /** The TYPE column (data2) of a phone, email, event or address row. */
    private static int type(Cursor cursor) {
        // Returns 0 when the column is NULL, which matches the TYPE_CUSTOM value of the
        // ContactsContract kinds.
        return cursor.getInt(cursor.getColumnIndexOrThrow("data2"));
    }

    private static String text(Cursor cursor, String column) {
        // getColumnIndexOrThrow throws IllegalArgumentException for a column not in the query's
        // projection.
        String value = cursor.getString(cursor.getColumnIndexOrThrow(column));
        // Maps NULL to an empty string, so the Contact fields and the isEmpty checks never see
        // null.
        return value == null ? "" : value;
    }

    /** The label of a ContactsContract Phone type; a custom or unknown type has no label. */
    public static PhoneLabelType phoneLabel(int type) {
        // Public because other readers of Phone rows use the same mapping, so changing a case
        // changes their labels too.
        switch (type) {
            case ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE:
                return PhoneLabelType.MOBILE;
            case ContactsContract.CommonDataKinds.Phone.TYPE_HOME:
                return PhoneLabelType.HOME;
            case ContactsContract.CommonDataKinds.Phone.TYPE_WORK:
                return PhoneLabelType.WORK;
            case ContactsContract.CommonDataKinds.Phone.TYPE_MAIN:
                return PhoneLabelType.MAIN;
            case ContactsContract.CommonDataKinds.Phone.TYPE_FAX_WORK:
                return PhoneLabelType.WORK_FAX;
            case ContactsContract.CommonDataKinds.Phone.TYPE_FAX_HOME:
                return PhoneLabelType.HOME_FOX;
            case ContactsContract.CommonDataKinds.Phone.TYPE_PAGER:
                return PhoneLabelType.PAGER;
            case ContactsContract.CommonDataKinds.Phone.TYPE_OTHER:
                return PhoneLabelType.OTHER;
            default:
                return PhoneLabelType.NO_LABEL;
        }
    }

    /** The label of a ContactsContract Email type; anything else is OTHER. */
    private static EmailType emailType(int type) {
        // Email TYPE_OTHER, TYPE_CUSTOM and any unknown value all fall through to OTHER.
        switch (type) {
            case ContactsContract.CommonDataKinds.Email.TYPE_MOBILE:
                return EmailType.MOBILE;
            case ContactsContract.CommonDataKinds.Email.TYPE_HOME:
                return EmailType.HOME;
            case ContactsContract.CommonDataKinds.Email.TYPE_WORK:
                return EmailType.WORK;
            default:
                return EmailType.OTHER;
        }
    }
}
