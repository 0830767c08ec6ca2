/*
 * Stores and reads named album lists in a Room database: album rows live in AlbumEntity, each
 * list's membership and order live in AlbumListItem, and a per-list fetch timestamp lives in
 * PersistentList. Write methods bind entity fields into reusable prepared statements and run each
 * one inside its own transaction. The append, reset, upsertItem and persistItems methods wrap the
 * inherited logic in a single transaction, so its writes commit or roll back together. Reads join
 * AlbumEntity to AlbumListItem on pk = itemId, filter by listId, sort by position, and return a
 * plain list, a count, an observable count or a paging source.
 */
package com.ralrivel.monkingmeapp.database.list;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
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
import com.ralrivel.monkingmeapp.model.list.AlbumListItem;
import com.ralrivel.monkingmeapp.model.list.PersistentList;
import com.ralrivel.monkingmeapp.model.old.AlbumEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every adapter and shared statement is tied to the one database passed to the constructor, and
 * each keeps its compiled SQL for reuse across calls instead of recompiling per call.
 */
@SuppressWarnings("unchecked")
public final class AlbumListDAO_Impl extends AlbumListDAO {
  /**
   * Used for every transaction, query and invalidation subscription below, so all reads and writes
   * go through the same connection pool and change tracking.
   */
  private final RoomDatabase __db;

  /**
   * Album inserts ignore rows whose key already exists; changing an existing album goes through
   * the update adapter instead.
   */
  private final EntityInsertionAdapter<AlbumEntity> __insertionAdapterOfAlbumEntity;

  private final EntityInsertionAdapter<PersistentList> __insertionAdapterOfPersistentList;

  /**
   * List-membership inserts replace any row that clashes with a unique key, so re-inserting an
   * entry overwrites its stored position.
   */
  private final EntityInsertionAdapter<AlbumListItem> __insertionAdapterOfAlbumListItem;

  private final EntityDeletionOrUpdateAdapter<AlbumEntity> __updateAdapterOfAlbumEntity;

