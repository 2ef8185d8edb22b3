package com.zentarel.phonecontact.phonebook.dialer.AllModels;

import java.io.Serializable;

/**
 * An entry of a contacts list: 0 header, 1 contact.
 */
public abstract class ListObject implements Serializable {
    public abstract int getType();
}
