/*
 * Carries out two contact jobs as a Function0: invoke returns Unit, and the real output goes into
 * a Kotlin Ref supplied by the caller. For kind 0 it builds one ContentProviderOperation batch
 * against the contacts provider. A RawContacts insert comes first, followed by Data rows that
 * back-reference it. It applies the batch, copies an optional photo into the new raw contact's
 * display_photo, and stores the parsed raw contact id. For kind 1 it finds the raw contact id
 * behind a lookup key in the Data table and fetches the matching Contact through the
 * ContactDatabase DAO. The caller must read the Ref only after invoke returns.
 */
package app.blocking;

import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentUris;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import call.dialog.TypeMappings;

import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityAddContact;
import com.zentarel.phonecontact.phonebook.dialer.Activities.ActivityContactInformation;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Address;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Contact;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.ContactSource;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Email;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Event;
import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.PhoneNumber;
import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.ContactDatabase;
import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.dao.ContactDAO;
import com.google.android.gms.internal.measurement.z3;
import com.google.android.gms.internal.play_billing.r1_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import types.EmailType;

import kotlin.Unit;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Runs one of two contact jobs, chosen by which constructor built it. Kind 0 inserts a new device
 * contact and writes its raw contact id, or -1, into the Ref.IntRef. Kind 1 resolves a lookup key to a
 * locally stored Contact and writes it, or null, into the Ref.ObjectRef.
 */
public final class ContactTask implements Function0 {
    /**
     * Selects the branch in invoke: the insert constructor sets 0 and the lookup constructor sets
     * 1, and any value other than 0 runs the lookup branch because it sits under default.
     */
    public final int kind;

    /**
     * Kind 0 uses it to list ContactSource entries when resolving the account type, and kind 1
     * uses it to reach the ContactDAO.
     */
    public final ContactDatabase database;
    /**
     * Output slot, cast by kind in invoke: a Ref.IntRef for kind 0, a Ref.ObjectRef for kind 1.
     */
    public final Serializable holder;
    /**
     * For kind 0, the Contact to insert. For kind 1, the ActivityContactInformation that supplies
     * the package manager and content resolver.
     */
    public final Object input;
    /**
     * For kind 0, the ActivityAddContact whose content resolver runs the batch. For kind 1, the
     * lookup key string.
     */
    public final Object extra;

    /**
     * Only binds the insert job; nothing touches the provider until invoke runs.
     */
    public ContactTask(Ref.IntRef intRef, Contact contact, ActivityAddContact activityAddContact, ContactDatabase contactDatabase) {
        this.kind = 0;
        this.holder = intRef;
        this.input = contact;
        this.extra = activityAddContact;
        this.database = contactDatabase;
    }

    /**
     * Only binds the lookup job; str is later matched against the lookup column of
     * ContactsContract.Data.
     */
    public ContactTask(Ref.ObjectRef listHolder, ActivityContactInformation activityContactInformation, ContactDatabase contactDatabase, String str) {
        this.kind = 1;
        this.holder = listHolder;
        this.input = activityContactInformation;
        this.database = contactDatabase;
        this.extra = str;
    }

    @Override // Function0
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Contact contact = (Contact) this.input;
                ActivityAddContact activityAddContact = (ActivityAddContact) this.extra;
                ContactDatabase contactDatabase = this.database;