  /**
   * Shared statement behind updateLastTimeFetched; acquired and released per call so concurrent
   * callers do not share bound arguments.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLastTimeFetched;

  private final SharedSQLiteStatement __preparedStmtOfClearListItems;

  public AlbumListDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlbumEntity = new EntityInsertionAdapter<AlbumEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE leaves an existing album untouched; insertAndReturnId then yields -1 instead
        // of a row id, which lets callers tell a new row from a clash.
        return "INSERT OR IGNORE INTO `AlbumEntity` (`songs`,`name`,`creator_name`,`uploader`,`cover_image`,`isexplicit`,`pk`,`share_code`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlbumEntity value) {
        final String _tmp;
        // The songs list is flattened into one text column through the converter; a null result is
        // stored as SQL NULL.
        _tmp = Converters.fromALIntToString(value.getSongs());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getCreator_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreator_name());
        }
        if (value.getUploader() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUploader());
        }
        if (value.getCover_image() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCover_image());
        }
        final int _tmp_1;
        // Booleans are stored as integers, 1 for explicit and 0 otherwise, matching the != 0 test
        // used when reading rows back.
        _tmp_1 = value.isExplicit() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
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
        // OR IGNORE keeps an existing list row and its old lastTimeFetched; updateLastTimeFetched
        // is the path that changes the timestamp later.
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
    this.__insertionAdapterOfAlbumListItem = new EntityInsertionAdapter<AlbumListItem>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes a conflicting row and inserts this one, so the latest position
        // written for an entry wins.
        return "INSERT OR REPLACE INTO `AlbumListItem` (`listId`,`itemId`,`position`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlbumListItem value) {
        if (value.getListId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getListId());
        }
        stmt.bindLong(2, value.getItemId());
        stmt.bindLong(3, value.getPosition());
      }
    };
    this.__updateAdapterOfAlbumEntity = new EntityDeletionOrUpdateAdapter<AlbumEntity>(__db) {
      @Override
      public String createQuery() {
        // Nine placeholders: the eight SET values in column order, then the key again for WHERE.
        // For pk 42 this runs SET pk = 42 WHERE pk = 42, so the key never changes. An album with
        // no row matches nothing and is not inserted.
        return "UPDATE OR ABORT `AlbumEntity` SET `songs` = ?,`name` = ?,`creator_name` = ?,`uploader` = ?,`cover_image` = ?,`isexplicit` = ?,`pk` = ?,`share_code` = ? WHERE `pk` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlbumEntity value) {
        final String _tmp;
        _tmp = Converters.fromALIntToString(value.getSongs());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getCreator_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreator_name());
        }
        if (value.getUploader() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUploader());
        }
        if (value.getCover_image() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCover_image());
        }
        final int _tmp_1;
        _tmp_1 = value.isExplicit() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        stmt.bindLong(7, value.getPk());
        if (value.getShare_code() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getShare_code());
        }
        // Slot 9 feeds the WHERE clause; it must be the same pk as slot 7 so the update finds the
        // existing row.
        stmt.bindLong(9, value.getPk());
      }
    };
    this.__preparedStmtOfUpdateLastTimeFetched = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null listId never matches, because NULL = NULL is not true in SQL, so such a call
        // updates nothing.
        final String _query = "UPDATE PersistentList SET lastTimeFetched = ? WHERE listId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearListItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only membership rows; the albums themselves stay in AlbumEntity and remain
        // visible to any other list that references them.
        final String _query = "DELETE FROM AlbumListItem WHERE listId = ?";
        return _query;
      }
    };
  }

  @Override
  protected long insertItem(AlbumEntity item) {
    // Returns the new row id, or -1 when an album with the same pk already existed and the insert
    // was ignored.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfAlbumEntity.insertAndReturnId(item);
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
      // A list that was already persisted is left as it is, including its timestamp.
      __insertionAdapterOfPersistentList.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void insertListItem(AlbumListItem listItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAlbumListItem.insert(listItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void updateItem(AlbumEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Zero matched rows is not an error here: an album with no existing row is silently left
      // unsaved.
      __updateAdapterOfAlbumEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void append(final String listId, final List<? extends AlbumEntity> items) {
    // Any of the transactional methods above that the inherited code calls nest inside this outer
    // transaction, so nothing is committed until this block marks success. An exception from super
    // skips setTransactionSuccessful, and every write it made is rolled back.
    __db.beginTransaction();
    try {
      super.append(listId, items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void reset(final String listId, final List<? extends AlbumEntity> items) {
    // Same wrapping as append, so the inherited reset logic becomes all-or-nothing and readers
    // never see a half-reset list.
    __db.beginTransaction();
    try {
      super.reset(listId, items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void upsertItem(final AlbumEntity item) {
    // Wraps the inherited upsert so its steps, for example an insert followed by an update, commit
    // together.
    __db.beginTransaction();
    try {
      super.upsertItem(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void persistItems(final List<? extends AlbumEntity> items) {
    // Runs the inherited bulk write as one transaction, which also avoids a separate commit per
    // item.
    __db.beginTransaction();
    try {
      super.persistItems(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void updateLastTimeFetched(String listId, long lastTimeFetched) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in finally after it
    // ends, so it goes back to the pool even if the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastTimeFetched.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, lastTimeFetched);
    _argIndex = 2;
    if (listId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, listId);
    }
    __db.beginTransaction();
    try {
      // Only changes an existing PersistentList row; when no row has this listId, nothing is
      // created and the timestamp is lost.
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
    // Uses the same acquire, bind, execute and release order as updateLastTimeFetched, with listId
    // as the only argument.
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

  @Override
  public long getLastTimeFetched(String listId) {
    // Reads the timestamp stored for one list; a missing row gives no cursor row.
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
      // A list with no row yields 0, which callers cannot tell apart from a stored timestamp of 0.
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

  @Override
  public int getListSize(String listId) {
    // The inner join counts only entries whose album row exists. An entry with itemId 7 is skipped
    // when no album has pk 7, so this count can be smaller than the number of membership rows.
    final String _sql = "SELECT count(*) FROM AlbumEntity INNER JOIN AlbumListItem ON AlbumEntity.pk = AlbumListItem.itemId WHERE AlbumListItem.listId = ?";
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
  public LiveData<Integer> getListSizeObservable(String listId) {
    final String _sql = "SELECT count(*) FROM AlbumEntity INNER JOIN AlbumListItem ON AlbumEntity.pk = AlbumListItem.itemId WHERE AlbumListItem.listId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    // The LiveData re-runs the count whenever AlbumEntity or AlbumListItem is invalidated while it
    // is observed, so inserts, clears and album changes all refresh it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"AlbumEntity","AlbumListItem"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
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
        }
      }

      @Override
      protected void finalize() {
        // The bound query stays alive as long as this callable does and is returned to the pool
        // only when the callable is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public DataSource.Factory<Integer, AlbumEntity> getListDataSource(String listId) {
    // Ordering by position gives the rows a stable order, which limit and offset paging needs so
    // that pages neither overlap nor skip items.
    final String _sql = "SELECT `AlbumEntity`.`songs` AS `songs`, `AlbumEntity`.`name` AS `name`, `AlbumEntity`.`creator_name` AS `creator_name`, `AlbumEntity`.`uploader` AS `uploader`, `AlbumEntity`.`cover_image` AS `cover_image`, `AlbumEntity`.`isexplicit` AS `isexplicit`, `AlbumEntity`.`pk` AS `pk`, `AlbumEntity`.`share_code` AS `share_code` FROM AlbumEntity INNER JOIN AlbumListItem ON AlbumEntity.pk = AlbumListItem.itemId WHERE AlbumListItem.listId = ? ORDER BY AlbumListItem.position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    // Every data source this factory creates reuses the same bound statement. A fresh source is
    // created after each invalidation, so listId is fixed for the factory's lifetime.
    return new DataSource.Factory<Integer, AlbumEntity>() {
      @Override
      public LimitOffsetDataSource<AlbumEntity> create() {
        // LimitOffsetDataSource adds LIMIT and OFFSET to this query for each page, and invalidates
        // itself when either named table changes.
        return new LimitOffsetDataSource<AlbumEntity>(__db, _statement, false, "AlbumEntity","AlbumListItem") {
          @Override
          protected List<AlbumEntity> convertRows(Cursor cursor) {
            // Column positions are looked up by their aliases from the SELECT, and an exception is
            // thrown if one is missing.
            final int _cursorIndexOfSongs = CursorUtil.getColumnIndexOrThrow(cursor, "songs");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(cursor, "creator_name");
            final int _cursorIndexOfUploader = CursorUtil.getColumnIndexOrThrow(cursor, "uploader");
            final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(cursor, "cover_image");
            final int _cursorIndexOfIsexplicit = CursorUtil.getColumnIndexOrThrow(cursor, "isexplicit");
            final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(cursor, "pk");
            final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(cursor, "share_code");
            // The list is sized to the rows in this page only, not to the whole list.
            final List<AlbumEntity> _result = new ArrayList<AlbumEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final AlbumEntity _item;
              _item = new AlbumEntity();
              final ArrayList<Integer> _tmpSongs;
              // Rebuilds the songs list from its stored text form, the reverse of the conversion
              // used on insert.
              _tmpSongs = Converters.fromStringToALInt(cursor.getString(_cursorIndexOfSongs));
              _item.setSongs(_tmpSongs);
              final String _tmpName;
              _tmpName = cursor.getString(_cursorIndexOfName);
              _item.setName(_tmpName);
              final String _tmpCreator_name;
              _tmpCreator_name = cursor.getString(_cursorIndexOfCreatorName);
              _item.setCreator_name(_tmpCreator_name);
              final String _tmpUploader;
              _tmpUploader = cursor.getString(_cursorIndexOfUploader);
              _item.setUploader(_tmpUploader);
              final String _tmpCover_image;
              _tmpCover_image = cursor.getString(_cursorIndexOfCoverImage);
              _item.setCover_image(_tmpCover_image);
              final boolean _tmpIsexplicit;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfIsexplicit);
              // Any nonzero stored value reads back as explicit.
              _tmpIsexplicit = _tmp != 0;
              _item.setExplicit(_tmpIsexplicit);
              final int _tmpPk;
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

  @Override
  public List<AlbumEntity> getInMemoryList(String listId) {
    // Same query as the paging source, but every row is read at once on the calling thread and
    // kept in position order.
    final String _sql = "SELECT `AlbumEntity`.`songs` AS `songs`, `AlbumEntity`.`name` AS `name`, `AlbumEntity`.`creator_name` AS `creator_name`, `AlbumEntity`.`uploader` AS `uploader`, `AlbumEntity`.`cover_image` AS `cover_image`, `AlbumEntity`.`isexplicit` AS `isexplicit`, `AlbumEntity`.`pk` AS `pk`, `AlbumEntity`.`share_code` AS `share_code` FROM AlbumEntity INNER JOIN AlbumListItem ON AlbumEntity.pk = AlbumListItem.itemId WHERE AlbumListItem.listId = ? ORDER BY AlbumListItem.position";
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
      final int _cursorIndexOfSongs = CursorUtil.getColumnIndexOrThrow(_cursor, "songs");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_name");
      final int _cursorIndexOfUploader = CursorUtil.getColumnIndexOrThrow(_cursor, "uploader");
      final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image");
      final int _cursorIndexOfIsexplicit = CursorUtil.getColumnIndexOrThrow(_cursor, "isexplicit");
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(_cursor, "share_code");
      // An unknown or null listId produces an empty list rather than null.
      final List<AlbumEntity> _result = new ArrayList<AlbumEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AlbumEntity _item;
        _item = new AlbumEntity();
        final ArrayList<Integer> _tmpSongs;
        _tmpSongs = Converters.fromStringToALInt(_cursor.getString(_cursorIndexOfSongs));
        _item.setSongs(_tmpSongs);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpCreator_name;
        _tmpCreator_name = _cursor.getString(_cursorIndexOfCreatorName);
        _item.setCreator_name(_tmpCreator_name);
        final String _tmpUploader;
        _tmpUploader = _cursor.getString(_cursorIndexOfUploader);
        _item.setUploader(_tmpUploader);
        final String _tmpCover_image;
        _tmpCover_image = _cursor.getString(_cursorIndexOfCoverImage);
        _item.setCover_image(_tmpCover_image);
        final boolean _tmpIsexplicit;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsexplicit);
        _tmpIsexplicit = _tmp != 0;
        _item.setExplicit(_tmpIsexplicit);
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
      // The cursor and the pooled statement are released in finally, even when a converter throws
      // partway through the rows.
      _cursor.close();
      _statement.release();
    }
  }
}
