package app.calls.actions;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.CallLogModel;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.ContactSource;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ModelQuickResponse;
import app.contacts.ContactGroup;
import converters.Converters;

/**
 * One adapter class serves several tables. The variant picks both the SQL in b() and the binding
 * order in a(), so the two switches must use the same numbering: 0 and 1 are CallLogModel, 2 and 3
 * Contact, 4 ContactSource and 5 groups. Every other value, negative ones included, means
 * QuickResponse.
 */
public final class EntityInsertAdapter extends androidx.room.c_2 {

    /**
     * Fixed at construction, so an instance always writes one table with one conflict rule.
     */
    public final int variant;

    /**
     * The entity must be the class its variant expects, or the cast throws ClassCastException.
     * Each position number is the place of a ? in the SQL from b(), counted from 1. Reordering one
     * side without the other writes values into the wrong columns.
     */
    @Override
    public final void a(a2.c_2 statement,
                        Object entity) {

        switch (variant){

            // CallLogModel
            case 0:{
                // Pairs with "INSERT OR REPLACE", so a row colliding on a unique key is
                // overwritten.
                final CallLogModel data = (CallLogModel) entity;

                // Nullable fields take a separate branch. id, startTS, duration, callType, simID
                // and callLogTime are always written straight from the getter.
                if (data.getDummyId() == null) {
                    statement.b(1);
                } else {
                    statement.c(1, data.getDummyId());
                }

                statement.c(2,data.getId());

                if (data.getContactId() == null) {
                    statement.b(3);
                } else {
                    statement.h(data.getContactId(), 3);
                }

                if (data.getPhoneNumber() == null) {
                    statement.b(4);
                } else {
                    statement.h(data.getPhoneNumber(), 4);
                }

                if (data.getName() == null) {
                    statement.b(5);
                } else {
                    statement.h(data.getName(), 5);
                }

                if (data.getPhotoUri() == null) {
                    statement.b(6);
                } else {
                    statement.h(data.getPhotoUri(), 6);
                }

                statement.c(7,data.getStartTS());
                statement.c(8, data.getDuration());
                statement.c(9, data.getCallType());
                statement.c(10, data.getSimID());

                if (data.getSpecificNumber() == null) {
                    statement.b(11);
                } else {
                    statement.h(data.getSpecificNumber(), 11);
                }

                if (data.getSpecificType() == null) {
                    statement.b(12);
                } else {
                    statement.h(data.getSpecificType(), 12);
                }

                if (data.getCallLogType() == null) {
                    statement.b(13);
                } else {
                    statement.h(data.getCallLogType(), 13);
                }

                statement.c(14, data.getCallLogTime());

                if (data.getBgColor() == null) {
                    statement.b(15);
                } else {
                    statement.c(15, data.getBgColor());
                }


                return;
            }

            // CallLogs
            case 1:{
                // Same bindings as variant 0; only the SQL differs. "INSERT OR IGNORE" keeps the
                // existing row on a conflict, so any column change must be made in both cases.
                final CallLogModel data = (CallLogModel) entity;

                if (data.getDummyId() == null) {
                    statement.b(1);
                } else {
                    statement.c(1, data.getDummyId());
                }

                statement.c(2,data.getId());

                if (data.getContactId() == null) {
                    statement.b(3);
                } else {
                    statement.h(data.getContactId(), 3);
                }

                if (data.getPhoneNumber() == null) {
                    statement.b(4);
                } else {
                    statement.h(data.getPhoneNumber(), 4);
                }

                if (data.getName() == null) {
                    statement.b(5);
                } else {
                    statement.h(data.getName(), 5);
                }

                if (data.getPhotoUri() == null) {
                    statement.b(6);
                } else {
                    statement.h(data.getPhotoUri(), 6);
                }

                statement.c(7,data.getStartTS());
                statement.c(8, data.getDuration());
                statement.c(9, data.getCallType());
                statement.c(10, data.getSimID());

                if (data.getSpecificNumber() == null) {
                    statement.b(11);
                } else {
                    statement.h(data.getSpecificNumber(), 11);
                }

                if (data.getSpecificType() == null) {
                    statement.b(12);
                } else {
                    statement.h(data.getSpecificType(), 12);
                }

                if (data.getCallLogType() == null) {
                    statement.b(13);
                } else {
                    statement.h(data.getCallLogType(), 13);
                }

                statement.c(14, data.getCallLogTime());

                if (data.getBgColor() == null) {
                    statement.b(15);
                } else {
                    statement.c(15, data.getBgColor());
                }


                return;
            }

            // Contact
            case 2:
            case 3:{
                // Variants 2 and 3 share these bindings through the fall-through: 2 replaces on
                // conflict, 3 ignores.
                final Contact data = (Contact) entity;

                if (data.getId() == null) {
                    statement.b(1);
                } else {
                    statement.c(1, data.getId());
                }

                statement.c(2,data.getContactId());
                statement.c(3,data.getContactIdSimple());

                if (data.getNamePrefix() == null){
                    statement.b(4);
                }else {
                    statement.h(data.getNamePrefix(),4);
                }

                if (data.getFirstName() == null){
                    statement.b(5);
                }else {
                    statement.h(data.getFirstName(),5);
                }

                if (data.getFirstNameOriginal() == null){
                    statement.b(6);
                }else {
                    statement.h(data.getFirstNameOriginal(),6);
                }

                if (data.getMiddleName() == null){
                    statement.b(7);
                }else {
                    statement.h(data.getMiddleName(),7);
                }

                if (data.getSurName() == null){
                    statement.b(8);
                }else {
                    statement.h(data.getSurName(),8);
                }

                if (data.getNameSuffix() == null){
                    statement.b(9);
                }else {
                    statement.h(data.getNameSuffix(),9);
                }


                if (data.getContactPhotoUri() == null){
                    statement.b(10);
                }else {
                    statement.h(data.getContactPhotoUri(),10);
                }

                if (data.getContactPhotoThumbUri() == null){
                    statement.b(11);
                }else {
                    statement.h(data.getContactPhotoThumbUri(),11);
                }

                // Stored as 1 or 0, since SQLite has no boolean column type.
                statement.c(12, data.getContactIsStared() ? 1L : 0L);

                if (data.getRingtone() == null){
                    statement.b(13);
                }else {
                    statement.h(data.getRingtone(),13);
                }

                // List-like fields are written as the string from Converters.serialize. A null
                // result takes the same branch as a missing scalar value.
                final String contactNumberJson = Converters.serialize(data.getContactNumber());
                if (contactNumberJson == null) {
                    statement.b(14);
                } else {
                    statement.h(contactNumberJson, 14);
                }

                final String contactEmailJson = Converters.serialize(data.getContactEmail());
                if (contactEmailJson == null) {
                    statement.b(15);
                } else {
                    statement.h(contactEmailJson, 15);
                }

                final String contactEventJson = Converters.serialize(data.getContactEvent());
                if (contactEventJson == null) {
                    statement.b(16);
                } else {
                    statement.h(contactEventJson, 16);
                }

                final String contactAddressesJson = Converters.serialize(data.getContactAddresses());
                if (contactAddressesJson == null) {
                    statement.b(17);
                } else {
                    statement.h(contactAddressesJson, 17);
                }

                final String contactWebsitesJson = Converters.serialize(data.getWebsites());
                if (contactWebsitesJson == null) {
                    statement.b(18);
                } else {
                    statement.h(contactWebsitesJson, 18);
                }

                final String contactGroupJson = Converters.serialize(data.getContactGroup());
                if (contactGroupJson == null) {
                    statement.b(19);
                } else {
                    statement.h(contactGroupJson, 19);
                }

                // Unlike the fields around it, contactSource is written as it is, without
                // Converters.serialize.
                if (data.getContactSource() == null){
                    statement.b(20);
                }else {
                    statement.h(data.getContactSource(),20);
                }

                final String contactNotesJson = Converters.serialize(data.getContactNotes());
                if (contactNotesJson == null) {
                    statement.b(21);
                } else {
                    statement.h(contactNotesJson, 21);
                }

                if (data.getCompany() == null){
                    statement.b(22);
                }else {
                    statement.h(data.getCompany(),22);
                }

                if (data.getJobPosition() == null){
                    statement.b(23);
                }else {
                    statement.h(data.getJobPosition(),23);
                }

                if (data.getJobTitle() == null){
                    statement.b(24);
                }else {
                    statement.h(data.getJobTitle(),24);
                }

                if (data.getMimeType() == null){
                    statement.b(25);
                }else {
                    statement.h(data.getMimeType(),25);
                }

                if (data.getBgColor() == null) {
                    statement.b(26);
                } else {
                    statement.c(26, data.getBgColor());
                }


                return;}

            // ContactSource
            case 4:{
                // Every column comes from the entity. isSelected is stored as 1 or 0.
                final ContactSource data = (ContactSource) entity;

                if (data.getPublicName() == null) {
                    statement.b(1);
                } else {
                    statement.h(data.getPublicName(), 1);
                }

                if (data.getName() == null) {
                    statement.b(2);
                } else {
                    statement.h(data.getName(), 2);
                }

                if (data.getType() == null) {
                    statement.b(3);
                } else {
                    statement.h(data.getType(), 3);
                }

                if (data.getColor() == null) {
                    statement.b(4);
                } else {
                    statement.c(4, data.getColor());
                }

                final int tmp = data.isSelected() ? 1 : 0;
                statement.c(5,tmp);

                return;}

            // Group
            case 5:{

                // Reads the public fields directly instead of getters.
                final ContactGroup data = (ContactGroup) entity;

                final Long id = data.id;
                if (id == null) {
                    statement.b(1);
                } else {
                    statement.c(1, id);
                }

                final String title = data.title;
                if (title == null) {
                    statement.b(2);
                } else {
                    statement.h(title, 2);
                }

                // The field contactsCount goes to the column `contacts_count`, so field and column
                // names differ here.
                statement.c(3, data.contactsCount);
                return;}

            // QuickResponse
            default:{
                // Reached by any variant outside 0 to 5.
                final var data = (ModelQuickResponse) entity;

                // The id is bound even when it is 0; the SQL from b() turns 0 into NULL.
                statement.c(1,data.getId());

                if (data.getMessage() == null) {
                    statement.b(2);
                } else {
                    statement.h(data.getMessage(), 2);
                }

                return;}

        }

    }

