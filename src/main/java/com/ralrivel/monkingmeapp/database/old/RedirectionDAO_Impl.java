/*
 * Persists RedirectionEntity rows through Room, implementing RedirectionDAO over the RoomDatabase
 * passed to the constructor. The constructor builds the write adapters and the shared delete-all
 * statement once, and every write method runs its adapter inside a transaction that is marked
 * successful only if the call returns without throwing. The page, subPage, tab, elements,
 * actionKey and actionTargets fields pass through Converters to strings on the way in and back on
 * the way out, while roomId is bound as a number. Reads either run on the calling thread or return
 * LiveData that Room re-runs whenever the redirectionEntity table is invalidated.
 */
package com.ralrivel.monkingmeapp.database.old;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralrivel.monkingmeapp.model.helper.Converters;
import com.ralrivel.monkingmeapp.model.old.RedirectionEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@SuppressWarnings("unchecked")
public final class RedirectionDAO_Impl implements RedirectionDAO {
  /**
   * The database that every adapter, statement and query in this class works on; all transactions
   * begin and end on it.
   */
  private final RoomDatabase __db;

  /**
   * Insert-or-replace adapter shared by both insert overloads: a row that conflicts with an
   * existing one replaces it rather than failing.
   */
  private final EntityInsertionAdapter<RedirectionEntity> __insertionAdapterOfRedirectionEntity;

  /**
   * Insert-or-ignore adapter shared by insertOrIgnore and insertLegacy: a conflicting row is
   * skipped and the stored row is left unchanged.
   */
  private final EntityInsertionAdapter<RedirectionEntity> __insertionAdapterOfRedirectionEntity_1;

  /**
   * Insert-or-fail adapter used only by insertAutoGenerated: a conflicting row makes the statement
   * throw.
   */
  private final EntityInsertionAdapter<RedirectionEntity> __insertionAdapterOfRedirectionEntity_2;

  /**
   * Deletes match on roomId alone, so only the entity's roomId matters; its other fields are not
   * compared.
   */
  private final EntityDeletionOrUpdateAdapter<RedirectionEntity> __deletionAdapterOfRedirectionEntity;

  /**
   * Update adapter that rewrites every column of the row whose roomId matches the entity's roomId.
   */
  private final EntityDeletionOrUpdateAdapter<RedirectionEntity> __updateAdapterOfRedirectionEntity;

