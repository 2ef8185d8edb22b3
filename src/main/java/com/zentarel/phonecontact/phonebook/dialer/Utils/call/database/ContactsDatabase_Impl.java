/*
 * Concrete Room database for the contactsNew and groups tables. It builds each DAO lazily, at most
 * once per database object, and hands opening to DatabaseOpenDelegate. It reports no
 * auto-migrations, no auto-migration specs and no type converters for either DAO. The invalidation
 * tracker is created here, but it only starts when the open delegate calls initInvalidationTracker
 * with a connection.
 */
package com.zentarel.phonecontact.phonebook.dialer.Utils.call.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

import com.zentarel.phonecontact.phonebook.dialer.DataHelper.database.DatabaseOpenDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ContactsDatabase_Impl extends ContactsDatabase {

  /**
   * Volatile, so a DAO built under the lock by one thread is seen fully built by threads that read
   * it on the unlocked fast path.
   */
  public volatile LocalContactDao _contactDao;

  public volatile GroupDao _groupDao;

  @Override
  public final LocalContactDao contactDao() {
    // Double-checked locking: the unlocked read skips the lock once the DAO exists, and the second
    // check inside the lock stops two racing threads from each building a LocalContactDao.
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        if(_contactDao == null) {
          _contactDao = new LocalContactDao(this);
        }
        return _contactDao;
      }
    }
  }

  @Override
  public final GroupDao groupDao() {
    // Same double-checked pattern as contactDao, guarded by the same monitor, so at most one
    // GroupDao is built per database.
    if (_groupDao != null) {
      return _groupDao;
    } else {
      synchronized(this) {
        if(_groupDao == null) {
          _groupDao = new GroupDao(this);
        }
        return _groupDao;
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
    // Names both tables explicitly; a table added to the schema but not listed here would survive
    // clearAllTables.
    super.performClear(false, "contactsNew","groups");
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only contactsNew and groups are tracked, with no shadow or view tables, so observers are
    // notified only for changes to these two tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "contactsNew","groups");
  }

  @Override
  public final RoomOpenDelegate createOpenDelegate() {
    // A new delegate is made on each call and receives this database, so it can reach
    // initInvalidationTracker.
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
    // Each DAO maps to an empty list, so Room checks no converter class for either one.
    _typeConvertersMap.put(LocalContactDao.class, Collections.emptyList());
    _typeConvertersMap.put(GroupDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }
}