                // Stays -1 unless the batch succeeds and its first result yields a numeric last
                // path segment.
                int result = -1;
                try {
                    ArrayList<ContentProviderOperation> arrayList = new ArrayList<>();
                    // This RawContacts insert must remain operation 0, because every Data insert
                    // below back-references index 0 to get its raw_contact_id.
                    ContentProviderOperation.Builder builderNewInsert = ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI);
                    builderNewInsert.withValue("account_name", contact.getContactSource());
                    // The account type comes from the first ContactSource returned by r1_2.m whose
                    // name equals the contact's source. With no match, the type falls back to an
                    // empty string.
                    Iterator it = r1_2.m(contactDatabase).iterator();
                    ContactSource contactSource;
                    while (true) {
                        if (!it.hasNext()) {
                            contactSource = null;
                            break;
                        }
                        contactSource = (ContactSource) it.next();
                        if (Intrinsics.areEqual(contactSource.getName(), contact.getContactSource())) {
                            break;
                        }
                    }
                    String type = contactSource != null ? contactSource.getType() : null;
                    if (type == null) {
                        type = "";
                    }
                    builderNewInsert.withValue("account_type", type);
                    arrayList.add(builderNewInsert.build());
                    ContentProviderOperation.Builder builderNewInsert2 = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
                    // Back reference 0 fills raw_contact_id with the id produced by the first
                    // operation once the batch is applied.
                    builderNewInsert2.withValueBackReference("raw_contact_id", 0);
                    // StructuredName columns: data4 prefix, data2 given name, data5 middle name,
                    // data3 family name, data6 suffix.
                    builderNewInsert2.withValue("mimetype", "vnd.android.cursor.item/name");
                    builderNewInsert2.withValue("data4", contact.getNamePrefix());
                    builderNewInsert2.withValue("data2", contact.getFirstName());
                    builderNewInsert2.withValue("data5", contact.getMiddleName());
                    builderNewInsert2.withValue("data3", contact.getSurName());
                    builderNewInsert2.withValue("data6", contact.getNameSuffix());
                    arrayList.add(builderNewInsert2.build());
                    Iterator<PhoneNumber> it2 = contact.getContactNumber().iterator();
                    while (it2.hasNext()) {
                        PhoneNumber phoneNumber = it2.next();
                        // Phone entries with an empty value are skipped. Emails, addresses,
                        // events, notes and websites below are added without such a check.
                        if (!Intrinsics.areEqual(phoneNumber.getValue(), "")) {
                            ContentProviderOperation.Builder builderNewInsert3 = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
                            builderNewInsert3.withValueBackReference("raw_contact_id", 0);
                            builderNewInsert3.withValue("mimetype", "vnd.android.cursor.item/phone_v2");
                            // data1 (number) and data4 (normalized number) both receive the value
                            // exactly as entered.
                            builderNewInsert3.withValue("data1", phoneNumber.getValue());
                            builderNewInsert3.withValue("data4", phoneNumber.getValue());
                            // data2 receives whatever z3.k returns for the PhoneNumber type, and
                            // data3 carries the custom label.
                            builderNewInsert3.withValue("data2", z3.k(phoneNumber.getType()));
                            builderNewInsert3.withValue("data3", phoneNumber.getLabel());
                            arrayList.add(builderNewInsert3.build());
                        }
                    }
                    Iterator<Email> it3 = contact.getContactEmail().iterator();
                    while (it3.hasNext()) {
                        Email email = it3.next();
                        ContentProviderOperation.Builder builderNewInsert4 = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
                        builderNewInsert4.withValueBackReference("raw_contact_id", 0);
                        builderNewInsert4.withValue("mimetype", "vnd.android.cursor.item/email_v2");
                        builderNewInsert4.withValue("data1", email.getValue());
                        EmailType type2 = email.getType();
                        // TypeMappings.emailTypes turns the EmailType ordinal into a case number,
                        // which the ternary maps to Email TYPE values: 1→1 (home), 2→2 (work), 4→4
                        // (mobile), and 3 or any other number→3 (other). For example, a case
                        // number of 4 stores 4, while 0 stores 3.
                        int[] iArr = TypeMappings.emailTypes;
                        int i2 = iArr[type2.ordinal()];
                        builderNewInsert4.withValue("data2", i2 != 1 ? i2 != 2 ? (i2 == 3 || i2 != 4) ? 3 : 4 : 2 : 1);
                        builderNewInsert4.withValue("data3", email.getLabel());
                        arrayList.add(builderNewInsert4.build());
                    }
                    Iterator<Address> it4 = contact.getContactAddresses().iterator();
                    while (it4.hasNext()) {
                        Address address = it4.next();
                        ContentProviderOperation.Builder builderNewInsert5 = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
                        builderNewInsert5.withValueBackReference("raw_contact_id", 0);
                        builderNewInsert5.withValue("mimetype", "vnd.android.cursor.item/postal-address_v2");
                        builderNewInsert5.withValue("data1", address.getValue());
                        // data2 = 1 is StructuredPostal TYPE_HOME and is set for every address.
                        // data1 holds the whole address as formatted text.
                        builderNewInsert5.withValue("data2", 1);
                        builderNewInsert5.withValue("data3", address.getLabel());
                        arrayList.add(builderNewInsert5.build());
                    }
                    Iterator<Event> it5 = contact.getContactEvent().iterator();
                    while (it5.hasNext()) {
                        Event event = it5.next();
                        ContentProviderOperation.Builder builderNewInsert6 = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
                        builderNewInsert6.withValueBackReference("raw_contact_id", 0);
                        builderNewInsert6.withValue("mimetype", "vnd.android.cursor.item/contact_event");
                        builderNewInsert6.withValue("data1", event.getValue());
                        // Event case numbers map to Event TYPE values: 1→1 (anniversary), 3→3
                        // (birthday), anything else→2 (other). For example, a case number of 2 or
                        // 5 stores 2.
                        int i3 = TypeMappings.eventTypes[event.getType().ordinal()];
                        builderNewInsert6.withValue("data2", i3 != 1 ? i3 == 3 ? 3 : 2 : 1);
                        arrayList.add(builderNewInsert6.build());
                    }
                    // One note row is added per string, empty strings included.
                    Iterator<String> it6 = contact.getContactNotes().iterator();
                    while (it6.hasNext()) {
                        String next = it6.next();
                        ContentProviderOperation.Builder builderNewInsert7 = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
                        builderNewInsert7.withValueBackReference("raw_contact_id", 0);
                        builderNewInsert7.withValue("mimetype", "vnd.android.cursor.item/note");
                        builderNewInsert7.withValue("data1", next);
                        arrayList.add(builderNewInsert7.build());
                    }
                    // An organization row is added only for a non-empty company. Job position goes
                    // to data5 (department) and job title to data4 (title).
                    if (contact.getCompany().length() > 0) {
                        ContentProviderOperation.Builder builderNewInsert8 = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
                        builderNewInsert8.withValueBackReference("raw_contact_id", 0);
                        builderNewInsert8.withValue("mimetype", "vnd.android.cursor.item/organization");
                        builderNewInsert8.withValue("data1", contact.getCompany());
                        builderNewInsert8.withValue("data5", contact.getJobPosition());
                        builderNewInsert8.withValue("data4", contact.getJobTitle());
                        arrayList.add(builderNewInsert8.build());
                    }
                    if (contact.getNickname() != null && contact.getNickname().length() > 0) {
                        ContentProviderOperation.Builder builderNewInsertNickname = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
                        builderNewInsertNickname.withValueBackReference("raw_contact_id", 0);
                        builderNewInsertNickname.withValue("mimetype", "vnd.android.cursor.item/nickname");
                        builderNewInsertNickname.withValue("data1", contact.getNickname());
                        arrayList.add(builderNewInsertNickname.build());
                    }
                    Iterator<String> it7 = contact.getWebsites().iterator();
                    while (it7.hasNext()) {
                        ContentProviderOperation.Builder builderNewInsert9 = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
                        builderNewInsert9.withValueBackReference("raw_contact_id", 0);
                        builderNewInsert9.withValue("mimetype", "vnd.android.cursor.item/website");
                        builderNewInsert9.withValue("data1", it7.next());
                        // data2 = 1 is Website TYPE_HOMEPAGE for every site.
                        builderNewInsert9.withValue("data2", 1);
                        arrayList.add(builderNewInsert9.build());
                    }
                    // All operations run as one batch on the contacts authority, and results come
                    // back in operation order. Index 0 is therefore the RawContacts insert, whose
                    // URI ends with the new raw contact id.
                    ContentProviderResult[] contentProviderResultArrApplyBatch = activityAddContact.getContentResolver().applyBatch("com.android.contacts", arrayList);
                    Uri uri = contentProviderResultArrApplyBatch[0].uri;
                    // Kept here but turned into the result only after the photo step below.
                    String lastPathSegment = uri != null ? uri.getLastPathSegment() : null;
                    StringBuilder sb = new StringBuilder("contact creation result : ");
                    Uri uri2 = contentProviderResultArrApplyBatch[0].uri;
                    sb.append(uri2 != null ? uri2.getLastPathSegment() : null);
                    System.out.println((Object) sb.toString());
                    String contactPhotoUri = contact.getContactPhotoUri();
                    byte[] byteArray = null;
                    InputStream inputStreamOpenInputStream;
                    // A null or empty photo URI skips reading; otherwise the source content is
                    // opened through the activity's resolver.
                    if (contactPhotoUri == null || contactPhotoUri.length() == 0) {
                        inputStreamOpenInputStream = null;
                    } else {
                        inputStreamOpenInputStream = activityAddContact.getContentResolver().openInputStream(Uri.parse(contact.getContactPhotoUri()));
                    }
                    if (inputStreamOpenInputStream != null) {
                        // Reads the whole photo into memory in 8192-byte chunks until read returns
                        // -1. The finally block closes the stream even if a read throws.
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, inputStreamOpenInputStream.available()));
                        byte[] bArr = new byte[8192];
                        try {
                            for (int i4 = inputStreamOpenInputStream.read(bArr); i4 >= 0; i4 = inputStreamOpenInputStream.read(bArr)) {
                                byteArrayOutputStream.write(bArr, 0, i4);
                            }
                        } finally {
                            inputStreamOpenInputStream.close();
                        }
                        byteArray = byteArrayOutputStream.toByteArray();
                        Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
                    }
                    Uri uri3 = contentProviderResultArrApplyBatch[0].uri;
                    // checkNotNull throws when the first result has no URI, and the outer catch
                    // turns that into a -1 result.
                    Intrinsics.checkNotNull(uri3);
                    long j2 = ContentUris.parseId(uri3);
                    String contactPhotoUri2 = contact.getContactPhotoUri();
                    // The photo is written only when bytes were actually read. It goes to the raw
                    // contact's display_photo path, opened in read-write mode.
                    if (contactPhotoUri2 != null && contactPhotoUri2.length() != 0 && byteArray != null) {
                        Uri uriWithAppendedId = ContentUris.withAppendedId(ContactsContract.RawContacts.CONTENT_URI, j2);
                        AssetFileDescriptor assetFileDescriptorOpenAssetFileDescriptor = null;
                        try {
                            assetFileDescriptorOpenAssetFileDescriptor = activityAddContact.getContentResolver().openAssetFileDescriptor(Uri.withAppendedPath(uriWithAppendedId, "display_photo"), "rw");
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // A missing photo descriptor must not turn the already created contact into a failure.
                        if (assetFileDescriptorOpenAssetFileDescriptor != null) {
                            try {
                                // An IOException while writing is printed and swallowed, so the id
                                // is still stored.
                                FileOutputStream fileOutputStreamCreateOutputStream = assetFileDescriptorOpenAssetFileDescriptor.createOutputStream();
                                fileOutputStreamCreateOutputStream.write(byteArray);
                                fileOutputStreamCreateOutputStream.close();
                                assetFileDescriptorOpenAssetFileDescriptor.close();
                            } catch (IOException e2) {
                                e2.printStackTrace();
                            }
                        }
                    }
                    // An exception from any earlier step, including the photo read, skips this
                    // assignment. A non-numeric segment makes parseInt throw into the same catch,
                    // so result stays -1.
                    if (!Intrinsics.areEqual(lastPathSegment, "") && lastPathSegment != null) {
                        result = Integer.parseInt(lastPathSegment);
                    }
                } catch (Exception e3) {
                    System.out.println((Object) ("contact creation : " + e3.getMessage()));
                }
                ((Ref.IntRef) this.holder).element = result;
                return Unit.INSTANCE;
            }
            default:
                // Kind 1 reads the device contact only when READ_CONTACTS and WRITE_CONTACTS
                // are both granted (0 means granted). Otherwise the holder receives null.
                ContactDAO contactDao = this.database.getContactDao();
                ActivityContactInformation activityContactInformation = (ActivityContactInformation) this.input;
                int checkPermission = activityContactInformation.getPackageManager().checkPermission("android.permission.READ_CONTACTS", activityContactInformation.getPackageName());
                Contact contact2 = null;
                if (checkPermission == 0 && activityContactInformation.getPackageManager().checkPermission("android.permission.WRITE_CONTACTS", activityContactInformation.getPackageName()) == 0) {
                    // Selects name and organization Data rows for the lookup key, but only
                    // raw_contact_id of the first row is read. If the contact joins several raw
                    // contacts, only the one in the first row, in provider order, is looked up.
                    Cursor cursorQuery = activityContactInformation.getContentResolver().query(ContactsContract.Data.CONTENT_URI, new String[]{"mimetype", "contact_id", "raw_contact_id", "data4", "data2", "data5", "data3", "data6", "photo_uri", "photo_thumb_uri", "starred", "custom_ringtone", "account_name", "account_type"}, "(mimetype = ? OR mimetype = ?) AND lookup = ?", new String[]{"vnd.android.cursor.item/name", "vnd.android.cursor.item/organization", (String) this.extra}, null);
                    if (cursorQuery != null) {
                        if (cursorQuery.moveToFirst()) {
                            // The int raw contact id becomes its decimal string (for example 42 →
                            // "42"), which is the key getContactWithId receives. An empty cursor
                            // leaves contact2 null.
                            contact2 = contactDao.getContactWithId(String.valueOf(cursorQuery.getInt(cursorQuery.getColumnIndexOrThrow("raw_contact_id"))));
                        }
                        // Closed whether or not a row was found.
                        cursorQuery.close();
                    }
                }
                ((Ref.ObjectRef) this.holder).element = contact2;
                return Unit.INSTANCE;
        }
    }
}
