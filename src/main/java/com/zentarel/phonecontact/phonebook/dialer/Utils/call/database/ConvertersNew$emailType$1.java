package com.zentarel.phonecontact.phonebook.dialer.Utils.call.database;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import model.EmailAddress;

/**
 * Gson type token keeping List<? extends EmailAddress> after erasure, for deserializing stored
 * JSON.
 */
public final class ConvertersNew$emailType$1 extends TypeToken<List<? extends EmailAddress>> {
      }
