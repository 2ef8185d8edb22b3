package com.zentarel.phonecontact.phonebook.dialer.DataHelper.utils;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * A Gson type token that keeps List<? extends Long> available at runtime.
 */
public class ContactConverterLongType extends TypeToken<List<? extends Long>> {
}
