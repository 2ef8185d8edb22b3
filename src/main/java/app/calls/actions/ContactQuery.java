package app.calls.actions;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.ContactSource;
import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.ContactDatabaseHelper;
import com.google.android.gms.internal.measurement.h4_2;

import java.util.ArrayList;

import a2.a_2;
import a2.c_2;
import kc.l_2;

/**
 * Runs one of three lookups, picked by type, against the connection passed to invoke. It yields a
 * Contact or null for type 0, a list for type 1, and a ContactSource or null for any other type.
 */
public final class ContactQuery implements l_2 {
    // 0: contact by contactId, 1: contacts by contactIdSimple, otherwise: contact source by publicName
    public final int type;
    public final String key;

    /**
     * The key comes before the type in the argument order, so a call like new ContactQuery("42",
     * 0) looks up contactId "42".
     */
    public ContactQuery(String str, int i) {
        this.type = i;
        this.key = str;
    }

    @Override // kc.l_2
    public final Object invoke(Object obj) {
        // Each branch closes its statement in its own finally before any throwable reaches this
        // catch. The throwable then leaves unchanged through sneakyThrow, checked or not.
        try {
            int i = this.type;
            String str = this.key;
            Object result = null;
            switch (i) {
                case 0: {
                    c_2 statement = ((a_2) obj).P("SELECT * FROM Contact WHERE contactId = ?");
                    try {
                        // A null key goes through b(1) rather than h, so h never receives null.
                        if (str == null) {
                            statement.b(1);
                        } else {
                            statement.h(str, 1);
                        }
                        // Columns are located by name once, before any row is read. Reads
                        // therefore do not depend on the column order of SELECT *, and the same
                        // positions serve every row.
                        int idIndex = h4_2.g(statement, "id");
                        int contactIdIndex = h4_2.g(statement, "contactId");
                        int contactIdSimpleIndex = h4_2.g(statement, "contactIdSimple");
                        int namePrefixIndex = h4_2.g(statement, "namePrefix");
                        int firstNameIndex = h4_2.g(statement, "firstName");
                        int firstNameOriginalIndex = h4_2.g(statement, "firstNameOriginal");
                        int middleNameIndex = h4_2.g(statement, "middleName");
                        int surNameIndex = h4_2.g(statement, "surName");
                        int nameSuffixIndex = h4_2.g(statement, "nameSuffix");
                        int photoUriIndex = h4_2.g(statement, "contactPhotoUri");
                        int photoThumbUriIndex = h4_2.g(statement, "contactPhotoThumbUri");
                        int staredIndex = h4_2.g(statement, "contactIsStared");
                        int ringtoneIndex = h4_2.g(statement, "ringtone");
                        int numberIndex = h4_2.g(statement, "contactNumber");
                        int emailIndex = h4_2.g(statement, "contactEmail");
                        int eventIndex = h4_2.g(statement, "contactEvent");
                        int addressesIndex = h4_2.g(statement, "contactAddresses");
                        int websitesIndex = h4_2.g(statement, "websites");
                        int groupIndex = h4_2.g(statement, "contactGroup");
                        int sourceIndex = h4_2.g(statement, "contactSource");
                        int notesIndex = h4_2.g(statement, "contactNotes");
                        int companyIndex = h4_2.g(statement, "company");
                        int jobPositionIndex = h4_2.g(statement, "jobPosition");
                        int jobTitleIndex = h4_2.g(statement, "jobTitle");
                        int mimeTypeIndex = h4_2.g(statement, "mimeType");
                        int bgColorIndex = h4_2.g(statement, "bgColor");
                        // This is an if, not a loop, so at most one Contact is built even when
                        // several rows share the contactId. result stays null when nothing
                        // matches.
                        if (statement.K()) {
                            // Nullable columns are tested with F before reading, so they come back
                            // as null. id, contactId, contactIdSimple and contactIsStared are read
                            // without that test. The stared flag is true for any nonzero value, so
                            // 1 or 2 give true and only 0 gives false. Websites and notes both go
                            // through jsonToListType5.
                            result = new Contact(statement.F(idIndex) ? null : Integer.valueOf((int) statement.z(idIndex)), (int) statement.z(contactIdIndex), (int) statement.z(contactIdSimpleIndex), statement.F(namePrefixIndex) ? null : statement.i(namePrefixIndex), statement.F(firstNameIndex) ? null : statement.i(firstNameIndex), statement.F(firstNameOriginalIndex) ? null : statement.i(firstNameOriginalIndex), statement.F(middleNameIndex) ? null : statement.i(middleNameIndex), statement.F(surNameIndex) ? null : statement.i(surNameIndex), statement.F(nameSuffixIndex) ? null : statement.i(nameSuffixIndex), statement.F(photoUriIndex) ? null : statement.i(photoUriIndex), statement.F(photoThumbUriIndex) ? null : statement.i(photoThumbUriIndex), ((int) statement.z(staredIndex)) != 0, statement.F(ringtoneIndex) ? null : statement.i(ringtoneIndex), ContactDatabaseHelper.jsonToListType6(statement.F(numberIndex) ? null : statement.i(numberIndex)), ContactDatabaseHelper.jsonToListType3(statement.F(emailIndex) ? null : statement.i(emailIndex)), ContactDatabaseHelper.jsonToListType4(statement.F(eventIndex) ? null : statement.i(eventIndex)), ContactDatabaseHelper.jsonToListType2(statement.F(addressesIndex) ? null : statement.i(addressesIndex)), ContactDatabaseHelper.jsonToListType5(statement.F(websitesIndex) ? null : statement.i(websitesIndex)), ContactDatabaseHelper.jsonToListType1(statement.F(groupIndex) ? null : statement.i(groupIndex)), statement.F(sourceIndex) ? null : statement.i(sourceIndex), ContactDatabaseHelper.jsonToListType5(statement.F(notesIndex) ? null : statement.i(notesIndex)), statement.F(companyIndex) ? null : statement.i(companyIndex), statement.F(jobPositionIndex) ? null : statement.i(jobPositionIndex), statement.F(jobTitleIndex) ? null : statement.i(jobTitleIndex), statement.F(mimeTypeIndex) ? null : statement.i(mimeTypeIndex), statement.F(bgColorIndex) ? null : Integer.valueOf((int) statement.z(bgColorIndex)));
                        }
                        // The return sits inside try, so the finally still closes the statement
                        // before the value leaves.
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 1: {
                    c_2 statement = ((a_2) obj).P("SELECT * FROM Contact WHERE contactIdSimple = ?");
                    try {
                        if (str == null) {
                            statement.b(1);
                        } else {
                            statement.h(str, 1);
                        }
                        int idIndex = h4_2.g(statement, "id");
                        int contactIdIndex = h4_2.g(statement, "contactId");
                        int contactIdSimpleIndex = h4_2.g(statement, "contactIdSimple");
                        int namePrefixIndex = h4_2.g(statement, "namePrefix");
                        int firstNameIndex = h4_2.g(statement, "firstName");
                        int firstNameOriginalIndex = h4_2.g(statement, "firstNameOriginal");
                        int middleNameIndex = h4_2.g(statement, "middleName");
                        int surNameIndex = h4_2.g(statement, "surName");
                        int nameSuffixIndex = h4_2.g(statement, "nameSuffix");
                        int photoUriIndex = h4_2.g(statement, "contactPhotoUri");
                        int photoThumbUriIndex = h4_2.g(statement, "contactPhotoThumbUri");
                        int staredIndex = h4_2.g(statement, "contactIsStared");
                        int ringtoneIndex = h4_2.g(statement, "ringtone");
                        int numberIndex = h4_2.g(statement, "contactNumber");
                        int emailIndex = h4_2.g(statement, "contactEmail");
                        int eventIndex = h4_2.g(statement, "contactEvent");
                        int addressesIndex = h4_2.g(statement, "contactAddresses");
                        int websitesIndex = h4_2.g(statement, "websites");
                        int groupIndex = h4_2.g(statement, "contactGroup");
                        int sourceIndex = h4_2.g(statement, "contactSource");
                        int notesIndex = h4_2.g(statement, "contactNotes");
                        int companyIndex = h4_2.g(statement, "company");
                        int jobPositionIndex = h4_2.g(statement, "jobPosition");
                        int jobTitleIndex = h4_2.g(statement, "jobTitle");
                        int mimeTypeIndex = h4_2.g(statement, "mimeType");
                        int bgColorIndex = h4_2.g(statement, "bgColor");
                        // No matching row gives an empty list, never null.
                        ArrayList arrayList = new ArrayList();
                        // Every matching row is read, so the list may hold several contacts with
                        // the same contactIdSimple.
                        while (statement.K()) {
                            arrayList.add(new Contact(statement.F(idIndex) ? null : Integer.valueOf((int) statement.z(idIndex)), (int) statement.z(contactIdIndex), (int) statement.z(contactIdSimpleIndex), statement.F(namePrefixIndex) ? null : statement.i(namePrefixIndex), statement.F(firstNameIndex) ? null : statement.i(firstNameIndex), statement.F(firstNameOriginalIndex) ? null : statement.i(firstNameOriginalIndex), statement.F(middleNameIndex) ? null : statement.i(middleNameIndex), statement.F(surNameIndex) ? null : statement.i(surNameIndex), statement.F(nameSuffixIndex) ? null : statement.i(nameSuffixIndex), statement.F(photoUriIndex) ? null : statement.i(photoUriIndex), statement.F(photoThumbUriIndex) ? null : statement.i(photoThumbUriIndex), ((int) statement.z(staredIndex)) != 0, statement.F(ringtoneIndex) ? null : statement.i(ringtoneIndex), ContactDatabaseHelper.jsonToListType6(statement.F(numberIndex) ? null : statement.i(numberIndex)), ContactDatabaseHelper.jsonToListType3(statement.F(emailIndex) ? null : statement.i(emailIndex)), ContactDatabaseHelper.jsonToListType4(statement.F(eventIndex) ? null : statement.i(eventIndex)), ContactDatabaseHelper.jsonToListType2(statement.F(addressesIndex) ? null : statement.i(addressesIndex)), ContactDatabaseHelper.jsonToListType5(statement.F(websitesIndex) ? null : statement.i(websitesIndex)), ContactDatabaseHelper.jsonToListType1(statement.F(groupIndex) ? null : statement.i(groupIndex)), statement.F(sourceIndex) ? null : statement.i(sourceIndex), ContactDatabaseHelper.jsonToListType5(statement.F(notesIndex) ? null : statement.i(notesIndex)), statement.F(companyIndex) ? null : statement.i(companyIndex), statement.F(jobPositionIndex) ? null : statement.i(jobPositionIndex), statement.F(jobTitleIndex) ? null : statement.i(jobTitleIndex), statement.F(mimeTypeIndex) ? null : statement.i(mimeTypeIndex), statement.F(bgColorIndex) ? null : Integer.valueOf((int) statement.z(bgColorIndex))));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                default: {
                    // Any type other than 0 or 1, for example 2 or -1, lands here.
                    c_2 statement = ((a_2) obj).P("SELECT * FROM ContactSource WHERE publicName = ?");
                    try {
                        if (str == null) {
                            statement.b(1);
                        } else {
                            statement.h(str, 1);
                        }
                        int publicNameIndex = h4_2.g(statement, "publicName");
                        int nameIndex = h4_2.g(statement, "name");
                        int typeIndex = h4_2.g(statement, "type");
                        int colorIndex = h4_2.g(statement, "color");
                        int isSelectedIndex = h4_2.g(statement, "isSelected");
                        // Only the first matching source is read, and null is returned when there
                        // is none.
                        if (statement.K()) {
                            ContactSource contactSource = new ContactSource();
                            contactSource.setPublicName(statement.F(publicNameIndex) ? null : statement.i(publicNameIndex));
                            contactSource.setName(statement.F(nameIndex) ? null : statement.i(nameIndex));
                            contactSource.setType(statement.F(typeIndex) ? null : statement.i(typeIndex));
                            // color stays null when the column is null. isSelected, on the next
                            // line, is true for any nonzero value.
                            contactSource.setColor(statement.F(colorIndex) ? null : Integer.valueOf((int) statement.z(colorIndex)));
                            contactSource.setSelected(((int) statement.z(isSelectedIndex)) != 0);
                            result = contactSource;
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions (e.g. from closing the statement) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so any throwable is thrown as it is. The RuntimeException
        // return type is never produced. It only lets callers write "throw sneakyThrow(th)" so the
        // compiler treats that path as ending.
        throw (T) thrown;
    }
}
