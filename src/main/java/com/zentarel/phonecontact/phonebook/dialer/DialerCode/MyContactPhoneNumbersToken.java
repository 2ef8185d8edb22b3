package com.zentarel.phonecontact.phonebook.dialer.DialerCode;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.PhoneNumber;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * A Gson type token whose subclass keeps ArrayList<PhoneNumber> available at runtime despite
 * generic erasure.
 */
public class MyContactPhoneNumbersToken extends TypeToken<ArrayList<PhoneNumber>> {
}
