/*
 * Implements the bodies of many Room-style database operations, plus two small view and call
 * helpers, as one Function1 selected by an integer case. Most cases take an open SQLiteConnection,
 * prepare a fixed SQL string and step through the rows, mapping each into a model object. The
 * statement is closed in a finally block, so it is released even when mapping throws. Table reads
 * resolve every column index by name before the loop, so a schema missing one of those columns
 * fails before any row is read. Cases 6 and 7 instead take a statement that is already prepared
 * and leave closing it to the caller.
 */
package app.calls.actions;

import android.telecom.Call;
import android.telecom.PhoneAccountHandle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.CallLogModel;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.ContactSource;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ModelQuickResponse;
import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.ContactDatabaseHelper;
import androidx.room.util.SQLiteStatementUtil;

import app.incall.CallManager;
import app.contacts.ContactGroup;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function1;

/**
 * Holds no state apart from the case number, so one instance can be reused for repeated runs of
 * the same operation.
 */
public final class DatabaseQueryAction implements Function1 {
    /**
     * Chooses the operation in invoke; only values 0 to 14 do work.
     */
    public final int caseIndex;

    public DatabaseQueryAction(int i) {
        this.caseIndex = i;
    }

    /**
     * The argument's type depends on the case: a connection for most, a statement for 6 and 7, a
     * View for 11 and a PhoneAccountHandle for 12. A mismatch throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        // Starts true so case 3 can use it for starred contacts; case 11 overwrites it with its
        // own result.
        boolean z = true;
        switch (this.caseIndex) {
            case 0: {
                final SQLiteConnection _connection = (SQLiteConnection) obj;
                // Reads the whole call log table in the database's row order, with no sorting or
                // filtering.
                String _sql = "SELECT * FROM CallLogModel";
                final SQLiteStatement prepare = _connection.prepare(_sql);
                try {
                    // Each index is looked up once. A missing column throws before stepping, so no
                    // partial list is returned.
                    final int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "dummyId");
                    final int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "id");
                    final int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "contactId");
                    final int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "phoneNumber");
                    final int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "name");
                    final int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "photoUri");
                    final int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "startTS");
                    final int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "duration");
                    final int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "callType");
                    final int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "simID");
                    final int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "specificNumber");
                    final int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "specificType");
                    final int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "callLogType");
                    final int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "callLogTime");
                    final int columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "bgColor");
                    // Filled with one CallLogModel per row. An empty table yields an empty list,
                    // never null.
                    final ArrayList arrayList = new ArrayList<Comparable>();
                    while (prepare.step()) {
                        final CallLogModel callLog = new CallLogModel();
                        Integer setDummyId;
                        // dummyId is nullable, so SQL NULL is kept as null instead of being read
                        // as a number.
                        if (prepare.isNull(columnIndexOrThrow)) {
                            setDummyId = null;
                        }
                        else {
                            // Integer columns are read as 64-bit longs and narrowed with an int
                            // cast, which keeps only the low 32 bits: a stored 4294967297 would
                            // become 1.
                            setDummyId = (int)prepare.getLong(columnIndexOrThrow);
                        }
                        callLog.setDummyId(setDummyId);
                        // id, startTS, duration, callType and simID are read without a null check,
                        // so they are treated as required columns.
                        callLog.setId((int)prepare.getLong(columnIndexOrThrow2));
                        // Text columns are checked for NULL first and passed on as null when they
                        // hold no value.
                        callLog.setContactId(prepare.isNull(columnIndexOrThrow3) ? null : prepare.getText(columnIndexOrThrow3));
                        callLog.setPhoneNumber(prepare.isNull(columnIndexOrThrow4) ? null : prepare.getText(columnIndexOrThrow4));
                        callLog.setName(prepare.isNull(columnIndexOrThrow5) ? null : prepare.getText(columnIndexOrThrow5));
                        callLog.setPhotoUri(prepare.isNull(columnIndexOrThrow6) ? null : prepare.getText(columnIndexOrThrow6));
                        callLog.setStartTS((int)prepare.getLong(columnIndexOrThrow7));
                        callLog.setDuration((int)prepare.getLong(columnIndexOrThrow8));
                        callLog.setCallType((int)prepare.getLong(columnIndexOrThrow9));
                        callLog.setSimID((int)prepare.getLong(columnIndexOrThrow10));
                        callLog.setSpecificNumber(prepare.isNull(columnIndexOrThrow11) ? null : prepare.getText(columnIndexOrThrow11));
                        callLog.setSpecificType(prepare.isNull(columnIndexOrThrow12) ? null : prepare.getText(columnIndexOrThrow12));
                        String setCallLogType;
                        if (prepare.isNull(columnIndexOrThrow13)) {
                            setCallLogType = null;
                        }
                        else {
                            setCallLogType = prepare.getText(columnIndexOrThrow13);
                        }
                        callLog.setCallLogType(setCallLogType);
                        // callLogTime is the one numeric column kept as a full long, so it is not
                        // narrowed as startTS is.
                        callLog.setCallLogTime(prepare.getLong(columnIndexOrThrow14));
                        Integer setBgColor;
                        if (prepare.isNull(columnIndexOrThrow15)) {
                            setBgColor = null;
                        }
                        else {
                            // A NULL background color stays null, leaving the model without a
                            // stored color.
                            setBgColor = (int)prepare.getLong(columnIndexOrThrow15);
                        }
                        callLog.setBgColor(setBgColor);
                        ((ArrayList<CallLogModel>)arrayList).add(callLog);
                    }
                    // The finally block still closes the statement after this return.
                    return arrayList;
                }
                finally {
                    prepare.close();
                }
            }
            case 1: {
                // Removes every call log row; nothing is bound and nothing is returned.
                final String sql = "DELETE FROM CallLogModel";
                final SQLiteConnection connection = (SQLiteConnection) obj;
                final SQLiteStatement prepare = connection.prepare(sql);
                try {
                    // One step runs the DELETE to completion, since it produces no rows.
                    prepare.step();
                }
                finally {
                    prepare.close();
                }
                return null;
            }
            case 2: {
                // Clears the whole Contact table the same way the call log delete does.
                final String sql = "DELETE FROM Contact";
                final SQLiteConnection connection = (SQLiteConnection) obj;
                final SQLiteStatement prepare = connection.prepare(sql);
                try {
                    prepare.step();
                }
                finally {
                    prepare.close();
                }
                return null;
            }
            case 3: {
                final SQLiteConnection connection = (SQLiteConnection) obj;
                // Loads every stored contact and rebuilds each Contact through its full
                // constructor.
                final String sql = "SELECT * FROM Contact";
                final SQLiteStatement prepare = connection.prepare(sql);
                try {
                    // All 26 column indexes are resolved before the first row, in the order the
                    // constructor takes its arguments.
                    final int columnIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "id");
                    final int columnIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "contactId");
                    final int columnIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "contactIdSimple");
                    final int columnIndexOrThrow20 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "namePrefix");
                    final int columnIndexOrThrow21 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "firstName");
                    final int columnIndexOrThrow22 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "firstNameOriginal");
                    final int columnIndexOrThrow23 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "middleName");
                    final int columnIndexOrThrow24 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "surName");
                    final int columnIndexOrThrow25 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "nameSuffix");
                    final int columnIndexOrThrow26 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "contactPhotoUri");
                    final int columnIndexOrThrow27 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "contactPhotoThumbUri");
                    final int columnIndexOrThrow28 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "contactIsStared");
                    final int columnIndexOrThrow29 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "ringtone");
                    final int columnIndexOrThrow30 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "contactNumber");
                    final int columnIndexOrThrow31 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "contactEmail");
                    final int columnIndexOrThrow32 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "contactEvent");
                    final int columnIndexOrThrow33 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "contactAddresses");
                    final int columnIndexOrThrow34 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "websites");
                    final int columnIndexOrThrow35 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "contactGroup");
                    final int columnIndexOrThrow36 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "contactSource");
                    final int columnIndexOrThrow37 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "contactNotes");
                    final int columnIndexOrThrow38 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "company");
                    final int columnIndexOrThrow39 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "jobPosition");
                    final int columnIndexOrThrow40 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "jobTitle");
                    final int columnIndexOrThrow41 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "mimeType");
                    final int columnIndexOrThrow42 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "bgColor");
                    final ArrayList arrayList = new ArrayList<Comparable>();
                    while (prepare.step()) {
                        final Integer id;
                        // The row id is nullable here, unlike the call log id.
                        if (prepare.isNull(columnIndexOrThrow17)) {
                            id = null;
                        }
                        else {
                            id = (int)prepare.getLong(columnIndexOrThrow17);
                        }
                        // contactId and contactIdSimple are required numeric columns narrowed to
                        // int.
                        final int contactId = (int)prepare.getLong(columnIndexOrThrow18);
                        final int contactIdSimple = (int)prepare.getLong(columnIndexOrThrow19);
                        String namePrefix;
                        if (prepare.isNull(columnIndexOrThrow20)) {
                            namePrefix = null;
                        }
                        else {
                            namePrefix = prepare.getText(columnIndexOrThrow20);
                        }
                        String firstName;
                        if (prepare.isNull(columnIndexOrThrow21)) {
                            firstName = null;
                        }
                        else {
                            firstName = prepare.getText(columnIndexOrThrow21);
                        }
                        String firstNameOriginal;
                        if (prepare.isNull(columnIndexOrThrow22)) {
                            firstNameOriginal = null;
                        }
                        else {
                            firstNameOriginal = prepare.getText(columnIndexOrThrow22);
                        }
                        String middleName;
                        if (prepare.isNull(columnIndexOrThrow23)) {
                            middleName = null;
                        }
                        else {
                            middleName = prepare.getText(columnIndexOrThrow23);
                        }
                        String surName;
                        if (prepare.isNull(columnIndexOrThrow24)) {
                            surName = null;
                        }
                        else {
                            surName = prepare.getText(columnIndexOrThrow24);
                        }
                        String nameSuffix;
                        if (prepare.isNull(columnIndexOrThrow25)) {
                            nameSuffix = null;
                        }
                        else {
                            nameSuffix = prepare.getText(columnIndexOrThrow25);
                        }
                        String contactPhotoUri;
                        if (prepare.isNull(columnIndexOrThrow26)) {
                            contactPhotoUri = null;
                        }
                        else {
                            contactPhotoUri = prepare.getText(columnIndexOrThrow26);
                        }
                        String contactPhotoThumbUri;
                        if (prepare.isNull(columnIndexOrThrow27)) {
                            contactPhotoThumbUri = null;
                        }
                        else {
                            contactPhotoThumbUri = prepare.getText(columnIndexOrThrow27);
                        }
                        boolean isStared;
                        // Stored as an integer flag: any nonzero value, such as 1 or -1, means
                        // starred, and 0 means not.
                        if ((int)prepare.getLong(columnIndexOrThrow28) != 0) {
                            isStared = z;
                        }
                        else {
                            isStared = false;
                        }
                        String ringtone;
                        if (prepare.isNull(columnIndexOrThrow29)) {
                            ringtone = null;
                        }
                        else {
                            ringtone = prepare.getText(columnIndexOrThrow29);
                        }
                        String contactNumber;
                        if (prepare.isNull(columnIndexOrThrow30)) {
                            contactNumber = null;
                        }
                        else {
                            contactNumber = prepare.getText(columnIndexOrThrow30);
                        }
                        // List-valued fields are stored as text, and a type-specific helper turns
                        // each into a list. The raw string, which may be null, is handed over as
                        // read.
                        final ArrayList numbers = ContactDatabaseHelper.jsonToListType6(contactNumber);
                        String contactEmail;
                        if (prepare.isNull(columnIndexOrThrow31)) {
                            contactEmail = null;
                        }
                        else {
                            contactEmail = prepare.getText(columnIndexOrThrow31);
                        }
                        final ArrayList emails = ContactDatabaseHelper.jsonToListType3(contactEmail);
                        String contactEvent;
                        if (prepare.isNull(columnIndexOrThrow32)) {
                            contactEvent = null;
                        }
                        else {
                            contactEvent = prepare.getText(columnIndexOrThrow32);
                        }
                        final ArrayList events = ContactDatabaseHelper.jsonToListType4(contactEvent);
                        String contactAddresses;
                        if (prepare.isNull(columnIndexOrThrow33)) {
                            contactAddresses = null;
                        }
                        else {
                            contactAddresses = prepare.getText(columnIndexOrThrow33);
                        }
                        final ArrayList addresses = ContactDatabaseHelper.jsonToListType2(contactAddresses);
                        String websites;
                        if (prepare.isNull(columnIndexOrThrow34)) {
                            websites = null;
                        }
                        else {
                            websites = prepare.getText(columnIndexOrThrow34);
                        }
                        // websites and contactNotes both go through jsonToListType5.
                        final ArrayList websiteList = ContactDatabaseHelper.jsonToListType5(websites);
                        String contactGroup;
                        if (prepare.isNull(columnIndexOrThrow35)) {
                            contactGroup = null;
                        }
                        else {
                            contactGroup = prepare.getText(columnIndexOrThrow35);
                        }
                        // Groups use their own helper; contactSource stays a plain string and is
                        // not converted.
                        final ArrayList groups = ContactDatabaseHelper.jsonToListType1(contactGroup);
                        String contactSource;
                        if (prepare.isNull(columnIndexOrThrow36)) {
                            contactSource = null;
                        }
                        else {
                            contactSource = prepare.getText(columnIndexOrThrow36);
                        }
                        String contactNotes;
                        if (prepare.isNull(columnIndexOrThrow37)) {
                            contactNotes = null;
                        }
                        else {
                            contactNotes = prepare.getText(columnIndexOrThrow37);
                        }
                        // Notes use the same helper as websites.
                        final ArrayList notes = ContactDatabaseHelper.jsonToListType5(contactNotes);
                        String company;
                        if (prepare.isNull(columnIndexOrThrow38)) {
                            company = null;
                        }
                        else {
                            company = prepare.getText(columnIndexOrThrow38);
                        }
                        String jobPosition;
                        if (prepare.isNull(columnIndexOrThrow39)) {
                            jobPosition = null;
                        }
                        else {
                            jobPosition = prepare.getText(columnIndexOrThrow39);
                        }
                        String jobTitle;
                        if (prepare.isNull(columnIndexOrThrow40)) {
                            jobTitle = null;
                        }
                        else {
                            jobTitle = prepare.getText(columnIndexOrThrow40);
                        }
                        String mimeType;
                        if (prepare.isNull(columnIndexOrThrow41)) {
                            mimeType = null;
                        }
                        else {
                            mimeType = prepare.getText(columnIndexOrThrow41);
                        }
                        Integer bgColor;
                        if (prepare.isNull(columnIndexOrThrow42)) {
                            bgColor = null;
                        }
                        else {
                            // bgColor stays null when unset, as in the call log table.
                            bgColor = (int)prepare.getLong(columnIndexOrThrow42);
                        }
                        // Arguments follow the column order fixed above, with the converted lists
                        // in place of their raw strings.
                        arrayList.add(new Contact(id, contactId, contactIdSimple, namePrefix, firstName, firstNameOriginal, middleName, surName, nameSuffix, contactPhotoUri, contactPhotoThumbUri, isStared, ringtone, numbers, emails, events, addresses, websiteList, groups, contactSource, notes, company, jobPosition, jobTitle, mimeType, bgColor));
                    }
                    return arrayList;
                }
                finally {
                    prepare.close();
                }
            }
            case 4: {
                // Sets isSelected to 0 on every ContactSource row; there is no WHERE clause.
                final String sql = "UPDATE ContactSource set isSelected=0";
                final SQLiteStatement prepare = ((SQLiteConnection) obj).prepare(sql);
                try {
                    prepare.step();
                }
                finally {
                    prepare.close();
                }
                return null;
            }
            case 5: {
                // Reads every contact source and copies its fields through setters.
                final String sql = "SELECT * FROM ContactSource";
                final SQLiteStatement prepare = ((SQLiteConnection) obj).prepare(sql);
                try {
                    final int g = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "publicName");
                    final int g2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "name");
                    final int g3 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "type");
                    final int g4 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "color");
                    final int g5 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "isSelected");
                    final ArrayList list = new ArrayList<ContactSource>();
                    while (prepare.step()) {
                        final ContactSource contactSource = new ContactSource();
                        String publicName;
                        if (prepare.isNull(g)) {
                            publicName = null;
                        }
                        else {
                            publicName = prepare.getText(g);
                        }
                        contactSource.setPublicName(publicName);
                        String name;
                        if (prepare.isNull(g2)) {
                            name = null;
                        }
                        else {
                            name = prepare.getText(g2);
                        }
                        contactSource.setName(name);
                        String type;
                        if (prepare.isNull(g3)) {
                            type = null;
                        }
                        else {
                            type = prepare.getText(g3);
                        }
                        contactSource.setType(type);
                        Integer color;
                        if (prepare.isNull(g4)) {
                            color = null;
                        }
                        else {
                            // A NULL color is kept as null instead of 0.
                            color = (int)prepare.getLong(g4);
                        }
                        contactSource.setColor(color);
                        // isSelected is a required column and any nonzero value counts as
                        // selected, so after the reset in case 4 every source reads as unselected.
                        contactSource.setSelected((int)prepare.getLong(g5) != 0);
                        list.add(contactSource);
                    }
                    return list;
                }
                finally {
                    prepare.close();
                }
            }
            case 6: {
                // Advances a statement the caller owns by one row and returns whether a row was
                // produced. The statement is not closed here.
                return ((SQLiteStatement) obj).step();
            }
            case 7: {
                final SQLiteStatement statement = (SQLiteStatement) obj;
                // Collects the first column of each remaining row as an int into a read-only list.
                // The caller keeps ownership of the statement.
                final ListBuilder listBuilder = new ListBuilder();
                while (statement.step()) {
                    listBuilder.add((int)statement.getLong(0));
                }
                return listBuilder.build();
            }
            case 8: {
                final String s = "DELETE FROM contactsNew WHERE id = ?";
                final SQLiteStatement statement = ((SQLiteConnection) obj).prepare(s);
                try {
                    // Deletes only the row whose id equals this fixed value. Other rows are
                    // untouched and no count is returned.
                    statement.bindLong(1, 1000000);
                    statement.step();
                    return null;
                }
                finally {
                    statement.close();
                }
            }
            case 9: {
                final String s = "DELETE FROM `groups` WHERE id = ?";
                final SQLiteStatement statement = ((SQLiteConnection) obj).prepare(s);
                try {
                    // Same pattern for the groups table with its own fixed id. The backticks quote
                    // the table name, since GROUPS is also a keyword in SQLite.
                    statement.bindLong(1, 10000);
                    statement.step();
                    return null;
                }
                finally {
                    statement.close();
                }
            }
            case 10: {
                final SQLiteConnection connection = (SQLiteConnection) obj;
                final String sql4 = "SELECT * FROM `groups`";
                final SQLiteStatement statement = connection.prepare(sql4);
                try {
                    // Reads every group. id and title may be NULL and stay null, while
                    // contacts_count is required.
                    final int columnIndexOrThrow45 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    final int columnIndexOrThrow46 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                    final int columnIndexOrThrow47 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contacts_count");
                    final ArrayList list = new ArrayList<ContactGroup>();
                    while (statement.step()) {
                        Long id;
                        if (statement.isNull(columnIndexOrThrow45)) {
                            id = null;
                        }
                        else {
                            id = statement.getLong(columnIndexOrThrow45);
                        }
                        String title;
                        if (statement.isNull(columnIndexOrThrow46)) {
                            title = null;
                        }
                        else {
                            title = statement.getText(columnIndexOrThrow46);
                        }
                        // The stored count is passed through unchanged; it is not recomputed from
                        // contacts.
                        final int contactsCount = (int)statement.getLong(columnIndexOrThrow47);
                        list.add(new ContactGroup(id, title, contactsCount));
                    }
                    return list;
                }
                finally {
                    statement.close();
                }
            }
            case 11: {
                final View view = (View) obj;
                // True only for a LinearLayout whose visibility is 0, which is View.VISIBLE. A
                // hidden or gone layout, or any other view type, gives false.
                if (view instanceof LinearLayout && view.getVisibility() == 0) {
                    z = true;
                }
                else {
                    z = false;
                }
                return z;
            }
            case 12: {
                final PhoneAccountHandle handle = (PhoneAccountHandle) obj;
                // Selects the handle on the current primary call without making it the default
                // account. When there is no primary call, nothing happens.
                final Call call = CallManager.getPrimaryCall();
                if (call != null) {
                    call.phoneAccountSelected(handle, false);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                // Loads all quick-response messages.
                final String sql = "SELECT * FROM QuickResponse";
                final SQLiteStatement statement = ((SQLiteConnection) obj).prepare(sql);
                try {
                    final int g = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    final int g2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "message");
                    final ArrayList list = new ArrayList<ModelQuickResponse>();
                    while (statement.step()) {
                        String s;
                        if (statement.isNull(g2)) {
                            s = null;
                        }
                        else {
                            s = statement.getText(g2);
                        }
                        // The message goes to the constructor and the id is set afterwards from
                        // its own column.
                        final ModelQuickResponse modelQuickResponse = new ModelQuickResponse(s);
                        modelQuickResponse.setId((int)statement.getLong(g));
                        list.add(modelQuickResponse);
                    }
                    return list;
                }
                finally {
                    statement.close();
                }
            }
            case 14: {
                // Removes all quick responses; nothing is bound or returned.
                final String s = "DELETE FROM QuickResponse";
                final SQLiteStatement statement = ((SQLiteConnection) obj).prepare(s);
                try {
                    statement.step();
                    return null;
                }
                finally {
                    statement.close();
                }
            }
            default:
                // Any caseIndex outside 0 to 14 returns an empty list instead of failing.
                return CollectionsKt.emptyList();
        }
    }
}
