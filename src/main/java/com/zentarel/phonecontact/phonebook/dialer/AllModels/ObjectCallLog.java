package com.zentarel.phonecontact.phonebook.dialer.AllModels;

import java.io.Serializable;

/**
 * An entry of the call-history list: 0 header, 1 call, 2 all-calls row.
 */
public abstract class ObjectCallLog implements Serializable {
    public abstract int getType();
}
