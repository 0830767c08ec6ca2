/*
 * Stores and reads the links between a paging request path and reward rows in SQLite through Room.
 * Each link row holds a request path, a reward pk, a position and a last-fetch time. insert writes
 * one link, the two delete methods remove links by path pattern or by path and pk, getRelation
 * reads one link back, and the two list queries join links to the rewardEntity table to return
 * rewards or their pks in position order. The constructor builds the insert adapter and both
 * delete statements once, and each method reuses them or a pooled query and releases it before
 * returning. Every method runs synchronously on the caller's thread after checking that no
 * suspending transaction is open.
 */
package com.ralrivel.monkingmeapp.old.relations.rewardPagingRequest;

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
import com.ralrivel.monkingmeapp.model.old.RewardEntity;

import java.util.ArrayList;
import java.util.List;

public final class RewardEntityPagingRequestRelationDAO_Impl implements RewardEntityPagingRequestRelationDAO {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert call, so the INSERT statement is
   * compiled only once.
   */
  private final EntityInsertionAdapter<RewardEntityPagingRequestRelationEntity> __insertionAdapterOfRewardEntityPagingRequestRelationEntity;

  /**
   * Shared compiled statements: each delete method acquires one, binds its arguments and must
   * release it afterwards so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFullPagingRequest;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSpecificRelation;

  public RewardEntityPagingRequestRelationDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRewardEntityPagingRequestRelationEntity = new EntityInsertionAdapter<RewardEntityPagingRequestRelationEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a new link that collides with an existing row on a key or unique
        // constraint replace that row instead of aborting the insert.
        return "INSERT OR REPLACE INTO `RewardEntityPagingRequestRelationEntity` (`requestPath`,`entityPk`,`position`,`lastTimeFetched`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          RewardEntityPagingRequestRelationEntity value) {
        // The RequestPath is stored as the text form produced by Converters, and a null result is
        // bound as SQL NULL. The four binds follow the column list above, so index 1 is the path
        // and index 4 the fetch time.
        final String _tmp;
        _tmp = Converters.fromRequestPathToString(value.getRequestPath());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        stmt.bindLong(2, value.getEntityPk());
        stmt.bindLong(3, value.getPosition());
        stmt.bindLong(4, value.getLastTimeFetched());
      }
    };
    this.__preparedStmtOfDeleteFullPagingRequest = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With LIKE, % and _ in the argument act as wildcards and SQLite ignores ASCII case by
        // default, so one call can clear links for several paths, for example a path prefix
        // followed by %.
        final String _query = "DELETE FROM rewardEntityPagingRequestRelationEntity WHERE requestPath LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSpecificRelation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must match, so only the link for one pk under one exact path is removed.
        final String _query = "DELETE FROM rewardEntityPagingRequestRelationEntity WHERE requestPath = ? AND entityPk = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final RewardEntityPagingRequestRelationEntity relation) {
    __db.assertNotSuspendingTransaction();
    // The single insert runs in its own transaction; if it throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRewardEntityPagingRequestRelationEntity.insert(relation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFullPagingRequest(final String requestPath) {
    __db.assertNotSuspendingTransaction();
    // The acquired statement is released in the finally block after endTransaction, so it is
    // returned for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFullPagingRequest.acquire();
    int _argIndex = 1;
    // A null path is bound as NULL, and NULL LIKE anything is never true in SQL, so the delete
    // then removes no rows.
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
      __preparedStmtOfDeleteFullPagingRequest.release(_stmt);
    }
  }

  @Override
  public void deleteSpecificRelation(final String requestPath, final int entityPk) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSpecificRelation.acquire();
    int _argIndex = 1;
    if (requestPath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, requestPath);
    }
    // The pk fills the second placeholder; bindLong receives the int widened to long without loss.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, entityPk);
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
  public RewardEntityPagingRequestRelationEntity getRelation(final String requestPath) {
    // The lowercase table name in FROM names the same table as the backticked one, since SQLite
    // table names ignore case. A null path matches nothing, because = with NULL is never true.
    final String _sql = "SELECT `RewardEntityPagingRequestRelationEntity`.`requestPath` AS `requestPath`, `RewardEntityPagingRequestRelationEntity`.`entityPk` AS `entityPk`, `RewardEntityPagingRequestRelationEntity`.`position` AS `position`, `RewardEntityPagingRequestRelationEntity`.`lastTimeFetched` AS `lastTimeFetched` FROM rewardEntityPagingRequestRelationEntity WHERE requestPath = ?";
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
      // Each column index is resolved by name once, and getColumnIndexOrThrow throws if the result
      // lacks a column, so a renamed column fails here instead of reading wrong data.
      final int _cursorIndexOfRequestPath = CursorUtil.getColumnIndexOrThrow(_cursor, "requestPath");
      final int _cursorIndexOfEntityPk = CursorUtil.getColumnIndexOrThrow(_cursor, "entityPk");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfLastTimeFetched = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTimeFetched");
      final RewardEntityPagingRequestRelationEntity _result;
      // Only the first row is read, so if several links share the path, one of them is returned;
      // an empty result gives null.
      if(_cursor.moveToFirst()) {
        final RequestPath _tmpRequestPath;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfRequestPath);
        _tmpRequestPath = Converters.fromStringToRequestPath(_tmp);
        final int _tmpEntityPk;
        _tmpEntityPk = _cursor.getInt(_cursorIndexOfEntityPk);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        // The constructor takes only the path, pk and position, so lastTimeFetched is set
        // afterwards from its own column.
        _result = new RewardEntityPagingRequestRelationEntity(_tmpRequestPath,_tmpEntityPk,_tmpPosition);
        final long _tmpLastTimeFetched;
        _tmpLastTimeFetched = _cursor.getLong(_cursorIndexOfLastTimeFetched);
        _result.setLastTimeFetched(_tmpLastTimeFetched);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, so neither leaks when
      // reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RewardEntity> getEntitiesFromPagingRequest(final String requestPath) {
    // The INNER JOIN drops links whose entityPk has no reward row. A pk linked twice under the
    // same path comes back twice. The list is ordered by the stored position.
    final String _sql = "SELECT `RewardEntity`.`title` AS `title`, `RewardEntity`.`banana_price` AS `banana_price`, `RewardEntity`.`badge_text` AS `badge_text`, `RewardEntity`.`action_type` AS `action_type`, `RewardEntity`.`exp_date` AS `exp_date`, `RewardEntity`.`isclaiming` AS `isclaiming`, `RewardEntity`.`pk` AS `pk`, `RewardEntity`.`share_code` AS `share_code` FROM rewardEntity INNER JOIN rewardEntityPagingRequestRelationEntity ON rewardEntity.pk = rewardEntityPagingRequestRelationEntity.entityPk WHERE rewardEntityPagingRequestRelationEntity.requestPath = ? ORDER BY rewardEntityPagingRequestRelationEntity.position";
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
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBananaPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "banana_price");
      final int _cursorIndexOfBadgeText = CursorUtil.getColumnIndexOrThrow(_cursor, "badge_text");
      final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "action_type");
      final int _cursorIndexOfExpDate = CursorUtil.getColumnIndexOrThrow(_cursor, "exp_date");
      final int _cursorIndexOfIsclaiming = CursorUtil.getColumnIndexOrThrow(_cursor, "isclaiming");
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(_cursor, "share_code");
      // The capacity comes from getCount so the list need not grow. When nothing matches, the
      // method returns an empty list, not null.
      final List<RewardEntity> _result = new ArrayList<RewardEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RewardEntity _item;
        _item = new RewardEntity();
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final int _tmpBanana_price;
        _tmpBanana_price = _cursor.getInt(_cursorIndexOfBananaPrice);
        _item.setBanana_price(_tmpBanana_price);
        final String _tmpBadge_text;
        _tmpBadge_text = _cursor.getString(_cursorIndexOfBadgeText);
        _item.setBadge_text(_tmpBadge_text);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfActionType);
        // action_type is stored as text and mapped back to its type through Converters.
        _item.setAction_type(Converters.fromStringToRewardActionType(_tmp));
        final double _tmpExp_date;
        // exp_date is read as a double, so fractional values in the column are kept.
        _tmpExp_date = _cursor.getDouble(_cursorIndexOfExpDate);
        _item.setExp_date(_tmpExp_date);
        final boolean _tmpIsclaiming;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsclaiming);
        // isclaiming is stored as an integer: any nonzero value such as 1 reads as true, and 0
        // reads as false.
        _tmpIsclaiming = _tmp_1 != 0;
        _item.setIsclaiming(_tmpIsclaiming);
        final int _tmpPk;
        _tmpPk = _cursor.getInt(_cursorIndexOfPk);
        _item.setPk(_tmpPk);
        final String _tmpShare_code;
        _tmpShare_code = _cursor.getString(_cursorIndexOfShareCode);
        _item.setShare_code(_tmpShare_code);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Integer> getPksFromPagingRequest(final String requestPath) {
    // This uses the same join, filter and order as getEntitiesFromPagingRequest, so only pks that
    // still have a reward row are returned, in that method's order.
    final String _sql = "SELECT rewardEntity.pk FROM rewardEntity INNER JOIN rewardEntityPagingRequestRelationEntity ON rewardEntity.pk = rewardEntityPagingRequestRelationEntity.entityPk WHERE rewardEntityPagingRequestRelationEntity.requestPath = ? ORDER BY rewardEntityPagingRequestRelationEntity.position";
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
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // The only selected column sits at index 0. A NULL there is added as a null element
        // instead of being read with getInt.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
