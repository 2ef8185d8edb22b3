/*
 * Captures the full generic type ArrayList<Event> for Gson, so JSON can be read back into Event
 * elements.
 */
package com.zentarel.phonecontact.phonebook.dialer.DataHelper.database;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.Event;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class MyConverters$4 extends TypeToken<ArrayList<Event>> {
  public MyConverters$4() {}
}
