/*
 * Declares the storage operations for CallLogModel records: single and bulk inserts, a refresh, a
 * full read, and single and bulk deletes. @Keep keeps code shrinking from removing or renaming it.
 */
package com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.dao;

import androidx.annotation.Keep;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.CallLogModel;

import java.util.List;

@Keep
public interface CallLogDAO {
    long addCallLog(CallLogModel callLog);

    void refreshAccounts(CallLogModel callLog);

    List<CallLogModel> getCallLog();

    void deleteCallLog(CallLogModel callLog);

    void deleteAllCallLog();

    void addAllHistory(List<CallLogModel> callLog);
}
