package com.zentarel.phonecontact.phonebook.dialer.Utils.call.database;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import model.InstantMessage;

/**
 * Gson type token keeping List<? extends InstantMessage> after erasure, for deserializing stored
 * JSON.
 */
public final class ConvertersNew$imType$1 extends TypeToken<List<? extends InstantMessage>> {
      }
