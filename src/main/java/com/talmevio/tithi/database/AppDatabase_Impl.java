/*
 * Concrete Room database for the hindu_dates table. createOpenHelper wraps a RoomOpenHelper
 * delegate around the configured SQLite helper factory. When a connection opens, the delegate
 * stores the database and starts invalidation tracking. The invalidation tracker watches only
 * hindu_dates, with no shadow tables or views. getHinduDateDao builds one DAO lazily and shares
 * it, and clearAllTables must run off the main thread.
 */
package com.talmevio.tithi.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.HinduDateDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so that the unlocked first read in getHinduDateDao sees a fully built DAO that
  // another thread published.
  public volatile HinduDateDao _hinduDateDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Schema version 5: the one table hindu_dates is created; dropping and validation are empty, so
    // validation always passes.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Every column is nullable and id is the integer primary key; the IF NOT EXISTS guard
        // makes a repeated call leave an existing table alone.
        db.execSQL("CREATE TABLE IF NOT EXISTS `hindu_dates` (`id` INTEGER, `date` TEXT, `hindu_year` TEXT, `moon_side` TEXT, `is_holiday` INTEGER, `hindu_month_text` TEXT, `hindu_month_text_hi` TEXT, `hindu_month_text_gu` TEXT, `hindu_month_text_mr` TEXT, `tithi_text` TEXT, `tithi_text_hi` TEXT, `tithi_text_gu` TEXT, `tithi_text_mr` TEXT, `festival_text` TEXT, `festival_text_hi` TEXT, `festival_text_gu` TEXT, `festival_text_mr` TEXT, PRIMARY KEY(`id`))");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Keeps the open connection for RoomDatabase and then attaches the invalidation tracker to
        // it, so that changes to the table start being reported.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3e7927b91e42cc66e0214c31d446b580", "d1a353ff2d50fc09d915d741fa964127");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "hindu_dates");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the checkpoint and VACUUM below can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The cursor is closed at once, because only the checkpoint's effect on the write-ahead log
      // is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it runs only when no outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO is registered with an empty list, which means it needs no type converters.
    _typeConvertersMap.put(HinduDateDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public HinduDateDao getHinduDateDao() {
    // Fast path without the lock; the second null check inside the synchronized block stops two
    // threads from each creating a DAO.
    if (_hinduDateDao != null) {
      return _hinduDateDao;
    } else {
      synchronized(this) {
        if(_hinduDateDao == null) {
          _hinduDateDao = new HinduDateDao(this);
        }
        return _hinduDateDao;
      }
    }
  }
}
