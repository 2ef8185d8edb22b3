/*
 * Keeps one postal address of a contact as serializable text, an int type and a free label, each
 * with its own getter and setter.
 */
package com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels;

import java.io.Serializable;

/**
 * A postal address of a contact; type is the ContactsContract StructuredPostal type.
 */
public class Address implements Serializable {
    /**
     * Fixed version for Java serialization, so a serialized Address still reads back after
     * compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    private String value;
    private int type;
    private String label;

    public Address(String value, int type, String label) {
        this.value = value;
        this.type = type;
        this.label = label;
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
