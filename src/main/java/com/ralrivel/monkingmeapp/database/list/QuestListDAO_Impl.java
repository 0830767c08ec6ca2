/*
 * Implements the quest-list storage operations on a Room database. Quests live in QuestEntity
 * rows, each list is a PersistentList row holding its last fetch time, and QuestListItem rows link
 * a list id to quest pks with a position. Writes go through prebuilt insert and update adapters
 * and two reusable shared statements, and each of these methods opens its own transaction. append,
 * reset, upsertItem and persistItems wrap the superclass logic in one outer transaction so that
 * its several writes commit or roll back together. Reads join QuestListItem to QuestEntity, keep
 * rows with a non-null action_type and isavailable = 1, and order them by position, either as a
 * paged DataSource or as a full list.
 */
package com.ralrivel.monkingmeapp.database.list;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralrivel.monkingmeapp.model.helper.Converters;
import com.ralrivel.monkingmeapp.model.list.PersistentList;
import com.ralrivel.monkingmeapp.model.list.QuestListItem;
import com.ralrivel.monkingmeapp.model.old.QuestEntity;

import java.util.ArrayList;
import java.util.List;

public final class QuestListDAO_Impl extends QuestListDAO {
  /**
   * Every adapter and shared statement below is bound to this database, and every transaction in
   * this class is begun and ended on it.
   */
  private final RoomDatabase __db;

  /**
   * Quest inserts use OR IGNORE, so a quest that conflicts with an existing row leaves the stored
   * row unchanged. Changing an existing quest has to go through the update adapter.
   */
  private final EntityInsertionAdapter<QuestEntity> __insertionAdapterOfQuestEntity;

  /**
   * List inserts use OR IGNORE, so inserting a list that is already stored keeps its old
   * lastTimeFetched. Only updateLastTimeFetched changes that value afterwards.
   */
  private final EntityInsertionAdapter<PersistentList> __insertionAdapterOfPersistentList;

  /**
   * Link inserts use OR REPLACE, so a conflicting link row is deleted and written again with the
   * new position instead of failing.
   */
  private final EntityInsertionAdapter<QuestListItem> __insertionAdapterOfQuestListItem;

  private final EntityDeletionOrUpdateAdapter<QuestEntity> __updateAdapterOfQuestEntity;

