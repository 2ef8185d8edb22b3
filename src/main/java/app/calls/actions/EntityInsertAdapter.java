/*
 * Builds and fills the insert statements that Room's EntityInsertAdapter runs for call logs,
 * contacts, contact sources, contact groups and quick responses. The base class asks createQuery()
 * for the SQL and then calls bind() with each entity to fill the ? slots before running it.
 * ContactTransaction uses insertAndReturnId, which gives back the new row id. The variant from the
 * constructor is the only state and selects the branch in both methods. Variants that share a
 * table differ only in the conflict clause of their SQL. List-valued Contact fields pass through
 * Converters.serialize and are stored as text.
 */
package app.calls.actions;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.CallLogModel;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.ContactSource;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ModelQuickResponse;
import app.contacts.ContactGroup;
import converters.Converters;

/**
 * One adapter class serves several tables. The variant picks both the SQL in createQuery() and the binding
 * order in bind(), so the two switches must use the same numbering: 0 and 1 are CallLogModel, 2 and 3
 * Contact, 4 ContactSource and 5 groups. Every other value, negative ones included, means
 * QuickResponse.
 */
public final class EntityInsertAdapter extends androidx.room.EntityInsertAdapter {

    /**
     * Set once in the constructor with no range check, so a mistyped number silently selects the
     * QuickResponse branches and fails only later, when the entity cast in bind() does not match.
     */
    public final int variant;

    /**
     * The entity must be the class its variant expects, or the cast throws ClassCastException.
     * Each position number is the place of a ? in the SQL from createQuery(), counted from 1. Reordering one
     * side without the other writes values into the wrong columns.
     */
    @Override
    public final void bind(androidx.sqlite.SQLiteStatement statement,
                        Object entity) {

        // Getters that are null-checked get bindNull on null. The rest are bound directly with
        // bindLong.
        switch (variant){

            // CallLogModel
            case 0:{
                // Variants 0 and 1 bind the same fifteen values in the same order, and only their
                // conflict clause in createQuery() differs. A column change must therefore be made
                // in both branches and in both SQL strings.
                final CallLogModel data = (CallLogModel) entity;

                // A null dummyId binds NULL rather than being skipped, so every later value stays
                // at its own position.
                if (data.getDummyId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, data.getDummyId());
                }

                // The call log id is always bound as a number, with no NULL path for position 2.
                statement.bindLong(2, data.getId());

                if (data.getContactId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, data.getContactId());
                }

                if (data.getPhoneNumber() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, data.getPhoneNumber());
                }

