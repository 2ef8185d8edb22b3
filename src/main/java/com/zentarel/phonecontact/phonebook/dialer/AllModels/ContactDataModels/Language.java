/*
 * Holds one entry of a language list as a plain mutable bean: a display name, a language code and
 * an int resource id for its flag image. The constructor sets all three together, and each can be
 * read or changed on its own.
 */
package com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels;

/**
 * A language offered on the language screen: its name, code and flag image.
 */
public class Language {
    private String languageName;
    private String languageCode;
    /**
     * An int resource id for the flag image, kept as given with no check that it exists.
     */
    private int languageResourceId;

    public Language(String languageName, String languageCode, int languageResourceId) {
        this.languageName = languageName;
        this.languageCode = languageCode;
        this.languageResourceId = languageResourceId;
    }

    public String getLanguageName() {
        return this.languageName;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    public String getLanguageCode() {
        return this.languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public int getLanguageResourceId() {
        return this.languageResourceId;
    }

    public void setLanguageResourceId(int languageResourceId) {
        this.languageResourceId = languageResourceId;
    }
}
