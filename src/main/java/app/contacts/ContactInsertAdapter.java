/*
 * Room insert adapter that writes one LocalContact into the contactsNew table. createQuery
 * supplies an INSERT OR REPLACE statement with 21 placeholders, and bind fills them in column
 * order. Nullable text fields and the photo bytes are bound as NULL when absent. The list fields
 * (phone numbers, emails, events, addresses, groups, websites and ims) are turned into JSON text
 * with the Gson instance held by the DAO's converters.
 */
package app.contacts;

import com.google.gson.Gson;
import com.zentarel.phonecontact.phonebook.dialer.Utils.call.database.ConvertersNew;
import com.zentarel.phonecontact.phonebook.dialer.Utils.call.database.LocalContactDao;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ContactInsertAdapter extends androidx.room.EntityInsertAdapter {
    /**
     * Supplies the shared converters object whose Gson serializes the list-valued columns.
     */
    public final LocalContactDao database;

    public ContactInsertAdapter(LocalContactDao localContactDao) {
        this.database = localContactDao;
    }

    @Override
    public final void bind(androidx.sqlite.SQLiteStatement statement, Object obj) {
        // The row arrives as Object and is cast to LocalContact; any other type fails with
        // ClassCastException.
        LocalContact localContact = (LocalContact) obj;
        // Bind indexes are 1-based and follow the column order in createQuery(). Nullable text fields bind
        // NULL when absent.
        if (localContact.id == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, localContact.id.intValue());
        }
        if (localContact.prefix == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, localContact.prefix);
        }
        if (localContact.firstName == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, localContact.firstName);
        }
        if (localContact.middleName == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, localContact.middleName);
        }
        if (localContact.surname == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, localContact.surname);
        }
        if (localContact.suffix == null) {
            statement.bindNull(6);
        } else {
            statement.bindText(6, localContact.suffix);
        }
        if (localContact.nickname == null) {
            statement.bindNull(7);
        } else {
            statement.bindText(7, localContact.nickname);
        }
        if (localContact.photo == null) {
            statement.bindNull(8);
        } else {
            // The photo is bound as raw bytes in a BLOB column, not as text.
            statement.bindBlob(8, localContact.photo);
        }
        if (localContact.photoUri == null) {
            statement.bindNull(9);
        } else {
            statement.bindText(9, localContact.photoUri);
        }
        // The converters field is read through a cast to ConvertersNew to reach its gson field.
        ConvertersNew converters = (ConvertersNew) this.database.converters;
        converters.getClass();
        ArrayList phoneNumbers = localContact.phoneNumbers;
        // Gson renders a list as a JSON array string and a null list as the text null, so these
        // columns are never bound as SQL NULL.
        String phoneNumbersJson = ((Gson) converters.gson).toJson(phoneNumbers);
        Intrinsics.checkNotNullExpressionValue(phoneNumbersJson, "toJson(...)");
        statement.bindText(10, phoneNumbersJson);
        // Reads the same converters object again; from here on, one Gson instance serves every
        // remaining JSON column.
        ConvertersNew emailConverters = (ConvertersNew) this.database.converters;
        emailConverters.getClass();
        ArrayList emails = localContact.emails;
        Gson gson = (Gson) emailConverters.gson;
        String emailsJson = gson.toJson(emails);
        Intrinsics.checkNotNullExpressionValue(emailsJson, "toJson(...)");
        statement.bindText(11, emailsJson);
        String eventsJson = gson.toJson(localContact.events);
        Intrinsics.checkNotNullExpressionValue(eventsJson, "toJson(...)");
        statement.bindText(12, eventsJson);
        // starred is an integer flag bound directly, with no null branch, unlike the text fields.
        statement.bindLong(13, localContact.starred);
        String addressesJson = gson.toJson(localContact.addresses);
        Intrinsics.checkNotNullExpressionValue(addressesJson, "toJson(...)");
        statement.bindText(14, addressesJson);
        if (localContact.notes == null) {
            statement.bindNull(15);
        } else {
            statement.bindText(15, localContact.notes);
        }
        String groupsJson = gson.toJson(localContact.groups);
        Intrinsics.checkNotNullExpressionValue(groupsJson, "toJson(...)");
        statement.bindText(16, groupsJson);
        if (localContact.company == null) {
            statement.bindNull(17);
        } else {
            statement.bindText(17, localContact.company);
        }
        if (localContact.jobPosition == null) {
            statement.bindNull(18);
        } else {
            statement.bindText(18, localContact.jobPosition);
        }
        // websites and ims follow the same JSON rule as the other list columns.
        String websitesJson = gson.toJson(localContact.websites);
        Intrinsics.checkNotNullExpressionValue(websitesJson, "toJson(...)");
        statement.bindText(19, websitesJson);
        String imsJson = gson.toJson(localContact.ims);
        Intrinsics.checkNotNullExpressionValue(imsJson, "toJson(...)");
        statement.bindText(20, imsJson);
        // ringtone is the last column, at index 21, matching the final placeholder.
        if (localContact.ringtone == null) {
            statement.bindNull(21);
        } else {
            statement.bindText(21, localContact.ringtone);
        }
    }

    /**
     * With OR REPLACE, a row that clashes on a primary or unique key is deleted and this one is
     * inserted in its place, instead of the insert failing.
     */
    @Override
    public final String createQuery() {
        // Column order here defines bind indexes 1 to 21 in bind(). A new column needs a placeholder
        // here and a bind at the matching index.
        return "INSERT OR REPLACE INTO `contactsNew` (`id`,`prefix`,`first_name`,`middle_name`,`surname`,`suffix`,`nickname`,`photo`,`photo_uri`,`phone_numbers`,`emails`,`events`,`starred`,`addresses`,`notes`,`groups`,`company`,`job_position`,`websites`,`ims`,`ringtone`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
