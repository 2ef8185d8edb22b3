/*
 * Captures the full generic type ArrayList<Long> for Gson, which erasure would otherwise lose.
 */
package com.zentarel.phonecontact.phonebook.dialer.DataHelper.database;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class MyConverters$1 extends TypeToken<ArrayList<Long>> {
  public MyConverters$1() {}
}
