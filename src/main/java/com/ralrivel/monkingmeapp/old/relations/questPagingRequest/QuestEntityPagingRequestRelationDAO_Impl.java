/*
 * Keeps the ordered links between a paging request path and quest rows in a Room database, with
 * the same write and read steps as the playlist relations: writes bind first and commit their own
 * transaction, the delete statements are compiled once and reused, and reads always close their
 * cursor and release the pooled query. Both quest list queries keep only quests whose action_type
 * is set and non-empty and whose isavailable flag is 1, so filtered quests vanish from those lists
 * while their relation rows stay, still returned by getRelation and still removed by the deletes.
 */
package com.ralrivel.monkingmeapp.old.relations.questPagingRequest;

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
import com.ralrivel.monkingmeapp.model.old.QuestEntity;

import java.util.ArrayList;
import java.util.List;

public final class QuestEntityPagingRequestRelationDAO_Impl implements QuestEntityPagingRequestRelationDAO {
  /**
   * Database shared by the insert adapter, both delete statements and every query and transaction
   * below.
   */
  private final RoomDatabase __db;

  /**
   * Fills the four insert placeholders from one quest relation object; used only by insert.
   */
  private final EntityInsertionAdapter<QuestEntityPagingRequestRelationEntity> __insertionAdapterOfQuestEntityPagingRequestRelationEntity;

