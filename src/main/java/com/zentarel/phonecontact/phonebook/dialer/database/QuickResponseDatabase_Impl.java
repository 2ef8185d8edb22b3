/*
 * Concrete Room database holding one QuickResponse table. It lazily builds a single
 * QuickResponseDao_Impl per database, and hands opening to DatabaseOpenDelegate, which starts the
 * invalidation tracker through initInvalidationTracker. It declares no auto-migrations, no
 * auto-migration specs and no type converters for the DAO.
 */
package com.zentarel.phonecontact.phonebook.dialer.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.sqlite.SQLiteConnection;

import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.DatabaseOpenDelegate;
import com.zentarel.phonecontact.phonebook.dialer.database.dao.QuickResponseDao;
import com.zentarel.phonecontact.phonebook.dialer.database.dao.QuickResponseDao_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class QuickResponseDatabase_Impl extends QuickResponseDatabase {

  /**
   * Volatile, so the DAO built under the lock is seen fully built by threads reading it on the
   * unlocked fast path.
   */
  public volatile QuickResponseDao_Impl _quickResponseDao;

  @Override
  public final QuickResponseDao quickResponseDao() {
    // Double-checked locking on this database: the second check inside the lock stops two racing
    // threads from each building a QuickResponseDao_Impl.
    if (_quickResponseDao != null) {
      return _quickResponseDao;
    } else {
      synchronized(this) {
        if(_quickResponseDao == null) {
          _quickResponseDao = new QuickResponseDao_Impl(this);
        }
        return _quickResponseDao;
      }
    }
  }

  /**
   * Lets the open delegate start the invalidation tracker, which RoomDatabase keeps protected.
   */
  public final void initInvalidationTracker(SQLiteConnection connection) {
    internalInitInvalidationTracker(connection);
  }

  @Override
  public final void clearAllTables() {
    // Only the QuickResponse table is named; a table added to the schema but not listed here would
    // survive clearAllTables.
    super.performClear(false, "QuickResponse");
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Tracks only QuickResponse, with no shadow or view tables, so LiveData from the DAO is
    // refreshed only by writes to that table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "QuickResponse");
  }

  @Override
  public final RoomOpenDelegate createOpenDelegate() {
    final RoomOpenDelegate _openDelegate = new DatabaseOpenDelegate(this);
    return _openDelegate;
  }

  @Override
  public final List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Returns a fresh empty list and ignores the spec map, so no schema change is applied
    // automatically.
    return new ArrayList<Migration>();
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO maps to an empty list, so Room checks no converter class for it.
    _typeConvertersMap.put(QuickResponseDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }
}
