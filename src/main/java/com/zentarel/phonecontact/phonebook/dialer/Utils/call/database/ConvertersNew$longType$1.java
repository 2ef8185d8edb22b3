package com.zentarel.phonecontact.phonebook.dialer.Utils.call.database;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson type token keeping List<? extends Long> after erasure, for JSON deserialization.
 */
public final class ConvertersNew$longType$1 extends TypeToken<List<? extends Long>> {
      }
