/*
 * Holds one email address of a contact as a mutable serializable value: the address text, an
 * EmailType and a free label, each with its own getter and setter.
 */
package com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels;

import java.io.Serializable;
import types.EmailType;

/**
 * An email address of a contact with its label.
 */
public class Email implements Serializable {
    /**
     * Fixed serialization version, so an Email can sit in Contact's serialized email list.
     */
    private static final long serialVersionUID = 1L;

    private String value;
    private EmailType type;
    private String label;

    public Email(String value, EmailType type, String label) {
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

    public EmailType getType() {
        return this.type;
    }

    public void setType(EmailType type) {
        this.type = type;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
