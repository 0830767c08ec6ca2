/*
 * Stores rewards and named, ordered lists of them in SQLite through Room. Reward rows live in
 * RewardEntity, list membership and order live in RewardListItem (listId, itemId, position), and
 * each list's last fetch time lives in PersistentList. Single-statement writes go through
 * insertion or update adapters or shared prepared statements, each in its own transaction. append,
 * reset, upsertItem and persistItems run the RewardListDAO base logic inside one outer
 * transaction, so everything it writes commits or rolls back as a unit. Reads join RewardEntity to
 * RewardListItem on pk = itemId for one listId, then count the rows, load them eagerly or page
 * them by position.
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
import com.ralrivel.monkingmeapp.model.list.RewardListItem;
import com.ralrivel.monkingmeapp.model.old.RewardEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Every adapter and shared statement is built once in the constructor and reused for the DAO's
 * lifetime, all bound to the same database.
 */
@SuppressWarnings("unchecked")
public final class RewardListDAO_Impl extends RewardListDAO {
  /**
   * Every transaction, adapter, shared statement and query in this class runs against this one
   * database, so nested begin/end calls here join the same SQLite transaction.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR IGNORE, so a reward whose pk already exists keeps its stored values; updates
   * must go through the update adapter instead.
   */
  private final EntityInsertionAdapter<RewardEntity> __insertionAdapterOfRewardEntity;

  /**
   * Uses INSERT OR IGNORE, so persisting a list that already has a row keeps its existing
   * lastTimeFetched.
   */
  private final EntityInsertionAdapter<PersistentList> __insertionAdapterOfPersistentList;

  /**
   * Uses INSERT OR REPLACE, so an entry that conflicts with an existing row overwrites it rather
   * than failing.
   */
  private final EntityInsertionAdapter<RewardListItem> __insertionAdapterOfRewardListItem;

  /**
   * Matches the row by pk and rewrites all eight columns from the entity.
   */
  private final EntityDeletionOrUpdateAdapter<RewardEntity> __updateAdapterOfRewardEntity;

