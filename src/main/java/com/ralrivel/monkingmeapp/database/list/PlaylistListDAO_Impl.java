/*
 * Stores playlists in a Room SQLite database and keeps named, ordered lists of them, each list's
 * entries linking a list id to a playlist `pk` at a `position`. The constructor prepares insert,
 * update and shared delete/update statements once against `__db`, and every write runs inside a
 * database transaction. The compound operations `append`, `reset`, `upsertItem` and `persistItems`
 * run the parent class's logic inside one outer transaction, so the single-statement writes it
 * calls join that transaction. Reads join `PlaylistEntity` to `PlaylistListItem` on `pk = itemId`
 * and return a count, an observable count, two pageable sources or a full list.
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
import com.ralrivel.monkingmeapp.model.list.PersistentList;
import com.ralrivel.monkingmeapp.model.list.PlaylistListItem;
import com.ralrivel.monkingmeapp.model.old.PlaylistEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Fields hold the database and its reusable statement objects; each is built once in the
 * constructor and shared by every call on this DAO instance.
 */
@SuppressWarnings("unchecked")
public final class PlaylistListDAO_Impl extends PlaylistListDAO {
  /**
   * Every adapter and statement below is bound to this same database, so they all share its
   * connection pool, transactions and invalidation tracker.
   */
  private final RoomDatabase __db;

  /**
   * Used only by `insertItem`; with the OR IGNORE clause, a row that conflicts with an existing
   * one is skipped rather than overwriting it.
   */
  private final EntityInsertionAdapter<PlaylistEntity> __insertionAdapterOfPlaylistEntity;

  private final EntityInsertionAdapter<PersistentList> __insertionAdapterOfPersistentList;

  /**
   * Used only by `insertListItem`; its OR REPLACE clause lets a conflicting entry be overwritten
   * in place.
   */
  private final EntityInsertionAdapter<PlaylistListItem> __insertionAdapterOfPlaylistListItem;

  /**
   * Used only by `updateItem`; it matches the target row by `pk`.
   */
  private final EntityDeletionOrUpdateAdapter<PlaylistEntity> __updateAdapterOfPlaylistEntity;