  /**
   * Compiled pattern delete, acquired and released around each deleteFullPagingRequest call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFullPagingRequest;

  /**
   * Compiled delete for a single path and entity pk pair, acquired and released around each
   * deleteSpecificRelation call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSpecificRelation;

  public QuestEntityPagingRequestRelationDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestEntityPagingRequestRelationEntity = new EntityInsertionAdapter<QuestEntityPagingRequestRelationEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row clashing on a unique or primary key is overwritten, so inserting
        // an existing relation again refreshes its position and lastTimeFetched instead of
        // failing.
        return "INSERT OR REPLACE INTO `QuestEntityPagingRequestRelationEntity` (`requestPath`,`entityPk`,`position`,`lastTimeFetched`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestEntityPagingRequestRelationEntity value) {
        // A null string from the converter is bound as SQL NULL in the requestPath column.
        final String _tmp = Converters.fromRequestPathToString(value.getRequestPath());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // entityPk, position and lastTimeFetched fill placeholders 2 to 4 in that order.
        stmt.bindLong(2, value.getEntityPk());
        stmt.bindLong(3, value.getPosition());
        stmt.bindLong(4, value.getLastTimeFetched());
      }
    };
    this.__preparedStmtOfDeleteFullPagingRequest = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Under LIKE, % and _ in the bound path are wildcards and ASCII case is ignored by
        // SQLite's default, so one call can remove rows for several paths.
        final String _query = "DELETE FROM questEntityPagingRequestRelationEntity WHERE requestPath LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSpecificRelation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both columns must match exactly, so at most the rows for this path and pk are removed.
        final String _query = "DELETE FROM questEntityPagingRequestRelationEntity WHERE requestPath = ? AND entityPk = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final QuestEntityPagingRequestRelationEntity relation) {
    // Throws when called inside a suspending Room transaction, since this method opens a blocking
    // transaction of its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuestEntityPagingRequestRelationEntity.insert(relation);
      // Only reached when the insert returns; an exception skips it, so endTransaction rolls the
      // write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFullPagingRequest(final String requestPath) {
    __db.assertNotSuspendingTransaction();
    // Bound before the transaction begins; a null path binds NULL, which LIKE never matches, so
    // the call then deletes nothing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFullPagingRequest.acquire();
    int _argIndex = 1;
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
      // Released in the finally block after the transaction ends, so a failed delete still frees
      // the statement.
      __preparedStmtOfDeleteFullPagingRequest.release(_stmt);
    }
  }

  @Override
  public void deleteSpecificRelation(final String requestPath, final int pk) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSpecificRelation.acquire();
    int _argIndex = 1;
    // With a null path the equality test is never true, so no row is deleted.
    if (requestPath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, requestPath);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, pk);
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
  public QuestEntityPagingRequestRelationEntity getRelation(final String requestPath) {
    // No ORDER BY and only the path as filter, so among several relations with the same path the
    // returned one is not fixed.
    final String _sql = "SELECT `QuestEntityPagingRequestRelationEntity`.`requestPath` AS `requestPath`, `QuestEntityPagingRequestRelationEntity`.`entityPk` AS `entityPk`, `QuestEntityPagingRequestRelationEntity`.`position` AS `position`, `QuestEntityPagingRequestRelationEntity`.`lastTimeFetched` AS `lastTimeFetched` FROM questEntityPagingRequestRelationEntity WHERE requestPath = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (requestPath == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, requestPath);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly, not copied into memory first, and no cancellation signal is
    // passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRequestPath = CursorUtil.getColumnIndexOrThrow(_cursor, "requestPath");
      final int _cursorIndexOfEntityPk = CursorUtil.getColumnIndexOrThrow(_cursor, "entityPk");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfLastTimeFetched = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTimeFetched");
      final QuestEntityPagingRequestRelationEntity _result;
      // An empty result leaves moveToFirst false and the method returns null.
      if(_cursor.moveToFirst()) {
        final RequestPath _tmpRequestPath;
        _tmpRequestPath = Converters.fromStringToRequestPath(_cursor.getString(_cursorIndexOfRequestPath));
        final int _tmpEntityPk;
        _tmpEntityPk = _cursor.getInt(_cursorIndexOfEntityPk);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        // lastTimeFetched is not a constructor argument, so it is read and set after the object is
        // built.
        _result = new QuestEntityPagingRequestRelationEntity(_tmpRequestPath,_tmpEntityPk,_tmpPosition);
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
  public List<QuestEntity> getEntitiesFromPagingRequest(final String requestPath) {
    // Besides the join and the path, rows need a non-null, non-empty action_type and isavailable
    // equal to 1; a linked quest with isavailable 0 is left out although its relation row remains,
    // and the rest come out in ascending position.
    final String _sql = "SELECT `QuestEntity`.`title` AS `title`, `QuestEntity`.`banana_reward` AS `banana_reward`, `QuestEntity`.`max_banana_reward` AS `max_banana_reward`, `QuestEntity`.`badge_text` AS `badge_text`, `QuestEntity`.`action_type` AS `action_type`, `QuestEntity`.`last_claimed` AS `last_claimed`, `QuestEntity`.`cooldown_seconds` AS `cooldown_seconds`, `QuestEntity`.`isavailable` AS `isavailable`, `QuestEntity`.`imageUrl` AS `imageUrl`, `QuestEntity`.`pk` AS `pk`, `QuestEntity`.`share_code` AS `share_code` FROM questEntity INNER JOIN questEntityPagingRequestRelationEntity ON questEntity.pk = questEntityPagingRequestRelationEntity.entityPk WHERE questEntityPagingRequestRelationEntity.requestPath = ? AND questEntity.action_type IS NOT NULL AND questEntity.action_type != \"\" AND questEntity.isavailable = 1 ORDER BY position ASC";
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
      final int _cursorIndexOfBananaReward = CursorUtil.getColumnIndexOrThrow(_cursor, "banana_reward");
      final int _cursorIndexOfMaxBananaReward = CursorUtil.getColumnIndexOrThrow(_cursor, "max_banana_reward");
      final int _cursorIndexOfBadgeText = CursorUtil.getColumnIndexOrThrow(_cursor, "badge_text");
      final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "action_type");
      final int _cursorIndexOfLastClaimed = CursorUtil.getColumnIndexOrThrow(_cursor, "last_claimed");
      final int _cursorIndexOfCooldownSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "cooldown_seconds");
      final int _cursorIndexOfIsavailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isavailable");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(_cursor, "share_code");
      // Sized to the row count; no matching quests gives an empty list, not null.
      final List<QuestEntity> _result = new ArrayList<QuestEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuestEntity _item;
        _item = new QuestEntity();
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final int _tmpBanana_reward;
        _tmpBanana_reward = _cursor.getInt(_cursorIndexOfBananaReward);
        _item.setBanana_reward(_tmpBanana_reward);
        final Integer _tmpMax_banana_reward;
        // max_banana_reward, last_claimed and cooldown_seconds are boxed, so a NULL column stays
        // null instead of reading as 0.
        if (_cursor.isNull(_cursorIndexOfMaxBananaReward)) {
          _tmpMax_banana_reward = null;
        } else {
          _tmpMax_banana_reward = _cursor.getInt(_cursorIndexOfMaxBananaReward);
        }
        _item.setMax_banana_reward(_tmpMax_banana_reward);
        final String _tmpBadge_text;
        _tmpBadge_text = _cursor.getString(_cursorIndexOfBadgeText);
        _item.setBadge_text(_tmpBadge_text);
        // action_type is stored as a string and mapped back to its type by the converter; the
        // query's filter means only non-empty values reach this line.
        _item.setAction_type(Converters.fromStringToQuestActionType(_cursor.getString(_cursorIndexOfActionType)));
        final Double _tmpLast_claimed;
        if (_cursor.isNull(_cursorIndexOfLastClaimed)) {
          _tmpLast_claimed = null;
        } else {
          _tmpLast_claimed = _cursor.getDouble(_cursorIndexOfLastClaimed);
        }
        _item.setLast_claimed(_tmpLast_claimed);
        final Integer _tmpCooldown_seconds;
        if (_cursor.isNull(_cursorIndexOfCooldownSeconds)) {
          _tmpCooldown_seconds = null;
        } else {
          _tmpCooldown_seconds = _cursor.getInt(_cursorIndexOfCooldownSeconds);
        }
        _item.setCooldown_seconds(_tmpCooldown_seconds);
        final boolean _tmpIsavailable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsavailable);
        // isavailable is stored as an integer and any non-zero value reads as true; the query
        // already requires 1, so every quest returned here is marked available.
        _tmpIsavailable = _tmp != 0;
        _item.setAvailable(_tmpIsavailable);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _item.setImageUrl(_tmpImageUrl);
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
    // Same join, filters and order as getEntitiesFromPagingRequest with only pk selected, so for
    // the same path the pks match that list index by index.
    final String _sql = "SELECT questEntity.pk FROM questEntity INNER JOIN questEntityPagingRequestRelationEntity ON questEntity.pk = questEntityPagingRequestRelationEntity.entityPk WHERE questEntityPagingRequestRelationEntity.requestPath = ? AND questEntity.action_type IS NOT NULL AND questEntity.action_type != \"\" AND questEntity.isavailable = 1 ORDER BY position ASC";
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
        // A NULL value becomes a null element rather than 0.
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