  /**
   * Reused through acquire/release, so the SQL is compiled once rather than on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLastTimeFetched;

  private final SharedSQLiteStatement __preparedStmtOfClearListItems;

  public RewardListDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRewardEntity = new EntityInsertionAdapter<RewardEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 8 used in bind below; both must change
        // together.
        return "INSERT OR IGNORE INTO `RewardEntity` (`title`,`banana_price`,`badge_text`,`action_type`,`exp_date`,`isclaiming`,`pk`,`share_code`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RewardEntity value) {
        // Null strings are bound explicitly with bindNull, because bindString does not accept
        // null.
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        stmt.bindLong(2, value.getBanana_price());
        if (value.getBadge_text() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBadge_text());
        }
        // The action type is stored as text produced by Converters; a null conversion result is
        // stored as SQL NULL.
        final String _tmp = Converters.fromRewardActionTypeToString(value.getAction_type());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // exp_date is stored as a REAL, and reads use getDouble to match.
        stmt.bindDouble(5, value.getExp_date());
        // The boolean is stored as 1 or 0; the read paths map any non-zero value back to true.
        final int _tmp_1 = value.getIsclaiming() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        // pk is taken from the entity rather than generated, so OR IGNORE drops an insert whose pk
        // already exists.
        stmt.bindLong(7, value.getPk());
        if (value.getShare_code() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getShare_code());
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
        // lastTimeFetched is bound as a long; getLastTimeFetched reads it back as a long.
        stmt.bindLong(1, value.getLastTimeFetched());
        if (value.getListId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getListId());
        }
      }
    };
    this.__insertionAdapterOfRewardListItem = new EntityInsertionAdapter<RewardListItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `RewardListItem` (`listId`,`itemId`,`position`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RewardListItem value) {
        if (value.getListId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getListId());
        }
        // Both itemId and position are bound as longs; position drives the ORDER BY in both list
        // queries.
        stmt.bindLong(2, value.getItemId());
        stmt.bindLong(3, value.getPosition());
      }
    };
    this.__updateAdapterOfRewardEntity = new EntityDeletionOrUpdateAdapter<RewardEntity>(__db) {
      @Override
      public String createQuery() {
        // pk appears both in SET and as the WHERE key, and bind gives both the same value, so the
        // row's key never changes.
        return "UPDATE OR ABORT `RewardEntity` SET `title` = ?,`banana_price` = ?,`badge_text` = ?,`action_type` = ?,`exp_date` = ?,`isclaiming` = ?,`pk` = ?,`share_code` = ? WHERE `pk` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RewardEntity value) {
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        stmt.bindLong(2, value.getBanana_price());
        if (value.getBadge_text() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBadge_text());
        }
        final String _tmp = Converters.fromRewardActionTypeToString(value.getAction_type());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        stmt.bindDouble(5, value.getExp_date());
        final int _tmp_1 = value.getIsclaiming() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        stmt.bindLong(7, value.getPk());
        if (value.getShare_code() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getShare_code());
        }
        // Index 9 is the WHERE key; if no row has this pk, the update changes nothing and raises
        // no error.
        stmt.bindLong(9, value.getPk());
      }
    };
    // The statement has two parameters, filled by updateLastTimeFetched as time at index 1 and
    // list id at index 2.
    this.__preparedStmtOfUpdateLastTimeFetched = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE PersistentList SET lastTimeFetched = ? WHERE listId = ?";
        return _query;
      }
    };
    // Deletes only membership rows; the RewardEntity rows they pointed to stay in their table.
    this.__preparedStmtOfClearListItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RewardListItem WHERE listId = ?";
        return _query;
      }
    };
  }

  /**
   * Returns the new rowid; when OR IGNORE skips the row because its pk exists, the adapter reports
   * -1.
   */
  @Override
  protected long insertItem(RewardEntity item) {
    // Fails fast when the caller is inside a suspending Room transaction, where this blocking call
    // is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfRewardEntity.insertAndReturnId(item);
      // Marking success before endTransaction lets the work commit; if the insert throws, the
      // finally block ends the transaction without success and it rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void persistList(PersistentList list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ignored when a row for this listId already exists, so an earlier fetch time is kept.
      __insertionAdapterOfPersistentList.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void insertListItem(RewardListItem listItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A conflicting entry row is replaced, so re-adding an item updates its row instead of
      // failing.
      __insertionAdapterOfRewardListItem.insert(listItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void updateItem(RewardEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned count of affected rows is discarded, so callers cannot tell whether the pk
      // matched.
      __updateAdapterOfRewardEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the base append in one transaction, so all of its writes land together or not at all.
   */
  @Override
  public void append(final String listId, final List<? extends RewardEntity> items) {
    __db.beginTransaction();
    try {
      super.append(listId, items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the base reset in one transaction, so readers never see a half-replaced list after a
   * failure.
   */
  @Override
  public void reset(final String listId, final List<? extends RewardEntity> items) {
    __db.beginTransaction();
    try {
      super.reset(listId, items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Gives the base upsert logic one transaction, so its insert and update steps act as a single
   * change.
   */
  @Override
  protected void upsertItem(final RewardEntity item) {
    __db.beginTransaction();
    try {
      super.upsertItem(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All items from the base persist logic commit together, or none of them do.
   */
  @Override
  protected void persistItems(final List<? extends RewardEntity> items) {
    __db.beginTransaction();
    try {
      super.persistItems(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Binds the arguments before the transaction opens, and releases the shared statement in finally
   * so it is returned even when the update throws.
   */
  @Override
  protected void updateLastTimeFetched(String listId, long currentTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastTimeFetched.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, currentTime);
    _argIndex = 2;
    // A null listId binds SQL NULL, and "listId = NULL" matches no row, so nothing is updated.
    if (listId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, listId);
    }
    __db.beginTransaction();
    try {
      // Updates zero rows when no PersistentList row exists yet, so persistList must have run for
      // this listId before the time is kept.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLastTimeFetched.release(_stmt);
    }
  }

  /**
   * Removes every entry for the list in one statement; a null listId matches nothing, so nothing
   * is removed.
   */
  @Override
  protected void clearListItems(String listId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearListItems.acquire();
    int _argIndex = 1;
    if (listId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, listId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearListItems.release(_stmt);
    }
  }

  /**
   * Reads the stored fetch time for one list and returns 0 when no row exists, so a list that was
   * never persisted looks as if it was never fetched.
   */
  @Override
  public long getLastTimeFetched(String listId) {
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
      // Only the first row is read; the column index is 0 because the query selects a single
      // column.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts only entries whose itemId has a matching RewardEntity row, because of the inner join.
   * For example, three entries with one orphaned item count as 2.
   */
  @Override
  public int getListSize(String listId) {
    final String _sql = "SELECT count(*) FROM RewardEntity INNER JOIN RewardListItem ON RewardEntity.pk = RewardListItem.itemId WHERE RewardListItem.listId = ?";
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
      // count(*) always yields one row, so the fallback to 0 matters only if the query returns no
      // rows at all.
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

  /**
   * Binds listId once; every DataSource the factory creates reuses this same bound query and pages
   * through it with LIMIT/OFFSET, ordered by position.
   */
  @Override
  public DataSource.Factory<Integer, RewardEntity> getListDataSource(String listId) {
    final String _sql = "SELECT `RewardEntity`.`title` AS `title`, `RewardEntity`.`banana_price` AS `banana_price`, `RewardEntity`.`badge_text` AS `badge_text`, `RewardEntity`.`action_type` AS `action_type`, `RewardEntity`.`exp_date` AS `exp_date`, `RewardEntity`.`isclaiming` AS `isclaiming`, `RewardEntity`.`pk` AS `pk`, `RewardEntity`.`share_code` AS `share_code` FROM RewardEntity INNER JOIN RewardListItem ON RewardEntity.pk = RewardListItem.itemId WHERE RewardListItem.listId = ? ORDER BY RewardListItem.position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    return new DataSource.Factory<Integer, RewardEntity>() {
      @Override
      public LimitOffsetDataSource<RewardEntity> create() {
        // Naming both joined tables makes the source invalidate when either one changes, which
        // forces paging to reload.
        return new LimitOffsetDataSource<RewardEntity>(__db, _statement, false, "RewardEntity","RewardListItem") {
          @Override
          protected List<RewardEntity> convertRows(Cursor cursor) {
            // Columns are found by their aliases, and a missing column throws instead of silently
            // reading the wrong index.
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfBanana_price = CursorUtil.getColumnIndexOrThrow(cursor, "banana_price");
            final int _cursorIndexOfBadge_text = CursorUtil.getColumnIndexOrThrow(cursor, "badge_text");
            final int _cursorIndexOfAction_type = CursorUtil.getColumnIndexOrThrow(cursor, "action_type");
            final int _cursorIndexOfExp_date = CursorUtil.getColumnIndexOrThrow(cursor, "exp_date");
            final int _cursorIndexOfIsclaiming = CursorUtil.getColumnIndexOrThrow(cursor, "isclaiming");
            final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(cursor, "pk");
            final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(cursor, "share_code");
            // Presizes the list to the page's row count so it does not have to grow while rows are
            // added.
            final List<RewardEntity> _result = new ArrayList<RewardEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final RewardEntity _item;
              _item = new RewardEntity();
              final String _tmpTitle;
              _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              _item.setTitle(_tmpTitle);
              final int _tmpBanana_price;
              _tmpBanana_price = cursor.getInt(_cursorIndexOfBanana_price);
              _item.setBanana_price(_tmpBanana_price);
              final String _tmpBadge_text;
              _tmpBadge_text = cursor.getString(_cursorIndexOfBadge_text);
              _item.setBadge_text(_tmpBadge_text);
              final String _tmp;
              _tmp = cursor.getString(_cursorIndexOfAction_type);
              // Converts the stored text back to the action type with the inverse of the converter
              // used when binding.
              _item.setAction_type(Converters.fromStringToRewardActionType(_tmp));
              final double _tmpExp_date;
              _tmpExp_date = cursor.getDouble(_cursorIndexOfExp_date);
              _item.setExp_date(_tmpExp_date);
              final boolean _tmpIsclaiming;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfIsclaiming);
              // Any non-zero stored value reads as true, matching the 1/0 written on insert and
              // update.
              _tmpIsclaiming = _tmp_1 != 0;
              _item.setIsclaiming(_tmpIsclaiming);
              final int _tmpPk;
              // pk is bound as a long but read as an int, so values outside int range would not
              // come back unchanged.
              _tmpPk = cursor.getInt(_cursorIndexOfPk);
              _item.setPk(_tmpPk);
              final String _tmpShare_code;
              _tmpShare_code = cursor.getString(_cursorIndexOfShareCode);
              _item.setShare_code(_tmpShare_code);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Loads the whole list into memory at once in position order; a list with no entries returns an
   * empty list, not null.
   */
  @Override
  public List<RewardEntity> getInMemoryList(String listId) {
    final String _sql = "SELECT `RewardEntity`.`title` AS `title`, `RewardEntity`.`banana_price` AS `banana_price`, `RewardEntity`.`badge_text` AS `badge_text`, `RewardEntity`.`action_type` AS `action_type`, `RewardEntity`.`exp_date` AS `exp_date`, `RewardEntity`.`isclaiming` AS `isclaiming`, `RewardEntity`.`pk` AS `pk`, `RewardEntity`.`share_code` AS `share_code` FROM RewardEntity INNER JOIN RewardListItem ON RewardEntity.pk = RewardListItem.itemId WHERE RewardListItem.listId = ? ORDER BY RewardListItem.position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread, so callers should keep this off the main thread.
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
      final List<RewardEntity> _result = new ArrayList<RewardEntity>(_cursor.getCount());
      // Builds one RewardEntity per joined row in the same way as the paging converter, so both
      // read paths produce equal objects.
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
        _item.setAction_type(Converters.fromStringToRewardActionType(_tmp));
        final double _tmpExp_date;
        _tmpExp_date = _cursor.getDouble(_cursorIndexOfExpDate);
        _item.setExp_date(_tmpExp_date);
        final boolean _tmpIsclaiming;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsclaiming);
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
      // Closes the cursor and returns the query object to Room's pool, even when reading a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
