/*
 * Carries the header text of one date group in the call-history list.
 */
package com.zentarel.phonecontact.phonebook.dialer.AllModels;

/**
 * The date header row of the call-history list.
 */
public class DataCallLogHeader extends ObjectCallLog {
    private String header;

    public DataCallLogHeader(String header) {
        this.header = header;
    }

    @Override
    public int getType() {
        // Zero sets header rows apart from call entries (1) and the all-calls row (2).
        return 0;
    }

    public String getHeader() {
        return this.header;
    }

    public void setHeader(String header) {
        this.header = header;
    }
}
