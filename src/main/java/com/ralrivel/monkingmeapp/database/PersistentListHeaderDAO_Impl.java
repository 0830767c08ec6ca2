/*
 * Stores and reads rows of the PersistentListHeader table, each keyed by listId and holding
 * localized titles and subtitles as JSON objects saved as text through Converters. The constructor
 * builds four statement adapters around one shared database: replace-insert, ignore-insert, delete
 * by listId and update by listId. Each write method opens a transaction, runs one adapter, marks
 * the transaction successful and ends it, so a thrown exception leaves nothing written. The single
 * read returns LiveData that re-runs its query whenever the PersistentListHeader table is
 * invalidated.
 */
package com.ralrivel.monkingmeapp.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralrivel.monkingmeapp.model.PersistentListHeader;
import com.ralrivel.monkingmeapp.model.helper.Converters;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PersistentListHeaderDAO_Impl extends PersistentListHeaderDAO {
  /**
   * Database shared by every adapter and method here; all transactions and queries go through it.
   */
  private final RoomDatabase __db;

  /**
   * Replace-insert adapter used by both insert overloads: a row that conflicts, such as one with
   * the same listId, is deleted and the new row written in its place.
   */
  private final EntityInsertionAdapter<PersistentListHeader> __insertionAdapterOfPersistentListHeader;

  /**
   * Ignore-insert adapter used only by insertOrIgnore, where a conflicting row is kept and the new
   * one dropped.
   */
  private final EntityInsertionAdapter<PersistentListHeader> __insertionAdapterOfPersistentListHeader_1;

  /**
   * Delete adapter that matches rows only on listId, so the other fields of the passed header do
   * not affect which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<PersistentListHeader> __deletionAdapterOfPersistentListHeader;

  /**
   * Update adapter keyed on listId; the full header is written over the row whose listId equals
   * the header's own.
   */
  private final EntityDeletionOrUpdateAdapter<PersistentListHeader> __updateAdapterOfPersistentListHeader;

  public PersistentListHeaderDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersistentListHeader = new EntityInsertionAdapter<PersistentListHeader>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PersistentListHeader` (`listId`,`localizedTitles`,`localizedSubtitles`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersistentListHeader value) {
        // A null listId is bound as SQL NULL rather than throwing.
        if (value.getListId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getListId());
        }
        // Both JSON fields become strings before binding; a null string from the converter is
        // stored as NULL.
        final String _tmp = Converters.fromJSONObjectToString(value.getLocalizedTitles());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = Converters.fromJSONObjectToString(value.getLocalizedSubtitles());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
      }
    };
    this.__insertionAdapterOfPersistentListHeader_1 = new EntityInsertionAdapter<PersistentListHeader>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `PersistentListHeader` (`listId`,`localizedTitles`,`localizedSubtitles`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersistentListHeader value) {
        if (value.getListId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getListId());
        }
        final String _tmp = Converters.fromJSONObjectToString(value.getLocalizedTitles());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = Converters.fromJSONObjectToString(value.getLocalizedSubtitles());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfPersistentListHeader = new EntityDeletionOrUpdateAdapter<PersistentListHeader>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PersistentListHeader` WHERE `listId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersistentListHeader value) {
        if (value.getListId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getListId());
        }
      }
    };
    this.__updateAdapterOfPersistentListHeader = new EntityDeletionOrUpdateAdapter<PersistentListHeader>(__db) {
      @Override
      public String createQuery() {
        // listId appears twice: as the new value (slot 1) and as the WHERE key (slot 4), both
        // taken from the same header, so an update can never move a row to a different listId.
        return "UPDATE OR ABORT `PersistentListHeader` SET `listId` = ?,`localizedTitles` = ?,`localizedSubtitles` = ? WHERE `listId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersistentListHeader value) {
        if (value.getListId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getListId());
        }
        final String _tmp = Converters.fromJSONObjectToString(value.getLocalizedTitles());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = Converters.fromJSONObjectToString(value.getLocalizedSubtitles());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        // Slot 4 is the WHERE key; with a null listId, `listId = NULL` matches no row, so the
        // update changes nothing.
        if (value.getListId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getListId());
        }
      }
    };
  }

  @Override
  public void insert(final PersistentListHeader ShoppiunListHeader) {
    // Refuses to run when the caller is inside a suspending transaction, before this blocking
    // transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPersistentListHeader.insert(ShoppiunListHeader);
      // Marked successful only after the insert returns; if it throws, endTransaction in finally
      // rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends PersistentListHeader> ShoppiunListHeaders) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All headers in the list go in under one transaction: if the third of five fails, the first
      // two are rolled back as well.
      __insertionAdapterOfPersistentListHeader.insert(ShoppiunListHeaders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrIgnore(final PersistentListHeader ShoppiunListHeader) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when the insert was ignored because a conflicting row
      // already exists.
      long _result = __insertionAdapterOfPersistentListHeader_1.insertAndReturnId(ShoppiunListHeader);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PersistentListHeader ShoppiunListHeader) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded; deleting a header whose listId is absent or null
      // completes without error.
      __deletionAdapterOfPersistentListHeader.handle(ShoppiunListHeader);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends PersistentListHeader> ShoppiunListHeaders) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPersistentListHeader.handleMultiple(ShoppiunListHeaders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PersistentListHeader ShoppiunListHeader) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // When no row has this listId, zero rows change and no exception is raised; the header is
      // not inserted.
      __updateAdapterOfPersistentListHeader.handle(ShoppiunListHeader);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends PersistentListHeader> ShoppiunListHeaders) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPersistentListHeader.handleMultiple(ShoppiunListHeaders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void runInTransaction(final Function0<Unit> body) {
    // Wraps whatever the superclass runs for body in a single database transaction, committing
    // only if it returns without throwing.
    __db.beginTransaction();
    try {
      super.runInTransaction(body);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<PersistentListHeader> getPersistentListHeaderObservable(final String listId) {
    final String _sql = "SELECT `PersistentListHeader`.`listId` AS `listId`, `PersistentListHeader`.`localizedTitles` AS `localizedTitles`, `PersistentListHeader`.`localizedSubtitles` AS `localizedSubtitles` FROM PersistentListHeader where listId = ?";
    // Borrows a pooled query object sized for one argument; it is given back in finalize rather
    // than after each run, because the LiveData may re-run it many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null listId binds NULL, and since `listId = NULL` never matches, the LiveData then emits
    // null.
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    // The callable runs on each observation and again whenever PersistentListHeader is
    // invalidated; false means it runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"PersistentListHeader"}, false, new Callable<PersistentListHeader>() {
      @Override
      public PersistentListHeader call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column lookups throw if a column is missing from the result set rather than reading
          // the wrong index.
          final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
          final int _cursorIndexOfLocalizedTitles = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedTitles");
          final int _cursorIndexOfLocalizedSubtitles = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedSubtitles");
          final PersistentListHeader _result;
          // Only the first row is read; when the query returns no rows the emitted value is null.
          if(_cursor.moveToFirst()) {
            final String _tmpListId;
            _tmpListId = _cursor.getString(_cursorIndexOfListId);
            final org.json.JSONObject _tmpLocalizedTitles;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfLocalizedTitles);
            // The stored text is turned back into a JSON object by the same Converters class used
            // when writing.
            _tmpLocalizedTitles = Converters.fromStringToJSONObject(_tmp);
            final org.json.JSONObject _tmpLocalizedSubtitles;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfLocalizedSubtitles);
            _tmpLocalizedSubtitles = Converters.fromStringToJSONObject(_tmp_1);
            _result = new PersistentListHeader(_tmpListId,_tmpLocalizedTitles,_tmpLocalizedSubtitles);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every run, even when reading a column throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query only once the callable itself is collected, since every re-run
        // reuses the same bound statement.
        _statement.release();
      }
    });
  }
}
