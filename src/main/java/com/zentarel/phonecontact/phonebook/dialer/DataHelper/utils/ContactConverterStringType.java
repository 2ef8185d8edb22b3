package com.zentarel.phonecontact.phonebook.dialer.DataHelper.utils;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * A Gson type token that keeps List<? extends String> available at runtime.
 */
public class ContactConverterStringType extends TypeToken<List<? extends String>> {
}
