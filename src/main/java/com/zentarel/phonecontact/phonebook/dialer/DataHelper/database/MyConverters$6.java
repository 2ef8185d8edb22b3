/*
 * Captures the full generic type ArrayList<PhoneNumber> for Gson, so JSON can be read back into
 * PhoneNumber elements.
 */
package com.zentarel.phonecontact.phonebook.dialer.DataHelper.database;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.PhoneNumber;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class MyConverters$6 extends TypeToken<ArrayList<PhoneNumber>> {
  public MyConverters$6() {}
}
