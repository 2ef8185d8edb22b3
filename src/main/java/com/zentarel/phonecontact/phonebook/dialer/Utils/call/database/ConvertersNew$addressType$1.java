package com.zentarel.phonecontact.phonebook.dialer.Utils.call.database;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.dialer.model.PhoneAddress;

/**
 * Gson type token that keeps the element type List<? extends PhoneAddress> after erasure for
 * deserializing.
 */
public final class ConvertersNew$addressType$1 extends TypeToken<List<? extends PhoneAddress>> {
      }
