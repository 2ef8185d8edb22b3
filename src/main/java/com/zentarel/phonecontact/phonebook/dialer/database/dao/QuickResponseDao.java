/*
 * Data-access contract for ModelQuickResponse rows: insert, update, delete by row or id, delete
 * all, find by id, and observe every row through LiveData.
 */
package com.zentarel.phonecontact.phonebook.dialer.database.dao;

import androidx.annotation.Keep;
import androidx.lifecycle.LiveData;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.ModelQuickResponse;

@Keep
public interface QuickResponseDao {
    void insert(ModelQuickResponse contact);

    void update(ModelQuickResponse contact);
    void delete(ModelQuickResponse contact);
    /**
     * Returns raw LiveData, so callers must cast its value themselves.
     */
    LiveData getAllResponse();

    void deleteAll();
    void delete(int id);

    ModelQuickResponse findById(int id);
}
