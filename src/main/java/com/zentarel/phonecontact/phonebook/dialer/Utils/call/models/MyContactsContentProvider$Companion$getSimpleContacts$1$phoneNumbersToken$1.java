package com.zentarel.phonecontact.phonebook.dialer.Utils.call.models;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.PhoneNumber;

/**
 * Gson type token for ArrayList<PhoneNumber>; subclassing TypeToken keeps the element type at
 * runtime, so parsed JSON yields PhoneNumber objects rather than maps.
 */
public final class MyContactsContentProvider$Companion$getSimpleContacts$1$phoneNumbersToken$1 extends TypeToken<ArrayList<PhoneNumber>> {
                  }