  /**
   * Single statement reused by deleteAll; it is acquired and released around each call rather than
   * recompiled every time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RedirectionDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRedirectionEntity = new EntityInsertionAdapter<RedirectionEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound roomId of 0 into NULL. Since the delete and update adapters key
        // rows on roomId, this lets SQLite pick the key itself. For example, roomId 0 is stored
        // under a fresh key, while roomId 7 targets row 7 and, with REPLACE, overwrites it.
        return "INSERT OR REPLACE INTO `RedirectionEntity` (`page`,`subPage`,`tab`,`elements`,`actionKey`,`actionTargets`,`roomId`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RedirectionEntity value) {
        // Each of the six converted columns follows the same rule: a null converter result is
        // bound as SQL NULL, otherwise as text. The indexes 1 to 6 must stay in the same order as
        // the column list in createQuery.
        final String _tmp;
        _tmp = Converters.fromRedirectionPageToString(value.getPage());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = Converters.fromRedirectionSubPageToString(value.getSubPage());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = Converters.fromRedirectionTabToString(value.getTab());
        if (_tmp_2 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = Converters.fromALStringToString(value.getElements());
        if (_tmp_3 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = Converters.fromRedirectionActionToString(value.getActionKey());
        if (_tmp_4 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = Converters.fromALStringToString(value.getActionTargets());
        if (_tmp_5 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_5);
        }
        // roomId goes to parameter 7, which the nullif in the query maps from 0 to NULL.
        stmt.bindLong(7, value.getRoomId());
      }
    };
    this.__insertionAdapterOfRedirectionEntity_1 = new EntityInsertionAdapter<RedirectionEntity>(__db) {
      @Override
      public String createQuery() {
        // Same columns and the same nullif on roomId as the replace adapter; only the conflict
        // clause differs, so a duplicate key leaves the existing row untouched.
        return "INSERT OR IGNORE INTO `RedirectionEntity` (`page`,`subPage`,`tab`,`elements`,`actionKey`,`actionTargets`,`roomId`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RedirectionEntity value) {
        // Binding is identical to the replace adapter, so a column added to the entity must be
        // bound the same way in all three insert adapters.
        final String _tmp;
        _tmp = Converters.fromRedirectionPageToString(value.getPage());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = Converters.fromRedirectionSubPageToString(value.getSubPage());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = Converters.fromRedirectionTabToString(value.getTab());
        if (_tmp_2 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = Converters.fromALStringToString(value.getElements());
        if (_tmp_3 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = Converters.fromRedirectionActionToString(value.getActionKey());
        if (_tmp_4 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = Converters.fromALStringToString(value.getActionTargets());
        if (_tmp_5 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_5);
        }
        stmt.bindLong(7, value.getRoomId());
      }
    };
    this.__insertionAdapterOfRedirectionEntity_2 = new EntityInsertionAdapter<RedirectionEntity>(__db) {
      @Override
      public String createQuery() {
        // With FAIL the statement throws on a conflict. Because insertAutoGenerated then leaves
        // its transaction without marking it successful, nothing from that call is committed.
        return "INSERT OR FAIL INTO `RedirectionEntity` (`page`,`subPage`,`tab`,`elements`,`actionKey`,`actionTargets`,`roomId`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RedirectionEntity value) {
        final String _tmp;
        _tmp = Converters.fromRedirectionPageToString(value.getPage());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = Converters.fromRedirectionSubPageToString(value.getSubPage());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = Converters.fromRedirectionTabToString(value.getTab());
        if (_tmp_2 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = Converters.fromALStringToString(value.getElements());
        if (_tmp_3 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = Converters.fromRedirectionActionToString(value.getActionKey());
        if (_tmp_4 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = Converters.fromALStringToString(value.getActionTargets());
        if (_tmp_5 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_5);
        }
        stmt.bindLong(7, value.getRoomId());
      }
    };
    this.__deletionAdapterOfRedirectionEntity = new EntityDeletionOrUpdateAdapter<RedirectionEntity>(__db) {
      @Override
      public String createQuery() {
        // The lone parameter is the entity's roomId. An entity whose roomId matches no row deletes
        // nothing and raises no error.
        return "DELETE FROM `RedirectionEntity` WHERE `roomId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RedirectionEntity value) {
        // Only the key is bound, so the entity's other fields may hold anything.
        stmt.bindLong(1, value.getRoomId());
      }
    };
    this.__updateAdapterOfRedirectionEntity = new EntityDeletionOrUpdateAdapter<RedirectionEntity>(__db) {
      @Override
      public String createQuery() {
        // roomId is both set and used in the WHERE clause, and ABORT makes a constraint violation
        // throw and undo the statement.
        return "UPDATE OR ABORT `RedirectionEntity` SET `page` = ?,`subPage` = ?,`tab` = ?,`elements` = ?,`actionKey` = ?,`actionTargets` = ?,`roomId` = ? WHERE `roomId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RedirectionEntity value) {
        final String _tmp;
        _tmp = Converters.fromRedirectionPageToString(value.getPage());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = Converters.fromRedirectionSubPageToString(value.getSubPage());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = Converters.fromRedirectionTabToString(value.getTab());
        if (_tmp_2 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = Converters.fromALStringToString(value.getElements());
        if (_tmp_3 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = Converters.fromRedirectionActionToString(value.getActionKey());
        if (_tmp_4 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = Converters.fromALStringToString(value.getActionTargets());
        if (_tmp_5 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_5);
        }
        stmt.bindLong(7, value.getRoomId());
        // Parameter 8 feeds the WHERE clause and gets the same value as parameter 7, so an update
        // never moves a row to a different key. An entity whose roomId matches no row updates
        // nothing.
        stmt.bindLong(8, value.getRoomId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so the lower-case name here reaches the same
        // RedirectionEntity table the adapters write to.
        final String _query = "DELETE FROM redirectionEntity";
        return _query;
      }
    };
  }

  @Override
  public void insert(final RedirectionEntity redirectionEntity) {
    // Room check that this blocking call is not made from inside a coroutine-based transaction.
    // The same guard opens every write and synchronous read here except runInTransaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRedirectionEntity.insert(redirectionEntity);
      // Reached only if the insert did not throw. endTransaction in the finally block then
      // commits, or rolls back when this line was skipped.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends RedirectionEntity> redirectionEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so an exception on any element rolls back
      // every element of the call, including those inserted before it.
      __insertionAdapterOfRedirectionEntity.insert(redirectionEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrIgnore(final RedirectionEntity redirectionEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row's id. When the row is ignored on a conflict, the statement inserts
      // nothing and the call returns -1.
      long _result = __insertionAdapterOfRedirectionEntity_1.insertAndReturnId(redirectionEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertLegacy(final RedirectionEntity redirectionEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the same insert-or-ignore adapter as insertOrIgnore, so the two methods behave the
      // same way, including the -1 result on a conflict.
      long _result = __insertionAdapterOfRedirectionEntity_1.insertAndReturnId(redirectionEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertAutoGenerated(final RedirectionEntity redirectionEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A conflict throws out of this call, so no id is returned and the transaction ends without
      // being marked successful.
      long _result = __insertionAdapterOfRedirectionEntity_2.insertAndReturnId(redirectionEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RedirectionEntity redirectionEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, but this method discards it, so callers cannot
      // tell whether a row was actually removed.
      __deletionAdapterOfRedirectionEntity.handle(redirectionEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends RedirectionEntity> redirectionEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is deleted by its roomId inside one shared transaction, so a failure part-way
      // through keeps all of them.
      __deletionAdapterOfRedirectionEntity.handleMultiple(redirectionEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLegacy(final RedirectionEntity redirectionEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the same delete adapter as delete, with identical effects.
      __deletionAdapterOfRedirectionEntity.handle(redirectionEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RedirectionEntity redirectionEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches on the entity's roomId and overwrites all of the row's other columns with the
      // entity's current values.
      __updateAdapterOfRedirectionEntity.handle(redirectionEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends RedirectionEntity> redirectionEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity in the list is updated inside one transaction, so a failure on any of them
      // rolls back the rest.
      __updateAdapterOfRedirectionEntity.handleMultiple(redirectionEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLegacy(final RedirectionEntity redirectionEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same update adapter as update, so the behaviour is identical.
      __updateAdapterOfRedirectionEntity.handle(redirectionEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void runInTransaction(final Function0<Unit> function) {
    // Unlike the other writes, this method does not check for a suspending transaction. Writes
    // made inside the function through this DAO open nested transactions on the same database, so
    // the whole block commits or rolls back as one unit.
    __db.beginTransaction();
    try {
      // The work itself comes from RedirectionDAO.DefaultImpls.runInTransaction, which is given
      // this DAO and the function.
      RedirectionDAO.DefaultImpls.runInTransaction(this, function);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction opens and released only after it
    // ends, in the finally block, so it is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in the table; on an empty table it deletes zero rows without error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<RedirectionEntity>> getAllLD() {
    // Each column is aliased to its own name so that the name lookups below find them regardless
    // of how the table is qualified.
    final String _sql = "SELECT `RedirectionEntity`.`page` AS `page`, `RedirectionEntity`.`subPage` AS `subPage`, `RedirectionEntity`.`tab` AS `tab`, `RedirectionEntity`.`elements` AS `elements`, `RedirectionEntity`.`actionKey` AS `actionKey`, `RedirectionEntity`.`actionTargets` AS `actionTargets`, `RedirectionEntity`.`roomId` AS `roomId` FROM redirectionEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches the redirectionEntity table and re-runs the callable below whenever that table
    // changes while the LiveData is observed. The false argument means the query is not wrapped in
    // a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"redirectionEntity"}, false, new Callable<List<RedirectionEntity>>() {
      @Override
      public List<RedirectionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails fast if the result set lacks a column the mapping below
          // depends on.
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfSubPage = CursorUtil.getColumnIndexOrThrow(_cursor, "subPage");
          final int _cursorIndexOfTab = CursorUtil.getColumnIndexOrThrow(_cursor, "tab");
          final int _cursorIndexOfElements = CursorUtil.getColumnIndexOrThrow(_cursor, "elements");
          final int _cursorIndexOfActionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "actionKey");
          final int _cursorIndexOfActionTargets = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTargets");
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          // The list is sized to the row count; an empty table produces an empty list, never null.
          final List<RedirectionEntity> _result = new ArrayList<RedirectionEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RedirectionEntity _item;
            _item = new RedirectionEntity();
            final String _tmp;
            // A NULL column yields null from getString, and that null is handed straight to the
            // converter.
            _tmp = _cursor.getString(_cursorIndexOfPage);
            _item.setPage(Converters.fromStringToRedirectionPage(_tmp));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSubPage);
            _item.setSubPage(Converters.fromStringToRedirectionSubPage(_tmp_1));
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfTab);
            _item.setTab(Converters.fromStringToRedirectionTab(_tmp_2));
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfElements);
            _item.setElements(Converters.fromStringToALString(_tmp_3));
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfActionKey);
            _item.setActionKey(Converters.fromStringToRedirectionAction(_tmp_4));
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfActionTargets);
            _item.setActionTargets(Converters.fromStringToALString(_tmp_5));
            // roomId is read back as an int, matching the int id parameter of the getByRoomId
            // methods.
            _item.setRoomId(_cursor.getInt(_cursorIndexOfRoomId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement has to outlive each query run because the LiveData may re-run the callable
      // many times, so it is released only when the callable itself is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<RedirectionEntity> getAllSync() {
    final String _sql = "SELECT `RedirectionEntity`.`page` AS `page`, `RedirectionEntity`.`subPage` AS `subPage`, `RedirectionEntity`.`tab` AS `tab`, `RedirectionEntity`.`elements` AS `elements`, `RedirectionEntity`.`actionKey` AS `actionKey`, `RedirectionEntity`.`actionTargets` AS `actionTargets`, `RedirectionEntity`.`roomId` AS `roomId` FROM redirectionEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs on the caller's thread and returns a snapshot that does not update when the table
    // changes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
      final int _cursorIndexOfSubPage = CursorUtil.getColumnIndexOrThrow(_cursor, "subPage");
      final int _cursorIndexOfTab = CursorUtil.getColumnIndexOrThrow(_cursor, "tab");
      final int _cursorIndexOfElements = CursorUtil.getColumnIndexOrThrow(_cursor, "elements");
      final int _cursorIndexOfActionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "actionKey");
      final int _cursorIndexOfActionTargets = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTargets");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      // An empty table gives an empty list here as well.
      final List<RedirectionEntity> _result = new ArrayList<RedirectionEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RedirectionEntity _item;
        _item = new RedirectionEntity();
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfPage);
        _item.setPage(Converters.fromStringToRedirectionPage(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfSubPage);
        _item.setSubPage(Converters.fromStringToRedirectionSubPage(_tmp_1));
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfTab);
        _item.setTab(Converters.fromStringToRedirectionTab(_tmp_2));
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfElements);
        _item.setElements(Converters.fromStringToALString(_tmp_3));
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfActionKey);
        _item.setActionKey(Converters.fromStringToRedirectionAction(_tmp_4));
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfActionTargets);
        _item.setActionTargets(Converters.fromStringToALString(_tmp_5));
        _item.setRoomId(_cursor.getInt(_cursorIndexOfRoomId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the statement is released, and both happen even when the
      // mapping throws.
      _statement.release();
    }
  }

  @Override
  public LiveData<RedirectionEntity> getByRoomIdLD(final int id) {
    // Same column list as the list queries, filtered to a single roomId.
    final String _sql = "SELECT `RedirectionEntity`.`page` AS `page`, `RedirectionEntity`.`subPage` AS `subPage`, `RedirectionEntity`.`tab` AS `tab`, `RedirectionEntity`.`elements` AS `elements`, `RedirectionEntity`.`actionKey` AS `actionKey`, `RedirectionEntity`.`actionTargets` AS `actionTargets`, `RedirectionEntity`.`roomId` AS `roomId` FROM redirectionEntity WHERE roomId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is bound as a long into the single placeholder.
    _statement.bindLong(_argIndex, id);
    // This LiveData also re-runs on any change to the table, not only on changes to the row with
    // this id, and emits a new value each time.
    return __db.getInvalidationTracker().createLiveData(new String[]{"redirectionEntity"}, false, new Callable<RedirectionEntity>() {
      @Override
      public RedirectionEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfSubPage = CursorUtil.getColumnIndexOrThrow(_cursor, "subPage");
          final int _cursorIndexOfTab = CursorUtil.getColumnIndexOrThrow(_cursor, "tab");
          final int _cursorIndexOfElements = CursorUtil.getColumnIndexOrThrow(_cursor, "elements");
          final int _cursorIndexOfActionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "actionKey");
          final int _cursorIndexOfActionTargets = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTargets");
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final RedirectionEntity _result;
          // Only the first row is read. Because a roomId matches at most one row, that row is the
          // match; with no match the value is null.
          if(_cursor.moveToFirst()) {
            _result = new RedirectionEntity();
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfPage);
            _result.setPage(Converters.fromStringToRedirectionPage(_tmp));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSubPage);
            _result.setSubPage(Converters.fromStringToRedirectionSubPage(_tmp_1));
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfTab);
            _result.setTab(Converters.fromStringToRedirectionTab(_tmp_2));
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfElements);
            _result.setElements(Converters.fromStringToALString(_tmp_3));
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfActionKey);
            _result.setActionKey(Converters.fromStringToRedirectionAction(_tmp_4));
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfActionTargets);
            _result.setActionTargets(Converters.fromStringToALString(_tmp_5));
            _result.setRoomId(_cursor.getInt(_cursorIndexOfRoomId));
          } else {
            // An observer receives null both when the id never existed and after its row is
            // deleted.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on collection for the same reason as in getAllLD: the query may run again at any
      // invalidation.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public RedirectionEntity getByRoomIdSync(final int id) {
    final String _sql = "SELECT `RedirectionEntity`.`page` AS `page`, `RedirectionEntity`.`subPage` AS `subPage`, `RedirectionEntity`.`tab` AS `tab`, `RedirectionEntity`.`elements` AS `elements`, `RedirectionEntity`.`actionKey` AS `actionKey`, `RedirectionEntity`.`actionTargets` AS `actionTargets`, `RedirectionEntity`.`roomId` AS `roomId` FROM redirectionEntity WHERE roomId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
      final int _cursorIndexOfSubPage = CursorUtil.getColumnIndexOrThrow(_cursor, "subPage");
      final int _cursorIndexOfTab = CursorUtil.getColumnIndexOrThrow(_cursor, "tab");
      final int _cursorIndexOfElements = CursorUtil.getColumnIndexOrThrow(_cursor, "elements");
      final int _cursorIndexOfActionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "actionKey");
      final int _cursorIndexOfActionTargets = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTargets");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final RedirectionEntity _result;
      // Only the first row is read, exactly as in getByRoomIdLD.
      if(_cursor.moveToFirst()) {
        _result = new RedirectionEntity();
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfPage);
        _result.setPage(Converters.fromStringToRedirectionPage(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfSubPage);
        _result.setSubPage(Converters.fromStringToRedirectionSubPage(_tmp_1));
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfTab);
        _result.setTab(Converters.fromStringToRedirectionTab(_tmp_2));
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfElements);
        _result.setElements(Converters.fromStringToALString(_tmp_3));
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfActionKey);
        _result.setActionKey(Converters.fromStringToRedirectionAction(_tmp_4));
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfActionTargets);
        _result.setActionTargets(Converters.fromStringToALString(_tmp_5));
        _result.setRoomId(_cursor.getInt(_cursorIndexOfRoomId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released after the cursor is closed, whether or not a row was found.
      _statement.release();
    }
  }
}
