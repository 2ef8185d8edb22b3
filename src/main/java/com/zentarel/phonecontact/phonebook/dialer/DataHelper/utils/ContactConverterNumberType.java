package com.zentarel.phonecontact.phonebook.dialer.DataHelper.utils;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.PhoneNumber;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * A Gson type token whose subclass keeps List<? extends PhoneNumber> available at runtime despite
 * generic erasure.
 */
public class ContactConverterNumberType extends TypeToken<List<? extends PhoneNumber>> {
}
