package app.contacts;

import com.google.android.gms.internal.ads.lc_2;

import java.util.ArrayList;

import lc.i_2;

/**
 * Binds a LocalContact to the 21 placeholders of an INSERT OR REPLACE, so a row conflicting on a
 * unique key is replaced.
 */
public final class ContactInsertAdapter extends androidx.room.c_2 {
    public final CallLogHeaderBinding database;

    public ContactInsertAdapter(CallLogHeaderBinding callLogHeaderBinding) {
        this.database = callLogHeaderBinding;
    }

    @Override
    public final void a(a2.c_2 statement, Object obj) {
        LocalContact localContact = (LocalContact) obj;
        // Bind indexes are 1-based and follow the column order in b(). Nullable text fields bind
        // NULL when absent.
        if (localContact.id == null) {
            statement.b(1);
        } else {
            statement.c(1, localContact.id.intValue());
        }
        if (localContact.prefix == null) {
            statement.b(2);
        } else {
            statement.h(localContact.prefix, 2);
        }
        if (localContact.firstName == null) {
            statement.b(3);
        } else {
            statement.h(localContact.firstName, 3);
        }
        if (localContact.middleName == null) {
            statement.b(4);
        } else {
            statement.h(localContact.middleName, 4);
        }
        if (localContact.surname == null) {
            statement.b(5);
        } else {
            statement.h(localContact.surname, 5);
        }
        if (localContact.suffix == null) {
            statement.b(6);
        } else {
            statement.h(localContact.suffix, 6);
        }
        if (localContact.nickname == null) {
            statement.b(7);
        } else {
            statement.h(localContact.nickname, 7);
        }
        if (localContact.photo == null) {
            statement.b(8);
        } else {
            statement.B(localContact.photo);
        }
        if (localContact.photoUri == null) {
            statement.b(9);
        } else {
            statement.h(localContact.photoUri, 9);
        }
        // List fields are stored as JSON text, for example phone_numbers at index 10, and are
        // always bound with no NULL branch.
        lc_2 converters = (lc_2) this.database.converters;
        converters.getClass();
        ArrayList phoneNumbers = localContact.phoneNumbers;
        String phoneNumbersJson = ((gb.d_2) converters.r).i(phoneNumbers);
        i_2.d(phoneNumbersJson, "toJson(...)");
        statement.h(phoneNumbersJson, 10);
        lc_2 emailConverters = (lc_2) this.database.converters;
        emailConverters.getClass();
        ArrayList emails = localContact.emails;
        // This serializer is reused for events, addresses, groups, websites and ims.
        gb.d_2 gson = (gb.d_2) emailConverters.r;
        String emailsJson = gson.i(emails);
        i_2.d(emailsJson, "toJson(...)");
        statement.h(emailsJson, 11);
        String eventsJson = gson.i(localContact.events);
        i_2.d(eventsJson, "toJson(...)");
        statement.h(eventsJson, 12);
        // starred is bound as an integer and never as NULL.
        statement.c(13, localContact.starred);
        String addressesJson = gson.i(localContact.addresses);
        i_2.d(addressesJson, "toJson(...)");
        statement.h(addressesJson, 14);
        if (localContact.notes == null) {
            statement.b(15);
        } else {
            statement.h(localContact.notes, 15);
        }
        String groupsJson = gson.i(localContact.groups);
        i_2.d(groupsJson, "toJson(...)");
        statement.h(groupsJson, 16);
        if (localContact.company == null) {
            statement.b(17);
        } else {
            statement.h(localContact.company, 17);
        }
        if (localContact.jobPosition == null) {
            statement.b(18);
        } else {
            statement.h(localContact.jobPosition, 18);
        }
        String websitesJson = gson.i(localContact.websites);
        i_2.d(websitesJson, "toJson(...)");
        statement.h(websitesJson, 19);
        String imsJson = gson.i(localContact.ims);
        i_2.d(imsJson, "toJson(...)");
        statement.h(imsJson, 20);
        if (localContact.ringtone == null) {
            statement.b(21);
        } else {
            statement.h(localContact.ringtone, 21);
        }
    }

    @Override
    public final String b() {
        // Column order here defines bind indexes 1 to 21 in a(). A new column needs a placeholder
        // here and a bind at the matching index.
        return "INSERT OR REPLACE INTO `contactsNew` (`id`,`prefix`,`first_name`,`middle_name`,`surname`,`suffix`,`nickname`,`photo`,`photo_uri`,`phone_numbers`,`emails`,`events`,`starred`,`addresses`,`notes`,`groups`,`company`,`job_position`,`websites`,`ims`,`ringtone`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
