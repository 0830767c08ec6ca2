/*
 * Stores and reads PagingRequestEntity rows through Room. Each row holds one RequestPath, which
 * Converters turns into a string on the way in and back into a RequestPath on the way out. The
 * constructor prepares one statement object per kind of write against the shared RoomDatabase.
 * Each write method runs its statement inside a transaction that commits only once
 * setTransactionSuccessful has run, so an exception rolls it back. Reads come in two forms: the
 * Sync methods query once on the calling thread, and the LD methods return LiveData that reruns
 * the same query whenever the PagingRequestEntity table is invalidated.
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

import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath;
import com.ralrivel.monkingmeapp.model.helper.Converters;
import com.ralrivel.monkingmeapp.model.old.PagingRequestEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * This class implements PagingRequestDAO over the PagingRequestEntity table, whose only column is
 * the serialized request path.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PagingRequestDAO_Impl implements PagingRequestDAO {
  // The database that every statement and query here runs against. Its invalidation tracker also
  // drives the two LiveData reads.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PagingRequestEntity> __insertionAdapterOfPagingRequestEntity;

  private final EntityDeletionOrUpdateAdapter<PagingRequestEntity> __deletionAdapterOfPagingRequestEntity;

  // Used by updateLegacy. The path it sets and the path it matches come from the same getter, so a
  // matched row keeps the value it already had, and only a path that is already stored is touched.
  private final EntityDeletionOrUpdateAdapter<PagingRequestEntity> __updateAdapterOfPagingRequestEntity;

  // Compiled once and reused across deleteAll calls through acquire and release, instead of being
  // prepared again on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PagingRequestDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPagingRequestEntity = new EntityInsertionAdapter<PagingRequestEntity>(__db) {
      @Override
      public String createQuery() {
        // A path already stored is kept, and insertAndReturnId then gives -1.
        return "INSERT OR IGNORE INTO `PagingRequestEntity` (`path`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PagingRequestEntity value) {
        final String _tmp;
        // The RequestPath is stored as the string Converters makes of it. The delete and update
        // adapters apply the same conversion, so matching compares strings built the same way.
        _tmp = Converters.fromRequestPathToString(value.getPath());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
      }
    };
    this.__deletionAdapterOfPagingRequestEntity = new EntityDeletionOrUpdateAdapter<PagingRequestEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PagingRequestEntity` WHERE `path` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PagingRequestEntity value) {
        final String _tmp;
        _tmp = Converters.fromRequestPathToString(value.getPath());
        // If the converted path is null, the WHERE clause becomes path = NULL. SQL never treats
        // that as true, so no row is deleted.
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
      }
    };
    this.__updateAdapterOfPagingRequestEntity = new EntityDeletionOrUpdateAdapter<PagingRequestEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `PagingRequestEntity` SET `path` = ? WHERE `path` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PagingRequestEntity value) {
        final String _tmp;
        _tmp = Converters.fromRequestPathToString(value.getPath());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1;
        // Bound to the WHERE placeholder. It is converted a second time instead of reusing _tmp,
        // which gives the same string.
        _tmp_1 = Converters.fromRequestPathToString(value.getPath());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The relation tables reference this one with ON DELETE CASCADE, so their rows go too.
        final String _query = "DELETE FROM PagingRequestEntity";
        return _query;
      }
    };
  }

  @Override
  public long insertLegacy(final PagingRequestEntity entity) {
    // Fails fast when called from inside a suspending transaction, where this blocking call is not
    // allowed on the current thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Even this single statement runs in its own transaction. A failure therefore leaves nothing
      // half-written, and the finally block always closes the transaction.
      long _result = __insertionAdapterOfPagingRequestEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLegacy(final PagingRequestEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of affected rows, and it is dropped here, so a caller cannot
      // tell whether the path was present.
      __deletionAdapterOfPagingRequestEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLegacy(final PagingRequestEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPagingRequestEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction opens and released only after it
    // ends. It is therefore never handed to another caller while this call still uses it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<PagingRequestEntity> getByPathLD(final String path) {
    final String _sql = "SELECT `PagingRequestEntity`.`path` AS `path` FROM PagingRequestEntity WHERE path = ?";
    // Pooled query with one bind slot. It is not released here, because the LiveData below reruns
    // it on every invalidation; release waits until the Callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    // Watches only PagingRequestEntity, so a change to that table reruns call(). The false
    // argument means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PagingRequestEntity"}, false, new Callable<PagingRequestEntity>() {
      @Override
      public PagingRequestEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Throws if the cursor has no path column, instead of reading from a wrong index.
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final PagingRequestEntity _result;
          // An empty cursor yields null, so observers see null while no row has this path. With a
          // null argument the query becomes path = NULL, and the result is then always null.
          if(_cursor.moveToFirst()) {
            _result = new PagingRequestEntity();
            final RequestPath _tmpPath;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfPath);
            _tmpPath = Converters.fromStringToRequestPath(_tmp);
            _result.setPath(_tmpPath);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public PagingRequestEntity getByPathSync(final String path) {
    final String _sql = "SELECT `PagingRequestEntity`.`path` AS `path` FROM PagingRequestEntity WHERE path = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    // The statement is bound before this check. The query itself runs once, on the calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final PagingRequestEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new PagingRequestEntity();
        final RequestPath _tmpPath;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfPath);
        _tmpPath = Converters.fromStringToRequestPath(_tmp);
        _result.setPath(_tmpPath);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Both the cursor and the pooled statement are freed in finally, so an exception during
      // mapping still returns the statement to the pool.
      _statement.release();
    }
  }

  @Override
  public List<PagingRequestEntity> getAllSync() {
    final String _sql = "SELECT `PagingRequestEntity`.`path` AS `path` FROM PagingRequestEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      // Sized from the row count so the list does not grow while it fills. An empty table gives an
      // empty list, not null.
      final List<PagingRequestEntity> _result = new ArrayList<PagingRequestEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PagingRequestEntity _item;
        _item = new PagingRequestEntity();
        final RequestPath _tmpPath;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfPath);
        _tmpPath = Converters.fromStringToRequestPath(_tmp);
        _item.setPath(_tmpPath);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<PagingRequestEntity>> getAllLD() {
    final String _sql = "SELECT `PagingRequestEntity`.`path` AS `path` FROM PagingRequestEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes the same table as getByPathLD, but the query has no arguments and returns the whole
    // table, rebuilt as new objects on each run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PagingRequestEntity"}, false, new Callable<List<PagingRequestEntity>>() {
      @Override
      public List<PagingRequestEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final List<PagingRequestEntity> _result = new ArrayList<PagingRequestEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PagingRequestEntity _item;
            _item = new PagingRequestEntity();
            final RequestPath _tmpPath;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfPath);
            _tmpPath = Converters.fromStringToRequestPath(_tmp);
            _item.setPath(_tmpPath);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
