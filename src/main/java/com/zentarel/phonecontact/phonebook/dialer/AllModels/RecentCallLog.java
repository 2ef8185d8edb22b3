/*
 * Carries one recent-calls row as plain fields, filled either one by one through the empty
 * constructor and setters or all at once through the eleven-argument constructor. No method
 * derives one field from another, so each getter returns exactly what was last stored, with unset
 * references null and unset numbers 0.
 */
package com.zentarel.phonecontact.phonebook.dialer.AllModels;

import java.util.Date;

/**
 * A row of the recent-calls list read from CallLog.Calls; a row with no number is a date header.
 */
public class RecentCallLog {
    private int id;
    private String contactName;
    private String contactId;
    /**
     * Call type and time are kept as strings, so no parsing or range check happens here.
     */
    private String callLogType;
    private String callLogTime;
    private String photoUri;
    private String phoneNumber;
    /**
     * callLogDate and dateMS are stored separately and nothing keeps them in step; a caller
     * changing one must set the other itself.
     */
    private Date callLogDate;
    private String dateHeader;
    private int bgColor;
    private long dateMS;

    public RecentCallLog() {
    }

    /**
     * Arguments are assigned in order, and six of them are Strings, so swapping two of those still
     * compiles and silently stores them in the wrong fields.
     */
    public RecentCallLog(int id, String contactName, String contactId, String callLogType, String callLogTime, String photoUri, String phoneNumber, Date callLogDate, String dateHeader, int bgColor, long dateMS) {
        this.id = id;
        this.contactName = contactName;
        this.contactId = contactId;
        this.callLogType = callLogType;
        this.callLogTime = callLogTime;
        this.photoUri = photoUri;
        this.phoneNumber = phoneNumber;
        this.callLogDate = callLogDate;
        this.dateHeader = dateHeader;
        this.bgColor = bgColor;
        this.dateMS = dateMS;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContactName() {
        return this.contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactId() {
        return this.contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getCallLogType() {
        return this.callLogType;
    }

    public void setCallLogType(String callLogType) {
        this.callLogType = callLogType;
    }

    public String getCallLogTime() {
        return this.callLogTime;
    }

    public void setCallLogTime(String callLogTime) {
        this.callLogTime = callLogTime;
    }

    public String getPhotoUri() {
        return this.photoUri;
    }

    public void setPhotoUri(String photoUri) {
        this.photoUri = photoUri;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public Date getCallLogDate() {
        // Returns the stored Date itself, not a copy, so changing it through the result changes
        // this row too.
        return this.callLogDate;
    }

    public void setCallLogDate(Date callLogDate) {
        this.callLogDate = callLogDate;
    }

    public String getDateHeader() {
        return this.dateHeader;
    }

    public void setDateHeader(String dateHeader) {
        this.dateHeader = dateHeader;
    }

    public int getBgColor() {
        return this.bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public long getDateMS() {
        return this.dateMS;
    }

    public void setDateMS(long dateMS) {
        this.dateMS = dateMS;
    }
}
