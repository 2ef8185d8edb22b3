/*
 * Captures the full generic type ArrayList<String> for Gson, which erasure would otherwise lose.
 */
package com.zentarel.phonecontact.phonebook.dialer.DataHelper.database;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class MyConverters$5 extends TypeToken<ArrayList<String>> {
  public MyConverters$5() {}
}
