/*
 * Stores ordered lists of WrappingModel references in SQLite through Room and reads them back.
 * PersistentList rows hold a list id and its last fetch time. WrappingListItem rows tie a list id
 * to an item id at a position, and WrappingModel rows carry a model type and model id per wrapping
 * id. The single-statement write primitives each run in their own transaction, while append,
 * reset, upsertItem and persistItems wrap the superclass logic in one outer transaction so every
 * write made during that call commits or rolls back together. Reads join WrappingListItem to
 * WrappingModel by item id, ordered by position, either as paged DataSource factories or as
 * in-memory lists. The unwrapped variants then load artist, album, playlist and hashtag rows by
 * wrapping id in batches and pair them with each WrappingModel in an UnwrappedModel.
 */
package com.ralrivel.monkingmeapp.database.list;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralrivel.monkingmeapp.model.WrappingModel;
import com.ralrivel.monkingmeapp.model.WrappingModel.ModelType;
import com.ralrivel.monkingmeapp.model.helper.Converters;
import com.ralrivel.monkingmeapp.model.list.PersistentList;
import com.ralrivel.monkingmeapp.model.list.WrappingListItem;
import com.ralrivel.monkingmeapp.model.old.AlbumEntity;
import com.ralrivel.monkingmeapp.model.old.ArtistEntity;
import com.ralrivel.monkingmeapp.model.old.HashtagEntity;
import com.ralrivel.monkingmeapp.model.old.PlaylistEntity;
import com.ralrivel.monkingmeapp.model.wrap.UnwrappedModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The unchecked warnings silenced here come from casting each batch's inner ArrayMap to Map before
 * copying its results into the caller's map in the four relation loaders.
 */
@SuppressWarnings("unchecked")
public final class WrappingListDAO_Impl extends WrappingListDAO {
  /**
   * Database that owns every adapter, shared statement, query and transaction below; all methods
   * run against it.
   */
  private final RoomDatabase __db;

  /**
   * Inserts WrappingModel rows; built once in the constructor and reused by insertItem.
   */
  private final EntityInsertionAdapter<WrappingModel> __insertionAdapterOfWrappingModel;

  /**
   * Inserts PersistentList header rows; used only by persistList.
   */
  private final EntityInsertionAdapter<PersistentList> __insertionAdapterOfPersistentList;

  /**
   * Inserts list membership rows; used only by insertListItem, which passes a whole batch at once.
   */
  private final EntityInsertionAdapter<WrappingListItem> __insertionAdapterOfWrappingListItem;

  /**
   * Updates an existing WrappingModel row, matched on its wrappingId; used only by updateItem.
   */
  private final EntityDeletionOrUpdateAdapter<WrappingModel> __updateAdapterOfWrappingModel;

