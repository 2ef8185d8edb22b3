/*
 * Captures the full generic type ArrayList<Address> for Gson, so JSON can be read back into
 * Address elements.
 */
package com.zentarel.phonecontact.phonebook.dialer.DataHelper.database;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Address;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class MyConverters$2 extends TypeToken<ArrayList<Address>> {
  public MyConverters$2() {}
}
