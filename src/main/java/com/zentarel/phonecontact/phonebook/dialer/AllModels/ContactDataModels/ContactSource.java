/*
 * Describes one account source of contacts as a mutable serializable bean: public name, name,
 * type, an optional color and a selection flag. A no-argument constructor leaves all fields unset,
 * a full constructor sets them all, and a defaults form takes the flag from a bit mask.
 */
package com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels;

import java.io.Serializable;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * An account that contacts come from (table ContactSource of ContactDb.db); publicName is its key.
 */
public class ContactSource implements Serializable {
    private static final long serialVersionUID = 1L;

    private String publicName;
    private String name;
    private String type;
    private Integer color;
    private boolean isSelected;

    /**
     * Leaves every field null and isSelected false.
     */
    public ContactSource() {
    }

    public ContactSource(String publicName, String name, String type, Integer color, boolean isSelected) {
        this.publicName = publicName;
        this.name = name;
        this.type = type;
        this.color = color;
        this.isSelected = isSelected;
    }

    /**
     * The Kotlin defaults form: bit 16 of mask gives isSelected its default, false.
     */
    public ContactSource(String publicName, String name, String type, Integer color, boolean isSelected, int mask, DefaultConstructorMarker marker) {
        // Written as an AND rather than a choice. With mask value 16 set the result is false
        // whatever isSelected is, so mask 16 with true still gives false; with that bit clear the
        // passed value is kept, and all other mask bits are ignored.
        this(publicName, name, type, color, (mask & 16) == 0 && isSelected);
    }

    public String getPublicName() {
        return this.publicName;
    }

    public void setPublicName(String publicName) {
        this.publicName = publicName;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getColor() {
        return this.color;
    }

    public void setColor(Integer color) {
        this.color = color;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
