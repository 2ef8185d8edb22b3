/*
 * Holds everything the app keeps about one contact as a mutable bean: name parts, photos, star
 * flag and ringtone, lists of numbers, emails, events, addresses, websites, group ids and notes,
 * and work details. Two constructors fill the fields at once, one of them applying defaults from a
 * bit mask. getNameToDisplay derives the shown name by falling back from the name parts to the
 * company and then to the first number. getType marks the contact as row kind 1 of a contacts list
 * whose HeaderModel rows are kind 0.
 */
package com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.ListObject;
import java.util.ArrayList;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A contact as the app keeps it (table Contact of ContactDb.db, the Intent extra selectedContact); the list columns are stored as JSON.
 */
public class Contact extends ListObject {
    /**
     * Fixed version for Java serialization of the contact and its lists; the element types
     * PhoneNumber, Email, Event and Address each implement Serializable as well.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Nullable, unlike contactId and contactIdSimple; bit 0 of the defaults mask sets it to null.
     */
    private Integer id;
    private int contactId;
    private int contactIdSimple;
    private String namePrefix;
    private String firstName;
    private String firstNameOriginal;
    private String middleName;
    private String surName;
    private String nameSuffix;
    private String contactPhotoUri;
    private String contactPhotoThumbUri;
    /**
     * Spelled as the name stands and read through getContactIsStared rather than an is-prefixed
     * getter.
     */
    private boolean contactIsStared;
    private String ringtone;
    /**
     * May be null or empty; getNameToDisplay checks both before it reads element 0.
     */
    private ArrayList<PhoneNumber> contactNumber;
    private ArrayList<Email> contactEmail;
    private ArrayList<Event> contactEvent;
    private ArrayList<Address> contactAddresses;
    private ArrayList<String> websites;
    private ArrayList<Long> contactGroup;
    private String contactSource;
    private ArrayList<String> contactNotes;
    private String company;
    private String jobPosition;
    private String jobTitle;
    private String mimeType;
    /**
     * Nullable, and unlike CallLogModel's bgColor it is never reset by the defaults mask.
     */
    private Integer bgColor;
    /** The nickname of the add/edit form, which ContactTask writes as a nickname row. */
    private String nickname = "";

    /**
     * Stores each argument as passed; the lists are kept by reference, so later changes a caller
     * makes to them show up in this contact.
     */
    public Contact(Integer id, int contactId, int contactIdSimple, String namePrefix, String firstName, String firstNameOriginal, String middleName, String surName, String nameSuffix, String contactPhotoUri, String contactPhotoThumbUri, boolean contactIsStared, String ringtone, ArrayList<PhoneNumber> contactNumber, ArrayList<Email> contactEmail, ArrayList<Event> contactEvent, ArrayList<Address> contactAddresses, ArrayList<String> websites, ArrayList<Long> contactGroup, String contactSource, ArrayList<String> contactNotes, String company, String jobPosition, String jobTitle, String mimeType, Integer bgColor) {
        this.id = id;
        this.contactId = contactId;
        this.contactIdSimple = contactIdSimple;
        this.namePrefix = namePrefix;
        this.firstName = firstName;
        this.firstNameOriginal = firstNameOriginal;
        this.middleName = middleName;
        this.surName = surName;
        this.nameSuffix = nameSuffix;
        this.contactPhotoUri = contactPhotoUri;
        this.contactPhotoThumbUri = contactPhotoThumbUri;
        this.contactIsStared = contactIsStared;
        this.ringtone = ringtone;
        this.contactNumber = contactNumber;
        this.contactEmail = contactEmail;
        this.contactEvent = contactEvent;
        this.contactAddresses = contactAddresses;
        this.websites = websites;
        this.contactGroup = contactGroup;
        this.contactSource = contactSource;
        this.contactNotes = contactNotes;
        this.company = company;
        this.jobPosition = jobPosition;
        this.jobTitle = jobTitle;
        this.mimeType = mimeType;
        this.bgColor = bgColor;
    }

    /**
     * The Kotlin defaults form: bit 0 of mask gives id its default (null) and bit 24 gives
     * mimeType its default ("").
     */
    public Contact(Integer id, int contactId, int contactIdSimple, String namePrefix, String firstName, String firstNameOriginal, String middleName, String surName, String nameSuffix, String contactPhotoUri, String contactPhotoThumbUri, boolean contactIsStared, String ringtone, ArrayList<PhoneNumber> contactNumber, ArrayList<Email> contactEmail, ArrayList<Event> contactEvent, ArrayList<Address> contactAddresses, ArrayList<String> websites, ArrayList<Long> contactGroup, String contactSource, ArrayList<String> contactNotes, String company, String jobPosition, String jobTitle, String mimeType, Integer bgColor, int mask, DefaultConstructorMarker marker) {
        // Only bits 0 and 24 are tested. For example, mask 16777217 (16777216 + 1) yields a null
        // id and an empty mimeType, while mask 0 passes everything through. All other arguments,
        // bgColor included, are used as given whatever the mask.
        this((mask & 1) != 0 ? null : id, contactId, contactIdSimple, namePrefix, firstName, firstNameOriginal, middleName, surName, nameSuffix, contactPhotoUri, contactPhotoThumbUri, contactIsStared, ringtone, contactNumber, contactEmail, contactEvent, contactAddresses, websites, contactGroup, contactSource, contactNotes, company, jobPosition, jobTitle, (mask & 16777216) != 0 ? "" : mimeType, bgColor);
    }

    /** Row type 1 of a contacts list. */
    @Override
    public int getType() {
        // The same value as CallLogModel's row kind, but the two serve separate lists; within a
        // contacts list, kind 0 is the HeaderModel row.
        return 1;
    }

