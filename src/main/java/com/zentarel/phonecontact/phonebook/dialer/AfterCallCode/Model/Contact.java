/*
 * Holds a contact's id, name suffix and two photo URIs, all handed in by the constructor. The id
 * and suffix can be changed later through setters, but both photo URIs stay fixed for the object's
 * life. Any of the three strings may be null.
 */
package com.zentarel.phonecontact.phonebook.dialer.AfterCallCode.Model;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

/**
 * Keeps the class and its members from being stripped or renamed by code shrinking.
 */
@Keep
public class Contact {
    @Nullable
    private final String contactPhotoThumbUri;
    @Nullable
    private final String contactPhotoUri;
    private int contactId;
    @Nullable
    private String nameSuffix;

    public Contact(int contactId, @Nullable String nameSuffix, @Nullable String contactPhotoUri, @Nullable String contactPhotoThumbUri) {
        this.contactId = contactId;
        this.nameSuffix = nameSuffix;
        this.contactPhotoUri = contactPhotoUri;
        this.contactPhotoThumbUri = contactPhotoThumbUri;
    }

    public int getContactId() {
        return this.contactId;
    }

    @Nullable
    public String getContactPhotoThumbUri() {
        return this.contactPhotoThumbUri;
    }

    @Nullable
    public String getContactPhotoUri() {
        return this.contactPhotoUri;
    }

    @Nullable
    public String getNameSuffix() {
        return this.nameSuffix;
    }

    public void setContactId(int contactId) {
        this.contactId = contactId;
    }

    public void setNameSuffix(@Nullable String nameSuffix) {
        this.nameSuffix = nameSuffix;
    }
}
