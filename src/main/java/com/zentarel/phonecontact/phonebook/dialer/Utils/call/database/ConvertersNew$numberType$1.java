package com.zentarel.phonecontact.phonebook.dialer.Utils.call.database;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.PhoneNumber;

/**
 * Gson type token carrying List<? extends PhoneNumber> at runtime, so Gson builds PhoneNumber
 * elements instead of generic maps.
 */
public final class ConvertersNew$numberType$1 extends TypeToken<List<? extends PhoneNumber>> {
      }
