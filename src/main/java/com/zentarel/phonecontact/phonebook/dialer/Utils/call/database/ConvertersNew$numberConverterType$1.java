package com.zentarel.phonecontact.phonebook.dialer.Utils.call.database;

import com.zentarel.phonecontact.phonebook.dialer.Utils.call.models.PhoneNumberConverter;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson type token that carries the full generic type List<? extends PhoneNumberConverter> at
 * runtime, so Gson can build correctly typed elements.
 */
public final class ConvertersNew$numberConverterType$1 extends TypeToken<List<? extends PhoneNumberConverter>> {
      }
