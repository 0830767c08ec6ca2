/*
 * Stores hashtag lists in a Room database. PersistentList rows hold a list id and its last fetch
 * time, HashtagListItem rows link a list id to an item id at a position, and HashtagEntity rows
 * hold the item data. Reads join HashtagEntity to HashtagListItem on username = itemId, filter by
 * list id and order by position; they return a count, a full in-memory list or a paging factory.
 * Every write runs inside a database transaction. The public append and reset, and the protected
 * upsertItem and persistItems, wrap the superclass logic in one outer transaction so all of its
 * writes commit or roll back together.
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

import com.ralrivel.monkingmeapp.model.list.HashtagListItem;
import com.ralrivel.monkingmeapp.model.list.PersistentList;
import com.ralrivel.monkingmeapp.model.old.HashtagEntity;

import java.util.ArrayList;
import java.util.List;

public final class HashtagListDAO_Impl extends HashtagListDAO {
  /**
   * Single database that every statement, adapter and transaction in this class is bound to.
   */
  private final RoomDatabase __db;

  /**
   * The adapters and shared statements are compiled once and re-bound for each call.
   */
  private final EntityInsertionAdapter<HashtagEntity> __insertionAdapterOfHashtagEntity;

  private final EntityInsertionAdapter<PersistentList> __insertionAdapterOfPersistentList;

  private final EntityInsertionAdapter<HashtagListItem> __insertionAdapterOfHashtagListItem;

  private final EntityDeletionOrUpdateAdapter<HashtagEntity> __updateAdapterOfHashtagEntity;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLastTimeFetched;

  private final SharedSQLiteStatement __preparedStmtOfClearListItems;

  public HashtagListDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHashtagEntity = new EntityInsertionAdapter<HashtagEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE leaves an existing conflicting row untouched instead of failing, so inserting
        // a hashtag that is already stored keeps the stored values.
        return "INSERT OR IGNORE INTO `HashtagEntity` (`pk`,`value`,`cover_img`,`isrequired`,`count`,`username`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HashtagEntity value) {
        // Parameter indices are 1-based and follow the column order of the INSERT above; nullable
        // strings must go through bindNull because bindString rejects null.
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
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0 and read back as "not zero".
        _tmp = value.getIsrequired() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getCount());
        if (value.getUsername() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUsername());
        }
      }
    };
    this.__insertionAdapterOfPersistentList = new EntityInsertionAdapter<PersistentList>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, persisting a list id that already exists keeps its old lastTimeFetched;
        // only updateLastTimeFetched moves that value.
        return "INSERT OR IGNORE INTO `PersistentList` (`lastTimeFetched`,`listId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersistentList value) {
        stmt.bindLong(1, value.getLastTimeFetched());
        if (value.getListId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getListId());
        }
      }
    };
    this.__insertionAdapterOfHashtagListItem = new EntityInsertionAdapter<HashtagListItem>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes a row that conflicts on a key constraint and inserts the new one, so
        // re-adding an item overwrites its position instead of being skipped.
        return "INSERT OR REPLACE INTO `HashtagListItem` (`listId`,`itemId`,`position`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HashtagListItem value) {
        if (value.getListId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getListId());
        }
        if (value.getItemId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getItemId());
        }
        stmt.bindLong(3, value.getPosition());
      }
    };
    this.__updateAdapterOfHashtagEntity = new EntityDeletionOrUpdateAdapter<HashtagEntity>(__db) {
      @Override
      public String createQuery() {
        // The row is found by username, and every column including pk is overwritten; if no row
        // has that username, nothing changes and no error is raised.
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
        final int _tmp;
        _tmp = value.getIsrequired() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getCount());
        if (value.getUsername() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUsername());
        }
        // The seventh parameter is the WHERE key and reuses the entity's own username, so this
        // update can never rename a row.
        if (value.getUsername() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUsername());
        }
      }
    };
    this.__preparedStmtOfUpdateLastTimeFetched = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only touches an existing PersistentList row; an id that was never persisted gains no
        // row.
        final String _query = "UPDATE PersistentList SET lastTimeFetched = ? WHERE listId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearListItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only the list's membership rows; the HashtagEntity rows they pointed to stay in
        // their table.
        final String _query = "DELETE FROM HashtagListItem WHERE listId = ?";
        return _query;
      }
    };
  }

  @Override
  protected long insertItem(HashtagEntity item) {
    // Rejects calls made from inside a suspending (coroutine) transaction before a blocking one is
    // opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the row, so a caller can tell a fresh
      // insert from an existing entity.
      long _result = __insertionAdapterOfHashtagEntity.insertAndReturnId(item);
      // Marking success before endTransaction commits the write; if the insert throws, the finally
      // block ends the transaction without success and it rolls back.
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
      __insertionAdapterOfPersistentList.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void insertListItem(HashtagListItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHashtagListItem.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void updateItem(HashtagEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of updated rows returned by handle is discarded, so a caller cannot learn from
      // this method whether a row matched.
      __updateAdapterOfHashtagEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void append(final String listId, final List<? extends HashtagEntity> items) {
    // Unlike the single-statement methods, this one does not assert against a suspending
    // transaction; it just opens an outer transaction around the superclass logic.
    __db.beginTransaction();
    try {
      // Any nested begin/end pairs reached from here join this outer transaction, so a failure
      // part-way leaves the list exactly as before.
      super.append(listId, items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void reset(final String listId, final List<? extends HashtagEntity> items) {
    __db.beginTransaction();
    try {
      // Same outer-transaction wrapping as append, so the superclass reset is applied all at once
      // or not at all.
      super.reset(listId, items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void upsertItem(final HashtagEntity item) {
    __db.beginTransaction();
    try {
      // Wrapping the superclass logic lets an insert attempt and a following update act as one
      // atomic step.
      super.upsertItem(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void persistItems(final List<? extends HashtagEntity> items) {
    __db.beginTransaction();
    try {
      // One transaction for the whole batch, so either every item is persisted or none is.
      super.persistItems(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void updateLastTimeFetched(String listId, long lastTimeFetched) {
    __db.assertNotSuspendingTransaction();
    // The shared statement must be returned with release in the finally block, or later calls
    // cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastTimeFetched.acquire();
    int _argIndex = 1;
    // Arguments are bound before the transaction opens; binding only sets values and changes no
    // data.
    _stmt.bindLong(_argIndex, lastTimeFetched);
    _argIndex = 2;
    if (listId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, listId);
    }
    __db.beginTransaction();
    try {
      // A list id with no row updates zero rows and is not reported as an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLastTimeFetched.release(_stmt);
    }
  }

  @Override
  protected void clearListItems(String listId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearListItems.acquire();
    int _argIndex = 1;
    // A null id binds SQL NULL, and "listId = NULL" never matches, so clearing with a null id
    // deletes nothing.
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

  @Override
  public long getLastTimeFetched(String listId) {
    // Reads the single stored timestamp for one list.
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
      // When no row exists the result is 0, which callers cannot tell apart from a timestamp
      // stored as 0.
      if(_cursor.moveToFirst()) {
        final long _tmp;
        _tmp = _cursor.getLong(0);
        _result = _tmp;
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getListSize(String listId) {
    // Counts only items whose itemId matches some HashtagEntity username. For example, a list with
    // three item rows, one of which has no matching entity, reports 2.
    final String _sql = "SELECT count(*) FROM HashtagEntity INNER JOIN HashtagListItem ON HashtagEntity.username = HashtagListItem.itemId WHERE HashtagListItem.listId = ?";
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
      // count(*) without GROUP BY yields one row even when nothing matches, so this branch
      // normally returns that count, 0 for an empty list.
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
  public DataSource.Factory<Integer, HashtagEntity> getListDataSource(String listId) {
    final String _sql = "SELECT `HashtagEntity`.`pk` AS `pk`, `HashtagEntity`.`value` AS `value`, `HashtagEntity`.`cover_img` AS `cover_img`, `HashtagEntity`.`isrequired` AS `isrequired`, `HashtagEntity`.`count` AS `count`, `HashtagEntity`.`username` AS `username` FROM HashtagEntity INNER JOIN HashtagListItem ON HashtagEntity.username = HashtagListItem.itemId WHERE HashtagListItem.listId = ? ORDER BY HashtagListItem.position";
    // The bound query is acquired once and shared by every data source this factory creates; it is
    // not released here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    return new DataSource.Factory<Integer, HashtagEntity>() {
      @Override
      public LimitOffsetDataSource<HashtagEntity> create() {
        // The data source observes both joined tables, so a change to either one invalidates it
        // and the pager reloads the list.
        return new LimitOffsetDataSource<HashtagEntity>(__db, _statement, false, "HashtagEntity","HashtagListItem") {
          @Override
          protected List<HashtagEntity> convertRows(Cursor cursor) {
            // Columns are found by their SELECT aliases, and the lookup throws if an alias is
            // missing; the indices are looked up once per page before the row loop.
            final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(cursor, "pk");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(cursor, "cover_img");
            final int _cursorIndexOfIsrequired = CursorUtil.getColumnIndexOrThrow(cursor, "isrequired");
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(cursor, "count");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(cursor, "username");
            // The list is presized to the cursor's row count, which is the size of this page.
            final List<HashtagEntity> _result = new ArrayList<HashtagEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final HashtagEntity _item;
              _item = new HashtagEntity();
              final int _tmpPk;
              _tmpPk = cursor.getInt(_cursorIndexOfPk);
              _item.setPk(_tmpPk);
              final String _tmpValue;
              _tmpValue = cursor.getString(_cursorIndexOfValue);
              _item.setValue(_tmpValue);
              final String _tmpCover_img;
              _tmpCover_img = cursor.getString(_cursorIndexOfCoverImg);
              _item.setCover_img(_tmpCover_img);
              final boolean _tmpIsrequired;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfIsrequired);
              // Any non-zero stored value reads back as true, matching the 1/0 written by the
              // adapters.
              _tmpIsrequired = _tmp != 0;
              _item.setIsrequired(_tmpIsrequired);
              final int _tmpCount;
              _tmpCount = cursor.getInt(_cursorIndexOfCount);
              _item.setCount(_tmpCount);
              final String _tmpUsername;
              _tmpUsername = cursor.getString(_cursorIndexOfUsername);
              _item.setUsername(_tmpUsername);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public List<HashtagEntity> getInMemoryList(String listId) {
    // Same join and ordering as the paging query, but every row is loaded at once; the result is a
    // snapshot and does not follow later changes.
    final String _sql = "SELECT `HashtagEntity`.`pk` AS `pk`, `HashtagEntity`.`value` AS `value`, `HashtagEntity`.`cover_img` AS `cover_img`, `HashtagEntity`.`isrequired` AS `isrequired`, `HashtagEntity`.`count` AS `count`, `HashtagEntity`.`username` AS `username` FROM HashtagEntity INNER JOIN HashtagListItem ON HashtagEntity.username = HashtagListItem.itemId WHERE HashtagListItem.listId = ? ORDER BY HashtagListItem.position";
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
      // Column indices are resolved once per query rather than once per row.
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_img");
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
        _tmpCover_img = _cursor.getString(_cursorIndexOfCoverImg);
        _item.setCover_img(_tmpCover_img);
        final boolean _tmpIsrequired;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsrequired);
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
      // Closing the cursor and returning the query object to Room's pool both happen in finally,
      // even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
