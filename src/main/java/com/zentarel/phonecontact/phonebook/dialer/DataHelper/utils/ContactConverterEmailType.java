package com.zentarel.phonecontact.phonebook.dialer.DataHelper.utils;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Email;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * A Gson type token whose subclass keeps List<? extends Email> available at runtime despite
 * generic erasure.
 */
public class ContactConverterEmailType extends TypeToken<List<? extends Email>> {
}
