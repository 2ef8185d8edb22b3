package com.zentarel.phonecontact.phonebook.dialer.Utils.call.database;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson type token keeping List<? extends String> after erasure, for JSON deserialization.
 */
public final class ConvertersNew$stringType$1 extends TypeToken<List<? extends String>> {
      }
