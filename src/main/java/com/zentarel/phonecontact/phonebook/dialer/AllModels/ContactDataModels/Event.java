package com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels;

import java.io.Serializable;
import types.EventType;

/**
 * A dated event of a contact (birthday, anniversary, other); value is the date text.
 */
public class Event implements Serializable {
    private static final long serialVersionUID = 1L;

    private String value;
    private EventType type;

    public Event(String value, EventType type) {
        this.value = value;
        this.type = type;
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public EventType getType() {
        return this.type;
    }

    public void setType(EventType type) {
        this.type = type;
    }
}