    /**
     * The name shown for the contact: prefix, first, middle and last name and suffix joined by
     * spaces; when all are empty, the company; else the first phone number; else "".
     */
    public String getNameToDisplay() {
        StringBuilder name = new StringBuilder();
        // For example, prefix "Dr", first " Ann ", middle null, last "Lee" and suffix "" give "Dr
        // Ann Lee": the null and blank parts are skipped and each kept part is trimmed.
        for (String part : new String[]{namePrefix, firstName, middleName, surName, nameSuffix}) {
            if (part != null && !part.trim().isEmpty()) {
                // A space goes only before the second and later kept parts, so there are no
                // leading or doubled spaces even when earlier parts are skipped.
                if (name.length() > 0) {
                    name.append(' ');
                }
                name.append(part.trim());
            }
        }
        // Whitespace-only parts count as empty, so a contact whose name parts are all blanks falls
        // through to the company.
        if (name.length() > 0) {
            return name.toString();
        }
        // The company is returned trimmed, and a blank company is passed over like a missing one.
        if (company != null && !company.trim().isEmpty()) {
            return company.trim();
        }
        // Only the first number is tried, and it is returned untrimmed; if element 0 has a null
        // value the result is "" even when later numbers exist.
        if (contactNumber != null && !contactNumber.isEmpty() && contactNumber.get(0).getValue() != null) {
            return contactNumber.get(0).getValue();
        }
        return "";
    }

    public Integer getId() {
        return this.id;
    }

    public void setId(Integer id) {
        // Setting null puts the key back in the same state that bit 0 of the defaults mask gives.
        this.id = id;
    }

    public int getContactId() {
        return this.contactId;
    }

    public void setContactId(int contactId) {
        this.contactId = contactId;
    }

    public int getContactIdSimple() {
        return this.contactIdSimple;
    }

    public void setContactIdSimple(int contactIdSimple) {
        this.contactIdSimple = contactIdSimple;
    }

    public String getNamePrefix() {
        return this.namePrefix;
    }

    public void setNamePrefix(String namePrefix) {
        this.namePrefix = namePrefix;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getFirstNameOriginal() {
        return this.firstNameOriginal;
    }

    public void setFirstNameOriginal(String firstNameOriginal) {
        this.firstNameOriginal = firstNameOriginal;
    }

    public String getMiddleName() {
        return this.middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getSurName() {
        return this.surName;
    }

    public void setSurName(String surName) {
        this.surName = surName;
    }

    public String getNameSuffix() {
        return this.nameSuffix;
    }

    public void setNameSuffix(String nameSuffix) {
        this.nameSuffix = nameSuffix;
    }

    public String getContactPhotoUri() {
        return this.contactPhotoUri;
    }

    public void setContactPhotoUri(String contactPhotoUri) {
        this.contactPhotoUri = contactPhotoUri;
    }

    public String getContactPhotoThumbUri() {
        return this.contactPhotoThumbUri;
    }

    public void setContactPhotoThumbUri(String contactPhotoThumbUri) {
        this.contactPhotoThumbUri = contactPhotoThumbUri;
    }

    public boolean getContactIsStared() {
        return this.contactIsStared;
    }

    public void setContactIsStared(boolean contactIsStared) {
        this.contactIsStared = contactIsStared;
    }

    public String getRingtone() {
        return this.ringtone;
    }

    public void setRingtone(String ringtone) {
        this.ringtone = ringtone;
    }

    /**
     * Returns the live list, not a copy, so adding to it changes this contact directly.
     */
    public ArrayList<PhoneNumber> getContactNumber() {
        return this.contactNumber;
    }

    public void setContactNumber(ArrayList<PhoneNumber> contactNumber) {
        // Replaces the reference, and getNameToDisplay then reads the new list's first element.
        this.contactNumber = contactNumber;
    }

    public ArrayList<Email> getContactEmail() {
        return this.contactEmail;
    }

    public void setContactEmail(ArrayList<Email> contactEmail) {
        this.contactEmail = contactEmail;
    }

    public ArrayList<Event> getContactEvent() {
        return this.contactEvent;
    }

    public void setContactEvent(ArrayList<Event> contactEvent) {
        this.contactEvent = contactEvent;
    }

    public ArrayList<Address> getContactAddresses() {
        return this.contactAddresses;
    }

    public void setContactAddresses(ArrayList<Address> contactAddresses) {
        this.contactAddresses = contactAddresses;
    }

    public ArrayList<String> getWebsites() {
        return this.websites;
    }

    public void setWebsites(ArrayList<String> websites) {
        this.websites = websites;
    }

    public ArrayList<Long> getContactGroup() {
        return this.contactGroup;
    }

    public void setContactGroup(ArrayList<Long> contactGroup) {
        this.contactGroup = contactGroup;
    }

    public String getContactSource() {
        return this.contactSource;
    }

    public void setContactSource(String contactSource) {
        this.contactSource = contactSource;
    }

    public ArrayList<String> getContactNotes() {
        return this.contactNotes;
    }

    public void setContactNotes(ArrayList<String> contactNotes) {
        this.contactNotes = contactNotes;
    }

    public String getCompany() {
        return this.company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getJobPosition() {
        return this.jobPosition;
    }

    public void setJobPosition(String jobPosition) {
        this.jobPosition = jobPosition;
    }

    public String getJobTitle() {
        return this.jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getMimeType() {
        return this.mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public Integer getBgColor() {
        return this.bgColor;
    }

    public void setBgColor(Integer bgColor) {
        this.bgColor = bgColor;
    }

    public String getNickname() {
        return this.nickname;
    }

    public void setNickname(String nickname) {
        // Accepts null, which replaces the empty-string default.
        this.nickname = nickname;
    }
}
