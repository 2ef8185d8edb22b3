/*
 * Runs one of three fixed lookups on the SQLiteConnection passed to invoke, using the stored key
 * as the single bound parameter, and maps the rows into app objects. Mode 0 returns the first
 * Contact whose contactId matches, or null. Mode 1 returns an ArrayList of every Contact whose
 * contactIdSimple matches. Any other mode returns the first ContactSource with that publicName, or
 * null. Each branch prepares its own statement, resolves column positions by name, reads rows and
 * closes the statement in a finally block, and any throwable raised along the way leaves invoke
 * unchanged through sneakyThrow.
 */
package app.calls.actions;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.ContactSource;
import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.ContactDatabaseHelper;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Both fields are final and set once in the constructor, so one instance always repeats the same
 * query, and a different lookup needs a new instance.
 */
public final class ContactQuery implements Function1 {
    // 0: contact by contactId, 1: contacts by contactIdSimple, otherwise: contact source by publicName
    public final int type;
    /**
     * Bound as parameter 1 in every branch. A null key binds SQL NULL, and a comparison with NULL
     * is never true in SQL, so such a lookup finds no row: null for mode 0 and the default, and an
     * empty list for mode 1.
     */
    public final String key;

    /**
     * The key comes first and the mode second, the reverse of the field order; the differing types
     * keep a swapped call from compiling.
     */
    public ContactQuery(String str, int i) {
        this.type = i;
        this.key = str;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int i = this.type;
            String str = this.key;
            // Stays null in mode 0 and the default when step finds no row, so a missing record is
            // reported as null rather than by an exception.
            Object result = null;
            switch (i) {
                case 0: {
                    // The statement stays open until the finally below closes it, whether the
                    // branch returns normally or throws.
                    SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM Contact WHERE contactId = ?");
                    try {
                        // A null key goes through b(1) rather than bindText, so bindText never receives null.
                        if (str == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindText(1, str);
                        }
                        // Positions are looked up by name because SELECT * gives no fixed column
                        // order. getColumnIndexOrThrow throws if a column is absent; for example,
                        // a table without bgColor fails here before any row is read, and the
                        // statement is still closed.
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int contactIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contactId");
                        int contactIdSimpleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contactIdSimple");
                        int namePrefixIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "namePrefix");
                        int firstNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "firstName");
                        int firstNameOriginalIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "firstNameOriginal");
                        int middleNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "middleName");
                        int surNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "surName");
                        int nameSuffixIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "nameSuffix");
                        int photoUriIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contactPhotoUri");
                        int photoThumbUriIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contactPhotoThumbUri");
                        int staredIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contactIsStared");
                        int ringtoneIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ringtone");
                        int numberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contactNumber");
                        int emailIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contactEmail");
                        int eventIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contactEvent");
                        int addressesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contactAddresses");
                        int websitesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "websites");
                        int groupIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contactGroup");
                        int sourceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contactSource");
                        int notesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contactNotes");
                        int companyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "company");
                        int jobPositionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "jobPosition");
                        int jobTitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "jobTitle");
                        int mimeTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mimeType");
                        int bgColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bgColor");
                        // Only one step is taken, so if several rows share the contactId, only the
                        // first one returned is mapped and the rest are ignored.
                        if (statement.step()) {
                            // Nullable columns are tested with isNull before reading, so they come back
                            // as null. id, contactId, contactIdSimple and contactIsStared are read
                            // without that test. The stared flag is true for any nonzero value, so
                            // 1 or 2 give true and only 0 gives false. Websites and notes both go
                            // through jsonToListType5.
                            result = new Contact(statement.isNull(idIndex) ? null : Integer.valueOf((int) statement.getLong(idIndex)), (int) statement.getLong(contactIdIndex), (int) statement.getLong(contactIdSimpleIndex), statement.isNull(namePrefixIndex) ? null : statement.getText(namePrefixIndex), statement.isNull(firstNameIndex) ? null : statement.getText(firstNameIndex), statement.isNull(firstNameOriginalIndex) ? null : statement.getText(firstNameOriginalIndex), statement.isNull(middleNameIndex) ? null : statement.getText(middleNameIndex), statement.isNull(surNameIndex) ? null : statement.getText(surNameIndex), statement.isNull(nameSuffixIndex) ? null : statement.getText(nameSuffixIndex), statement.isNull(photoUriIndex) ? null : statement.getText(photoUriIndex), statement.isNull(photoThumbUriIndex) ? null : statement.getText(photoThumbUriIndex), ((int) statement.getLong(staredIndex)) != 0, statement.isNull(ringtoneIndex) ? null : statement.getText(ringtoneIndex), ContactDatabaseHelper.jsonToListType6(statement.isNull(numberIndex) ? null : statement.getText(numberIndex)), ContactDatabaseHelper.jsonToListType3(statement.isNull(emailIndex) ? null : statement.getText(emailIndex)), ContactDatabaseHelper.jsonToListType4(statement.isNull(eventIndex) ? null : statement.getText(eventIndex)), ContactDatabaseHelper.jsonToListType2(statement.isNull(addressesIndex) ? null : statement.getText(addressesIndex)), ContactDatabaseHelper.jsonToListType5(statement.isNull(websitesIndex) ? null : statement.getText(websitesIndex)), ContactDatabaseHelper.jsonToListType1(statement.isNull(groupIndex) ? null : statement.getText(groupIndex)), statement.isNull(sourceIndex) ? null : statement.getText(sourceIndex), ContactDatabaseHelper.jsonToListType5(statement.isNull(notesIndex) ? null : statement.getText(notesIndex)), statement.isNull(companyIndex) ? null : statement.getText(companyIndex), statement.isNull(jobPositionIndex) ? null : statement.getText(jobPositionIndex), statement.isNull(jobTitleIndex) ? null : statement.getText(jobTitleIndex), statement.isNull(mimeTypeIndex) ? null : statement.getText(mimeTypeIndex), statement.isNull(bgColorIndex) ? null : Integer.valueOf((int) statement.getLong(bgColorIndex)));
                        }
                        // Returning inside try still runs finally, so the statement is closed
                        // before the Contact reaches the caller; the Contact holds only values
                        // already read from the row.
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 1: {
                    // Same column mapping as mode 0, but keyed on contactIdSimple, and it reads
                    // every matching row rather than just the first.
                    SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM Contact WHERE contactIdSimple = ?");
                    try {
                        if (str == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindText(1, str);
                        }
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int contactIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contactId");
                        int contactIdSimpleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contactIdSimple");
                        int namePrefixIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "namePrefix");
                        int firstNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "firstName");
                        int firstNameOriginalIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "firstNameOriginal");
                        int middleNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "middleName");
                        int surNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "surName");
                        int nameSuffixIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "nameSuffix");
                        int photoUriIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contactPhotoUri");
                        int photoThumbUriIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contactPhotoThumbUri");
                        int staredIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contactIsStared");
                        int ringtoneIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ringtone");
                        int numberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contactNumber");
                        int emailIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contactEmail");
                        int eventIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contactEvent");
                        int addressesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contactAddresses");
                        int websitesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "websites");
                        int groupIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contactGroup");
                        int sourceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contactSource");
                        int notesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contactNotes");
                        int companyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "company");
                        int jobPositionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "jobPosition");
                        int jobTitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "jobTitle");
                        int mimeTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mimeType");
                        int bgColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bgColor");
                        // Created before stepping, so a query with no match returns an empty list
                        // and never null.
                        ArrayList arrayList = new ArrayList();
                        // Each step advances one row until step returns false; with three matching
                        // rows, the list ends with three Contacts in the order the database
                        // returns them.
                        while (statement.step()) {
                            arrayList.add(new Contact(statement.isNull(idIndex) ? null : Integer.valueOf((int) statement.getLong(idIndex)), (int) statement.getLong(contactIdIndex), (int) statement.getLong(contactIdSimpleIndex), statement.isNull(namePrefixIndex) ? null : statement.getText(namePrefixIndex), statement.isNull(firstNameIndex) ? null : statement.getText(firstNameIndex), statement.isNull(firstNameOriginalIndex) ? null : statement.getText(firstNameOriginalIndex), statement.isNull(middleNameIndex) ? null : statement.getText(middleNameIndex), statement.isNull(surNameIndex) ? null : statement.getText(surNameIndex), statement.isNull(nameSuffixIndex) ? null : statement.getText(nameSuffixIndex), statement.isNull(photoUriIndex) ? null : statement.getText(photoUriIndex), statement.isNull(photoThumbUriIndex) ? null : statement.getText(photoThumbUriIndex), ((int) statement.getLong(staredIndex)) != 0, statement.isNull(ringtoneIndex) ? null : statement.getText(ringtoneIndex), ContactDatabaseHelper.jsonToListType6(statement.isNull(numberIndex) ? null : statement.getText(numberIndex)), ContactDatabaseHelper.jsonToListType3(statement.isNull(emailIndex) ? null : statement.getText(emailIndex)), ContactDatabaseHelper.jsonToListType4(statement.isNull(eventIndex) ? null : statement.getText(eventIndex)), ContactDatabaseHelper.jsonToListType2(statement.isNull(addressesIndex) ? null : statement.getText(addressesIndex)), ContactDatabaseHelper.jsonToListType5(statement.isNull(websitesIndex) ? null : statement.getText(websitesIndex)), ContactDatabaseHelper.jsonToListType1(statement.isNull(groupIndex) ? null : statement.getText(groupIndex)), statement.isNull(sourceIndex) ? null : statement.getText(sourceIndex), ContactDatabaseHelper.jsonToListType5(statement.isNull(notesIndex) ? null : statement.getText(notesIndex)), statement.isNull(companyIndex) ? null : statement.getText(companyIndex), statement.isNull(jobPositionIndex) ? null : statement.getText(jobPositionIndex), statement.isNull(jobTitleIndex) ? null : statement.getText(jobTitleIndex), statement.isNull(mimeTypeIndex) ? null : statement.getText(mimeTypeIndex), statement.isNull(bgColorIndex) ? null : Integer.valueOf((int) statement.getLong(bgColorIndex))));
                        }
                        // Returned inside try, so finally closes the statement only after the last
                        // row has been mapped.
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                default: {
                    // Reads from the ContactSource table rather than Contact, so only its five
                    // columns are resolved below.
                    SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM ContactSource WHERE publicName = ?");
                    try {
                        if (str == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindText(1, str);
                        }
                        // As in the other branches, getColumnIndexOrThrow fails before any row is
                        // read if one of these five columns is missing.
                        int publicNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "publicName");
                        int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                        int colorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "color");
                        int isSelectedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isSelected");
                        if (statement.step()) {
                            // Filled through setters. A matching row whose nullable columns are
                            // all NULL still yields an object, with publicName, name, type and
                            // color left null.
                            ContactSource contactSource = new ContactSource();
                            contactSource.setPublicName(statement.isNull(publicNameIndex) ? null : statement.getText(publicNameIndex));
                            contactSource.setName(statement.isNull(nameIndex) ? null : statement.getText(nameIndex));
                            contactSource.setType(statement.isNull(typeIndex) ? null : statement.getText(typeIndex));
                            // A stored color is read as a long and narrowed to int, and a NULL
                            // column stays null.
                            contactSource.setColor(statement.isNull(colorIndex) ? null : Integer.valueOf((int) statement.getLong(colorIndex)));
                            // isSelected is read without an isNull check, and any nonzero value
                            // counts as selected, so 0 gives false while 1 gives true.
                            contactSource.setSelected(((int) statement.getLong(isSelectedIndex)) != 0);
                            result = contactSource;
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable th) {
            // The catch covers preparing, binding, reading and closing in every branch.
            // sneakyThrow throws by itself, so this throw is never reached; it only lets the
            // compiler accept that the method always ends here.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions (e.g. from closing the statement) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check happens and the throwable is thrown
        // exactly as received, whether checked or not.
        throw (T) thrown;
    }
}
