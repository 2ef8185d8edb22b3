/*
 * Holds one phone number of a contact as a mutable serializable value: the number as entered, a
 * PhoneLabelType, a free label, a normalized form of the number and a nullable primary flag. A
 * full constructor sets all five fields, and a defaults form fills isPrimary from a bit mask.
 */
package com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels;

import java.io.Serializable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import types.PhoneLabelType;

/**
 * A phone number of a contact with its label.
 */
public class PhoneNumber implements Serializable {
    private static final long serialVersionUID = 1L;

    private String value;
    private PhoneLabelType type;
    private String label;
    private String normalizedNumber;
    /**
     * A Boolean object, so it can be null as well as true or false; callers must check for null
     * before unboxing it.
     */
    private Boolean isPrimary;

    public PhoneNumber(String value, PhoneLabelType type, String label, String normalizedNumber, Boolean isPrimary) {
        this.value = value;
        this.type = type;
        this.label = label;
        this.normalizedNumber = normalizedNumber;
        this.isPrimary = isPrimary;
    }

    /**
     * The Kotlin defaults form: bit 16 of mask gives isPrimary its default, false.
     */
    public PhoneNumber(String value, PhoneLabelType type, String label, String normalizedNumber, Boolean isPrimary, int mask, DefaultConstructorMarker marker) {
        // Mask value 16 picks Boolean.FALSE; otherwise the passed value is kept, even when it is
        // null.
        this(value, type, label, normalizedNumber, (mask & 16) != 0 ? Boolean.FALSE : isPrimary);
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public PhoneLabelType getType() {
        return this.type;
    }

    public void setType(PhoneLabelType type) {
        this.type = type;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getNormalizedNumber() {
        return this.normalizedNumber;
    }

    public void setNormalizedNumber(String normalizedNumber) {
        this.normalizedNumber = normalizedNumber;
    }

    /**
     * Returns the Boolean as stored, null included.
     */
    public Boolean isPrimary() {
        return this.isPrimary;
    }

    public void setPrimary(Boolean isPrimary) {
        this.isPrimary = isPrimary;
    }
}
