package com.zentarel.phonecontact.phonebook.dialer.Utils.call.models;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Gson type token for ArrayList<String>, keeping the element type at runtime when parsing JSON
 * into a list.
 */
public final class MyContactsContentProvider$Companion$getSimpleContacts$1$stringsToken$1 extends TypeToken<ArrayList<String>> {
                  }