  /**
   * Shared statements are compiled once and handed out by `acquire`; callers must `release` them
   * afterwards so the next call can reuse the compiled form.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLastTimeFetched;

  private final SharedSQLiteStatement __preparedStmtOfClearListItems;

  /**
   * Only builds statement objects here; no SQL runs until one of the DAO methods is called.
   */
  public PlaylistListDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlaylistEntity = new EntityInsertionAdapter<PlaylistEntity>(__db) {
      @Override
      public String createQuery() {
        // Thirteen placeholders, bound in `bind` by 1-based index in exactly this column order, so
        // adding or reordering a column means changing both the string and every index below.
        return "INSERT OR IGNORE INTO `PlaylistEntity` (`name`,`songs`,`genres`,`cover_img`,`creator_name`,`creator_username`,`creator_img`,`ispublic`,`ismmplaylist`,`last_update`,`isowned`,`pk`,`share_code`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlaylistEntity value) {
        // Nullable text columns get an explicit `bindNull`, since a statement keeps its previous
        // bindings between uses.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        final String _tmp;
        // The song list is flattened to a single string by `Converters`; a null result is stored
        // as SQL NULL, and `convertRows` reverses this with `fromStringToALInt` when reading.
        _tmp = Converters.fromALIntToString(value.getSongs());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = Converters.fromALStringToString(value.getGenres());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        if (value.getCover_img() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCover_img());
        }
        if (value.getCreator_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreator_name());
        }
        if (value.getCreator_username() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreator_username());
        }
        if (value.getCreator_img() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreator_img());
        }
        final int _tmp_2;
        // Booleans are stored as integers 1 or 0; the readers treat any nonzero value as true.
        _tmp_2 = value.getIspublic() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getIsmmplaylist() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        if (value.getLast_update() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLast_update());
        }
        final int _tmp_4;
        _tmp_4 = value.getIsowned() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        // `pk` is bound as a plain integer with no null check, so every inserted entity carries
        // its own key value.
        stmt.bindLong(12, value.getPk());
        if (value.getShare_code() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getShare_code());
        }
      }
    };
    this.__insertionAdapterOfPersistentList = new EntityInsertionAdapter<PersistentList>(__db) {
      @Override
      public String createQuery() {
        // If the list row already exists, OR IGNORE keeps the stored `lastTimeFetched`; changing
        // that value goes through `updateLastTimeFetched` instead.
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
    this.__insertionAdapterOfPlaylistListItem = new EntityInsertionAdapter<PlaylistListItem>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes whatever row the new one conflicts with before inserting, so writing
        // an entry again with a new `position` overwrites the old one instead of failing.
        return "INSERT OR REPLACE INTO `PlaylistListItem` (`listId`,`itemId`,`position`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlaylistListItem value) {
        if (value.getListId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getListId());
        }
        stmt.bindLong(2, value.getItemId());
        stmt.bindLong(3, value.getPosition());
      }
    };
    this.__updateAdapterOfPlaylistEntity = new EntityDeletionOrUpdateAdapter<PlaylistEntity>(__db) {
      @Override
      public String createQuery() {
        // `pk` appears twice: once among the SET values (index 12) and once in the WHERE clause
        // (index 14). With OR ABORT, a constraint violation rolls back this statement and throws.
        return "UPDATE OR ABORT `PlaylistEntity` SET `name` = ?,`songs` = ?,`genres` = ?,`cover_img` = ?,`creator_name` = ?,`creator_username` = ?,`creator_img` = ?,`ispublic` = ?,`ismmplaylist` = ?,`last_update` = ?,`isowned` = ?,`pk` = ?,`share_code` = ? WHERE `pk` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlaylistEntity value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        final String _tmp;
        _tmp = Converters.fromALIntToString(value.getSongs());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = Converters.fromALStringToString(value.getGenres());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        if (value.getCover_img() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCover_img());
        }
        if (value.getCreator_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreator_name());
        }
        if (value.getCreator_username() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreator_username());
        }
        if (value.getCreator_img() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreator_img());
        }
        final int _tmp_2;
        _tmp_2 = value.getIspublic() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getIsmmplaylist() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        if (value.getLast_update() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLast_update());
        }
        final int _tmp_4;
        _tmp_4 = value.getIsowned() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        stmt.bindLong(12, value.getPk());
        if (value.getShare_code() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getShare_code());
        }
        // Binds the WHERE key from the same `getPk()` as index 12, so the row is rewritten under
        // its own key; if no row has that `pk`, nothing changes and no error is raised.
        stmt.bindLong(14, value.getPk());
      }
    };
    // Writes a new fetch time for one list. The list row must already exist, because an UPDATE
    // that matches no row inserts nothing.
    this.__preparedStmtOfUpdateLastTimeFetched = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE PersistentList SET lastTimeFetched = ? WHERE listId = ?";
        return _query;
      }
    };
    // Removes every entry for one list but leaves the `PlaylistEntity` rows themselves, which
    // other lists may still reference.
    this.__preparedStmtOfClearListItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PlaylistListItem WHERE listId = ?";
        return _query;
      }
    };
  }

  /**
   * Returns the rowid produced by `insertAndReturnId`. If OR IGNORE skips a conflicting row, no
   * row is inserted and the returned value is -1, so callers can tell a new insert from an
   * existing one.
   */
  @Override
  protected long insertItem(PlaylistEntity item) {
    // Room raises an error here if the call is made from inside a coroutine-held transaction,
    // because this method blocks the calling thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs inside its own transaction; when called from one of the wrapped compound methods
      // below, this begin/end nests inside the outer transaction, which commits only at the
      // outermost end.
      long _result = __insertionAdapterOfPlaylistEntity.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Records a list's metadata row once; calling it again for a list that already has a row leaves
   * that row as it was.
   */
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

  /**
   * Adds or overwrites a single list entry; the entry links to the playlist through `itemId`,
   * which the reads below join against `PlaylistEntity.pk`.
   */
  @Override
  protected void insertListItem(PlaylistListItem listItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlaylistListItem.insert(listItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * `handle` binds the entity through the update adapter and runs the UPDATE; an entity whose `pk`
   * is not stored is silently skipped.
   */
  @Override
  protected void updateItem(PlaylistEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPlaylistEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Everything the parent's `append` writes commits together. If it throws,
   * `setTransactionSuccessful` is skipped and `endTransaction` rolls back all its inserts, so a
   * list is never left half-appended.
   */
  @Override
  public void append(String listId, List<? extends PlaylistEntity> items) {
    __db.beginTransaction();
    try {
      super.append(listId, items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the parent's `reset` in one transaction, so clearing a list and writing its new contents
   * commit together; readers never see the emptied list between the two steps.
   */
  @Override
  public void reset(String listId, List<? extends PlaylistEntity> items) {
    __db.beginTransaction();
    try {
      super.reset(listId, items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Groups the parent's insert-or-update steps for one entity into a single transaction, so the
   * check and the write cannot interleave with another writer.
   */
  @Override
  protected void upsertItem(PlaylistEntity item) {
    __db.beginTransaction();
    try {
      super.upsertItem(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Persists a batch in one transaction; a failure on any item rolls back the whole batch, and one
   * commit is cheaper than a commit per item.
   */
  @Override
  protected void persistItems(List<? extends PlaylistEntity> items) {
    __db.beginTransaction();
    try {
      super.persistItems(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A null `listId` is bound as SQL NULL, and `listId = NULL` is never true in SQL, so that call
   * updates no rows.
   */
  @Override
  protected void updateLastTimeFetched(String listId, long lastTimeFetched) {
    __db.assertNotSuspendingTransaction();
    // Bindings are set before the transaction opens; the statement is released only in `finally`,
    // after `endTransaction`, so it returns to the pool even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastTimeFetched.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, lastTimeFetched);
    _argIndex = 2;
    if (listId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, listId);
    }
    // Even a single UPDATE is wrapped in a transaction; inside an outer transaction it joins that
    // one instead of committing on its own.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLastTimeFetched.release(_stmt);
    }
  }

  /**
   * Deletes one list's entries; as above, a null `listId` matches no rows and deletes nothing.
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
   * Returns 0 both when the list has never been persisted and when its stored time is 0, so
   * callers cannot tell those cases apart from the result.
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
      // `moveToFirst` is false when no `PersistentList` row has this id; that case falls through
      // to the 0 below.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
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
   * Counts only entries whose `itemId` has a matching playlist. For example, a list with 3 entries
   * where one `itemId` has no `PlaylistEntity` row returns 2, because the INNER JOIN drops it.
   */
  @Override
  public int getListSize(String listId) {
    final String _sql = "SELECT count(*) FROM PlaylistEntity INNER JOIN PlaylistListItem ON PlaylistEntity.pk = PlaylistListItem.itemId WHERE PlaylistListItem.listId = ?";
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
      // `count(*)` always yields exactly one row, so `moveToFirst` succeeds and the 0 fallback is
      // not reached in practice; an empty or unknown list reads as 0 from that row.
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
   * Gives the same count as `getListSize`, but as a value that updates itself; it runs the query
   * on a background executor, so the call itself does not touch the database.
   */
  @Override
  public LiveData<Integer> getListSizeObservable(String listId) {
    final String _sql = "SELECT count(*) FROM PlaylistEntity INNER JOIN PlaylistListItem ON PlaylistEntity.pk = PlaylistListItem.itemId WHERE PlaylistListItem.listId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    // Naming both joined tables makes the invalidation tracker rerun the query after a write to
    // either one, such as inserting an entity or clearing list entries. The `false` means the
    // query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PlaylistEntity",
        "PlaylistListItem"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            // The result is null only if the cursor has no row or a NULL count, neither of which
            // `count(*)` produces, but observers still receive an `Integer` that may in principle
            // be null.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement is kept for every rerun of the query, so it is released only when this
      // callable is garbage collected, not after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns a paging factory whose pages come in list order, ascending `position`; each `create()`
   * call builds a fresh data source, and all of them share the single bound statement built here.
   */
  @Override
  public DataSource.Factory<Integer, PlaylistEntity> getListDataSource(String listId) {
    final String _sql = "SELECT `PlaylistEntity`.`name` AS `name`, `PlaylistEntity`.`songs` AS `songs`, `PlaylistEntity`.`genres` AS `genres`, `PlaylistEntity`.`cover_img` AS `cover_img`, `PlaylistEntity`.`creator_name` AS `creator_name`, `PlaylistEntity`.`creator_username` AS `creator_username`, `PlaylistEntity`.`creator_img` AS `creator_img`, `PlaylistEntity`.`ispublic` AS `ispublic`, `PlaylistEntity`.`ismmplaylist` AS `ismmplaylist`, `PlaylistEntity`.`last_update` AS `last_update`, `PlaylistEntity`.`isowned` AS `isowned`, `PlaylistEntity`.`pk` AS `pk`, `PlaylistEntity`.`share_code` AS `share_code` FROM PlaylistEntity INNER JOIN PlaylistListItem ON PlaylistEntity.pk = PlaylistListItem.itemId WHERE PlaylistListItem.listId = ? ORDER BY PlaylistListItem.position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    return new DataSource.Factory<Integer, PlaylistEntity>() {
      @Override
      public LimitOffsetDataSource<PlaylistEntity> create() {
        // `LimitOffsetDataSource` fetches each page by adding LIMIT and OFFSET to the query. It
        // invalidates itself when either named table changes, which makes the paging library
        // reload from a new source.
        return new LimitOffsetDataSource<PlaylistEntity>(__db, _statement, false, "PlaylistEntity","PlaylistListItem") {
          @Override
          protected List<PlaylistEntity> convertRows(Cursor cursor) {
            // Columns are looked up by the alias names in the SELECT, so the order of columns in
            // the query does not matter; a missing alias throws here instead of reading the wrong
            // column.
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfSongs = CursorUtil.getColumnIndexOrThrow(cursor, "songs");
            final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(cursor, "genres");
            final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(cursor, "cover_img");
            final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(cursor, "creator_name");
            final int _cursorIndexOfCreatorUsername = CursorUtil.getColumnIndexOrThrow(cursor, "creator_username");
            final int _cursorIndexOfCreatorImg = CursorUtil.getColumnIndexOrThrow(cursor, "creator_img");
            final int _cursorIndexOfIspublic = CursorUtil.getColumnIndexOrThrow(cursor, "ispublic");
            final int _cursorIndexOfIsmmplaylist = CursorUtil.getColumnIndexOrThrow(cursor, "ismmplaylist");
            final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(cursor, "last_update");
            final int _cursorIndexOfIsowned = CursorUtil.getColumnIndexOrThrow(cursor, "isowned");
            final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(cursor, "pk");
            final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(cursor, "share_code");
            // The list is presized to the page's row count. `moveToNext` starts before the first
            // row, so every row in the page is converted exactly once.
            final List<PlaylistEntity> _result = new ArrayList<PlaylistEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final PlaylistEntity _item;
              _item = new PlaylistEntity();
              final String _tmpName;
              _tmpName = cursor.getString(_cursorIndexOfName);
              _item.setName(_tmpName);
              final ArrayList<Integer> _tmpSongs;
              // The stored song string is turned back into a list by the reverse of the converter
              // used on insert; a NULL column reaches the converter as a null string.
              _tmpSongs = Converters.fromStringToALInt(cursor.getString(_cursorIndexOfSongs));
              _item.setSongs(_tmpSongs);
              final ArrayList<String> _tmpGenres;
              _tmpGenres = Converters.fromStringToALString(cursor.getString(_cursorIndexOfGenres));
              _item.setGenres(_tmpGenres);
              final String _tmpCover_img;
              _tmpCover_img = cursor.getString(_cursorIndexOfCover);
              _item.setCover_img(_tmpCover_img);
              final String _tmpCreator_name;
              _tmpCreator_name = cursor.getString(_cursorIndexOfCreatorName);
              _item.setCreator_name(_tmpCreator_name);
              final String _tmpCreator_username;
              _tmpCreator_username = cursor.getString(_cursorIndexOfCreatorUsername);
              _item.setCreator_username(_tmpCreator_username);
              final String _tmpCreator_img;
              _tmpCreator_img = cursor.getString(_cursorIndexOfCreatorImg);
              _item.setCreator_img(_tmpCreator_img);
              final boolean _tmpIspublic;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfIspublic);
              // Any nonzero stored integer reads as true, matching the 1/0 written by the
              // adapters; a NULL column reads as 0 and so as false.
              _tmpIspublic = _tmp != 0;
              _item.setIspublic(_tmpIspublic);
              final boolean _tmpIsmmplaylist;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfIsmmplaylist);
              _tmpIsmmplaylist = _tmp_1 != 0;
              _item.setIsmmplaylist(_tmpIsmmplaylist);
              final String _tmpLast_update;
              _tmpLast_update = cursor.getString(_cursorIndexOfLastUpdate);
              _item.setLast_update(_tmpLast_update);
              final boolean _tmpIsowned;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfIsowned);
              _tmpIsowned = _tmp_2 != 0;
              _item.setIsowned(_tmpIsowned);
              final int _tmpPk;
              _tmpPk = cursor.getInt(_cursorIndexOfPk);
              // `pk` is read with `getInt`, so a stored key outside the int range would not
              // survive the round trip, although insert and update bind it as a long.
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
   * Same rows as `getListDataSource`, but ordered by `last_update` newest first instead of by
   * `position`.
   */
  @Override
  public DataSource.Factory<Integer, PlaylistEntity> getListDataSourceByLastUpdate(String listId) {
    // `last_update` is stored as text, so DESC compares strings character by character, not as
    // times. Rows with equal values have no defined order, and SQLite sorts NULLs lowest, so under
    // DESC they come last.
    final String _sql = "SELECT `PlaylistEntity`.`name` AS `name`, `PlaylistEntity`.`songs` AS `songs`, `PlaylistEntity`.`genres` AS `genres`, `PlaylistEntity`.`cover_img` AS `cover_img`, `PlaylistEntity`.`creator_name` AS `creator_name`, `PlaylistEntity`.`creator_username` AS `creator_username`, `PlaylistEntity`.`creator_img` AS `creator_img`, `PlaylistEntity`.`ispublic` AS `ispublic`, `PlaylistEntity`.`ismmplaylist` AS `ismmplaylist`, `PlaylistEntity`.`last_update` AS `last_update`, `PlaylistEntity`.`isowned` AS `isowned`, `PlaylistEntity`.`pk` AS `pk`, `PlaylistEntity`.`share_code` AS `share_code` FROM PlaylistEntity INNER JOIN PlaylistListItem ON PlaylistEntity.pk = PlaylistListItem.itemId WHERE PlaylistListItem.listId = ? ORDER BY PlaylistEntity.last_update DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    return new DataSource.Factory<Integer, PlaylistEntity>() {
      @Override
      public LimitOffsetDataSource<PlaylistEntity> create() {
        return new LimitOffsetDataSource<PlaylistEntity>(__db, _statement, false, "PlaylistEntity","PlaylistListItem") {
          @Override
          protected List<PlaylistEntity> convertRows(Cursor cursor) {
            // Same row-to-entity mapping as the position-ordered source above; a column change
            // must be made in every copy of it in this class.
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfSongs = CursorUtil.getColumnIndexOrThrow(cursor, "songs");
            final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(cursor, "genres");
            final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(cursor, "cover_img");
            final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(cursor, "creator_name");
            final int _cursorIndexOfCreatorUsername = CursorUtil.getColumnIndexOrThrow(cursor, "creator_username");
            final int _cursorIndexOfCreatorImg = CursorUtil.getColumnIndexOrThrow(cursor, "creator_img");
            final int _cursorIndexOfIspublic = CursorUtil.getColumnIndexOrThrow(cursor, "ispublic");
            final int _cursorIndexOfIsmmplaylist = CursorUtil.getColumnIndexOrThrow(cursor, "ismmplaylist");
            final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(cursor, "last_update");
            final int _cursorIndexOfIsowned = CursorUtil.getColumnIndexOrThrow(cursor, "isowned");
            final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(cursor, "pk");
            final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(cursor, "share_code");
            final List<PlaylistEntity> _result = new ArrayList<PlaylistEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final PlaylistEntity _item;
              _item = new PlaylistEntity();
              final String _tmpName;
              _tmpName = cursor.getString(_cursorIndexOfName);
              _item.setName(_tmpName);
              final ArrayList<Integer> _tmpSongs;
              _tmpSongs = Converters.fromStringToALInt(cursor.getString(_cursorIndexOfSongs));
              _item.setSongs(_tmpSongs);
              final ArrayList<String> _tmpGenres;
              _tmpGenres = Converters.fromStringToALString(cursor.getString(_cursorIndexOfGenres));
              _item.setGenres(_tmpGenres);
              final String _tmpCover_img;
              _tmpCover_img = cursor.getString(_cursorIndexOfCover);
              _item.setCover_img(_tmpCover_img);
              final String _tmpCreator_name;
              _tmpCreator_name = cursor.getString(_cursorIndexOfCreatorName);
              _item.setCreator_name(_tmpCreator_name);
              final String _tmpCreator_username;
              _tmpCreator_username = cursor.getString(_cursorIndexOfCreatorUsername);
              _item.setCreator_username(_tmpCreator_username);
              final String _tmpCreator_img;
              _tmpCreator_img = cursor.getString(_cursorIndexOfCreatorImg);
              _item.setCreator_img(_tmpCreator_img);
              final boolean _tmpIspublic;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfIspublic);
              _tmpIspublic = _tmp != 0;
              _item.setIspublic(_tmpIspublic);
              final boolean _tmpIsmmplaylist;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfIsmmplaylist);
              _tmpIsmmplaylist = _tmp_1 != 0;
              _item.setIsmmplaylist(_tmpIsmmplaylist);
              final String _tmpLast_update;
              _tmpLast_update = cursor.getString(_cursorIndexOfLastUpdate);
              _item.setLast_update(_tmpLast_update);
              final boolean _tmpIsowned;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfIsowned);
              _tmpIsowned = _tmp_2 != 0;
              _item.setIsowned(_tmpIsowned);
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

  /**
   * Loads a whole list at once in `last_update` descending order, with no paging. It runs
   * synchronously on the calling thread, and an unknown or null `listId` gives an empty list
   * rather than null.
   */
  @Override
  public List<PlaylistEntity> getInMemoryList(String listId) {
    final String _sql = "SELECT `PlaylistEntity`.`name` AS `name`, `PlaylistEntity`.`songs` AS `songs`, `PlaylistEntity`.`genres` AS `genres`, `PlaylistEntity`.`cover_img` AS `cover_img`, `PlaylistEntity`.`creator_name` AS `creator_name`, `PlaylistEntity`.`creator_username` AS `creator_username`, `PlaylistEntity`.`creator_img` AS `creator_img`, `PlaylistEntity`.`ispublic` AS `ispublic`, `PlaylistEntity`.`ismmplaylist` AS `ismmplaylist`, `PlaylistEntity`.`last_update` AS `last_update`, `PlaylistEntity`.`isowned` AS `isowned`, `PlaylistEntity`.`pk` AS `pk`, `PlaylistEntity`.`share_code` AS `share_code` FROM PlaylistEntity INNER JOIN PlaylistListItem ON PlaylistEntity.pk = PlaylistListItem.itemId WHERE PlaylistListItem.listId = ? ORDER BY PlaylistEntity.last_update DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    __db.assertNotSuspendingTransaction();
    // `DBUtil.query` runs the query directly without an enclosing transaction, which is why the
    // `false` flag is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSongs = CursorUtil.getColumnIndexOrThrow(_cursor, "songs");
      final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_img");
      final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_name");
      final int _cursorIndexOfCreatorUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_username");
      final int _cursorIndexOfCreatorImg = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_img");
      final int _cursorIndexOfIspublic = CursorUtil.getColumnIndexOrThrow(_cursor, "ispublic");
      final int _cursorIndexOfIsmmplaylist = CursorUtil.getColumnIndexOrThrow(_cursor, "ismmplaylist");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
      final int _cursorIndexOfIsowned = CursorUtil.getColumnIndexOrThrow(_cursor, "isowned");
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(_cursor, "share_code");
      // Unlike the paged sources, this loop walks every matching row, so memory use grows with
      // list size.
      final List<PlaylistEntity> _result = new ArrayList<PlaylistEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlaylistEntity _item;
        _item = new PlaylistEntity();
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final ArrayList<Integer> _tmpSongs;
        _tmpSongs = Converters.fromStringToALInt(_cursor.getString(_cursorIndexOfSongs));
        _item.setSongs(_tmpSongs);
        final ArrayList<String> _tmpGenres;
        _tmpGenres = Converters.fromStringToALString(_cursor.getString(_cursorIndexOfGenres));
        _item.setGenres(_tmpGenres);
        final String _tmpCover_img;
        _tmpCover_img = _cursor.getString(_cursorIndexOfCover);
        _item.setCover_img(_tmpCover_img);
        final String _tmpCreator_name;
        _tmpCreator_name = _cursor.getString(_cursorIndexOfCreatorName);
        _item.setCreator_name(_tmpCreator_name);
        final String _tmpCreator_username;
        _tmpCreator_username = _cursor.getString(_cursorIndexOfCreatorUsername);
        _item.setCreator_username(_tmpCreator_username);
        final String _tmpCreator_img;
        _tmpCreator_img = _cursor.getString(_cursorIndexOfCreatorImg);
        _item.setCreator_img(_tmpCreator_img);
        final boolean _tmpIspublic;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIspublic);
        _tmpIspublic = _tmp != 0;
        _item.setIspublic(_tmpIspublic);
        final boolean _tmpIsmmplaylist;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsmmplaylist);
        _tmpIsmmplaylist = _tmp_1 != 0;
        _item.setIsmmplaylist(_tmpIsmmplaylist);
        final String _tmpLast_update;
        _tmpLast_update = _cursor.getString(_cursorIndexOfLastUpdate);
        _item.setLast_update(_tmpLast_update);
        final boolean _tmpIsowned;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsowned);
        _tmpIsowned = _tmp_2 != 0;
        _item.setIsowned(_tmpIsowned);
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
      // The cursor is closed and the statement released in `finally`, so both are freed even if a
      // converter or column lookup throws partway through.
      _cursor.close();
      _statement.release();
    }
  }
}
