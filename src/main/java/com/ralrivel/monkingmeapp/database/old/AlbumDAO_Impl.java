/*
 * Implements AlbumDAO on a Room database, mapping AlbumEntity objects to rows of the AlbumEntity
 * table and back. The constructor builds four reusable statement adapters and one shared
 * delete-all statement. Each write method runs one of them between beginTransaction,
 * setTransactionSuccessful and endTransaction, so a throw anywhere rolls back the whole call. Read
 * methods acquire a pooled query, walk its cursor by column name and rebuild entities, turning the
 * songs list through Converters and the explicit flag from 0/1. LiveData variants defer the query
 * to a Callable that Room's invalidation tracker runs again whenever the albumEntity table
 * changes.
 */
package com.ralrivel.monkingmeapp.database.old;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralrivel.monkingmeapp.model.helper.Converters;
import com.ralrivel.monkingmeapp.model.old.AlbumEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AlbumDAO_Impl implements AlbumDAO {
  // Database that every adapter and query here is bound to. Transactions are opened and closed on
  // it, so all write methods share its single transaction state.
  private final RoomDatabase __db;

  // Adapter used by insert: INSERT OR REPLACE, so a row whose key already exists is removed and
  // written again with the new values instead of making the call fail.
  private final EntityInsertionAdapter<AlbumEntity> __insertionAdapterOfAlbumEntity;

  // Adapter used by insertOrIgnore and insertLegacy: INSERT OR IGNORE, so a conflicting row leaves
  // the stored one untouched and the call still returns normally.
  private final EntityInsertionAdapter<AlbumEntity> __insertionAdapterOfAlbumEntity_1;

  // Deletes by pk alone. No other field of the passed entity affects which row is removed.
  private final EntityDeletionOrUpdateAdapter<AlbumEntity> __deletionAdapterOfAlbumEntity;

  // Update adapter keyed on pk. It binds all eight columns and then binds the pk a second time for
  // the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<AlbumEntity> __updateAdapterOfAlbumEntity;

  // Parameterless DELETE that deleteAll reuses through acquire and release rather than preparing
  // it again on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds every adapter up front against the same database. No SQL is run here; the statements
  // only run when a DAO method uses them.
  public AlbumDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlbumEntity = new EntityInsertionAdapter<AlbumEntity>(__db) {
      @Override
      public String createQuery() {
        // This column order fixes the bind indices below: songs is 1, isexplicit is 6, pk is 7 and
        // share_code is 8. Adding or reordering a column means changing both this list and every
        // index in bind.
        return "INSERT OR REPLACE INTO `AlbumEntity` (`songs`,`name`,`creator_name`,`uploader`,`cover_image`,`isexplicit`,`pk`,`share_code`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlbumEntity value) {
        // songs is stored as one text column. Converters turns the list into a string, and a null
        // result is written with bindNull instead of being passed to bindString.
        final String _tmp = Converters.fromALIntToString(value.getSongs());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // Each text field that is absent gets bindNull, so the column stores SQL NULL and no null
        // reaches bindString.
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
        // SQLite has no boolean type, so explicit is written as 1 for true and 0 for false. The
        // readers below treat any nonzero value as true.
        final int _tmp_1 = value.isExplicit() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        // pk is always bound and is never null. Under OR REPLACE, an entity whose pk matches an
        // existing row replaces that row instead of adding a second one.
        stmt.bindLong(7, value.getPk());
        if (value.getShare_code() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getShare_code());
        }
      }
    };
    this.__insertionAdapterOfAlbumEntity_1 = new EntityInsertionAdapter<AlbumEntity>(__db) {
      @Override
      public String createQuery() {
        // Same columns and bind order as the REPLACE adapter; only the conflict clause differs.
        // For example, inserting pk 5 when pk 5 is already stored keeps the old row and changes
        // nothing.
        return "INSERT OR IGNORE INTO `AlbumEntity` (`songs`,`name`,`creator_name`,`uploader`,`cover_image`,`isexplicit`,`pk`,`share_code`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlbumEntity value) {
        // This bind body mirrors the REPLACE adapter field by field. A change to one must be
        // copied to the other, or the two inserts will write different columns.
        final String _tmp = Converters.fromALIntToString(value.getSongs());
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
        // Same 1/0 encoding as the REPLACE adapter, so rows written by either insert read back the
        // same way.
        final int _tmp_1 = value.isExplicit() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        stmt.bindLong(7, value.getPk());
        if (value.getShare_code() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getShare_code());
        }
      }
    };
    this.__deletionAdapterOfAlbumEntity = new EntityDeletionOrUpdateAdapter<AlbumEntity>(__db) {
      @Override
      public String createQuery() {
        // Because the match is on pk only, deleting an entity whose pk is not in the table removes
        // nothing and raises no error.
        return "DELETE FROM `AlbumEntity` WHERE `pk` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlbumEntity value) {
        // Only placeholder 1 exists here, and it takes the pk of the given entity.
        stmt.bindLong(1, value.getPk());
      }
    };
    this.__updateAdapterOfAlbumEntity = new EntityDeletionOrUpdateAdapter<AlbumEntity>(__db) {
      @Override
      public String createQuery() {
        // pk appears twice: once in SET at index 7 and once in WHERE at index 9. Both get the same
        // value, so an update rewrites an existing row in place and cannot move it to another pk.
        // OR ABORT makes a constraint conflict throw and undoes just this statement.
        return "UPDATE OR ABORT `AlbumEntity` SET `songs` = ?,`name` = ?,`creator_name` = ?,`uploader` = ?,`cover_image` = ?,`isexplicit` = ?,`pk` = ?,`share_code` = ? WHERE `pk` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlbumEntity value) {
        // Indices 1 to 8 follow the same column order as the two insert adapters.
        final String _tmp = Converters.fromALIntToString(value.getSongs());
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
        final int _tmp_1 = value.isExplicit() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        stmt.bindLong(7, value.getPk());
        if (value.getShare_code() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getShare_code());
        }
        // Binds the WHERE pk, the same value as index 7. For an entity whose pk is absent, zero
        // rows change and the call returns normally.
        stmt.bindLong(9, value.getPk());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The table name is in lower case. SQLite matches table names without regard to case, so
        // this clears the same AlbumEntity table the adapters write to.
        final String _query = "DELETE FROM albumEntity";
        return _query;
      }
    };
  }

  // Inserts or replaces one album in its own transaction. setTransactionSuccessful is reached only
  // if the insert did not throw, so endTransaction in finally commits on success and rolls back on
  // failure.
  @Override
  public void insert(final AlbumEntity entity) {
    // Room's guard against calling this blocking method from inside a suspending transaction. It
    // runs before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAlbumEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces every album in the list in one transaction, so the batch is all or
  // nothing. If the third of five rows throws, the first two are rolled back as well.
  @Override
  public void insert(final List<? extends AlbumEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAlbumEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one album unless its key conflicts with a stored row, and returns the row id from
  // insertAndReturnId. When the insert is ignored, Android's executeInsert reports -1, so callers
  // can tell a skipped insert from a new row.
  @Override
  public long insertOrIgnore(final AlbumEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfAlbumEntity_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the same OR IGNORE adapter in the same transaction pattern as insertOrIgnore, so the two
  // methods behave identically, including the returned id.
  @Override
  public long insertLegacy(final AlbumEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfAlbumEntity_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row with the entity's pk inside a transaction. A pk that is not stored leaves the
  // table unchanged.
  @Override
  public void delete(final AlbumEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAlbumEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each listed entity by pk in one transaction. A failure partway through rolls back the
  // rows already removed by this call.
  @Override
  public void delete(final List<? extends AlbumEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAlbumEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same adapter and transaction as delete(AlbumEntity), so the two can be used interchangeably.
  @Override
  public void deleteLegacy(final AlbumEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAlbumEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the row with the entity's pk. A conflict raised by OR ABORT comes out as an
  // exception, skips setTransactionSuccessful and so rolls the change back.
  @Override
  public void update(final AlbumEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAlbumEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each listed entity in a single transaction. Either every row changes or, if one
  // throws, none do.
  @Override
  public void update(final List<? extends AlbumEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAlbumEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same update adapter and transaction as update(AlbumEntity).
  @Override
  public void updateLegacy(final AlbumEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAlbumEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the interface's default runInTransaction body in a transaction of its own. If the block
  // throws, setTransactionSuccessful is skipped and endTransaction rolls back the writes the block
  // made. DAO writes called inside the block open nested transactions on this database, which
  // Android's SQLite folds into the outer one, so they commit only when this one does.
  @Override
  public void runInTransaction(final Function0<Unit> block) {
    __db.beginTransaction();
    try {
      // Delegates to AlbumDAO.DefaultImpls, passing this DAO and the block. What the block runs is
      // up to the caller.
      AlbumDAO.DefaultImpls.runInTransaction(this, block);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquires the shared compiled statement before opening the transaction. It must go back
    // through release, which the finally block does even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row. The count of deleted rows that this call returns is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, whether the delete succeeded or not, so the next deleteAll
      // can reuse the same compiled statement.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns a LiveData holding every album. No query runs here. The Callable runs when the
  // LiveData becomes active and again after each write that invalidates albumEntity, and each run
  // builds a new list.
  @Override
  public LiveData<List<AlbumEntity>> getAllLD() {
    // Each column is aliased to its bare name, which is the name the cursor lookups below search
    // for.
    final String _sql = "SELECT `AlbumEntity`.`songs` AS `songs`, `AlbumEntity`.`name` AS `name`, `AlbumEntity`.`creator_name` AS `creator_name`, `AlbumEntity`.`uploader` AS `uploader`, `AlbumEntity`.`cover_image` AS `cover_image`, `AlbumEntity`.`isexplicit` AS `isexplicit`, `AlbumEntity`.`pk` AS `pk`, `AlbumEntity`.`share_code` AS `share_code` FROM albumEntity";
    // Pooled query with zero arguments. The Callable may run many times, so this query is not
    // released after a run; it is held until the Callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array names albumEntity, so a write to any row of that table triggers a re-query.
    // The false argument means the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"albumEntity"}, false, new Callable<List<AlbumEntity>>() {
      @Override
      public List<AlbumEntity> call() throws Exception {
        // false means the cursor is read directly rather than copied first, and null means no
        // cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are resolved once per run. getColumnIndexOrThrow throws if a column is
          // missing from the result.
          final int _cursorIndexOfSongs = CursorUtil.getColumnIndexOrThrow(_cursor, "songs");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_name");
          final int _cursorIndexOfUploader = CursorUtil.getColumnIndexOrThrow(_cursor, "uploader");
          final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image");
          final int _cursorIndexOfExplicit = CursorUtil.getColumnIndexOrThrow(_cursor, "isexplicit");
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(_cursor, "share_code");
          // getCount sizes the list up front. For example, 12 rows give a list of capacity 12 that
          // does not grow while the rows are added.
          final List<AlbumEntity> _result = new ArrayList<AlbumEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AlbumEntity _item;
            final ArrayList<Integer> _tmpSongs;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSongs);
            // The stored songs text is turned back into a list by the converter that reverses the
            // one used on write.
            _tmpSongs = Converters.fromStringToALInt(_tmp);
            _item = new AlbumEntity();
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
            final boolean _tmpExplicit;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfExplicit);
            // Any nonzero value reads as true, so a stored 1 gives true and 0 gives false.
            _tmpExplicit = _tmp_1 != 0;
            _item.setExplicit(_tmpExplicit);
            final int _tmpPk;
            // pk is read with getInt although the writers bind it with bindLong.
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
        }
      }

      // The query is released only when this Callable is garbage-collected, because every re-run
      // of call needs the same statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking read of every album on the calling thread. It returns an empty list, not null, when
  // the table has no rows.
  @Override
  public List<AlbumEntity> getAllSync() {
    final String _sql = "SELECT `AlbumEntity`.`songs` AS `songs`, `AlbumEntity`.`name` AS `name`, `AlbumEntity`.`creator_name` AS `creator_name`, `AlbumEntity`.`uploader` AS `uploader`, `AlbumEntity`.`cover_image` AS `cover_image`, `AlbumEntity`.`isexplicit` AS `isexplicit`, `AlbumEntity`.`pk` AS `pk`, `AlbumEntity`.`share_code` AS `share_code` FROM albumEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The check comes before the query runs, so a call that fails it never opens a cursor.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSongs = CursorUtil.getColumnIndexOrThrow(_cursor, "songs");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_name");
      final int _cursorIndexOfUploader = CursorUtil.getColumnIndexOrThrow(_cursor, "uploader");
      final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image");
      final int _cursorIndexOfExplicit = CursorUtil.getColumnIndexOrThrow(_cursor, "isexplicit");
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(_cursor, "share_code");
      // Same up-front sizing as getAllLD. An empty table gives an empty list and skips the loop.
      final List<AlbumEntity> _result = new ArrayList<AlbumEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AlbumEntity _item;
        final ArrayList<Integer> _tmpSongs;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSongs);
        _tmpSongs = Converters.fromStringToALInt(_tmp);
        _item = new AlbumEntity();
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
        final boolean _tmpExplicit;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfExplicit);
        _tmpExplicit = _tmp_1 != 0;
        _item.setExplicit(_tmpExplicit);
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
      // The cursor is closed first and then the pooled query is returned, on a normal return and
      // on an exception alike.
      _cursor.close();
      _statement.release();
    }
  }

  // Observes one album by pk. The pk is bound once here, so the LiveData always follows that same
  // pk. It emits null while no row has that pk, and the album once one is written.
  @Override
  public LiveData<AlbumEntity> getByPkLD(final int pk) {
    final String _sql = "SELECT `AlbumEntity`.`songs` AS `songs`, `AlbumEntity`.`name` AS `name`, `AlbumEntity`.`creator_name` AS `creator_name`, `AlbumEntity`.`uploader` AS `uploader`, `AlbumEntity`.`cover_image` AS `cover_image`, `AlbumEntity`.`isexplicit` AS `isexplicit`, `AlbumEntity`.`pk` AS `pk`, `AlbumEntity`.`share_code` AS `share_code` FROM albumEntity WHERE pk = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Argument indices start at 1, matching the single ? in the WHERE clause.
    _statement.bindLong(_argIndex, pk);
    // Re-queries are keyed on the whole table. A write to pk 9 also re-runs the query for a
    // LiveData watching pk 5, which reads its row again even if that row did not change.
    return __db.getInvalidationTracker().createLiveData(new String[]{"albumEntity"}, false, new Callable<AlbumEntity>() {
      @Override
      public AlbumEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSongs = CursorUtil.getColumnIndexOrThrow(_cursor, "songs");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_name");
          final int _cursorIndexOfUploader = CursorUtil.getColumnIndexOrThrow(_cursor, "uploader");
          final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image");
          final int _cursorIndexOfExplicit = CursorUtil.getColumnIndexOrThrow(_cursor, "isexplicit");
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(_cursor, "share_code");
          final AlbumEntity _result;
          // Only the first row is read. When no row matches, moveToFirst returns false and the
          // result is null.
          if(_cursor.moveToFirst()) {
            final ArrayList<Integer> _tmpSongs;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSongs);
            _tmpSongs = Converters.fromStringToALInt(_tmp);
            _result = new AlbumEntity();
            _result.setSongs(_tmpSongs);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final String _tmpCreator_name;
            _tmpCreator_name = _cursor.getString(_cursorIndexOfCreatorName);
            _result.setCreator_name(_tmpCreator_name);
            final String _tmpUploader;
            _tmpUploader = _cursor.getString(_cursorIndexOfUploader);
            _result.setUploader(_tmpUploader);
            final String _tmpCover_image;
            _tmpCover_image = _cursor.getString(_cursorIndexOfCoverImage);
            _result.setCover_image(_tmpCover_image);
            final boolean _tmpExplicit;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfExplicit);
            _tmpExplicit = _tmp_1 != 0;
            _result.setExplicit(_tmpExplicit);
            final int _tmpPk;
            _tmpPk = _cursor.getInt(_cursorIndexOfPk);
            _result.setPk(_tmpPk);
            final String _tmpShare_code;
            _tmpShare_code = _cursor.getString(_cursorIndexOfShareCode);
            _result.setShare_code(_tmpShare_code);
          } else {
            // Null here is a normal result, not an error: observers see null for a pk that has no
            // row.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same deferred release as getAllLD, since the bound pk must survive every re-run.
        _statement.release();
      }
    });
  }

  // Same SQL, binding, tracked table and mapping as getByPkLD. For the same pk the two return
  // equivalent LiveData.
  @Override
  public LiveData<AlbumEntity> getByPkObservable(final int pk) {
    final String _sql = "SELECT `AlbumEntity`.`songs` AS `songs`, `AlbumEntity`.`name` AS `name`, `AlbumEntity`.`creator_name` AS `creator_name`, `AlbumEntity`.`uploader` AS `uploader`, `AlbumEntity`.`cover_image` AS `cover_image`, `AlbumEntity`.`isexplicit` AS `isexplicit`, `AlbumEntity`.`pk` AS `pk`, `AlbumEntity`.`share_code` AS `share_code` FROM albumEntity WHERE pk = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pk);
    return __db.getInvalidationTracker().createLiveData(new String[]{"albumEntity"}, false, new Callable<AlbumEntity>() {
      @Override
      public AlbumEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSongs = CursorUtil.getColumnIndexOrThrow(_cursor, "songs");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_name");
          final int _cursorIndexOfUploader = CursorUtil.getColumnIndexOrThrow(_cursor, "uploader");
          final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image");
          final int _cursorIndexOfExplicit = CursorUtil.getColumnIndexOrThrow(_cursor, "isexplicit");
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(_cursor, "share_code");
          final AlbumEntity _result;
          if(_cursor.moveToFirst()) {
            final ArrayList<Integer> _tmpSongs;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSongs);
            _tmpSongs = Converters.fromStringToALInt(_tmp);
            _result = new AlbumEntity();
            _result.setSongs(_tmpSongs);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final String _tmpCreator_name;
            _tmpCreator_name = _cursor.getString(_cursorIndexOfCreatorName);
            _result.setCreator_name(_tmpCreator_name);
            final String _tmpUploader;
            _tmpUploader = _cursor.getString(_cursorIndexOfUploader);
            _result.setUploader(_tmpUploader);
            final String _tmpCover_image;
            _tmpCover_image = _cursor.getString(_cursorIndexOfCoverImage);
            _result.setCover_image(_tmpCover_image);
            final boolean _tmpExplicit;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfExplicit);
            _tmpExplicit = _tmp_1 != 0;
            _result.setExplicit(_tmpExplicit);
            final int _tmpPk;
            _tmpPk = _cursor.getInt(_cursorIndexOfPk);
            _result.setPk(_tmpPk);
            final String _tmpShare_code;
            _tmpShare_code = _cursor.getString(_cursorIndexOfShareCode);
            _result.setShare_code(_tmpShare_code);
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
        _statement.release();
      }
    });
  }

  // Blocking single-row read by pk on the calling thread. It returns null when no row has that pk.
  @Override
  public AlbumEntity getByPkSync(final int pk) {
    final String _sql = "SELECT `AlbumEntity`.`songs` AS `songs`, `AlbumEntity`.`name` AS `name`, `AlbumEntity`.`creator_name` AS `creator_name`, `AlbumEntity`.`uploader` AS `uploader`, `AlbumEntity`.`cover_image` AS `cover_image`, `AlbumEntity`.`isexplicit` AS `isexplicit`, `AlbumEntity`.`pk` AS `pk`, `AlbumEntity`.`share_code` AS `share_code` FROM albumEntity WHERE pk = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound before the assertion and the query run. The argument is the int pk widened to a long.
    _statement.bindLong(_argIndex, pk);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSongs = CursorUtil.getColumnIndexOrThrow(_cursor, "songs");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_name");
      final int _cursorIndexOfUploader = CursorUtil.getColumnIndexOrThrow(_cursor, "uploader");
      final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image");
      final int _cursorIndexOfExplicit = CursorUtil.getColumnIndexOrThrow(_cursor, "isexplicit");
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(_cursor, "share_code");
      final AlbumEntity _result;
      // An empty cursor makes moveToFirst return false and leads to the null branch below.
      if(_cursor.moveToFirst()) {
        final ArrayList<Integer> _tmpSongs;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSongs);
        _tmpSongs = Converters.fromStringToALInt(_tmp);
        _result = new AlbumEntity();
        _result.setSongs(_tmpSongs);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpCreator_name;
        _tmpCreator_name = _cursor.getString(_cursorIndexOfCreatorName);
        _result.setCreator_name(_tmpCreator_name);
        final String _tmpUploader;
        _tmpUploader = _cursor.getString(_cursorIndexOfUploader);
        _result.setUploader(_tmpUploader);
        final String _tmpCover_image;
        _tmpCover_image = _cursor.getString(_cursorIndexOfCoverImage);
        _result.setCover_image(_tmpCover_image);
        final boolean _tmpExplicit;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfExplicit);
        _tmpExplicit = _tmp_1 != 0;
        _result.setExplicit(_tmpExplicit);
        final int _tmpPk;
        _tmpPk = _cursor.getInt(_cursorIndexOfPk);
        _result.setPk(_tmpPk);
        final String _tmpShare_code;
        _tmpShare_code = _cursor.getString(_cursorIndexOfShareCode);
        _result.setShare_code(_tmpShare_code);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same blocking query, null result and mapping as getByPkSync, so the two return equal results
  // for the same pk.
  @Override
  public AlbumEntity getByPk(final int pk) {
    final String _sql = "SELECT `AlbumEntity`.`songs` AS `songs`, `AlbumEntity`.`name` AS `name`, `AlbumEntity`.`creator_name` AS `creator_name`, `AlbumEntity`.`uploader` AS `uploader`, `AlbumEntity`.`cover_image` AS `cover_image`, `AlbumEntity`.`isexplicit` AS `isexplicit`, `AlbumEntity`.`pk` AS `pk`, `AlbumEntity`.`share_code` AS `share_code` FROM albumEntity WHERE pk = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pk);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSongs = CursorUtil.getColumnIndexOrThrow(_cursor, "songs");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_name");
      final int _cursorIndexOfUploader = CursorUtil.getColumnIndexOrThrow(_cursor, "uploader");
      final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image");
      final int _cursorIndexOfExplicit = CursorUtil.getColumnIndexOrThrow(_cursor, "isexplicit");
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(_cursor, "share_code");
      final AlbumEntity _result;
      if(_cursor.moveToFirst()) {
        final ArrayList<Integer> _tmpSongs;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSongs);
        _tmpSongs = Converters.fromStringToALInt(_tmp);
        _result = new AlbumEntity();
        _result.setSongs(_tmpSongs);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpCreator_name;
        _tmpCreator_name = _cursor.getString(_cursorIndexOfCreatorName);
        _result.setCreator_name(_tmpCreator_name);
        final String _tmpUploader;
        _tmpUploader = _cursor.getString(_cursorIndexOfUploader);
        _result.setUploader(_tmpUploader);
        final String _tmpCover_image;
        _tmpCover_image = _cursor.getString(_cursorIndexOfCoverImage);
        _result.setCover_image(_tmpCover_image);
        final boolean _tmpExplicit;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfExplicit);
        _tmpExplicit = _tmp_1 != 0;
        _result.setExplicit(_tmpExplicit);
        final int _tmpPk;
        _tmpPk = _cursor.getInt(_cursorIndexOfPk);
        _result.setPk(_tmpPk);
        final String _tmpShare_code;
        _tmpShare_code = _cursor.getString(_cursorIndexOfShareCode);
        _result.setShare_code(_tmpShare_code);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observes the album whose share_code equals the argument. It emits null while no row matches.
  @Override
  public LiveData<AlbumEntity> getByShareCodeLD(final String shareCode) {
    // Same column aliases as the pk lookups; only the column in the WHERE clause differs.
    final String _sql = "SELECT `AlbumEntity`.`songs` AS `songs`, `AlbumEntity`.`name` AS `name`, `AlbumEntity`.`creator_name` AS `creator_name`, `AlbumEntity`.`uploader` AS `uploader`, `AlbumEntity`.`cover_image` AS `cover_image`, `AlbumEntity`.`isexplicit` AS `isexplicit`, `AlbumEntity`.`pk` AS `pk`, `AlbumEntity`.`share_code` AS `share_code` FROM albumEntity WHERE share_code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null shareCode is bound as SQL NULL. Because share_code = NULL is never true in SQL, a
    // null argument matches no row and the LiveData emits null, even for albums whose share_code
    // is null.
    if (shareCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shareCode);
    }
    // Tracks the whole albumEntity table, so any write, including one to an unrelated album,
    // re-runs this lookup.
    return __db.getInvalidationTracker().createLiveData(new String[]{"albumEntity"}, false, new Callable<AlbumEntity>() {
      @Override
      public AlbumEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSongs = CursorUtil.getColumnIndexOrThrow(_cursor, "songs");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_name");
          final int _cursorIndexOfUploader = CursorUtil.getColumnIndexOrThrow(_cursor, "uploader");
          final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image");
          final int _cursorIndexOfExplicit = CursorUtil.getColumnIndexOrThrow(_cursor, "isexplicit");
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(_cursor, "share_code");
          final AlbumEntity _result;
          // If several rows share a code, only the first row the cursor returns is used, and the
          // query sets no order.
          if(_cursor.moveToFirst()) {
            final ArrayList<Integer> _tmpSongs;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSongs);
            _tmpSongs = Converters.fromStringToALInt(_tmp);
            _result = new AlbumEntity();
            _result.setSongs(_tmpSongs);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final String _tmpCreator_name;
            _tmpCreator_name = _cursor.getString(_cursorIndexOfCreatorName);
            _result.setCreator_name(_tmpCreator_name);
            final String _tmpUploader;
            _tmpUploader = _cursor.getString(_cursorIndexOfUploader);
            _result.setUploader(_tmpUploader);
            final String _tmpCover_image;
            _tmpCover_image = _cursor.getString(_cursorIndexOfCoverImage);
            _result.setCover_image(_tmpCover_image);
            final boolean _tmpExplicit;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfExplicit);
            _tmpExplicit = _tmp_1 != 0;
            _result.setExplicit(_tmpExplicit);
            final int _tmpPk;
            _tmpPk = _cursor.getInt(_cursorIndexOfPk);
            _result.setPk(_tmpPk);
            final String _tmpShare_code;
            _tmpShare_code = _cursor.getString(_cursorIndexOfShareCode);
            _result.setShare_code(_tmpShare_code);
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
        _statement.release();
      }
    });
  }

  // Same SQL, null handling and mapping as getByShareCodeLD.
  @Override
  public LiveData<AlbumEntity> getByShareCodeObservable(final String shareCode) {
    final String _sql = "SELECT `AlbumEntity`.`songs` AS `songs`, `AlbumEntity`.`name` AS `name`, `AlbumEntity`.`creator_name` AS `creator_name`, `AlbumEntity`.`uploader` AS `uploader`, `AlbumEntity`.`cover_image` AS `cover_image`, `AlbumEntity`.`isexplicit` AS `isexplicit`, `AlbumEntity`.`pk` AS `pk`, `AlbumEntity`.`share_code` AS `share_code` FROM albumEntity WHERE share_code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (shareCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shareCode);
    }
    // Invalidation on albumEntity re-runs the bound query, so once an album with the code is
    // inserted, observers receive it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"albumEntity"}, false, new Callable<AlbumEntity>() {
      @Override
      public AlbumEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSongs = CursorUtil.getColumnIndexOrThrow(_cursor, "songs");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_name");
          final int _cursorIndexOfUploader = CursorUtil.getColumnIndexOrThrow(_cursor, "uploader");
          final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image");
          final int _cursorIndexOfExplicit = CursorUtil.getColumnIndexOrThrow(_cursor, "isexplicit");
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(_cursor, "share_code");
          final AlbumEntity _result;
          if(_cursor.moveToFirst()) {
            final ArrayList<Integer> _tmpSongs;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSongs);
            _tmpSongs = Converters.fromStringToALInt(_tmp);
            _result = new AlbumEntity();
            _result.setSongs(_tmpSongs);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final String _tmpCreator_name;
            _tmpCreator_name = _cursor.getString(_cursorIndexOfCreatorName);
            _result.setCreator_name(_tmpCreator_name);
            final String _tmpUploader;
            _tmpUploader = _cursor.getString(_cursorIndexOfUploader);
            _result.setUploader(_tmpUploader);
            final String _tmpCover_image;
            _tmpCover_image = _cursor.getString(_cursorIndexOfCoverImage);
            _result.setCover_image(_tmpCover_image);
            final boolean _tmpExplicit;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfExplicit);
            _tmpExplicit = _tmp_1 != 0;
            _result.setExplicit(_tmpExplicit);
            final int _tmpPk;
            _tmpPk = _cursor.getInt(_cursorIndexOfPk);
            _result.setPk(_tmpPk);
            final String _tmpShare_code;
            _tmpShare_code = _cursor.getString(_cursorIndexOfShareCode);
            _result.setShare_code(_tmpShare_code);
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
        _statement.release();
      }
    });
  }

  // Blocking lookup by share code on the calling thread. It returns null when no row matches, and
  // always null for a null argument because of how SQL compares with NULL.
  @Override
  public AlbumEntity getByShareCodeSync(final String shareCode) {
    final String _sql = "SELECT `AlbumEntity`.`songs` AS `songs`, `AlbumEntity`.`name` AS `name`, `AlbumEntity`.`creator_name` AS `creator_name`, `AlbumEntity`.`uploader` AS `uploader`, `AlbumEntity`.`cover_image` AS `cover_image`, `AlbumEntity`.`isexplicit` AS `isexplicit`, `AlbumEntity`.`pk` AS `pk`, `AlbumEntity`.`share_code` AS `share_code` FROM albumEntity WHERE share_code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Null handling matches the LiveData variants: a null code binds NULL and finds nothing.
    if (shareCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shareCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSongs = CursorUtil.getColumnIndexOrThrow(_cursor, "songs");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_name");
      final int _cursorIndexOfUploader = CursorUtil.getColumnIndexOrThrow(_cursor, "uploader");
      final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image");
      final int _cursorIndexOfExplicit = CursorUtil.getColumnIndexOrThrow(_cursor, "isexplicit");
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(_cursor, "share_code");
      final AlbumEntity _result;
      // Reads only the first matching row. Any further matches are left unread when the cursor
      // closes.
      if(_cursor.moveToFirst()) {
        final ArrayList<Integer> _tmpSongs;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSongs);
        _tmpSongs = Converters.fromStringToALInt(_tmp);
        _result = new AlbumEntity();
        _result.setSongs(_tmpSongs);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpCreator_name;
        _tmpCreator_name = _cursor.getString(_cursorIndexOfCreatorName);
        _result.setCreator_name(_tmpCreator_name);
        final String _tmpUploader;
        _tmpUploader = _cursor.getString(_cursorIndexOfUploader);
        _result.setUploader(_tmpUploader);
        final String _tmpCover_image;
        _tmpCover_image = _cursor.getString(_cursorIndexOfCoverImage);
        _result.setCover_image(_tmpCover_image);
        final boolean _tmpExplicit;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfExplicit);
        _tmpExplicit = _tmp_1 != 0;
        _result.setExplicit(_tmpExplicit);
        final int _tmpPk;
        _tmpPk = _cursor.getInt(_cursorIndexOfPk);
        _result.setPk(_tmpPk);
        final String _tmpShare_code;
        _tmpShare_code = _cursor.getString(_cursorIndexOfShareCode);
        _result.setShare_code(_tmpShare_code);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same SQL, null handling and single-row mapping as getByShareCodeSync.
  @Override
  public AlbumEntity getByShareCode(final String shareCode) {
    final String _sql = "SELECT `AlbumEntity`.`songs` AS `songs`, `AlbumEntity`.`name` AS `name`, `AlbumEntity`.`creator_name` AS `creator_name`, `AlbumEntity`.`uploader` AS `uploader`, `AlbumEntity`.`cover_image` AS `cover_image`, `AlbumEntity`.`isexplicit` AS `isexplicit`, `AlbumEntity`.`pk` AS `pk`, `AlbumEntity`.`share_code` AS `share_code` FROM albumEntity WHERE share_code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (shareCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shareCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSongs = CursorUtil.getColumnIndexOrThrow(_cursor, "songs");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_name");
      final int _cursorIndexOfUploader = CursorUtil.getColumnIndexOrThrow(_cursor, "uploader");
      final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image");
      final int _cursorIndexOfExplicit = CursorUtil.getColumnIndexOrThrow(_cursor, "isexplicit");
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(_cursor, "share_code");
      final AlbumEntity _result;
      // No match, or a null shareCode, sends control to the null branch.
      if(_cursor.moveToFirst()) {
        final ArrayList<Integer> _tmpSongs;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSongs);
        _tmpSongs = Converters.fromStringToALInt(_tmp);
        _result = new AlbumEntity();
        _result.setSongs(_tmpSongs);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpCreator_name;
        _tmpCreator_name = _cursor.getString(_cursorIndexOfCreatorName);
        _result.setCreator_name(_tmpCreator_name);
        final String _tmpUploader;
        _tmpUploader = _cursor.getString(_cursorIndexOfUploader);
        _result.setUploader(_tmpUploader);
        final String _tmpCover_image;
        _tmpCover_image = _cursor.getString(_cursorIndexOfCoverImage);
        _result.setCover_image(_tmpCover_image);
        final boolean _tmpExplicit;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfExplicit);
        _tmpExplicit = _tmp_1 != 0;
        _result.setExplicit(_tmpExplicit);
        final int _tmpPk;
        _tmpPk = _cursor.getInt(_cursorIndexOfPk);
        _result.setPk(_tmpPk);
        final String _tmpShare_code;
        _tmpShare_code = _cursor.getString(_cursorIndexOfShareCode);
        _result.setShare_code(_tmpShare_code);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closed and released in finally, so a throw from getColumnIndexOrThrow or a converter still
      // frees the cursor and the pooled query.
      _cursor.close();
      _statement.release();
    }
  }
}
