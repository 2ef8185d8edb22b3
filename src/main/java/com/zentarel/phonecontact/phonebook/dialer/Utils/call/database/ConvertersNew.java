package com.zentarel.phonecontact.phonebook.dialer.Utils.call.database;

import com.google.gson.Gson;

/**
 * The JSON converters of the contactsNew table: its list columns are written with this Gson.
 */
public final class ConvertersNew {
    public final Gson gson = new Gson();
}