    /**
     * Returns the statement for the current variant. Its column list fixes the position numbers
     * used in a().
     */
    @Override
    public final String b() {
        switch (variant) {
            case 0:
                return "INSERT OR REPLACE INTO `CallLogModel` (`dummyId`,`id`,`contactId`,`phoneNumber`,`name`,`photoUri`,`startTS`,`duration`,`callType`,`simID`,`specificNumber`,`specificType`,`callLogType`,`callLogTime`,`bgColor`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR IGNORE INTO `CallLogModel` (`dummyId`,`id`,`contactId`,`phoneNumber`,`name`,`photoUri`,`startTS`,`duration`,`callType`,`simID`,`specificNumber`,`specificType`,`callLogType`,`callLogTime`,`bgColor`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `Contact` (`id`,`contactId`,`contactIdSimple`,`namePrefix`,`firstName`,`firstNameOriginal`,`middleName`,`surName`,`nameSuffix`,`contactPhotoUri`,`contactPhotoThumbUri`,`contactIsStared`,`ringtone`,`contactNumber`,`contactEmail`,`contactEvent`,`contactAddresses`,`websites`,`contactGroup`,`contactSource`,`contactNotes`,`company`,`jobPosition`,`jobTitle`,`mimeType`,`bgColor`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR IGNORE INTO `Contact` (`id`,`contactId`,`contactIdSimple`,`namePrefix`,`firstName`,`firstNameOriginal`,`middleName`,`surName`,`nameSuffix`,`contactPhotoUri`,`contactPhotoThumbUri`,`contactIsStared`,`ringtone`,`contactNumber`,`contactEmail`,`contactEvent`,`contactAddresses`,`websites`,`contactGroup`,`contactSource`,`contactNotes`,`company`,`jobPosition`,`jobTitle`,`mimeType`,`bgColor`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `ContactSource` (`publicName`,`name`,`type`,`color`,`isSelected`) VALUES (?,?,?,?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `groups` (`id`,`title`,`contacts_count`) VALUES (?,?,?)";
            // nullif(?, 0) stores NULL in place of an id of 0; any other id is written as given
            // and replaces a row it collides with.
            default:
                return
                "INSERT OR REPLACE INTO `QuickResponse` (`id`,`message`) VALUES (nullif(?, 0),?)";

        }
    }

    public EntityInsertAdapter(final int variant) {
        this.variant = variant;
    }

}
