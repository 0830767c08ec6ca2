/*
 * Persists hashtags and liked hashtags in two Room tables, HashtagEntity and LikedHashtag, through
 * one RoomDatabase. The constructor builds every write once as an adapter or shared statement.
 * Each write method wraps one adapter call in its own transaction, so a list is written
 * all-or-nothing. Blocking reads run the query on the calling thread and release the statement at
 * once. LiveData reads hand a Callable to the invalidation tracker, which reruns it whenever the
 * watched table changes and keeps the bound statement until the Callable is collected.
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

import com.ralrivel.monkingmeapp.model.hashtag.LikedHashtag;
import com.ralrivel.monkingmeapp.model.old.HashtagEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


/**
 * This class implements HashtagDAO over the HashtagEntity and LikedHashtag tables. A hashtag's
 * name is stored in the username column, so the by-name lookups match on username.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HashtagDAO_Impl implements HashtagDAO {
  // Every adapter, shared statement and query below runs against this one database, and its
  // beginTransaction and endTransaction calls frame each write.
  private final RoomDatabase __db;

  // INSERT OR REPLACE adapter, used by both insert overloads.
  private final EntityInsertionAdapter<HashtagEntity> __insertionAdapterOfHashtagEntity;

  // INSERT OR IGNORE adapter; insertOrIgnore and insertLegacy both use it and return the resulting
  // row id.
  private final EntityInsertionAdapter<HashtagEntity> __insertionAdapterOfHashtagEntity_1;

  // Deletes rows whose username matches the entity's; no other field of the entity is compared.
  private final EntityDeletionOrUpdateAdapter<HashtagEntity> __deletionAdapterOfHashtagEntity;

  // Rewrites every column of the row matched by username.
  private final EntityDeletionOrUpdateAdapter<HashtagEntity> __updateAdapterOfHashtagEntity;

  // OR REPLACE insert for likes, used by both addLike overloads.
  private final EntityInsertionAdapter<LikedHashtag> __insertionAdapterOfLikedHashtag;

  // Deletes a like by its name alone.
  private final EntityDeletionOrUpdateAdapter<LikedHashtag> __deletionAdapterOfLikedHashtag;

  // Reusable DELETE of every liked row, handed out by acquire and returned by release.
  private final SharedSQLiteStatement __preparedStmtOfUnlikeAll;

  // Reusable DELETE of every hashtag row.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HashtagDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each adapter pairs a SQL template with a bind method that fills its ? slots from one entity.
    // The adapters are built once here and reused for every call.
    this.__insertionAdapterOfHashtagEntity = new EntityInsertionAdapter<HashtagEntity>(__db) {
      @Override
      public String createQuery() {
        // When a row clashes with a unique or primary key, SQLite drops the old row and inserts
        // this one, so a duplicate never makes the call fail.
        return "INSERT OR REPLACE INTO `HashtagEntity` (`pk`,`value`,`cover_img`,`isrequired`,`count`,`username`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HashtagEntity value) {
        // Bind positions 1 to 6 follow the column list in the query above; changing one without
        // the other shifts values into the wrong columns.
        stmt.bindLong(1, value.getPk());
        // bindString does not accept null, so each nullable string column is bound as SQL NULL
        // explicitly.
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
        if (value.getCover_img() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCover_img());
        }
        final int _tmp_4;
        // SQLite has no boolean type, so true is stored as 1 and false as 0; every reader below
        // turns any nonzero value back into true.
        _tmp_4 = value.getIsrequired() ? 1 : 0;
        stmt.bindLong(4, _tmp_4);
        stmt.bindLong(5, value.getCount());
        if (value.getUsername() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUsername());
        }
      }
    };
    this.__insertionAdapterOfHashtagEntity_1 = new EntityInsertionAdapter<HashtagEntity>(__db) {
      @Override
      public String createQuery() {
        // On a clash the existing row is kept and nothing is written; executeInsert then reports
        // -1 instead of a row id.
        return "INSERT OR IGNORE INTO `HashtagEntity` (`pk`,`value`,`cover_img`,`isrequired`,`count`,`username`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HashtagEntity value) {
        stmt.bindLong(1, value.getPk());
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
        if (value.getCover_img() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCover_img());
        }
        final int _tmp_4;
        _tmp_4 = value.getIsrequired() ? 1 : 0;
        stmt.bindLong(4, _tmp_4);
        stmt.bindLong(5, value.getCount());
        if (value.getUsername() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUsername());
        }
      }
    };
    this.__deletionAdapterOfHashtagEntity = new EntityDeletionOrUpdateAdapter<HashtagEntity>(__db) {
      @Override
      public String createQuery() {
        // A null username binds NULL, and `username = NULL` is never true in SQL, so such an
        // entity deletes nothing.
        return "DELETE FROM `HashtagEntity` WHERE `username` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HashtagEntity value) {
        if (value.getUsername() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUsername());
        }
      }
    };
    this.__updateAdapterOfHashtagEntity = new EntityDeletionOrUpdateAdapter<HashtagEntity>(__db) {
      @Override
      public String createQuery() {
        // The row is found by its current username and all six columns are overwritten, username
        // included. Because parameters 6 and 7 carry the same value, this statement cannot rename
        // a row. OR ABORT makes a constraint violation fail the statement with an exception
        // instead of replacing anything.
        return "UPDATE OR ABORT `HashtagEntity` SET `pk` = ?,`value` = ?,`cover_img` = ?,`isrequired` = ?,`count` = ?,`username` = ? WHERE `username` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HashtagEntity value) {
        stmt.bindLong(1, value.getPk());
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
        if (value.getCover_img() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCover_img());
        }
        final int _tmp_4;
        _tmp_4 = value.getIsrequired() ? 1 : 0;
        stmt.bindLong(4, _tmp_4);
        stmt.bindLong(5, value.getCount());
        if (value.getUsername() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUsername());
        }
        // Parameter 7 fills the WHERE clause, choosing which row to update.
        if (value.getUsername() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUsername());
        }
      }
    };
    this.__insertionAdapterOfLikedHashtag = new EntityInsertionAdapter<LikedHashtag>(__db) {
      @Override
      public String createQuery() {
        // A like that clashes with a unique or primary key replaces the stored row and takes the
        // new position, instead of making the insert fail.
        return "INSERT OR REPLACE INTO `LikedHashtag` (`name`,`position`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LikedHashtag value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        // position is bound as a plain integer and may be zero or negative; getLatestLikePosition
        // queries exactly the values at or below zero.
        stmt.bindLong(2, value.getPosition());
      }
    };
    this.__deletionAdapterOfLikedHashtag = new EntityDeletionOrUpdateAdapter<LikedHashtag>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `LikedHashtag` WHERE `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LikedHashtag value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
      }
    };
    this.__preparedStmtOfUnlikeAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so executing this empties the LikedHashtag table.
        final String _query = "DELETE FROM LikedHashtag";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties HashtagEntity and leaves LikedHashtag untouched.
        final String _query = "DELETE FROM HashtagEntity";
        return _query;
      }
    };
  }

  @Override
  public void insert(final HashtagEntity entity) {
    // Room throws here if the call is made from within a suspending (coroutine) transaction, where
    // this blocking form of access is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHashtagEntity.insert(entity);
      // Marking the transaction successful before endTransaction is what commits it. If the
      // adapter throws, this line is skipped and endTransaction in finally rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  @Override
  public void insert(final List<? extends HashtagEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes through one transaction, so a failure on any element leaves none of
      // them written.
      __insertionAdapterOfHashtagEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  @Override
  public long insertOrIgnore(final HashtagEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row's id, or -1 when a clashing row already existed and the insert was
      // ignored.
      long _result = __insertionAdapterOfHashtagEntity_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
  @Override
  public long insertLegacy(final HashtagEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same adapter and the same result as insertOrIgnore.
      long _result = __insertionAdapterOfHashtagEntity_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
  @Override
  public void delete(final HashtagEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows matched, but the count is dropped here, so deleting a row
      // that is not there gives no signal.
      __deletionAdapterOfHashtagEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  @Override
  public void delete(final List<? extends HashtagEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is deleted by its username, all inside one transaction.
      __deletionAdapterOfHashtagEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  @Override
  public void deleteLegacy(final HashtagEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Behaves exactly like delete(entity).
      __deletionAdapterOfHashtagEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  @Override
  public void update(final HashtagEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose username matches no row updates nothing and raises no error.
      __updateAdapterOfHashtagEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  @Override
  public void update(final List<? extends HashtagEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list shares one transaction, so an abort on any element also rolls back the updates
      // already made for earlier elements.
      __updateAdapterOfHashtagEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  @Override
  public void updateLegacy(final HashtagEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Behaves exactly like update(entity).
      __updateAdapterOfHashtagEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  @Override
  public void addLike(final LikedHashtag likedHashtag) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLikedHashtag.insert(likedHashtag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  @Override
  public void addLike(final List<LikedHashtag> likedHashtag) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLikedHashtag.insert(likedHashtag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  @Override
  public void deleteLike(final LikedHashtag likedHashtag) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only the name is used to pick the row to delete; the position is ignored.
      __deletionAdapterOfLikedHashtag.handle(likedHashtag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  @Override
  public void runInTransaction(final Function0<Unit> block) {
    // Opens an outer transaction and runs the interface's default runInTransaction inside it, so
    // every DAO call that block makes nests in this one. On Android, a nested transaction that
    // ends without being marked successful fails the outer one too. An exception from block, or
    // any inner write failing, therefore rolls back everything block did.
    __db.beginTransaction();
    try {
      HashtagDAO.DefaultImpls.runInTransaction(HashtagDAO_Impl.this, block);
       __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  @Override
  public void unlikeAll() {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the compiled statement if no other caller is using it, or a new one
    // otherwise; release in finally returns it for reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUnlikeAll.acquire();
    int _argIndex = 1;

    __db.beginTransaction();
    try {
      // The number of rows removed is not reported to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUnlikeAll.release(_stmt);
    }
  }
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, execute and release steps as unlikeAll, aimed at HashtagEntity.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;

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
  public LiveData<HashtagEntity> getByNameObservable(final String name) {
    final String _sql = "SELECT `HashtagEntity`.`pk` AS `pk`, `HashtagEntity`.`value` AS `value`, `HashtagEntity`.`cover_img` AS `cover_img`, `HashtagEntity`.`isrequired` AS `isrequired`, `HashtagEntity`.`count` AS `count`, `HashtagEntity`.`username` AS `username` FROM HashtagEntity WHERE username = ?";
    // The statement is bound once here with name. Every rerun of the Callable below reuses that
    // binding, so watching a different name needs a new call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    // A null name binds NULL, and `username = NULL` matches nothing, so the LiveData emits null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // The tracker reruns call() while the LiveData is active and HashtagEntity changes. The false
    // argument means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"HashtagEntity"}, false, new Callable<HashtagEntity>() {
      @Override
      public HashtagEntity call() throws Exception {
        // false tells DBUtil not to copy the cursor into memory first, and null means there is no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on every run; a missing column throws instead
          // of reading the wrong one.
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfCoverimg = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_img");
          final int _cursorIndexOfIsrequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isrequired");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final HashtagEntity _result;
          // Only the first row is read. The query has no ORDER BY, so if several rows share the
          // username, SQLite decides which one comes first.
          if(_cursor.moveToFirst()) {
            _result = new HashtagEntity();
            final int _tmpPk;
            _tmpPk = _cursor.getInt(_cursorIndexOfPk);
            _result.setPk(_tmpPk);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            _result.setValue(_tmpValue);
            final String _tmpCover_img;
            _tmpCover_img = _cursor.getString(_cursorIndexOfCoverimg);
            _result.setCover_img(_tmpCover_img);
            final boolean _tmpIsrequired;
            _tmpIsrequired = _cursor.getInt(_cursorIndexOfIsrequired) != 0;
            _result.setIsrequired(_tmpIsrequired);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            _result.setCount(_tmpCount);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            _result.setUsername(_tmpUsername);
          } else {
            // No matching row gives null, which the LiveData delivers to its observers unchanged.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement outlives any single run, so it is released only when the Callable itself
        // is garbage-collected.
        _statement.release();
      }
    });
  }
  @Override
  public HashtagEntity getByName(final String name) {
    // Same query as getByNameObservable, but run once on the caller's thread, returning the entity
    // directly.
    final String _sql = "SELECT `HashtagEntity`.`pk` AS `pk`, `HashtagEntity`.`value` AS `value`, `HashtagEntity`.`cover_img` AS `cover_img`, `HashtagEntity`.`isrequired` AS `isrequired`, `HashtagEntity`.`count` AS `count`, `HashtagEntity`.`username` AS `username` FROM HashtagEntity WHERE username = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    // This is a blocking read, and Room refuses it on the Android main thread unless the database
    // was built to allow main-thread queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfCoverimg = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_img");
      final int _cursorIndexOfIsrequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isrequired");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final HashtagEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new HashtagEntity();
        final int _tmpPk;
        _tmpPk = _cursor.getInt(_cursorIndexOfPk);
        _result.setPk(_tmpPk);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _result.setValue(_tmpValue);
        final String _tmpCover_img;
        _tmpCover_img = _cursor.getString(_cursorIndexOfCoverimg);
        _result.setCover_img(_tmpCover_img);
        final boolean _tmpIsrequired;
        _tmpIsrequired = _cursor.getInt(_cursorIndexOfIsrequired) != 0;
        _result.setIsrequired(_tmpIsrequired);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _result.setCount(_tmpCount);
        final String _tmpUsername;
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        _result.setUsername(_tmpUsername);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is used once, so it is released together with the cursor.
      _statement.release();
    }
  }
  @Override
  public LiveData<HashtagEntity> getByUsernameLD(final String username) {
    // Same query and LiveData behaviour as getByNameObservable; only the parameter name differs.
    final String _sql = "SELECT `HashtagEntity`.`pk` AS `pk`, `HashtagEntity`.`value` AS `value`, `HashtagEntity`.`cover_img` AS `cover_img`, `HashtagEntity`.`isrequired` AS `isrequired`, `HashtagEntity`.`count` AS `count`, `HashtagEntity`.`username` AS `username` FROM HashtagEntity WHERE username = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    if (username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, username);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"HashtagEntity"}, false, new Callable<HashtagEntity>() {
      @Override
      public HashtagEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfCoverimg = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_img");
          final int _cursorIndexOfIsrequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isrequired");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final HashtagEntity _result;
          if(_cursor.moveToFirst()) {
            _result = new HashtagEntity();
            final int _tmpPk;
            _tmpPk = _cursor.getInt(_cursorIndexOfPk);
            _result.setPk(_tmpPk);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            _result.setValue(_tmpValue);
            final String _tmpCover_img;
            _tmpCover_img = _cursor.getString(_cursorIndexOfCoverimg);
            _result.setCover_img(_tmpCover_img);
            final boolean _tmpIsrequired;
            _tmpIsrequired = _cursor.getInt(_cursorIndexOfIsrequired) != 0;
            _result.setIsrequired(_tmpIsrequired);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            _result.setCount(_tmpCount);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            _result.setUsername(_tmpUsername);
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
  public HashtagEntity getByUsernameSync(final String username) {
    // Returns the same result as getByName for the same string.
    final String _sql = "SELECT `HashtagEntity`.`pk` AS `pk`, `HashtagEntity`.`value` AS `value`, `HashtagEntity`.`cover_img` AS `cover_img`, `HashtagEntity`.`isrequired` AS `isrequired`, `HashtagEntity`.`count` AS `count`, `HashtagEntity`.`username` AS `username` FROM HashtagEntity WHERE username = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    if (username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, username);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfCoverimg = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_img");
      final int _cursorIndexOfIsrequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isrequired");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final HashtagEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new HashtagEntity();
        final int _tmpPk;
        _tmpPk = _cursor.getInt(_cursorIndexOfPk);
        _result.setPk(_tmpPk);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _result.setValue(_tmpValue);
        final String _tmpCover_img;
        _tmpCover_img = _cursor.getString(_cursorIndexOfCoverimg);
        _result.setCover_img(_tmpCover_img);
        final boolean _tmpIsrequired;
        _tmpIsrequired = _cursor.getInt(_cursorIndexOfIsrequired) != 0;
        _result.setIsrequired(_tmpIsrequired);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _result.setCount(_tmpCount);
        final String _tmpUsername;
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        _result.setUsername(_tmpUsername);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
  @Override
  public List<HashtagEntity> getAllSync() {
    final String _sql = "SELECT `HashtagEntity`.`pk` AS `pk`, `HashtagEntity`.`value` AS `value`, `HashtagEntity`.`cover_img` AS `cover_img`, `HashtagEntity`.`isrequired` AS `isrequired`, `HashtagEntity`.`count` AS `count`, `HashtagEntity`.`username` AS `username` FROM HashtagEntity";
    // The query has no parameters, so the statement is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfCoverimg = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_img");
      final int _cursorIndexOfIsrequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isrequired");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      // The list is pre-sized to the row count, and an empty table yields an empty list, never
      // null. Rows come in whatever order SQLite returns, since there is no ORDER BY.
      final List<HashtagEntity> _result = new ArrayList<HashtagEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HashtagEntity _item;
        _item = new HashtagEntity();
        final int _tmpPk;
        _tmpPk = _cursor.getInt(_cursorIndexOfPk);
        _item.setPk(_tmpPk);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        final String _tmpCover_img;
        _tmpCover_img = _cursor.getString(_cursorIndexOfCoverimg);
        _item.setCover_img(_tmpCover_img);
        final boolean _tmpIsrequired;
        _tmpIsrequired = _cursor.getInt(_cursorIndexOfIsrequired) != 0;
        _item.setIsrequired(_tmpIsrequired);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item.setCount(_tmpCount);
        final String _tmpUsername;
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        _item.setUsername(_tmpUsername);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
  @Override
  public LiveData<List<HashtagEntity>> getAllLD() {
    final String _sql = "SELECT `HashtagEntity`.`pk` AS `pk`, `HashtagEntity`.`value` AS `value`, `HashtagEntity`.`cover_img` AS `cover_img`, `HashtagEntity`.`isrequired` AS `isrequired`, `HashtagEntity`.`count` AS `count`, `HashtagEntity`.`username` AS `username` FROM HashtagEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Emits a newly built list each time HashtagEntity changes while the LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"HashtagEntity"}, false, new Callable<List<HashtagEntity>>() {
      @Override
      public List<HashtagEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfCoverimg = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_img");
          final int _cursorIndexOfIsrequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isrequired");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final List<HashtagEntity> _result = new ArrayList<HashtagEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HashtagEntity _item;
            _item = new HashtagEntity();
            final int _tmpPk;
            _tmpPk = _cursor.getInt(_cursorIndexOfPk);
            _item.setPk(_tmpPk);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            _item.setValue(_tmpValue);
            final String _tmpCover_img;
            _tmpCover_img = _cursor.getString(_cursorIndexOfCoverimg);
            _item.setCover_img(_tmpCover_img);
            final boolean _tmpIsrequired;
            _tmpIsrequired = _cursor.getInt(_cursorIndexOfIsrequired) != 0;
            _item.setIsrequired(_tmpIsrequired);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            _item.setCount(_tmpCount);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            _item.setUsername(_tmpUsername);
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
  @Override
  public List<LikedHashtag> getLikedHashtags() {
    // Unordered snapshot of every like, read once.
    final String _sql = "SELECT `LikedHashtag`.`name` AS `name`, `LikedHashtag`.`position` AS `position` FROM LikedHashtag";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final List<LikedHashtag> _result = new ArrayList<LikedHashtag>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LikedHashtag _item;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        // Each LikedHashtag is built through its two-argument constructor, not through setters.
        _item = new LikedHashtag(_tmpName,_tmpPosition);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
  @Override
  public Integer getLatestLikePosition() {
    // Takes the smallest position that is zero or less. With positions 3, 0, -2 and -5 stored, it
    // returns -5. With only 1 and 2 stored, no row qualifies and the method returns null.
    final String _sql = "SELECT position FROM LikedHashtag WHERE position <= 0 ORDER BY position ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
  @Override
  public LiveData<LikedHashtag> getLikedHashtagObservable(final String name) {
    // Watches only LikedHashtag, so changes to hashtag rows do not rerun it.
    final String _sql = "SELECT `LikedHashtag`.`name` AS `name`, `LikedHashtag`.`position` AS `position` FROM LikedHashtag WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"LikedHashtag"}, false, new Callable<LikedHashtag>() {
      @Override
      public LikedHashtag call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final LikedHashtag _result;
          // As with hashtags, only the first matching row is used.
          if(_cursor.moveToFirst()) {
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _result = new LikedHashtag(_tmpName,_tmpPosition);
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
  public LikedHashtag getLikedHashtag(final String name) {
    // Blocking counterpart of getLikedHashtagObservable; it returns null when no row has that name
    // or when name is null.
    final String _sql = "SELECT `LikedHashtag`.`name` AS `name`, `LikedHashtag`.`position` AS `position` FROM LikedHashtag WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final LikedHashtag _result;
      if(_cursor.moveToFirst()) {
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _result = new LikedHashtag(_tmpName,_tmpPosition);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
  @Override
  public LiveData<List<String>> getLikedHashtagsIdsObservable() {
    // Sorted by SQLite's default BINARY collation, which compares bytes, so uppercase letters sort
    // first: 'Zed' comes before 'apple'.
    final String _sql = "SELECT name FROM LikedHashtag ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"LikedHashtag"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is pre-sized to the row count; with no likes stored it is empty rather than
          // null.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Column 0 is name, the only column selected.
            _item = _cursor.getString(0);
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
  @Override
  public LiveData<List<LikedHashtag>> getLikedHashtagsObservable() {
    // Uses the same name ordering as getLikedHashtagsIdsObservable but returns whole rows with
    // their positions.
    final String _sql = "SELECT `LikedHashtag`.`name` AS `name`, `LikedHashtag`.`position` AS `position` FROM LikedHashtag ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"LikedHashtag"}, false, new Callable<List<LikedHashtag>>() {
      @Override
      public List<LikedHashtag> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final List<LikedHashtag> _result = new ArrayList<LikedHashtag>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LikedHashtag _item;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _item = new LikedHashtag(_tmpName,_tmpPosition);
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