  /**
   * Shared statements are compiled once and then reused. Each call acquires one, binds it and
   * releases it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLastTimeFetched;

  private final SharedSQLiteStatement __preparedStmtOfClearListItems;

  public QuestListDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestEntity = new EntityInsertionAdapter<QuestEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 11 used in bind below, so both must
        // change together.
        return "INSERT OR IGNORE INTO `QuestEntity` (`title`,`banana_reward`,`max_banana_reward`,`badge_text`,`action_type`,`last_claimed`,`cooldown_seconds`,`isavailable`,`imageUrl`,`pk`,`share_code`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestEntity value) {
        // Nullable object fields are bound as NULL explicitly. banana_reward, the availability
        // flag and pk are primitives and are bound directly.
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        stmt.bindLong(2, value.getBanana_reward());
        if (value.getMax_banana_reward() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getMax_banana_reward());
        }
        if (value.getBadge_text() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBadge_text());
        }
        // The action type is stored as text through Converters. If the converter yields null, the
        // column is stored as NULL, and every read query here then excludes that quest through
        // action_type IS NOT NULL.
        final String _tmp = Converters.fromQuestActionTypeToString(value.getAction_type());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getLast_claimed() == null) {
          stmt.bindNull(6);
        } else {
          // last_claimed is stored as a floating-point value and read back with getDouble.
          stmt.bindDouble(6, value.getLast_claimed());
        }
        if (value.getCooldown_seconds() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCooldown_seconds());
        }
        // The boolean is stored as 1 or 0. Both list queries and the count filter on isavailable =
        // 1, so a quest saved with false is hidden from all of them.
        final int _tmp_1 = value.isAvailable() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (value.getImageUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImageUrl());
        }
        stmt.bindLong(10, value.getPk());
        if (value.getShare_code() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getShare_code());
        }
      }
    };
    this.__insertionAdapterOfPersistentList = new EntityInsertionAdapter<PersistentList>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `PersistentList` (`lastTimeFetched`,`listId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersistentList value) {
        // lastTimeFetched is a primitive long and so is never bound as NULL.
        stmt.bindLong(1, value.getLastTimeFetched());
        if (value.getListId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getListId());
        }
      }
    };
    this.__insertionAdapterOfQuestListItem = new EntityInsertionAdapter<QuestListItem>(__db) {
      @Override
      public String createQuery() {
        // Each link row carries listId, itemId (the quest pk) and position, and the read queries
        // sort on that position.
        return "INSERT OR REPLACE INTO `QuestListItem` (`listId`,`itemId`,`position`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestListItem value) {
        if (value.getListId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getListId());
        }
        stmt.bindLong(2, value.getItemId());
        stmt.bindLong(3, value.getPosition());
      }
    };
    this.__updateAdapterOfQuestEntity = new EntityDeletionOrUpdateAdapter<QuestEntity>(__db) {
      @Override
      public String createQuery() {
        // The SET clause writes pk back to its own value, and the WHERE clause matches that same
        // pk at index 12. A quest whose pk is not stored updates zero rows and inserts nothing. OR
        // ABORT makes a constraint violation throw, which rolls back the transaction in
        // updateItem.
        return "UPDATE OR ABORT `QuestEntity` SET `title` = ?,`banana_reward` = ?,`max_banana_reward` = ?,`badge_text` = ?,`action_type` = ?,`last_claimed` = ?,`cooldown_seconds` = ?,`isavailable` = ?,`imageUrl` = ?,`pk` = ?,`share_code` = ? WHERE `pk` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestEntity value) {
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        stmt.bindLong(2, value.getBanana_reward());
        if (value.getMax_banana_reward() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getMax_banana_reward());
        }
        if (value.getBadge_text() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBadge_text());
        }
        final String _tmp = Converters.fromQuestActionTypeToString(value.getAction_type());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getLast_claimed() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getLast_claimed());
        }
        if (value.getCooldown_seconds() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCooldown_seconds());
        }
        final int _tmp_1 = value.isAvailable() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (value.getImageUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImageUrl());
        }
        stmt.bindLong(10, value.getPk());
        if (value.getShare_code() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getShare_code());
        }
        // Index 12 is the WHERE key. Because it is the same getPk value as index 10, this update
        // never moves a row to a different pk.
        stmt.bindLong(12, value.getPk());
      }
    };
    this.__preparedStmtOfUpdateLastTimeFetched = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only an existing list row is changed. If listId has no PersistentList row, zero rows
        // change and no row is created.
        final String _query = "UPDATE PersistentList SET lastTimeFetched = ? WHERE listId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearListItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the link rows for the list are removed. The QuestEntity rows they point to stay in
        // place.
        final String _query = "DELETE FROM QuestListItem WHERE listId = ?";
        return _query;
      }
    };
  }

  @Override
  protected long insertItem(final QuestEntity entity) {
    // Throws if the call is made inside a suspending transaction, because this method blocks.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned value is the new row id. When OR IGNORE skips a conflicting quest, no row is
      // inserted and the id comes back as -1.
      final long _result = __insertionAdapterOfQuestEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // If an exception skipped setTransactionSuccessful, endTransaction rolls the work back.
      __db.endTransaction();
    }
  }

  @Override
  protected void persistList(final PersistentList persistentList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert result is not returned, so a list that was skipped because it already exists is
      // indistinguishable from a new one.
      __insertionAdapterOfPersistentList.insert(persistentList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void insertListItem(final QuestListItem listItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuestListItem.insert(listItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void updateItem(final QuestEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows were updated, but that count is discarded, so a missing pk is
      // not signalled to the caller.
      __updateAdapterOfQuestEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void append(final String listId, final List<? extends QuestEntity> entities) {
    // This outer transaction makes the superclass writes join one unit. Nested begin/end pairs
    // inside them do not commit on their own, and a failure in any of them rolls back everything
    // appended.
    __db.beginTransaction();
    try {
      super.append(listId, entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void reset(final String listId, final List<? extends QuestEntity> entities) {
    // The superclass reset logic runs inside one transaction, so its writes take effect together
    // or not at all.
    __db.beginTransaction();
    try {
      super.reset(listId, entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void upsertItem(final QuestEntity entity) {
    // Combining steps inside one transaction keeps another writer from slipping in between them,
    // and a failure in any step undoes the others.
    __db.beginTransaction();
    try {
      super.upsertItem(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void persistItems(final List<? extends QuestEntity> entities) {
    // Every entity in the list is written or none is, because the superclass loop runs inside this
    // single transaction.
    __db.beginTransaction();
    try {
      super.persistItems(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void updateLastTimeFetched(final String listId, final long lastTimeFetched) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction starts. release in the finally
    // block makes it reusable even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastTimeFetched.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, lastTimeFetched);
    _argIndex = 2;
    // A null listId binds NULL, and listId = NULL never matches in SQL, so no row is updated.
    if (listId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, listId);
    }
    __db.beginTransaction();
    try {
      // The number of affected rows is ignored, so updating an absent list passes silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLastTimeFetched.release(_stmt);
    }
  }

  @Override
  protected void clearListItems(final String listId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction opens, the same way as in
    // updateLastTimeFetched, and it is released in finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearListItems.acquire();
    int _argIndex = 1;
    if (listId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, listId);
    }
    __db.beginTransaction();
    try {
      // Deleting links for a list with no items is a no-op rather than an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearListItems.release(_stmt);
    }
  }

  @Override
  public long getLastTimeFetched(final String listId) {
    // The lookup matches the list by its listId.
    final String _sql = "SELECT lastTimeFetched from PersistentList WHERE listId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // With no row for the list the result is 0, and getLong also yields 0 for a NULL value. A
      // list never fetched and one stored with 0 therefore look the same to callers.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing the statement returns it to Room's query pool for later reuse. It must come
      // after the cursor is closed.
      _statement.release();
    }
  }

  @Override
  public int getListSize(final String listId) {
    // The count uses the same join and filters as the list queries, so it matches what
    // getListDataSource pages through. A link to a missing quest, a quest with no action type, or
    // an unavailable quest is not counted.
    final String _sql = "SELECT count(*) FROM QuestEntity INNER JOIN QuestListItem ON QuestEntity.pk = QuestListItem.itemId WHERE QuestListItem.listId = ? AND QuestEntity.action_type IS NOT NULL AND QuestEntity.isavailable = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always returns exactly one row, so moveToFirst succeeds. The 0 fallback covers
      // only an empty cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataSource.Factory<Integer, QuestEntity> getListDataSource(final String listId) {
    // The query is bound once, outside the factory, and every DataSource the factory creates
    // shares this statement.
    final String _sql = "SELECT `QuestEntity`.`title` AS `title`, `QuestEntity`.`banana_reward` AS `banana_reward`, `QuestEntity`.`max_banana_reward` AS `max_banana_reward`, `QuestEntity`.`badge_text` AS `badge_text`, `QuestEntity`.`action_type` AS `action_type`, `QuestEntity`.`last_claimed` AS `last_claimed`, `QuestEntity`.`cooldown_seconds` AS `cooldown_seconds`, `QuestEntity`.`isavailable` AS `isavailable`, `QuestEntity`.`imageUrl` AS `imageUrl`, `QuestEntity`.`pk` AS `pk`, `QuestEntity`.`share_code` AS `share_code` FROM QuestEntity INNER JOIN QuestListItem ON QuestEntity.pk = QuestListItem.itemId WHERE QuestListItem.listId = ? AND QuestEntity.action_type IS NOT NULL AND QuestEntity.isavailable = 1 ORDER BY QuestListItem.position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    return new DataSource.Factory<Integer, QuestEntity>() {
      @Override
      public LimitOffsetDataSource<QuestEntity> create() {
        // LimitOffsetDataSource loads pages by adding LIMIT and OFFSET to the query. It observes
        // QuestEntity and QuestListItem and becomes invalid when either table changes, so the
        // pager then asks the factory for a fresh source. For example, a page of 20 starting at
        // position 40 returns the 41st to 60th matching rows in position order.
        return new LimitOffsetDataSource<QuestEntity>(__db, _statement, false, new String[]{"QuestEntity","QuestListItem"}) {
          @Override
          protected List<QuestEntity> convertRows(Cursor cursor) {
            // Column indexes are looked up once per page by their alias names. A missing alias
            // throws instead of reading the wrong column.
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfBanana_reward = CursorUtil.getColumnIndexOrThrow(cursor, "banana_reward");
            final int _cursorIndexOfMax_banana_reward = CursorUtil.getColumnIndexOrThrow(cursor, "max_banana_reward");
            final int _cursorIndexOfBadge_text = CursorUtil.getColumnIndexOrThrow(cursor, "badge_text");
            final int _cursorIndexOfAction_type = CursorUtil.getColumnIndexOrThrow(cursor, "action_type");
            final int _cursorIndexOfLast_claimed = CursorUtil.getColumnIndexOrThrow(cursor, "last_claimed");
            final int _cursorIndexOfCooldown_seconds = CursorUtil.getColumnIndexOrThrow(cursor, "cooldown_seconds");
            final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(cursor, "isavailable");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
            final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(cursor, "pk");
            final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(cursor, "share_code");
            // The list is pre-sized to the page's row count, so it does not regrow while rows are
            // added.
            final List<QuestEntity> _result = new ArrayList<QuestEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
              final QuestEntity item;
              item = new QuestEntity();
              item.setTitle(cursor.getString(_cursorIndexOfTitle));
              // banana_reward is read without a null check, so a NULL in that column becomes 0.
              item.setBanana_reward(cursor.getInt(_cursorIndexOfBanana_reward));
              final Integer _tmpMax_banana_reward;
              // Nullable numbers are checked with isNull first, because getInt returns 0 for NULL
              // and would otherwise turn an absent maximum into a maximum of 0.
              if (cursor.isNull(_cursorIndexOfMax_banana_reward)) {
                _tmpMax_banana_reward = null;
              } else {
                _tmpMax_banana_reward = cursor.getInt(_cursorIndexOfMax_banana_reward);
              }
              item.setMax_banana_reward(_tmpMax_banana_reward);
              item.setBadge_text(cursor.getString(_cursorIndexOfBadge_text));
              // The stored text goes back through Converters, the reverse of the mapping used when
              // binding action_type.
              item.setAction_type(Converters.fromStringToQuestActionType(cursor.getString(_cursorIndexOfAction_type)));
              final Double _tmpLast_claimed;
              if (cursor.isNull(_cursorIndexOfLast_claimed)) {
                _tmpLast_claimed = null;
              } else {
                _tmpLast_claimed = cursor.getDouble(_cursorIndexOfLast_claimed);
              }
              item.setLast_claimed(_tmpLast_claimed);
              final Integer _tmpCooldown_seconds;
              if (cursor.isNull(_cursorIndexOfCooldown_seconds)) {
                _tmpCooldown_seconds = null;
              } else {
                _tmpCooldown_seconds = cursor.getInt(_cursorIndexOfCooldown_seconds);
              }
              item.setCooldown_seconds(_tmpCooldown_seconds);
              final boolean _tmpAvailable;
              final int _tmp;
              // Any non-zero value counts as available. The WHERE clause already restricts rows to
              // isavailable = 1, so this is always true here.
              _tmp = cursor.getInt(_cursorIndexOfAvailable);
              _tmpAvailable = _tmp != 0;
              item.setAvailable(_tmpAvailable);
              item.setImageUrl(cursor.getString(_cursorIndexOfImageUrl));
              // pk is read with getInt although it is bound with bindLong, so a stored pk beyond
              // the int range would not read back unchanged.
              item.setPk(cursor.getInt(_cursorIndexOfPk));
              item.setShare_code(cursor.getString(_cursorIndexOfShareCode));
              _result.add(item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public List<QuestEntity> getInMemoryList(final String listId) {
    // The rows are the same as in getListDataSource, but they are all loaded at once on the
    // calling thread instead of page by page.
    final String _sql = "SELECT `QuestEntity`.`title` AS `title`, `QuestEntity`.`banana_reward` AS `banana_reward`, `QuestEntity`.`max_banana_reward` AS `max_banana_reward`, `QuestEntity`.`badge_text` AS `badge_text`, `QuestEntity`.`action_type` AS `action_type`, `QuestEntity`.`last_claimed` AS `last_claimed`, `QuestEntity`.`cooldown_seconds` AS `cooldown_seconds`, `QuestEntity`.`isavailable` AS `isavailable`, `QuestEntity`.`imageUrl` AS `imageUrl`, `QuestEntity`.`pk` AS `pk`, `QuestEntity`.`share_code` AS `share_code` FROM QuestEntity INNER JOIN QuestListItem ON QuestEntity.pk = QuestListItem.itemId WHERE QuestListItem.listId = ? AND QuestEntity.action_type IS NOT NULL AND QuestEntity.isavailable = 1 ORDER BY QuestListItem.position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    __db.assertNotSuspendingTransaction();
    // A blocking query runs immediately, and the cursor holds every matching row before mapping
    // starts.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBanana_reward = CursorUtil.getColumnIndexOrThrow(_cursor, "banana_reward");
      final int _cursorIndexOfMax_banana_reward = CursorUtil.getColumnIndexOrThrow(_cursor, "max_banana_reward");
      final int _cursorIndexOfBadge_text = CursorUtil.getColumnIndexOrThrow(_cursor, "badge_text");
      final int _cursorIndexOfAction_type = CursorUtil.getColumnIndexOrThrow(_cursor, "action_type");
      final int _cursorIndexOfLast_claimed = CursorUtil.getColumnIndexOrThrow(_cursor, "last_claimed");
      final int _cursorIndexOfCooldown_seconds = CursorUtil.getColumnIndexOrThrow(_cursor, "cooldown_seconds");
      final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isavailable");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(_cursor, "share_code");
      // The list is pre-sized to the full result count, so an empty list returns an empty,
      // non-null list.
      final List<QuestEntity> _result = new ArrayList<QuestEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QuestEntity _item;
        _item = new QuestEntity();
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setBanana_reward(_cursor.getInt(_cursorIndexOfBanana_reward));
        final Integer _tmpMax_banana_reward;
        if (_cursor.isNull(_cursorIndexOfMax_banana_reward)) {
          _tmpMax_banana_reward = null;
        } else {
          _tmpMax_banana_reward = _cursor.getInt(_cursorIndexOfMax_banana_reward);
        }
        _item.setMax_banana_reward(_tmpMax_banana_reward);
        _item.setBadge_text(_cursor.getString(_cursorIndexOfBadge_text));
        _item.setAction_type(Converters.fromStringToQuestActionType(_cursor.getString(_cursorIndexOfAction_type)));
        final Double _tmpLast_claimed;
        if (_cursor.isNull(_cursorIndexOfLast_claimed)) {
          _tmpLast_claimed = null;
        } else {
          _tmpLast_claimed = _cursor.getDouble(_cursorIndexOfLast_claimed);
        }
        _item.setLast_claimed(_tmpLast_claimed);
        final Integer _tmpCooldown_seconds;
        if (_cursor.isNull(_cursorIndexOfCooldown_seconds)) {
          _tmpCooldown_seconds = null;
        } else {
          _tmpCooldown_seconds = _cursor.getInt(_cursorIndexOfCooldown_seconds);
        }
        _item.setCooldown_seconds(_tmpCooldown_seconds);
        final boolean _tmpAvailable;
        final int _tmp;
        // As in the paged mapper, any non-zero value maps to true, and the filter guarantees 1
        // here.
        _tmp = _cursor.getInt(_cursorIndexOfAvailable);
        _tmpAvailable = _tmp != 0;
        _item.setAvailable(_tmpAvailable);
        _item.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
        _item.setPk(_cursor.getInt(_cursorIndexOfPk));
        _item.setShare_code(_cursor.getString(_cursorIndexOfShareCode));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when mapping throws, so
      // neither leaks.
      _cursor.close();
      _statement.release();
    }
  }
}
