package com.zentarel.phonecontact.phonebook.dialer.DataHelper.utils;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Address;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * A Gson type token whose subclass keeps List<? extends Address> available at runtime despite
 * generic erasure.
 */
public class ContactConverterAddressType extends TypeToken<List<? extends Address>> {
}
