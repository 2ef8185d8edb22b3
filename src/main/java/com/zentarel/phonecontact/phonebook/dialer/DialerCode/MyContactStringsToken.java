package com.zentarel.phonecontact.phonebook.dialer.DialerCode;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * A Gson type token that keeps ArrayList<String> available at runtime.
 */
public class MyContactStringsToken extends TypeToken<ArrayList<String>> {
}
