/*
 * Declares the operations on ContactSource accounts: read all, look one up by name, bulk add, and
 * two update forms. One form takes no arguments and the other takes a list.
 */
package com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.dao;

import androidx.annotation.Keep;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.ContactDataModels.ContactSource;

import java.util.List;

@Keep
public interface ContactSourcesDAO {
    List<ContactSource> getAllAccounts();

    ContactSource getAccountWithName(String str);

    void updateAll();

    void updateAllAccounts(List<ContactSource> accounts);

    void addAllAccounts(List<ContactSource> accounts);
}
