/*
 * Captures the full generic type ArrayList<Email> for Gson, so JSON can be read back into Email
 * elements.
 */
package com.zentarel.phonecontact.phonebook.dialer.DataHelper.database;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Email;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class MyConverters$3 extends TypeToken<ArrayList<Email>> {
  public MyConverters$3() {}
}
