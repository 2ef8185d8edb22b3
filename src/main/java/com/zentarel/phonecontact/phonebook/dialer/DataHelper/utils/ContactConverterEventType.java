package com.zentarel.phonecontact.phonebook.dialer.DataHelper.utils;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Event;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * A Gson type token whose subclass keeps List<? extends Event> available at runtime despite
 * generic erasure.
 */
public class ContactConverterEventType extends TypeToken<List<? extends Event>> {
}
