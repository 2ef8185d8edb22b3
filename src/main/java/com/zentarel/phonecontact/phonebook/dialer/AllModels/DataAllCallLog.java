/*
 * Wraps the text of the all-calls row so the call-history list can hold it beside call entries and
 * headers.
 */
package com.zentarel.phonecontact.phonebook.dialer.AllModels;

/**
 * The "all calls" row of the call-history list.
 */
public class DataAllCallLog extends ObjectCallLog {
    private String allCallLog;

    public DataAllCallLog(String allCallLog) {
        this.allCallLog = allCallLog;
    }

    @Override
    public int getType() {
        // Kind 2, after headers (0) and call entries (1).
        return 2;
    }

    public String getAllCallLog() {
        return this.allCallLog;
    }

    public void setAllCallLog(String allCallLog) {
        this.allCallLog = allCallLog;
    }
}