                if (data.getName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, data.getName());
                }

                if (data.getPhotoUri() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, data.getPhotoUri());
                }

                // Positions 7 to 10, like 14 below, take the getter values directly with bindLong
                // and have no NULL path.
                statement.bindLong(7, data.getStartTS());
                statement.bindLong(8, data.getDuration());
                statement.bindLong(9, data.getCallType());
                statement.bindLong(10, data.getSimID());

                if (data.getSpecificNumber() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, data.getSpecificNumber());
                }

                if (data.getSpecificType() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, data.getSpecificType());
                }

                if (data.getCallLogType() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, data.getCallLogType());
                }

                statement.bindLong(14, data.getCallLogTime());

                // bgColor is nullable, so a call log without a colour stores NULL in position 15,
                // the last column.
                if (data.getBgColor() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, data.getBgColor());
                }


                return;
            }

            // CallLogs
            case 1:{
                // This repeats variant 0's binding for the INSERT OR IGNORE statement and must
                // stay identical to it, position for position.
                final CallLogModel data = (CallLogModel) entity;

                if (data.getDummyId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, data.getDummyId());
                }

                statement.bindLong(2, data.getId());

                if (data.getContactId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, data.getContactId());
                }

                if (data.getPhoneNumber() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, data.getPhoneNumber());
                }

                if (data.getName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, data.getName());
                }

                if (data.getPhotoUri() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, data.getPhotoUri());
                }

                statement.bindLong(7, data.getStartTS());
                statement.bindLong(8, data.getDuration());
                statement.bindLong(9, data.getCallType());
                statement.bindLong(10, data.getSimID());

                if (data.getSpecificNumber() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, data.getSpecificNumber());
                }

                if (data.getSpecificType() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, data.getSpecificType());
                }

                if (data.getCallLogType() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, data.getCallLogType());
                }

                statement.bindLong(14, data.getCallLogTime());

                if (data.getBgColor() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, data.getBgColor());
                }


                return;
            }

            // Contact
            case 2:
            // Variants 2 and 3 share one branch because their SQL lists the same twenty-six
            // columns. Only REPLACE versus IGNORE differs.
            case 3:{
                final Contact data = (Contact) entity;

                if (data.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, data.getId());
                }

                statement.bindLong(2, data.getContactId());
                statement.bindLong(3, data.getContactIdSimple());

                // From here to position 13, each text field follows one rule: null gives NULL, and
                // anything else is bound as text at its fixed position.
                if (data.getNamePrefix() == null){
                    statement.bindNull(4);
                }else {
                    statement.bindText(4, data.getNamePrefix());
                }

                if (data.getFirstName() == null){
                    statement.bindNull(5);
                }else {
                    statement.bindText(5, data.getFirstName());
                }

                if (data.getFirstNameOriginal() == null){
                    statement.bindNull(6);
                }else {
                    statement.bindText(6, data.getFirstNameOriginal());
                }

                if (data.getMiddleName() == null){
                    statement.bindNull(7);
                }else {
                    statement.bindText(7, data.getMiddleName());
                }

                if (data.getSurName() == null){
                    statement.bindNull(8);
                }else {
                    statement.bindText(8, data.getSurName());
                }

                if (data.getNameSuffix() == null){
                    statement.bindNull(9);
                }else {
                    statement.bindText(9, data.getNameSuffix());
                }


                if (data.getContactPhotoUri() == null){
                    statement.bindNull(10);
                }else {
                    statement.bindText(10, data.getContactPhotoUri());
                }

                if (data.getContactPhotoThumbUri() == null){
                    statement.bindNull(11);
                }else {
                    statement.bindText(11, data.getContactPhotoThumbUri());
                }

                // The starred flag is written as 1L or 0L, so readers must treat the column as a 0
                // or 1 integer.
                statement.bindLong(12, data.getContactIsStared() ? 1L : 0L);

                if (data.getRingtone() == null){
                    statement.bindNull(13);
                }else {
                    statement.bindText(13, data.getRingtone());
                }

                // List-style fields become a single string through Converters.serialize before
                // binding. A null result from the converter is stored as NULL, and any other
                // result as text. Positions 14 to 19 and 21 follow this pattern.
                final String contactNumberJson = Converters.serialize(data.getContactNumber());
                if (contactNumberJson == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, contactNumberJson);
                }

                final String contactEmailJson = Converters.serialize(data.getContactEmail());
                if (contactEmailJson == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, contactEmailJson);
                }

                final String contactEventJson = Converters.serialize(data.getContactEvent());
                if (contactEventJson == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, contactEventJson);
                }

                final String contactAddressesJson = Converters.serialize(data.getContactAddresses());
                if (contactAddressesJson == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindText(17, contactAddressesJson);
                }

                final String contactWebsitesJson = Converters.serialize(data.getWebsites());
                if (contactWebsitesJson == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindText(18, contactWebsitesJson);
                }

                final String contactGroupJson = Converters.serialize(data.getContactGroup());
                if (contactGroupJson == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindText(19, contactGroupJson);
                }

                // contactSource sits between two serialized fields but is a plain string, bound as
                // it is at position 20.
                if (data.getContactSource() == null){
                    statement.bindNull(20);
                }else {
                    statement.bindText(20, data.getContactSource());
                }

                final String contactNotesJson = Converters.serialize(data.getContactNotes());
                if (contactNotesJson == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindText(21, contactNotesJson);
                }

                if (data.getCompany() == null){
                    statement.bindNull(22);
                }else {
                    statement.bindText(22, data.getCompany());
                }

                if (data.getJobPosition() == null){
                    statement.bindNull(23);
                }else {
                    statement.bindText(23, data.getJobPosition());
                }

                if (data.getJobTitle() == null){
                    statement.bindNull(24);
                }else {
                    statement.bindText(24, data.getJobTitle());
                }

                if (data.getMimeType() == null){
                    statement.bindNull(25);
                }else {
                    statement.bindText(25, data.getMimeType());
                }

                // Position 26 is the last of the 26 placeholders. Adding a Contact column needs a
                // new position here, in both Contact SQL strings and in their VALUES lists.
                if (data.getBgColor() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindLong(26, data.getBgColor());
                }


                return;}

            // ContactSource
            case 4:{
                // There are five placeholders in column order. Unlike the ContactSource update in
                // EntityDeleteUpdateAdapter, publicName is bound once, because this statement has
                // no WHERE clause.
                final ContactSource data = (ContactSource) entity;

                if (data.getPublicName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, data.getPublicName());
                }

                if (data.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, data.getName());
                }

                if (data.getType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, data.getType());
                }

                if (data.getColor() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, data.getColor());
                }

                // The selection flag becomes 1 or 0, the same integer the update statement writes
                // to this column.
                final int tmp = data.isSelected() ? 1 : 0;
                statement.bindLong(5, tmp);

                return;}

            // Group
            case 5:{

                // ContactGroup is read through its fields rather than getters, and a null id binds
                // NULL at position 1.
                final ContactGroup data = (ContactGroup) entity;

                final Long id = data.id;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, id);
                }

                final String title = data.title;
                if (title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, title);
                }

                // contactsCount fills the `contacts_count` column at position 3, with no NULL
                // path.
                statement.bindLong(3, data.contactsCount);
                return;}

            // QuickResponse
            default:{
                final var data = (ModelQuickResponse) entity;

                // The id is bound even when it is 0; the SQL from createQuery() turns 0 into NULL.
                statement.bindLong(1, data.getId());

                // A null message binds NULL at position 2, after the id at 1, as the column list
                // requires.
                if (data.getMessage() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, data.getMessage());
                }

                return;}

        }

    }

    /**
     * Returns the statement for the current variant. Its column list fixes the position numbers
     * used in bind().
     */
    @Override
    public final String createQuery() {
        // Variants 0 to 3 come in pairs per table. The even one uses INSERT OR REPLACE, which
        // deletes any row that clashes on a unique or key column and writes the new one. The odd
        // one uses INSERT OR IGNORE, which keeps the existing row and skips the insert.
        switch (variant) {
            case 0:
                // There are fifteen columns and fifteen placeholders, and the order here is the
                // order bind() uses for positions 1 to 15.
                return "INSERT OR REPLACE INTO `CallLogModel` (`dummyId`,`id`,`contactId`,`phoneNumber`,`name`,`photoUri`,`startTS`,`duration`,`callType`,`simID`,`specificNumber`,`specificType`,`callLogType`,`callLogTime`,`bgColor`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR IGNORE INTO `CallLogModel` (`dummyId`,`id`,`contactId`,`phoneNumber`,`name`,`photoUri`,`startTS`,`duration`,`callType`,`simID`,`specificNumber`,`specificType`,`callLogType`,`callLogTime`,`bgColor`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 2:
                // There are twenty-six columns, the same as in variant 3: `contactIsStared` is
                // position 12 and `bgColor` is 26.
                return "INSERT OR REPLACE INTO `Contact` (`id`,`contactId`,`contactIdSimple`,`namePrefix`,`firstName`,`firstNameOriginal`,`middleName`,`surName`,`nameSuffix`,`contactPhotoUri`,`contactPhotoThumbUri`,`contactIsStared`,`ringtone`,`contactNumber`,`contactEmail`,`contactEvent`,`contactAddresses`,`websites`,`contactGroup`,`contactSource`,`contactNotes`,`company`,`jobPosition`,`jobTitle`,`mimeType`,`bgColor`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR IGNORE INTO `Contact` (`id`,`contactId`,`contactIdSimple`,`namePrefix`,`firstName`,`firstNameOriginal`,`middleName`,`surName`,`nameSuffix`,`contactPhotoUri`,`contactPhotoThumbUri`,`contactIsStared`,`ringtone`,`contactNumber`,`contactEmail`,`contactEvent`,`contactAddresses`,`websites`,`contactGroup`,`contactSource`,`contactNotes`,`company`,`jobPosition`,`jobTitle`,`mimeType`,`bgColor`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 4:
                // ContactSource and groups have only a REPLACE form, so an insert that clashes on
                // a key or unique column replaces the stored row.
                return "INSERT OR REPLACE INTO `ContactSource` (`publicName`,`name`,`type`,`color`,`isSelected`) VALUES (?,?,?,?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `groups` (`id`,`title`,`contacts_count`) VALUES (?,?,?)";
            default:
                // nullif(?, 0) yields NULL when the bound id is 0 and the id otherwise: an id of 5
                // is written as 5, and an id of 0 as NULL.
                return
                "INSERT OR REPLACE INTO `QuickResponse` (`id`,`message`) VALUES (nullif(?, 0),?)";

        }
    }

    /**
     * The constructor only stores the variant. createQuery() and bind() read nothing else, so the
     * instance is ready for use as soon as it is built.
     */
    public EntityInsertAdapter(final int variant) {
        this.variant = variant;
    }

}
