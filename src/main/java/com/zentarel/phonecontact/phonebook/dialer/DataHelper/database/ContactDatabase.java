/*
 * Declares the Room database over contacts, call logs and contact sources, with one abstract DAO
 * getter per kind; subclasses supply the DAO objects.
 */
package com.zentarel.phonecontact.phonebook.dialer.DataHelper.database;

import androidx.room.RoomDatabase;

import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.dao.CallLogDAO;
import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.dao.ContactDAO;
import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.dao.ContactSourcesDAO;

public abstract class ContactDatabase extends RoomDatabase {

  /**
   * Public static slot and lock for keeping one shared database instance; nothing in this class
   * fills them.
   */
  public static volatile ContactDatabase instance;
  public static final Object lock = new Object();

  public abstract ContactDAO getContactDao();

  public abstract CallLogDAO getCallLogDao();

  public abstract ContactSourcesDAO getContactSourcesDao();
}
