/*
 * Keeps links between a request path and hashtag rows, matched by username, in a Room SQLite
 * table, and reads them back. Each link row holds a position and a fetch time. Insert writes one
 * link in a transaction and replaces a conflicting row. The two deletes remove links by path
 * pattern, or by path plus username. The reads return one link for a path, the linked hashtag rows
 * in position order, or only their usernames. Insert stores the path through Converters, but the
 * other methods take it as a plain string, so callers must pass that same string form for rows to
 * match.
 */
package com.ralrivel.monkingmeapp.old.relations.hashtagPagingRequest;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath;
import com.ralrivel.monkingmeapp.model.helper.Converters;
import com.ralrivel.monkingmeapp.model.old.HashtagEntity;

import java.util.ArrayList;
import java.util.List;

public final class HashtagEntityPagingRequestRelationDAO_Impl implements HashtagEntityPagingRequestRelationDAO {
  private final RoomDatabase __db;

  /**
   * Binds one relation object into the compiled INSERT OR REPLACE below, and is reused by every
   * insert call.
   */
  private final EntityInsertionAdapter<HashtagEntityPagingRequestRelationEntity> __insertionAdapterOfHashtagEntityPagingRequestRelationEntity;

  /**
   * Compiled once and shared across calls. Each use acquires the statement and releases it in
   * finally, so the next caller can take it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFullPagingRequest;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSpecificRelation;

  public HashtagEntityPagingRequestRelationDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHashtagEntityPagingRequestRelationEntity = new EntityInsertionAdapter<HashtagEntityPagingRequestRelationEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing row on a key or unique constraint
        // replaces that row instead of throwing. Re-inserting a link therefore overwrites its
        // position and lastTimeFetched.
        return "INSERT OR REPLACE INTO `HashtagEntityPagingRequestRelationEntity` (`requestPath`,`entityUsername`,`position`,`lastTimeFetched`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HashtagEntityPagingRequestRelationEntity value) {
        final String _tmp;
        // The RequestPath object is turned into the string stored in the column. The read and
        // delete methods compare against this string, so their argument must use the same form.
        _tmp = Converters.fromRequestPathToString(value.getRequestPath());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        if (value.getEntityUsername() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEntityUsername());
        }
        // position and lastTimeFetched are primitives and are always bound as numbers. Only the
        // two string columns can receive NULL.
        stmt.bindLong(3, value.getPosition());
        stmt.bindLong(4, value.getLastTimeFetched());
      }
    };
    this.__preparedStmtOfDeleteFullPagingRequest = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LIKE treats % and _ inside requestPath as wildcards, and SQLite's default LIKE ignores
        // ASCII case. One call can therefore remove links for several paths; for example, an
        // argument ending in % removes every path that starts with the text before it.
        final String _query = "DELETE FROM hashtagEntityPagingRequestRelationEntity WHERE requestPath LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSpecificRelation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM hashtagEntityPagingRequestRelationEntity WHERE requestPath = ? AND entityUsername = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final HashtagEntityPagingRequestRelationEntity relationEntity) {
    // Room rejects this blocking call when it is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHashtagEntityPagingRequestRelationEntity.insert(relationEntity);
      // Without this mark, endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFullPagingRequest(final String requestPath) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFullPagingRequest.acquire();
    int _argIndex = 1;
    // A null path binds NULL. Neither LIKE nor = matches NULL, so nothing is deleted.
    if (requestPath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, requestPath);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release comes after endTransaction inside finally, so the shared statement is freed
      // even when the delete throws.
      __preparedStmtOfDeleteFullPagingRequest.release(_stmt);
    }
  }

  @Override
  public void deleteSpecificRelation(final String requestPath, final String username) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSpecificRelation.acquire();
    int _argIndex = 1;
    if (requestPath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, requestPath);
    }
    _argIndex = 2;
    // A null username binds NULL and matches no row, so the call then deletes nothing.
    if (username == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, username);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSpecificRelation.release(_stmt);
    }
  }

  @Override
  public HashtagEntityPagingRequestRelationEntity getRelation(final String requestPath) {
    final String _sql = "SELECT `HashtagEntityPagingRequestRelationEntity`.`requestPath` AS `requestPath`, `HashtagEntityPagingRequestRelationEntity`.`entityUsername` AS `entityUsername`, `HashtagEntityPagingRequestRelationEntity`.`position` AS `position`, `HashtagEntityPagingRequestRelationEntity`.`lastTimeFetched` AS `lastTimeFetched` FROM hashtagEntityPagingRequestRelationEntity WHERE requestPath = ?";
    // Takes a pooled query object sized for one argument. It goes back to the pool in finally,
    // only after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (requestPath == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, requestPath);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the column is missing from the result, so a mismatch between this
      // SQL and the table fails early.
      final int _cursorIndexOfRequestPath = CursorUtil.getColumnIndexOrThrow(_cursor, "requestPath");
      final int _cursorIndexOfEntityUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "entityUsername");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfLastTimeFetched = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTimeFetched");
      final HashtagEntityPagingRequestRelationEntity _result;
      // Only the first row is read. If several rows share the path, SQLite decides which one comes
      // back. No row gives null.
      if(_cursor.moveToFirst()) {
        final RequestPath _tmpRequestPath;
        _tmpRequestPath = Converters.fromStringToRequestPath(_cursor.getString(_cursorIndexOfRequestPath));
        final String _tmpEntityUsername;
        _tmpEntityUsername = _cursor.getString(_cursorIndexOfEntityUsername);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        // The constructor takes three values, so lastTimeFetched is read from its own column and
        // set afterwards.
        _result = new HashtagEntityPagingRequestRelationEntity(_tmpRequestPath,_tmpEntityUsername,_tmpPosition);
        final long _tmpLastTimeFetched;
        _tmpLastTimeFetched = _cursor.getLong(_cursorIndexOfLastTimeFetched);
        _result.setLastTimeFetched(_tmpLastTimeFetched);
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
  public List<HashtagEntity> getEntitiesFromPagingRequest(final String requestPath) {
    // The inner join keeps only links whose entityUsername equals some hashtag's username, so
    // links to missing hashtags are dropped silently. ORDER BY position puts a link at position 0
    // before one at position 2, whatever order they were inserted in.
    final String _sql = "SELECT `HashtagEntity`.`pk` AS `pk`, `HashtagEntity`.`value` AS `value`, `HashtagEntity`.`cover_img` AS `cover_img`, `HashtagEntity`.`isrequired` AS `isrequired`, `HashtagEntity`.`count` AS `count`, `HashtagEntity`.`username` AS `username` FROM hashtagEntity INNER JOIN hashtagEntityPagingRequestRelationEntity ON hashtagEntity.username = hashtagEntityPagingRequestRelationEntity.entityUsername WHERE hashtagEntityPagingRequestRelationEntity.requestPath = ? ORDER BY position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (requestPath == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, requestPath);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_img");
      final int _cursorIndexOfIsrequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isrequired");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      // Sized from the row count. A path with no matches gives an empty list, never null.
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
        _tmpCover_img = _cursor.getString(_cursorIndexOfCoverImg);
        _item.setCover_img(_tmpCover_img);
        final boolean _tmpIsrequired;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsrequired);
        // isrequired is stored as an integer. A stored 1, or any other non-zero value, reads as
        // true, and 0 reads as false.
        _tmpIsrequired = _tmp != 0;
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
  public List<String> getPksFromPagingRequest(final String requestPath) {
    // The single selected column is the hashtag username, in the same join and position order as
    // the entity query. It is read as text at index 0.
    final String _sql = "SELECT hashtagEntity.username FROM hashtagEntity INNER JOIN hashtagEntityPagingRequestRelationEntity ON hashtagEntity.username = hashtagEntityPagingRequestRelationEntity.entityUsername WHERE hashtagEntityPagingRequestRelationEntity.requestPath = ? ORDER BY position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (requestPath == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, requestPath);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
