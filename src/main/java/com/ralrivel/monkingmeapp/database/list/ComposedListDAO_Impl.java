/*
 * Implements ComposedListDAO on a Room database with three tables: InnerList rows, PersistentList
 * rows that hold a fetch timestamp for each listId, and ComposedListItem rows that link a listId
 * to an item id at a position. Single-row writes go through insertion and update adapters or
 * shared prepared statements, each inside its own transaction. The list-level operations append,
 * reset, upsertItem and persistItems run the superclass logic inside one outer transaction. Reads
 * join InnerList to ComposedListItem ordered by position, either loaded at once into a List or
 * paged lazily by data sources that watch the joined tables. Every adapter, statement and query is
 * bound to the one RoomDatabase given to the constructor.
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

import com.ralrivel.monkingmeapp.model.InnerList;
import com.ralrivel.monkingmeapp.model.helper.Converters;
import com.ralrivel.monkingmeapp.model.list.ComposedListItem;
import com.ralrivel.monkingmeapp.model.list.PersistentList;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ComposedListDAO_Impl extends ComposedListDAO {
  // Database that every adapter, statement and query uses; each write below begins and ends its
  // transaction on it.
  private final RoomDatabase __db;

  // INSERT OR IGNORE: if a new row conflicts with an existing one, the existing InnerList row is
  // kept unchanged, so changing stored fields requires the update adapter.
  private final EntityInsertionAdapter<InnerList> __insertionAdapterOfInnerList;

  // Also INSERT OR IGNORE, so persisting a listId that already exists keeps its old
  // lastTimeFetched; the timestamp only changes through updateLastTimeFetched.
  private final EntityInsertionAdapter<PersistentList> __insertionAdapterOfPersistentList;

  // INSERT OR REPLACE: a row that clashes with an existing link on the table's key or a unique
  // constraint is deleted and rewritten, so inserting again can move an item to a new position
  // instead of failing.
  private final EntityInsertionAdapter<ComposedListItem> __insertionAdapterOfComposedListItem;

  // Updates an InnerList row matched by innerId; rows with no matching id are left untouched and
  // nothing is inserted.
  private final EntityDeletionOrUpdateAdapter<InnerList> __updateAdapterOfInnerList;

  // Shared statement for the timestamp update; each call acquires it and releases it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLastTimeFetched;

  // Shared statement that deletes all link rows of one list.
  private final SharedSQLiteStatement __preparedStmtOfClearListItems;

  // Only builds the adapter and statement objects; no SQL runs here.
  public ComposedListDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInnerList = new EntityInsertionAdapter<InnerList>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `InnerList` (`innerId`,`innerPath`,`type`,`localizedTitles`,`localizedSubtitles`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InnerList value) {
        // A null field is bound as SQL NULL. Every nullable text column below follows the same
        // pattern.
        if (value.getInnerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getInnerId());
        }
        if (value.getInnerPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getInnerPath());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        final String _tmp;
        // JSONObject fields are stored as text through Converters. If the converter returns null,
        // for example for a null object, the column is set to NULL.
        _tmp = Converters.fromJSONObjectToString(value.getLocalizedTitles());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = Converters.fromJSONObjectToString(value.getLocalizedSubtitles());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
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
        // lastTimeFetched is bound straight as a long with no null branch.
        stmt.bindLong(1, value.getLastTimeFetched());
        if (value.getListId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getListId());
        }
      }
    };
    this.__insertionAdapterOfComposedListItem = new EntityInsertionAdapter<ComposedListItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ComposedListItem` (`listId`,`itemId`,`position`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ComposedListItem value) {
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
        // position is the sort key used by every read query in this class.
        stmt.bindLong(3, value.getPosition());
      }
    };
    this.__updateAdapterOfInnerList = new EntityDeletionOrUpdateAdapter<InnerList>(__db) {
      @Override
      public String createQuery() {
        // The sixth placeholder is the WHERE key, and it is bound to the same innerId as column 1,
        // so the row is rewritten in place and its id is never changed.
        return "UPDATE OR ABORT `InnerList` SET `innerId` = ?,`innerPath` = ?,`type` = ?,`localizedTitles` = ?,`localizedSubtitles` = ? WHERE `innerId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InnerList value) {
        if (value.getInnerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getInnerId());
        }
        if (value.getInnerPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getInnerPath());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        final String _tmp;
        _tmp = Converters.fromJSONObjectToString(value.getLocalizedTitles());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = Converters.fromJSONObjectToString(value.getLocalizedSubtitles());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        // Binds the WHERE innerId. It has to match the SET value in column 1.
        if (value.getInnerId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getInnerId());
        }
      }
    };
    this.__preparedStmtOfUpdateLastTimeFetched = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE PersistentList SET lastTimeFetched = ? WHERE listId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearListItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ComposedListItem WHERE listId = ?";
        return _query;
      }
    };
  }

  @Override
  protected long insertItem(final InnerList item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id. When OR IGNORE skips the insert, Android's SQLite binding reports
      // -1 instead.
      long _result = __insertionAdapterOfInnerList.insertAndReturnId(item);
      // Without this call, endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void persistList(final PersistentList list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A listId that is already stored is silently ignored.
      __insertionAdapterOfPersistentList.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void insertListItem(final ComposedListItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A clashing link is replaced. This is how a repeated item moves to a new position.
      __insertionAdapterOfComposedListItem.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void updateItem(final InnerList item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Affects zero rows if innerId is not stored yet.
      __updateAdapterOfInnerList.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void append(final String listId, final List<? extends InnerList> innerLists) {
    // Wraps the superclass logic in one transaction. If super.append throws,
    // setTransactionSuccessful is skipped and everything it wrote is rolled back.
    __db.beginTransaction();
    try {
      super.append(listId, innerLists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void reset(final String listId, final List<? extends InnerList> innerLists) {
    __db.beginTransaction();
    try {
      // Whatever super.reset writes commits together or not at all. An exception leaves the stored
      // list as it was before the call.
      super.reset(listId, innerLists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void upsertItem(final InnerList item) {
    __db.beginTransaction();
    try {
      // Any reads and writes the superclass makes in one upsert share this transaction.
      super.upsertItem(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void persistItems(final List<? extends InnerList> items) {
    __db.beginTransaction();
    try {
      // The whole batch commits or rolls back as one unit, not row by row.
      super.persistItems(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void updateLastTimeFetched(final String listId, final long timeStamp) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before binding, and the finally block releases it even if
    // execution throws, so the shared statement is not left in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastTimeFetched.acquire();
    int _argIndex = 1;
    // Argument order follows the SQL: the timestamp fills the first placeholder and the listId
    // fills the second.
    _stmt.bindLong(_argIndex, timeStamp);
    _argIndex = 2;
    if (listId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, listId);
    }
    __db.beginTransaction();
    try {
      // The count of changed rows is ignored. If no PersistentList row exists for this listId,
      // nothing is stored, so persistList must have created the row first.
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
    // Same acquire and release cycle as updateLastTimeFetched.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearListItems.acquire();
    int _argIndex = 1;
    if (listId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, listId);
    }
    __db.beginTransaction();
    try {
      // Removes only the link rows. The InnerList rows they pointed to stay in their table.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearListItems.release(_stmt);
    }
  }

  @Override
  public long getLastTimeFetched(final String listId) {
    final String _sql = "SELECT lastTimeFetched from PersistentList WHERE listId = ?";
    // Pooled query with one bind argument. It is released in the finally block after the cursor
    // closes.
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
      // If the listId has no row, the result is 0. A list that was never persisted therefore reads
      // as fetched at time 0.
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

  @Override
  public int getListSize(final String listId) {
    // Counts only links whose itemId matches a stored InnerList row. For example, a list with 3
    // links, one pointing to a missing innerId, reports 2.
    final String _sql = "SELECT count(*) FROM InnerList INNER JOIN ComposedListItem ON InnerList.innerId = ComposedListItem.itemId WHERE ComposedListItem.listId = ?";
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
      // count(*) always yields one row, so the 0 fallback only guards against an empty cursor.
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
  public DataSource.Factory<Integer, InnerList> getListDataSource(final String listId) {
    // Rows are ordered by ComposedListItem.position. Items whose ids have no InnerList row are
    // dropped by the inner join.
    final String _sql = "SELECT `InnerList`.`innerId` AS `innerId`, `InnerList`.`innerPath` AS `innerPath`, `InnerList`.`type` AS `type`, `InnerList`.`localizedTitles` AS `localizedTitles`, `InnerList`.`localizedSubtitles` AS `localizedSubtitles` FROM InnerList INNER JOIN ComposedListItem ON InnerList.innerId = ComposedListItem.itemId WHERE ComposedListItem.listId = ? ORDER BY ComposedListItem.position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    // The factory keeps the bound statement. Each create() builds a new LimitOffsetDataSource over
    // it, which loads pages with LIMIT/OFFSET and is invalidated when the named tables change.
    return new DataSource.Factory<Integer, InnerList>() {
      @Override
      public LimitOffsetDataSource<InnerList> create() {
        // Watches InnerList and ComposedListItem, so a write to either table makes the pager load
        // a fresh source.
        return new LimitOffsetDataSource<InnerList>(__db, _statement, false, "InnerList","ComposedListItem") {
          @Override
          protected List<InnerList> convertRows(Cursor cursor) {
            // Column indexes are looked up by alias once per page instead of once per row. A
            // missing alias throws.
            final int _cursorIndexOfInnerId = CursorUtil.getColumnIndexOrThrow(cursor, "innerId");
            final int _cursorIndexOfInnerPath = CursorUtil.getColumnIndexOrThrow(cursor, "innerPath");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfLocalizedTitles = CursorUtil.getColumnIndexOrThrow(cursor, "localizedTitles");
            final int _cursorIndexOfLocalizedSubtitles = CursorUtil.getColumnIndexOrThrow(cursor, "localizedSubtitles");
            // Sized to the row count of the page cursor, so the list does not grow while filling.
            final List<InnerList> _result = new ArrayList<InnerList>(cursor.getCount());
            while(cursor.moveToNext()) {
              final InnerList _item;
              final String _tmpInnerId;
              _tmpInnerId = cursor.getString(_cursorIndexOfInnerId);
              final String _tmpInnerPath;
              _tmpInnerPath = cursor.getString(_cursorIndexOfInnerPath);
              final String _tmpType;
              _tmpType = cursor.getString(_cursorIndexOfType);
              final JSONObject _tmpLocalizedTitles;
              final String _tmp;
              _tmp = cursor.getString(_cursorIndexOfLocalizedTitles);
              // Turns the stored text back into a JSONObject, the reverse of the conversion used
              // on insert.
              _tmpLocalizedTitles = Converters.fromStringToJSONObject(_tmp);
              final JSONObject _tmpLocalizedSubtitles;
              final String _tmp_1;
              _tmp_1 = cursor.getString(_cursorIndexOfLocalizedSubtitles);
              _tmpLocalizedSubtitles = Converters.fromStringToJSONObject(_tmp_1);
              // Constructor arguments follow column order: id, path, type, titles, subtitles.
              _item = new InnerList(_tmpInnerId,_tmpInnerPath,_tmpType,_tmpLocalizedTitles,_tmpLocalizedSubtitles);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public List<InnerList> getInMemoryList(final String listId) {
    // Same query as getListDataSource, but every row is read at once into memory.
    final String _sql = "SELECT `InnerList`.`innerId` AS `innerId`, `InnerList`.`innerPath` AS `innerPath`, `InnerList`.`type` AS `type`, `InnerList`.`localizedTitles` AS `localizedTitles`, `InnerList`.`localizedSubtitles` AS `localizedSubtitles` FROM InnerList INNER JOIN ComposedListItem ON InnerList.innerId = ComposedListItem.itemId WHERE ComposedListItem.listId = ? ORDER BY ComposedListItem.position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    // The query runs on the calling thread, so the caller must not be on a thread where blocking
    // is disallowed.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "innerId");
      final int _cursorIndexOfInnerPath = CursorUtil.getColumnIndexOrThrow(_cursor, "innerPath");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLocalizedTitles = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedTitles");
      final int _cursorIndexOfLocalizedSubtitles = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedSubtitles");
      // Preallocated to the full row count of the list.
      final List<InnerList> _result = new ArrayList<InnerList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InnerList _item;
        final String _tmpInnerId;
        _tmpInnerId = _cursor.getString(_cursorIndexOfInnerId);
        final String _tmpInnerPath;
        _tmpInnerPath = _cursor.getString(_cursorIndexOfInnerPath);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final JSONObject _tmpLocalizedTitles;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfLocalizedTitles);
        _tmpLocalizedTitles = Converters.fromStringToJSONObject(_tmp);
        final JSONObject _tmpLocalizedSubtitles;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfLocalizedSubtitles);
        _tmpLocalizedSubtitles = Converters.fromStringToJSONObject(_tmp_1);
        // Builds each item the same way as the paged convertRows, so both read paths return equal
        // objects.
        _item = new InnerList(_tmpInnerId,_tmpInnerPath,_tmpType,_tmpLocalizedTitles,_tmpLocalizedSubtitles);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, on success and on failure
      // alike.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataSource.Factory<Integer, InnerList> getNonEmptyWrappingListDataSource(
      final String listId) {
    // Keeps an entry only if at least one WrappingListItem row has a listId equal to its
    // innerPath. For example, an item with innerPath "p" appears once WrappingListItem holds one
    // or more rows with listId "p". An item whose innerPath is NULL never matches and is always
    // excluded.
    final String _sql = "\n"
            + "        SELECT `InnerList`.`innerId` AS `innerId`, `InnerList`.`innerPath` AS `innerPath`, `InnerList`.`type` AS `type`, `InnerList`.`localizedTitles` AS `localizedTitles`, `InnerList`.`localizedSubtitles` AS `localizedSubtitles` FROM InnerList INNER JOIN ComposedListItem ON InnerList.innerId = ComposedListItem.itemId WHERE ComposedListItem.listId = ? \n"
            + "        AND 0 < (\n"
            + "            SELECT count(*) FROM WrappingListItem\n"
            + "            WHERE listId == InnerList.innerPath\n"
            + "        )\n"
            + "        ORDER BY ComposedListItem.position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    return new DataSource.Factory<Integer, InnerList>() {
      @Override
      public LimitOffsetDataSource<InnerList> create() {
        // Also watches WrappingListItem, so adding the first wrapped row for a path brings its
        // entry into the paged list, and removing the last one takes it out.
        return new LimitOffsetDataSource<InnerList>(__db, _statement, false, "InnerList","ComposedListItem","WrappingListItem") {
          @Override
          protected List<InnerList> convertRows(Cursor cursor) {
            // Same column lookup as the other paged source. The extra filter does not change the
            // selected columns.
            final int _cursorIndexOfInnerId = CursorUtil.getColumnIndexOrThrow(cursor, "innerId");
            final int _cursorIndexOfInnerPath = CursorUtil.getColumnIndexOrThrow(cursor, "innerPath");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfLocalizedTitles = CursorUtil.getColumnIndexOrThrow(cursor, "localizedTitles");
            final int _cursorIndexOfLocalizedSubtitles = CursorUtil.getColumnIndexOrThrow(cursor, "localizedSubtitles");
            final List<InnerList> _result = new ArrayList<InnerList>(cursor.getCount());
            while(cursor.moveToNext()) {
              final InnerList _item;
              final String _tmpInnerId;
              _tmpInnerId = cursor.getString(_cursorIndexOfInnerId);
              final String _tmpInnerPath;
              _tmpInnerPath = cursor.getString(_cursorIndexOfInnerPath);
              final String _tmpType;
              _tmpType = cursor.getString(_cursorIndexOfType);
              final JSONObject _tmpLocalizedTitles;
              final String _tmp;
              _tmp = cursor.getString(_cursorIndexOfLocalizedTitles);
              // Stored text is converted back to JSONObject here, the same as in the other read
              // paths.
              _tmpLocalizedTitles = Converters.fromStringToJSONObject(_tmp);
              final JSONObject _tmpLocalizedSubtitles;
              final String _tmp_1;
              _tmp_1 = cursor.getString(_cursorIndexOfLocalizedSubtitles);
              _tmpLocalizedSubtitles = Converters.fromStringToJSONObject(_tmp_1);
              _item = new InnerList(_tmpInnerId,_tmpInnerPath,_tmpType,_tmpLocalizedTitles,_tmpLocalizedSubtitles);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}
