/*
 * Holds one call-log entry as a plain mutable bean. Two constructors fill every field at once, a
 * third applies defaults chosen by a bit mask, and getters and setters expose each field. getType
 * reports the row kind the call-history list uses, next to header rows (0) and the all-calls row
 * (2), which share the ObjectCallLog base.
 */
package com.zentarel.phonecontact.phonebook.dialer.AllModels;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One call-log row as stored in the CallLogModel table of ContactDb.db; passed as the extra mSelectedCallLogModel.
 */
public class CallLogModel extends ObjectCallLog {
    /**
     * Fixed version for Java serialization; changing it makes earlier serialized forms fail to
     * read back.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Nullable, unlike id; bit 0 of the defaults mask sets it to null.
     */
    private Integer dummyId;
    private int id;
    private String contactId;
    private String phoneNumber;
    private String name;
    private String photoUri;
    /**
     * An int, unlike the long callLogTime, so it cannot hold a millisecond epoch value.
     */
    private int startTS;
    private int duration;
    private int callType;
    private int simID;
    private String specificNumber;
    private String specificType;
    private String callLogType;
    private long callLogTime;
    /**
     * Nullable; bit 14 of the defaults mask (16384) sets it to null.
     */
    private Integer bgColor;

    /**
     * Leaves every field at its Java default: null references and 0 numbers.
     */
    public CallLogModel() {
    }

    /**
     * Stores each argument as passed, with no null or range checks, so a null contactId or name is
     * kept as null.
     */
    public CallLogModel(Integer dummyId, int id, String contactId, String phoneNumber, String name, String photoUri, int startTS, int duration, int callType, int simID, String specificNumber, String specificType, String callLogType, long callLogTime, Integer bgColor) {
        this.dummyId = dummyId;
        this.id = id;
        this.contactId = contactId;
        this.phoneNumber = phoneNumber;
        this.name = name;
        this.photoUri = photoUri;
        this.startTS = startTS;
        this.duration = duration;
        this.callType = callType;
        this.simID = simID;
        this.specificNumber = specificNumber;
        this.specificType = specificType;
        this.callLogType = callLogType;
        this.callLogTime = callLogTime;
        this.bgColor = bgColor;
    }

    /**
     * The Kotlin defaults form: each bit of mask set means that argument takes its default (null
     * for dummyId and bgColor, 0 or "" for the others).
     */
    public CallLogModel(Integer dummyId, int id, String contactId, String phoneNumber, String name, String photoUri, int startTS, int duration, int callType, int simID, String specificNumber, String specificType, String callLogType, long callLogTime, Integer bgColor, int mask, DefaultConstructorMarker marker) {
        // Only bits 0 and 14 are tested. For example, mask 16385 (16384 + 1) nulls both dummyId
        // and bgColor, while mask 0 passes every argument through unchanged.
        this((mask & 1) != 0 ? null : dummyId, id, contactId, phoneNumber, name, photoUri, startTS, duration, callType, simID, specificNumber, specificType, callLogType, callLogTime, (mask & 16384) != 0 ? null : bgColor);
    }

    /** Row type 1 of the call-history list. */
    @Override
    public int getType() {
        // Value 1 sits between the header row (0) and the all-calls row (2), so an adapter
        // switching on getType can tell the three row kinds apart.
        return 1;
    }

    public Integer getDummyId() {
        return this.dummyId;
    }

    public void setDummyId(Integer dummyId) {
        this.dummyId = dummyId;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContactId() {
        return this.contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhotoUri() {
        return this.photoUri;
    }

    public void setPhotoUri(String photoUri) {
        this.photoUri = photoUri;
    }

    public int getStartTS() {
        return this.startTS;
    }

    public void setStartTS(int startTS) {
        this.startTS = startTS;
    }

    public int getDuration() {
        return this.duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getCallType() {
        return this.callType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public int getSimID() {
        return this.simID;
    }

    public void setSimID(int simID) {
        this.simID = simID;
    }

    public String getSpecificNumber() {
        return this.specificNumber;
    }

    public void setSpecificNumber(String specificNumber) {
        this.specificNumber = specificNumber;
    }

    public String getSpecificType() {
        return this.specificType;
    }

    public void setSpecificType(String specificType) {
        this.specificType = specificType;
    }

    public String getCallLogType() {
        return this.callLogType;
    }

    public void setCallLogType(String callLogType) {
        this.callLogType = callLogType;
    }

    public long getCallLogTime() {
        return this.callLogTime;
    }

    public void setCallLogTime(long callLogTime) {
        this.callLogTime = callLogTime;
    }

    public Integer getBgColor() {
        return this.bgColor;
    }

    public void setBgColor(Integer bgColor) {
        this.bgColor = bgColor;
    }
}