  /**
   * Each SharedSQLiteStatement below holds one compiled statement that a method acquires, binds,
   * runs and then releases, so repeated calls reuse the compiled SQL instead of preparing it
   * again.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLastTimeFetched;

  private final SharedSQLiteStatement __preparedStmtOfClearListItems;

  private final SharedSQLiteStatement __preparedStmtOfDeleteItem;

  private final SharedSQLiteStatement __preparedStmtOfLimitList;

  /**
   * Only builds the adapters and shared statements from their SQL text; no query runs while the
   * object is being constructed.
   */
  public WrappingListDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWrappingModel = new EntityInsertionAdapter<WrappingModel>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means a WrappingModel whose key already exists is left untouched, so changing
        // stored fields of an existing wrapping needs updateItem instead.
        return "INSERT OR IGNORE INTO `WrappingModel` (`modelType`,`modelId`,`wrappingId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WrappingModel value) {
        final String _tmp;
        // The enum is stored as text via Converters; when the converter yields null the column is
        // written as SQL NULL rather than failing.
        _tmp = Converters.fromModelTypeToString(value.getModelType());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // Each nullable String is bound either as NULL or as text, because bindString does not
        // take null values.
        if (value.getModelId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getModelId());
        }
        if (value.getWrappingId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWrappingId());
        }
      }
    };
    this.__insertionAdapterOfPersistentList = new EntityInsertionAdapter<PersistentList>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE keeps an existing list row and its lastTimeFetched as they are; moving that
        // time forward is done with updateLastTimeFetched.
        return "INSERT OR IGNORE INTO `PersistentList` (`lastTimeFetched`,`listId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersistentList value) {
        // lastTimeFetched is read as a primitive long, so it is bound directly with no null
        // branch.
        stmt.bindLong(1, value.getLastTimeFetched());
        if (value.getListId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getListId());
        }
      }
    };
    this.__insertionAdapterOfWrappingListItem = new EntityInsertionAdapter<WrappingListItem>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a new item that conflicts with an existing row on a table constraint
        // deletes that row and writes the new one, instead of failing the batch.
        return "INSERT OR REPLACE INTO `WrappingListItem` (`listId`,`itemId`,`position`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WrappingListItem value) {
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
        // Position is bound as a long. getLastIndex and limitList read this column back, and the
        // list queries sort by it.
        stmt.bindLong(3, value.getPosition());
      }
    };
    this.__updateAdapterOfWrappingModel = new EntityDeletionOrUpdateAdapter<WrappingModel>(__db) {
      @Override
      public String createQuery() {
        // The row to change is chosen by wrappingId, so this update rewrites modelType and modelId
        // of that row. OR ABORT stops the statement and undoes its change if a constraint is
        // violated.
        return "UPDATE OR ABORT `WrappingModel` SET `modelType` = ?,`modelId` = ?,`wrappingId` = ? WHERE `wrappingId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WrappingModel value) {
        final String _tmp;
        _tmp = Converters.fromModelTypeToString(value.getModelType());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        if (value.getModelId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getModelId());
        }
        // The same wrappingId fills the SET column and, below, the WHERE key, so this adapter
        // cannot move a row to a different wrappingId.
        if (value.getWrappingId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWrappingId());
        }
        // Fourth placeholder is the WHERE key. A model with a null wrappingId binds NULL here,
        // which matches no row, so nothing is updated.
        if (value.getWrappingId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWrappingId());
        }
      }
    };
    this.__preparedStmtOfUpdateLastTimeFetched = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Touches only an existing PersistentList row. With no row for the id, zero rows change
        // and no error is raised.
        final String _query = "UPDATE PersistentList SET lastTimeFetched = ? WHERE listId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearListItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every membership row of one list; the WrappingModel rows they pointed to stay in
        // their table.
        final String _query = "DELETE FROM WrappingListItem WHERE listId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes one membership row, matched on both list id and item id.
        final String _query = "DELETE FROM WrappingListItem WHERE listId = ? AND itemId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfLimitList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps the max rows of a list with the highest positions and deletes the rest. Example:
        // positions 0 to 9 with max 3 keep the item ids at 9, 8 and 7 and delete seven rows. With
        // max 0 the subquery is empty and the whole list is cleared; in SQLite a negative LIMIT
        // means no limit, so nothing is deleted.
        final String _query = "\n"
                + "        DELETE FROM WrappingListItem \n"
                + "        WHERE listId = ?\n"
                + "        AND itemId NOT IN (\n"
                + "            SELECT itemId FROM WrappingListItem\n"
                + "            WHERE listid = ?\n"
                + "            ORDER BY position DESC\n"
                + "            LIMIT ?)\n"
                + "    ";
        return _query;
      }
    };
  }

  @Override
  protected long insertItem(final WrappingModel item) {
    // Room check that this blocking call is not made from inside a suspending transaction, which
    // this code path does not support.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert and its returned row id happen inside this transaction, so a failure leaves no
      // partial write behind.
      final long _result = __insertionAdapterOfWrappingModel.insertAndReturnId(item);
      // Marking success before endTransaction is what lets the write commit. If an exception skips
      // this line, endTransaction rolls the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void persistList(final PersistentList persistentList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserted under the OR IGNORE rule, so calling this for a list id that already exists has
      // no effect on the stored row.
      __insertionAdapterOfPersistentList.insert(persistentList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void insertListItem(final List<WrappingListItem> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so either every item row is written or, on
      // an exception, none are.
      __insertionAdapterOfWrappingListItem.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void updateItem(final WrappingModel item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the model into the UPDATE above and runs it; an unknown wrappingId changes
      // nothing.
      __updateAdapterOfWrappingModel.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void append(final String listId, final List<? extends WrappingModel> items) {
    // Opens an outer transaction around the superclass logic. The primitives it calls open their
    // own transactions, and those nest inside this one rather than committing on their own.
    __db.beginTransaction();
    try {
      // Any exception thrown here skips setTransactionSuccessful, so every write made during the
      // call is rolled back together.
      super.append(listId, items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void reset(final String listId, final List<? extends WrappingModel> data) {
    __db.beginTransaction();
    try {
      // Same wrapping as append: the whole reset either commits at once or leaves the previous
      // list contents in place.
      super.reset(listId, data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void upsertItem(final WrappingModel item) {
    __db.beginTransaction();
    try {
      // Wrapped so that whatever reads and writes the superclass does for one item see and leave a
      // consistent state.
      super.upsertItem(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void persistItems(final List<? extends WrappingModel> items) {
    __db.beginTransaction();
    try {
      // Wraps the superclass batch so all item writes commit together or are all undone.
      super.persistItems(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void updateLastTimeFetched(final String listId, final long time) {
    __db.assertNotSuspendingTransaction();
    // Acquire hands out the shared compiled statement; it must be released again in the finally
    // block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastTimeFetched.acquire();
    int _argIndex = 1;
    // First placeholder is the new time, second the list id, matching the order in the SQL text.
    _stmt.bindLong(_argIndex, time);
    _argIndex = 2;
    if (listId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, listId);
    }
    __db.beginTransaction();
    try {
      // Runs the UPDATE; the changed-row count it returns is not used, so a missing list is
      // silently ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally so the shared statement becomes reusable even if the update throws.
      __preparedStmtOfUpdateLastTimeFetched.release(_stmt);
    }
  }

  @Override
  protected void clearListItems(final String listId) {
    __db.assertNotSuspendingTransaction();
    // Same acquire, bind, run and release cycle as updateLastTimeFetched, with a single list id
    // placeholder.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearListItems.acquire();
    int _argIndex = 1;
    if (listId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, listId);
    }
    __db.beginTransaction();
    try {
      // Deletes all of the list's items in one statement, leaving the PersistentList row in place.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearListItems.release(_stmt);
    }
  }

  @Override
  public void deleteItem(final String listId, final String itemId) {
    __db.assertNotSuspendingTransaction();
    // Both list id and item id must match, so the same item id stays in any other list.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItem.acquire();
    int _argIndex = 1;
    if (listId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, listId);
    }
    _argIndex = 2;
    if (itemId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, itemId);
    }
    __db.beginTransaction();
    try {
      // Deleting a pair that does not exist changes zero rows and is not treated as an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteItem.release(_stmt);
    }
  }

  @Override
  public void limitList(final String id, final int max) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfLimitList.acquire();
    int _argIndex = 1;
    // The list id fills two placeholders, the outer WHERE and the subquery's WHERE, so the kept
    // rows come from the same list as the deleted ones.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    _argIndex = 3;
    // max becomes the subquery's LIMIT, the number of highest-position rows to keep.
    _stmt.bindLong(_argIndex, max);
    __db.beginTransaction();
    try {
      // The DELETE and its subquery run as one statement, so the set of rows to keep is chosen
      // from the list as it was before any deletion.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfLimitList.release(_stmt);
    }
  }

  @Override
  public long getLastTimeFetched(final String listId) {
    // Reads the stored fetch time for one list.
    final String _sql = "SELECT lastTimeFetched from PersistentList WHERE listId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    __db.assertNotSuspendingTransaction();
    // A single read needs no transaction; the cursor is closed and the query released in finally
    // whatever happens.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // The query yields at most the matching list row, so only the first row is read.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        // An unknown list id yields 0L, the same value as a list whose fetch time was stored as 0.
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getListSize(final String listId) {
    // Counts only items that have a matching WrappingModel row, because of the inner join.
    // Example: five membership rows of which one item id has no model row give 4.
    final String _sql = "SELECT count(*) FROM WrappingModel INNER JOIN WrappingListItem ON WrappingModel.wrappingId = WrappingListItem.itemId WHERE WrappingListItem.listId = ?";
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
      if (_cursor.moveToFirst()) {
        // count(*) always returns one row, so the fallback to 0 below only covers an empty cursor.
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
  public DataSource.Factory<Integer, WrappingModel> getListDataSource(final String listId) {
    // The same bound statement is shared by every data source this factory creates, so the list id
    // is fixed when the factory is made.
    final String _sql = "SELECT `WrappingModel`.`modelType` AS `modelType`, `WrappingModel`.`modelId` AS `modelId`, `WrappingModel`.`wrappingId` AS `wrappingId` FROM WrappingModel INNER JOIN WrappingListItem ON WrappingModel.wrappingId = WrappingListItem.itemId WHERE WrappingListItem.listId = ? ORDER BY WrappingListItem.position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    return new DataSource.Factory<Integer, WrappingModel>() {
      @Override
      public LimitOffsetDataSource<WrappingModel> create() {
        // LimitOffsetDataSource pages the query with LIMIT and OFFSET and watches the two named
        // tables; a write to either invalidates the source so the paging library makes a new one
        // through create.
        return new LimitOffsetDataSource<WrappingModel>(__db, _statement, false, "WrappingModel","WrappingListItem") {
          @Override
          protected List<WrappingModel> convertRows(final Cursor cursor) {
            final int _cursorIndexOfModelType = CursorUtil.getColumnIndexOrThrow(cursor, "modelType");
            final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(cursor, "modelId");
            final int _cursorIndexOfWrappingId = CursorUtil.getColumnIndexOrThrow(cursor, "wrappingId");
            final List<WrappingModel> _result = new ArrayList<WrappingModel>(cursor.getCount());
            while(cursor.moveToNext()) {
              final WrappingModel _item;
              final ModelType _tmpModelType;
              // Turns the stored text back into a ModelType with the same Converters class that
              // wrote it.
              _tmpModelType = Converters.fromStringToModelType(cursor.getString(_cursorIndexOfModelType));
              final String _tmpModelId;
              _tmpModelId = cursor.getString(_cursorIndexOfModelId);
              final String _tmpWrappingId;
              _tmpWrappingId = cursor.getString(_cursorIndexOfWrappingId);
              _item = new WrappingModel(_tmpModelType,_tmpModelId,_tmpWrappingId);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, UnwrappedModel> getUnwrappedDataSource(final String listId) {
    // Same join and order as getListDataSource, so positions and paging match between the wrapped
    // and unwrapped views of a list.
    final String _sql = "SELECT `WrappingModel`.`modelType` AS `modelType`, `WrappingModel`.`modelId` AS `modelId`, `WrappingModel`.`wrappingId` AS `wrappingId` FROM WrappingModel INNER JOIN WrappingListItem ON WrappingModel.wrappingId = WrappingListItem.itemId WHERE WrappingListItem.listId = ? ORDER BY WrappingListItem.position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    return new DataSource.Factory<Integer, UnwrappedModel>() {
      @Override
      public LimitOffsetDataSource<UnwrappedModel> create() {
        // Also watches the four Unwrapped tables so a change to any related entity invalidates the
        // page. The true flag loads each page in a transaction, keeping the main query and the
        // four relation queries consistent.
        return new LimitOffsetDataSource<UnwrappedModel>(__db, _statement, true, "UnwrappedArtist","UnwrappedAlbum","UnwrappedPlaylist","UnwrappedHashtag","WrappingModel","WrappingListItem") {
          @Override
          protected List<UnwrappedModel> convertRows(final Cursor cursor) {
            final int _cursorIndexOfModelType = CursorUtil.getColumnIndexOrThrow(cursor, "modelType");
            final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(cursor, "modelId");
            final int _cursorIndexOfWrappingId = CursorUtil.getColumnIndexOrThrow(cursor, "wrappingId");
            // Four maps keyed by wrappingId, each first filled with null values and later given
            // the related entity found for that key.
            final ArrayMap<String, ArtistEntity> _collectionUnwrappedArtist = new ArrayMap<String, ArtistEntity>();
            final ArrayMap<String, AlbumEntity> _collectionUnwrappedAlbum = new ArrayMap<String, AlbumEntity>();
            final ArrayMap<String, PlaylistEntity> _collectionUnwrappedPlaylist = new ArrayMap<String, PlaylistEntity>();
            final ArrayMap<String, HashtagEntity> _collectionUnwrappedHashtag = new ArrayMap<String, HashtagEntity>();
            // First pass collects the page's wrapping ids into all four maps; a wrapping id seen
            // on several rows becomes a single key.
            while (cursor.moveToNext()) {
              final String _tmpKey = cursor.getString(_cursorIndexOfWrappingId);
              _collectionUnwrappedArtist.put(_tmpKey, null);
              final String _tmpKey_1 = cursor.getString(_cursorIndexOfWrappingId);
              _collectionUnwrappedAlbum.put(_tmpKey_1, null);
              final String _tmpKey_2 = cursor.getString(_cursorIndexOfWrappingId);
              _collectionUnwrappedPlaylist.put(_tmpKey_2, null);
              final String _tmpKey_3 = cursor.getString(_cursorIndexOfWrappingId);
              _collectionUnwrappedHashtag.put(_tmpKey_3, null);
            }
            // Rewinds to before the first row so the second pass below reads the page again from
            // its start.
            cursor.moveToPosition(-1);
            // Each loader replaces the null values with entities for the keys that have a row in
            // its table; keys with no row keep null.
            __fetchRelationshipUnwrappedArtistAscomRalrivelMonkingmeappModelOldArtistEntity(_collectionUnwrappedArtist);
            __fetchRelationshipUnwrappedAlbumAscomRalrivelMonkingmeappModelOldAlbumEntity(_collectionUnwrappedAlbum);
            __fetchRelationshipUnwrappedPlaylistAscomRalrivelMonkingmeappModelOldPlaylistEntity(_collectionUnwrappedPlaylist);
            __fetchRelationshipUnwrappedHashtagAscomRalrivelMonkingmeappModelOldHashtagEntity(_collectionUnwrappedHashtag);
            // Second pass builds one UnwrappedModel per row, in the same position order as the
            // query.
            final List<UnwrappedModel> _result = new ArrayList<UnwrappedModel>(cursor.getCount());
            while(cursor.moveToNext()) {
              final UnwrappedModel _item;
              final WrappingModel _tmpWrappingModel;
              // A WrappingModel is built unless all three columns are NULL, in which case the row
              // carries a null model.
              if (! (cursor.isNull(_cursorIndexOfModelType) && cursor.isNull(_cursorIndexOfModelId) && cursor.isNull(_cursorIndexOfWrappingId))) {
                final ModelType _tmpModelType;
                _tmpModelType = Converters.fromStringToModelType(cursor.getString(_cursorIndexOfModelType));
                final String _tmpModelId;
                _tmpModelId = cursor.getString(_cursorIndexOfModelId);
                final String _tmpWrappingId;
                _tmpWrappingId = cursor.getString(_cursorIndexOfWrappingId);
                _tmpWrappingModel = new WrappingModel(_tmpModelType,_tmpModelId,_tmpWrappingId);
              } else {
                _tmpWrappingModel = null;
              }
              final ArtistEntity _tmpUnwrappedArtistEntity;
              // Each of the four tables is looked up by the row's wrapping id; a wrapping id
              // absent from a table gives null for that entity.
              _tmpUnwrappedArtistEntity = _collectionUnwrappedArtist.get(cursor.getString(_cursorIndexOfWrappingId));
              final AlbumEntity _tmpUnwrappedAlbumEntity;
              _tmpUnwrappedAlbumEntity = _collectionUnwrappedAlbum.get(cursor.getString(_cursorIndexOfWrappingId));
              final PlaylistEntity _tmpUnwrappedPlaylistEntity;
              _tmpUnwrappedPlaylistEntity = _collectionUnwrappedPlaylist.get(cursor.getString(_cursorIndexOfWrappingId));
              final HashtagEntity _tmpUnwrappedHashtagEntity;
              _tmpUnwrappedHashtagEntity = _collectionUnwrappedHashtag.get(cursor.getString(_cursorIndexOfWrappingId));
              // Each result holds the model plus the four lookups, some or all of which may be
              // null.
              _item = new UnwrappedModel(_tmpWrappingModel,_tmpUnwrappedArtistEntity,_tmpUnwrappedAlbumEntity,_tmpUnwrappedPlaylistEntity,_tmpUnwrappedHashtagEntity);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public List<WrappingModel> getInMemoryList(final String listId) {
    // Same join and order as the paged source, but the full list is read at once into memory.
    final String _sql = "SELECT `WrappingModel`.`modelType` AS `modelType`, `WrappingModel`.`modelId` AS `modelId`, `WrappingModel`.`wrappingId` AS `wrappingId` FROM WrappingModel INNER JOIN WrappingListItem ON WrappingModel.wrappingId = WrappingListItem.itemId WHERE WrappingListItem.listId = ? ORDER BY WrappingListItem.position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    // A single query needs no transaction here; it still refuses to run inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfModelType = CursorUtil.getColumnIndexOrThrow(_cursor, "modelType");
      final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "modelId");
      final int _cursorIndexOfWrappingId = CursorUtil.getColumnIndexOrThrow(_cursor, "wrappingId");
      // The list is sized from the cursor's row count, so the loop adds exactly one model per row.
      final List<WrappingModel> _result = new ArrayList<WrappingModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WrappingModel _item;
        final ModelType _tmpModelType;
        _tmpModelType = Converters.fromStringToModelType(_cursor.getString(_cursorIndexOfModelType));
        final String _tmpModelId;
        _tmpModelId = _cursor.getString(_cursorIndexOfModelId);
        final String _tmpWrappingId;
        _tmpWrappingId = _cursor.getString(_cursorIndexOfWrappingId);
        _item = new WrappingModel(_tmpModelType,_tmpModelId,_tmpWrappingId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UnwrappedModel> getUnwrappedInMemoryList(final String listId) {
    // Non-paged form of getUnwrappedDataSource: the same two-pass build, run over the whole list.
    final String _sql = "SELECT `WrappingModel`.`modelType` AS `modelType`, `WrappingModel`.`modelId` AS `modelId`, `WrappingModel`.`wrappingId` AS `wrappingId` FROM WrappingModel INNER JOIN WrappingListItem ON WrappingModel.wrappingId = WrappingListItem.itemId WHERE WrappingListItem.listId = ? ORDER BY WrappingListItem.position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    __db.assertNotSuspendingTransaction();
    // The transaction spans the main query and the four relation queries so they all read the same
    // state of the database.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfModelType = CursorUtil.getColumnIndexOrThrow(_cursor, "modelType");
        final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "modelId");
        final int _cursorIndexOfWrappingId = CursorUtil.getColumnIndexOrThrow(_cursor, "wrappingId");
        final ArrayMap<String, ArtistEntity> _collectionUnwrappedArtist = new ArrayMap<String, ArtistEntity>();
        final ArrayMap<String, AlbumEntity> _collectionUnwrappedAlbum = new ArrayMap<String, AlbumEntity>();
        final ArrayMap<String, PlaylistEntity> _collectionUnwrappedPlaylist = new ArrayMap<String, PlaylistEntity>();
        final ArrayMap<String, HashtagEntity> _collectionUnwrappedHashtag = new ArrayMap<String, HashtagEntity>();
        // Collects every distinct wrapping id of the list before any relation query runs.
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfWrappingId);
          _collectionUnwrappedArtist.put(_tmpKey, null);
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfWrappingId);
          _collectionUnwrappedAlbum.put(_tmpKey_1, null);
          final String _tmpKey_2 = _cursor.getString(_cursorIndexOfWrappingId);
          _collectionUnwrappedPlaylist.put(_tmpKey_2, null);
          final String _tmpKey_3 = _cursor.getString(_cursorIndexOfWrappingId);
          _collectionUnwrappedHashtag.put(_tmpKey_3, null);
        }
        // Rewinds the cursor so the build loop below starts again from the first row.
        _cursor.moveToPosition(-1);
        // Lists longer than the bind-parameter limit are split into batches inside each loader.
        __fetchRelationshipUnwrappedArtistAscomRalrivelMonkingmeappModelOldArtistEntity(_collectionUnwrappedArtist);
        __fetchRelationshipUnwrappedAlbumAscomRalrivelMonkingmeappModelOldAlbumEntity(_collectionUnwrappedAlbum);
        __fetchRelationshipUnwrappedPlaylistAscomRalrivelMonkingmeappModelOldPlaylistEntity(_collectionUnwrappedPlaylist);
        __fetchRelationshipUnwrappedHashtagAscomRalrivelMonkingmeappModelOldHashtagEntity(_collectionUnwrappedHashtag);
        // One UnwrappedModel per joined row, kept in position order.
        final List<UnwrappedModel> _result = new ArrayList<UnwrappedModel>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final UnwrappedModel _item;
          final WrappingModel _tmpWrappingModel;
          // A row with all three model columns NULL gives a null WrappingModel instead of one with
          // null fields.
          if (! (_cursor.isNull(_cursorIndexOfModelType) && _cursor.isNull(_cursorIndexOfModelId) && _cursor.isNull(_cursorIndexOfWrappingId))) {
            final ModelType _tmpModelType;
            _tmpModelType = Converters.fromStringToModelType(_cursor.getString(_cursorIndexOfModelType));
            final String _tmpModelId;
            _tmpModelId = _cursor.getString(_cursorIndexOfModelId);
            final String _tmpWrappingId;
            _tmpWrappingId = _cursor.getString(_cursorIndexOfWrappingId);
            _tmpWrappingModel = new WrappingModel(_tmpModelType,_tmpModelId,_tmpWrappingId);
          } else {
            _tmpWrappingModel = null;
          }
          final ArtistEntity _tmpUnwrappedArtistEntity;
          _tmpUnwrappedArtistEntity = _collectionUnwrappedArtist.get(_cursor.getString(_cursorIndexOfWrappingId));
          final AlbumEntity _tmpUnwrappedAlbumEntity;
          _tmpUnwrappedAlbumEntity = _collectionUnwrappedAlbum.get(_cursor.getString(_cursorIndexOfWrappingId));
          final PlaylistEntity _tmpUnwrappedPlaylistEntity;
          _tmpUnwrappedPlaylistEntity = _collectionUnwrappedPlaylist.get(_cursor.getString(_cursorIndexOfWrappingId));
          final HashtagEntity _tmpUnwrappedHashtagEntity;
          _tmpUnwrappedHashtagEntity = _collectionUnwrappedHashtag.get(_cursor.getString(_cursorIndexOfWrappingId));
          _item = new UnwrappedModel(_tmpWrappingModel,_tmpUnwrappedArtistEntity,_tmpUnwrappedAlbumEntity,_tmpUnwrappedPlaylistEntity,_tmpUnwrappedHashtagEntity);
          _result.add(_item);
        }
        // Marked successful only after every row is built; an exception while building rolls back
        // the read transaction.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the query released before the transaction ends in the outer
        // finally.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected Integer getLastIndex(final String listId) {
    // MAX over the list's positions gives its highest index, which insertion code can use to place
    // new items after it.
    final String _sql = "SELECT MAX(position) FROM WrappingListItem WHERE listId == ?";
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
      final Integer _result;
      // An aggregate query returns one row even for an empty list, holding NULL in that case.
      if (_cursor.moveToFirst()) {
        final Integer _tmp;
        // The NULL from an empty or unknown list becomes a null Integer rather than 0, so callers
        // can tell "no items" from "highest position is 0".
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        // Only reached if the cursor has no row at all; it gives the same null as an empty list.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Fills _map in place: each key's null value is replaced by an ArtistEntity built from the
   * UnwrappedArtist row with that wrappingId.
   */
  private void __fetchRelationshipUnwrappedArtistAscomRalrivelMonkingmeappModelOldArtistEntity(
      final ArrayMap<String, ArtistEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to load, and an empty IN () would not be valid SQL.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite caps the number of bound parameters, so larger key sets are split. Example: with the
    // limit at 999, 2100 keys are loaded as batches of 999, 999 and 102.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArtistEntity> _tmpInnerMap = new ArrayMap<String, ArtistEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Keys are copied into the batch map with null values, and this method is called on the
        // batch, which then fits the limit.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipUnwrappedArtistAscomRalrivelMonkingmeappModelOldArtistEntity(_tmpInnerMap);
          // Copies the batch's results back over the matching keys of the caller's map before a
          // fresh batch map is started.
          _map.putAll((Map<String, ArtistEntity>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArtistEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Loads the last batch, which is smaller than the limit; when the key count is an exact
      // multiple of the limit this branch is skipped.
      if (_tmpIndex > 0) {
        __fetchRelationshipUnwrappedArtistAscomRalrivelMonkingmeappModelOldArtistEntity(_tmpInnerMap);
        _map.putAll((Map<String, ArtistEntity>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects every listed column of UnwrappedArtist for the wanted wrapping ids, with one
    // placeholder per key appended below.
    _stringBuilder.append("SELECT `name`,`prof_img`,`n_likes`,`bio`,`website`,`facebook_link`,`twitter_link`,`instagram_link`,`youtube_link`,`isverified`,`username`,`wrappingId` FROM `UnwrappedArtist` WHERE `wrappingId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per key; the zero is the count of other parameters, of which this query has
    // none.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in the key set's iteration order. A null key binds NULL, which matches no row
    // in an IN list, so it keeps a null entity.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "wrappingId");
      // Without the key column no row can be matched to a map entry, so the map is left with its
      // null values.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Each field column is optional: an index of -1 skips its setter, leaving the entity's
      // default value for that field.
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfProfImg = CursorUtil.getColumnIndex(_cursor, "prof_img");
      final int _cursorIndexOfNLikes = CursorUtil.getColumnIndex(_cursor, "n_likes");
      final int _cursorIndexOfBio = CursorUtil.getColumnIndex(_cursor, "bio");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndex(_cursor, "website");
      final int _cursorIndexOfFacebookLink = CursorUtil.getColumnIndex(_cursor, "facebook_link");
      final int _cursorIndexOfTwitterLink = CursorUtil.getColumnIndex(_cursor, "twitter_link");
      final int _cursorIndexOfInstagramLink = CursorUtil.getColumnIndex(_cursor, "instagram_link");
      final int _cursorIndexOfYoutubeLink = CursorUtil.getColumnIndex(_cursor, "youtube_link");
      final int _cursorIndexOfVerified = CursorUtil.getColumnIndex(_cursor, "isverified");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndex(_cursor, "username");
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows are kept only for keys that were asked for, so a result row cannot add a new key to
        // the map.
        if (_map.containsKey(_tmpKey)) {
          final ArtistEntity _item_1;
          // A fresh entity per matching row. If two rows share a wrappingId, the later one
          // replaces the earlier in the map.
          _item_1 = new ArtistEntity();
          if (_cursorIndexOfName != -1) {
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item_1.setName(_tmpName);
          }
          if (_cursorIndexOfProfImg != -1) {
            final String _tmpProf_img;
            _tmpProf_img = _cursor.getString(_cursorIndexOfProfImg);
            _item_1.setProf_img(_tmpProf_img);
          }
          if (_cursorIndexOfNLikes != -1) {
            final int _tmpN_likes;
            _tmpN_likes = _cursor.getInt(_cursorIndexOfNLikes);
            _item_1.setN_likes(_tmpN_likes);
          }
          if (_cursorIndexOfBio != -1) {
            final String _tmpBio;
            _tmpBio = _cursor.getString(_cursorIndexOfBio);
            _item_1.setBio(_tmpBio);
          }
          if (_cursorIndexOfWebsite != -1) {
            final String _tmpWebsite;
            _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            _item_1.setWebsite(_tmpWebsite);
          }
          if (_cursorIndexOfFacebookLink != -1) {
            final String _tmpFacebook_link;
            _tmpFacebook_link = _cursor.getString(_cursorIndexOfFacebookLink);
            _item_1.setFacebook_link(_tmpFacebook_link);
          }
          if (_cursorIndexOfTwitterLink != -1) {
            final String _tmpTwitter_link;
            _tmpTwitter_link = _cursor.getString(_cursorIndexOfTwitterLink);
            _item_1.setTwitter_link(_tmpTwitter_link);
          }
          if (_cursorIndexOfInstagramLink != -1) {
            final String _tmpInstagram_link;
            _tmpInstagram_link = _cursor.getString(_cursorIndexOfInstagramLink);
            _item_1.setInstagram_link(_tmpInstagram_link);
          }
          if (_cursorIndexOfYoutubeLink != -1) {
            final String _tmpYoutube_link;
            _tmpYoutube_link = _cursor.getString(_cursorIndexOfYoutubeLink);
            _item_1.setYoutube_link(_tmpYoutube_link);
          }
          if (_cursorIndexOfVerified != -1) {
            final boolean _tmpIsverified;
            final int _tmp;
            // SQLite stores booleans as integers, so any non-zero value reads as true and 0 as
            // false.
            _tmp = _cursor.getInt(_cursorIndexOfVerified);
            _tmpIsverified = _tmp != 0;
            _item_1.setVerified(_tmpIsverified);
          }
          if (_cursorIndexOfUsername != -1) {
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            _item_1.setUsername(_tmpUsername);
          }
          // Replaces the key's null value with the built entity.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // Only the cursor is closed here; the query object is not released in this method.
      _cursor.close();
    }
  }

  /**
   * Same batched, in-place load as the artist loader, reading UnwrappedAlbum rows into AlbumEntity
   * values keyed by wrappingId.
   */
  private void __fetchRelationshipUnwrappedAlbumAscomRalrivelMonkingmeappModelOldAlbumEntity(
      final ArrayMap<String, AlbumEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Splits key sets above the bind-parameter limit into batches, each loaded by a recursive
    // call.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, AlbumEntity> _tmpInnerMap = new ArrayMap<String, AlbumEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipUnwrappedAlbumAscomRalrivelMonkingmeappModelOldAlbumEntity(_tmpInnerMap);
          _map.putAll((Map<String, AlbumEntity>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, AlbumEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipUnwrappedAlbumAscomRalrivelMonkingmeappModelOldAlbumEntity(_tmpInnerMap);
        _map.putAll((Map<String, AlbumEntity>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the album columns; the songs column holds a text form that Converters turns back
    // into a list of integers.
    _stringBuilder.append("SELECT `songs`,`name`,`creator_name`,`uploader`,`cover_image`,`isexplicit`,`pk`,`share_code`,`wrappingId` FROM `UnwrappedAlbum` WHERE `wrappingId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "wrappingId");
      // No wrappingId column means nothing can be matched, so every album stays null.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfSongs = CursorUtil.getColumnIndex(_cursor, "songs");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndex(_cursor, "creator_name");
      final int _cursorIndexOfUploader = CursorUtil.getColumnIndex(_cursor, "uploader");
      final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndex(_cursor, "cover_image");
      final int _cursorIndexOfIsexplicit = CursorUtil.getColumnIndex(_cursor, "isexplicit");
      final int _cursorIndexOfPk = CursorUtil.getColumnIndex(_cursor, "pk");
      final int _cursorIndexOfShareCode = CursorUtil.getColumnIndex(_cursor, "share_code");
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only wanted keys are filled; other rows from the result are ignored.
        if (_map.containsKey(_tmpKey)) {
          final AlbumEntity _item_1;
          _item_1 = new AlbumEntity();
          if (_cursorIndexOfSongs != -1) {
            final ArrayList<Integer> _tmpSongs;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSongs);
            // Converts the stored text into the album's song list with the same Converters class
            // used for storing it.
            _tmpSongs = Converters.fromStringToALInt(_tmp);
            _item_1.setSongs(_tmpSongs);
          }
          if (_cursorIndexOfName != -1) {
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item_1.setName(_tmpName);
          }
          if (_cursorIndexOfCreatorName != -1) {
            final String _tmpCreator_name;
            _tmpCreator_name = _cursor.getString(_cursorIndexOfCreatorName);
            _item_1.setCreator_name(_tmpCreator_name);
          }
          if (_cursorIndexOfUploader != -1) {
            final String _tmpUploader;
            _tmpUploader = _cursor.getString(_cursorIndexOfUploader);
            _item_1.setUploader(_tmpUploader);
          }
          if (_cursorIndexOfCoverImage != -1) {
            final String _tmpCover_image;
            _tmpCover_image = _cursor.getString(_cursorIndexOfCoverImage);
            _item_1.setCover_image(_tmpCover_image);
          }
          if (_cursorIndexOfIsexplicit != -1) {
            final boolean _tmpIsexplicit;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsexplicit);
            // Non-zero integer means explicit; 0 means not explicit.
            _tmpIsexplicit = _tmp_1 != 0;
            _item_1.setExplicit(_tmpIsexplicit);
          }
          if (_cursorIndexOfPk != -1) {
            final int _tmpPk;
            _tmpPk = _cursor.getInt(_cursorIndexOfPk);
            _item_1.setPk(_tmpPk);
          }
          if (_cursorIndexOfShareCode != -1) {
            final String _tmpShare_code;
            _tmpShare_code = _cursor.getString(_cursorIndexOfShareCode);
            _item_1.setShare_code(_tmpShare_code);
          }
          // Stores the album under its wrapping id for the caller's second pass to pick up.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // The cursor is closed even when a setter or converter throws.
      _cursor.close();
    }
  }

  /**
   * Batched, in-place load of UnwrappedPlaylist rows into PlaylistEntity values keyed by
   * wrappingId, following the same steps as the artist loader.
   */
  private void __fetchRelationshipUnwrappedPlaylistAscomRalrivelMonkingmeappModelOldPlaylistEntity(
      final ArrayMap<String, PlaylistEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are split into batches no bigger than the bind-parameter limit and merged
    // back afterwards.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, PlaylistEntity> _tmpInnerMap = new ArrayMap<String, PlaylistEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipUnwrappedPlaylistAscomRalrivelMonkingmeappModelOldPlaylistEntity(_tmpInnerMap);
          _map.putAll((Map<String, PlaylistEntity>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, PlaylistEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipUnwrappedPlaylistAscomRalrivelMonkingmeappModelOldPlaylistEntity(_tmpInnerMap);
        _map.putAll((Map<String, PlaylistEntity>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the playlist columns; songs and genres are list columns stored as text and converted
    // below.
    _stringBuilder.append("SELECT `name`,`songs`,`genres`,`cover_img`,`creator_name`,`creator_username`,`creator_img`,`ispublic`,`ismmplaylist`,`last_update`,`isowned`,`pk`,`share_code`,`wrappingId` FROM `UnwrappedPlaylist` WHERE `wrappingId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "wrappingId");
      // If the key column is missing from the result, all playlists in the map stay null.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfSongs = CursorUtil.getColumnIndex(_cursor, "songs");
      final int _cursorIndexOfGenres = CursorUtil.getColumnIndex(_cursor, "genres");
      final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndex(_cursor, "cover_img");
      final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndex(_cursor, "creator_name");
      final int _cursorIndexOfCreatorUsername = CursorUtil.getColumnIndex(_cursor, "creator_username");
      final int _cursorIndexOfCreatorImg = CursorUtil.getColumnIndex(_cursor, "creator_img");
      final int _cursorIndexOfIspublic = CursorUtil.getColumnIndex(_cursor, "ispublic");
      final int _cursorIndexOfIsmmplaylist = CursorUtil.getColumnIndex(_cursor, "ismmplaylist");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndex(_cursor, "last_update");
      final int _cursorIndexOfIsowned = CursorUtil.getColumnIndex(_cursor, "isowned");
      final int _cursorIndexOfPk = CursorUtil.getColumnIndex(_cursor, "pk");
      final int _cursorIndexOfShareCode = CursorUtil.getColumnIndex(_cursor, "share_code");
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose wrappingId was not requested are skipped.
        if (_map.containsKey(_tmpKey)) {
          final PlaylistEntity _item_1;
          _item_1 = new PlaylistEntity();
          if (_cursorIndexOfName != -1) {
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item_1.setName(_tmpName);
          }
          if (_cursorIndexOfSongs != -1) {
            final ArrayList<Integer> _tmpSongs;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSongs);
            // Rebuilds the integer song list from its stored text through Converters.
            _tmpSongs = Converters.fromStringToALInt(_tmp);
            _item_1.setSongs(_tmpSongs);
          }
          if (_cursorIndexOfGenres != -1) {
            final ArrayList<String> _tmpGenres;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfGenres);
            // Rebuilds the genre list of strings from its stored text through Converters.
            _tmpGenres = Converters.fromStringToALString(_tmp_1);
            _item_1.setGenres(_tmpGenres);
          }
          if (_cursorIndexOfCoverImg != -1) {
            final String _tmpCover_img;
            _tmpCover_img = _cursor.getString(_cursorIndexOfCoverImg);
            _item_1.setCover_img(_tmpCover_img);
          }
          if (_cursorIndexOfCreatorName != -1) {
            final String _tmpCreator_name;
            _tmpCreator_name = _cursor.getString(_cursorIndexOfCreatorName);
            _item_1.setCreator_name(_tmpCreator_name);
          }
          if (_cursorIndexOfCreatorUsername != -1) {
            final String _tmpCreator_username;
            _tmpCreator_username = _cursor.getString(_cursorIndexOfCreatorUsername);
            _item_1.setCreator_username(_tmpCreator_username);
          }
          if (_cursorIndexOfCreatorImg != -1) {
            final String _tmpCreator_img;
            _tmpCreator_img = _cursor.getString(_cursorIndexOfCreatorImg);
            _item_1.setCreator_img(_tmpCreator_img);
          }
          if (_cursorIndexOfIspublic != -1) {
            final boolean _tmpIspublic;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIspublic);
            // The three playlist flags below are stored as integers; any non-zero value reads as
            // true.
            _tmpIspublic = _tmp_2 != 0;
            _item_1.setIspublic(_tmpIspublic);
          }
          if (_cursorIndexOfIsmmplaylist != -1) {
            final boolean _tmpIsmmplaylist;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsmmplaylist);
            _tmpIsmmplaylist = _tmp_3 != 0;
            _item_1.setIsmmplaylist(_tmpIsmmplaylist);
          }
          if (_cursorIndexOfLastUpdate != -1) {
            final String _tmpLast_update;
            _tmpLast_update = _cursor.getString(_cursorIndexOfLastUpdate);
            _item_1.setLast_update(_tmpLast_update);
          }
          if (_cursorIndexOfIsowned != -1) {
            final boolean _tmpIsowned;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsowned);
            _tmpIsowned = _tmp_4 != 0;
            _item_1.setIsowned(_tmpIsowned);
          }
          if (_cursorIndexOfPk != -1) {
            final int _tmpPk;
            _tmpPk = _cursor.getInt(_cursorIndexOfPk);
            _item_1.setPk(_tmpPk);
          }
          if (_cursorIndexOfShareCode != -1) {
            final String _tmpShare_code;
            _tmpShare_code = _cursor.getString(_cursorIndexOfShareCode);
            _item_1.setShare_code(_tmpShare_code);
          }
          // Puts the built playlist under its wrapping id, replacing the null placeholder.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // The cursor is closed in finally whether or not the loop completes.
      _cursor.close();
    }
  }

  /**
   * Batched, in-place load of UnwrappedHashtag rows into HashtagEntity values keyed by wrappingId,
   * following the same steps as the other three loaders.
   */
  private void __fetchRelationshipUnwrappedHashtagAscomRalrivelMonkingmeappModelOldHashtagEntity(
      final ArrayMap<String, HashtagEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Key sets above the bind-parameter limit are split into batches and loaded recursively.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, HashtagEntity> _tmpInnerMap = new ArrayMap<String, HashtagEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipUnwrappedHashtagAscomRalrivelMonkingmeappModelOldHashtagEntity(_tmpInnerMap);
          _map.putAll((Map<String, HashtagEntity>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, HashtagEntity>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipUnwrappedHashtagAscomRalrivelMonkingmeappModelOldHashtagEntity(_tmpInnerMap);
        _map.putAll((Map<String, HashtagEntity>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the hashtag columns for all wanted wrapping ids in one IN query.
    _stringBuilder.append("SELECT `pk`,`value`,`cover_img`,`isrequired`,`count`,`username`,`wrappingId` FROM `UnwrappedHashtag` WHERE `wrappingId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "wrappingId");
      // If the wrappingId column is absent, no hashtag can be matched and the map keeps its nulls.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfPk = CursorUtil.getColumnIndex(_cursor, "pk");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndex(_cursor, "value");
      final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndex(_cursor, "cover_img");
      final int _cursorIndexOfRequired = CursorUtil.getColumnIndex(_cursor, "isrequired");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndex(_cursor, "count");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndex(_cursor, "username");
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only keys already in the map get an entity.
        if (_map.containsKey(_tmpKey)) {
          final HashtagEntity _item_1;
          _item_1 = new HashtagEntity();
          if (_cursorIndexOfPk != -1) {
            final int _tmpPk;
            _tmpPk = _cursor.getInt(_cursorIndexOfPk);
            _item_1.setPk(_tmpPk);
          }
          if (_cursorIndexOfValue != -1) {
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            _item_1.setValue(_tmpValue);
          }
          if (_cursorIndexOfCoverImg != -1) {
            final String _tmpCover_img;
            _tmpCover_img = _cursor.getString(_cursorIndexOfCoverImg);
            _item_1.setCover_img(_tmpCover_img);
          }
          if (_cursorIndexOfRequired != -1) {
            final boolean _tmpIsrequired;
            final int _tmp;
            // Stored integer becomes the required flag: non-zero is true, 0 is false.
            _tmp = _cursor.getInt(_cursorIndexOfRequired);
            _tmpIsrequired = _tmp != 0;
            _item_1.setIsrequired(_tmpIsrequired);
          }
          if (_cursorIndexOfCount != -1) {
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            _item_1.setCount(_tmpCount);
          }
          if (_cursorIndexOfUsername != -1) {
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            _item_1.setUsername(_tmpUsername);
          }
          // Replaces the null placeholder for this wrapping id with the built hashtag.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // Closes the cursor even if building a hashtag throws.
      _cursor.close();
    }
  }
}
