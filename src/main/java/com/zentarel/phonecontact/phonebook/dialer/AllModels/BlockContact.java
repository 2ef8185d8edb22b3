package com.zentarel.phonecontact.phonebook.dialer.AllModels;

/**
 * A number in the system blocked-numbers list, with the name shown for it.
 */
public class BlockContact {
    private String contactName;
    private String value;

    public BlockContact(String contactName, String value) {
        this.contactName = contactName;
        this.value = value;
    }

    public String getContactName() {
        return this.contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
