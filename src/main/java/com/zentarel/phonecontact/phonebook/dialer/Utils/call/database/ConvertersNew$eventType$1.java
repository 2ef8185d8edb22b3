package com.zentarel.phonecontact.phonebook.dialer.Utils.call.database;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import model.CalendarEvent;

/**
 * Gson type token keeping List<? extends CalendarEvent> after erasure, for deserializing stored
 * JSON.
 */
public final class ConvertersNew$eventType$1 extends TypeToken<List<? extends CalendarEvent>> {
      }
