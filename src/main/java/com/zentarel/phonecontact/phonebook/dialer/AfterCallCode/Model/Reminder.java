/*
 * A mutable value object for one reminder. The no-argument constructor lets fields be filled one
 * at a time through the setters, while the full constructor sets every field at once. It holds no
 * logic of its own.
 */
package com.zentarel.phonecontact.phonebook.dialer.AfterCallCode.Model;

/**
 * A reminder set on the after-call screen (a row of the reminder table in cdo_custom.DB).
 */
public class Reminder {
    private int id;
    private String title;
    private long time;
    private int color;
    private String mobileNumber;

    /**
     * Leaves id, time and color at 0 and title and mobileNumber null until the setters run.
     */
    public Reminder() {
    }

    /**
     * Stores the five values exactly as given, with no checks, so null strings are kept as null.
     */
    public Reminder(int id, String title, long time, int color, String mobileNumber) {
        this.id = id;
        this.title = title;
        this.time = time;
        this.color = color;
        this.mobileNumber = mobileNumber;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getColor() {
        return this.color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getMobileNumber() {
        return this.mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
