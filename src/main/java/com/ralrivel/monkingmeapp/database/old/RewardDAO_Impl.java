/*
 * Stores and reads reward rows in the SQLite table RewardEntity through Room, implementing
 * RewardDAO. The constructor builds five reusable statements (insert, delete by pk, full update by
 * pk, delete all, and set expiration by action type), and every write method runs its statement
 * inside a transaction that commits only if the statement returns without throwing. Read methods
 * either block and return rows directly, or return LiveData that re-runs the query whenever Room's
 * invalidation tracker reports a change to the rewardEntity table. All reads map the same eight
 * columns back into RewardEntity, turning action_type through Converters and isclaiming from 0/1
 * into a boolean.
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
import com.ralrivel.monkingmeapp.model.old.RewardEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class RewardDAO_Impl implements RewardDAO {
  /**
   * Database handle shared by every adapter, statement and query below; the transactions and the
   * invalidation tracker come from it.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR IGNORE statement used by insertLegacy.
   */
  private final EntityInsertionAdapter<RewardEntity> __insertionAdapterOfRewardEntity;

  /**
   * Deletes a single row matched only by the entity's pk.
   */
  private final EntityDeletionOrUpdateAdapter<RewardEntity> __deletionAdapterOfRewardEntity;

  /**
   * Rewrites every column of the row whose pk matches the entity's pk.
   */
  private final EntityDeletionOrUpdateAdapter<RewardEntity> __updateAdapterOfRewardEntity;

  /**
   * Reusable compiled statement for deleteAll; it must be acquired before use and released
   * afterwards so it can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable compiled statement for updateExpiration, with two placeholders bound on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateExpiration;

  /**
   * Only the adapters and shared statements are created here; the SQL runs later, when a DAO
   * method uses them.
   */
  public RewardDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRewardEntity = new EntityInsertionAdapter<RewardEntity>(__db) {
      @Override
      public String createQuery() {
        // The eight placeholders are bound by position in bind() below, so the column order here
        // and the index order there must stay in step. With OR IGNORE, a row that breaks a
        // constraint (such as an existing pk) is skipped rather than raising an error.
        return "INSERT OR IGNORE INTO `RewardEntity` (`title`,`banana_price`,`badge_text`,`action_type`,`exp_date`,`isclaiming`,`pk`,`share_code`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RewardEntity value) {
        // Nullable strings go through bindNull, because the string binder does not accept null.
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        // Primitive columns need no null check; banana_price is bound as a long here and read back
        // with getInt.
        stmt.bindLong(2, value.getBanana_price());
        if (value.getBadge_text() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBadge_text());
        }
        final String _tmp;
        // The enum is stored as the string Converters produces, so a null action type becomes SQL
        // NULL in column 4.
        _tmp = Converters.fromRewardActionTypeToString(value.getAction_type());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // exp_date is stored as a REAL and read back with getDouble, so no precision is lost on
        // the round trip.
        stmt.bindDouble(5, value.getExp_date());
        final int _tmp_1;
        // SQLite has no boolean type, so true is stored as 1 and false as 0; readers treat any
        // nonzero value as true.
        _tmp_1 = value.getIsclaiming() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        // The pk is written as given; the insert does not hand out a key of its own.
        stmt.bindLong(7, value.getPk());
        if (value.getShare_code() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getShare_code());
        }
      }
    };
    this.__deletionAdapterOfRewardEntity = new EntityDeletionOrUpdateAdapter<RewardEntity>(__db) {
      @Override
      public String createQuery() {
        // Only pk identifies the row, so every other field of the passed entity is ignored; if no
        // row matches, nothing is deleted and nothing fails.
        return "DELETE FROM `RewardEntity` WHERE `pk` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RewardEntity value) {
        // The single placeholder is the WHERE key.
        stmt.bindLong(1, value.getPk());
      }
    };
    this.__updateAdapterOfRewardEntity = new EntityDeletionOrUpdateAdapter<RewardEntity>(__db) {
      @Override
      public String createQuery() {
        // pk is both set and used as the filter, and bind() supplies the same value for both, so
        // this statement never moves a row to a new key. OR IGNORE skips the row silently on a
        // constraint conflict.
        return "UPDATE OR IGNORE `RewardEntity` SET `title` = ?,`banana_price` = ?,`badge_text` = ?,`action_type` = ?,`exp_date` = ?,`isclaiming` = ?,`pk` = ?,`share_code` = ? WHERE `pk` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RewardEntity value) {
        // Indexes 1 to 8 match the SET list in the same order as the insert binding above.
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
        final String _tmp;
        _tmp = Converters.fromRewardActionTypeToString(value.getAction_type());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // Column 5, exp_date, is bound as a double, the same as on insert.
        stmt.bindDouble(5, value.getExp_date());
        final int _tmp_1;
        _tmp_1 = value.getIsclaiming() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        // Index 7 sets pk to its current value, which leaves the key unchanged.
        stmt.bindLong(7, value.getPk());
        if (value.getShare_code() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getShare_code());
        }
        // Index 9 is the WHERE pk = ? filter; both indexes 7 and 9 must carry the same pk for the
        // update to reach the intended row.
        stmt.bindLong(9, value.getPk());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so rewardEntity names the same table as
        // `RewardEntity`.
        final String _query = "DELETE FROM rewardEntity";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateExpiration = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new exp_date and placeholder 2 is the action_type filter. This
        // order is the reverse of the parameter order in updateExpiration's signature.
        final String _query = "UPDATE rewardEntity SET exp_date = ? WHERE action_type = ?";
        return _query;
      }
    };
  }

  /**
   * Returns the row id of the new row. Because the statement is INSERT OR IGNORE, Android's insert
   * returns -1 when the row was skipped, for example when the pk already exists.
   */
  @Override
  public long insertLegacy(final RewardEntity queryModel) {
    // Blocking DAO calls must not run inside a coroutine-based Room transaction; this check throws
    // if they do.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped, and endTransaction in the
      // finally block rolls the work back.
      long _result = __insertionAdapterOfRewardEntity.insertAndReturnId(queryModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both success and failure so the transaction is always closed, committing only when
      // it was marked successful.
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose pk equals the entity's pk, using the same commit-or-roll-back pattern as
   * insertLegacy.
   */
  @Override
  public void deleteLegacy(final RewardEntity queryModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() returns the number of rows removed, but it is discarded here, so callers cannot
      // tell whether a row existed.
      __deletionAdapterOfRewardEntity.handle(queryModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites all stored columns of the row with the entity's pk. A missing row or a conflicting
   * update is skipped without error.
   */
  @Override
  public void updateLegacy(final RewardEntity queryModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() returns the affected row count (0 or 1 here), which this method discards.
      __updateAdapterOfRewardEntity.handle(queryModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the whole table in one statement. Observers registered through the LiveData methods
   * are notified once the transaction commits.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction starts and handed back in the finally
    // block, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement is not reused while this transaction
      // is still open.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Sets exp_date on every row whose stored action_type string equals the argument. The argument
   * must use the same string form that Converters writes; otherwise nothing matches.
   */
  @Override
  public void updateExpiration(final String action_type, final double exp_date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateExpiration.acquire();
    int _argIndex = 1;
    // The expiration fills placeholder 1 because it appears first in the SQL, even though it is
    // the second parameter.
    _stmt.bindDouble(_argIndex, exp_date);
    _argIndex = 2;
    // A null action_type binds NULL, and "action_type = NULL" is never true in SQL, so the update
    // then changes no rows.
    if (action_type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, action_type);
    }
    // The statement is bound before the transaction begins; only its execution is wrapped.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateExpiration.release(_stmt);
    }
  }

  /**
   * Returns a LiveData that holds the full table and is recomputed on each change to rewardEntity.
   */
  @Override
  public LiveData<List<RewardEntity>> getAllLD() {
    final String _sql = "SELECT `RewardEntity`.`title` AS `title`, `RewardEntity`.`banana_price` AS `banana_price`, `RewardEntity`.`badge_text` AS `badge_text`, `RewardEntity`.`action_type` AS `action_type`, `RewardEntity`.`exp_date` AS `exp_date`, `RewardEntity`.`isclaiming` AS `isclaiming`, `RewardEntity`.`pk` AS `pk`, `RewardEntity`.`share_code` AS `share_code` FROM rewardEntity";
    // The second argument is the placeholder count, which is 0 because this query takes no
    // parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list tells the invalidation tracker which table changes re-run the Callable. The
    // false flag means the query is not wrapped in a transaction on each run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"rewardEntity"}, false, new Callable<List<RewardEntity>>() {
      @Override
      public List<RewardEntity> call() throws Exception {
        // Runs on each recompute, reusing the same bound statement; the cursor is closed in the
        // finally block after every run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per query run and reused for every row. The lookup
          // throws if the result set has no column of that name.
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBananaPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "banana_price");
          final int _cursorIndexOfBadgeText = CursorUtil.getColumnIndexOrThrow(_cursor, "badge_text");
          final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "action_type");
          final int _cursorIndexOfExpDate = CursorUtil.getColumnIndexOrThrow(_cursor, "exp_date");
          final int _cursorIndexOfIsclaiming = CursorUtil.getColumnIndexOrThrow(_cursor, "isclaiming");
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(_cursor, "share_code");
          // Presizing with the row count avoids growing the list while it is filled. An empty
          // table gives an empty list, not null.
          final List<RewardEntity> _result = new ArrayList<RewardEntity>(_cursor.getCount());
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
            // Turns the stored string back into the enum, mirroring the conversion done when
            // binding.
            _item.setAction_type(Converters.fromStringToRewardActionType(_tmp));
            final double _tmpExp_date;
            _tmpExp_date = _cursor.getDouble(_cursorIndexOfExpDate);
            _item.setExp_date(_tmpExp_date);
            final boolean _tmpIsclaiming;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsclaiming);
            // Any nonzero integer reads as true, which matches the 1/0 written on insert and
            // update.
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
          // Closing here frees the cursor after every run, even if a column lookup throws.
          _cursor.close();
        }
      }

      // The statement is released only when the Callable is garbage-collected, because the
      // LiveData may run the query many times. Releasing it after the first run would return it to
      // Room's pool while still in use.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking version of getAllLD: it queries once on the calling thread and returns a new list.
   */
  @Override
  public List<RewardEntity> getAllSync() {
    final String _sql = "SELECT `RewardEntity`.`title` AS `title`, `RewardEntity`.`banana_price` AS `banana_price`, `RewardEntity`.`badge_text` AS `badge_text`, `RewardEntity`.`action_type` AS `action_type`, `RewardEntity`.`exp_date` AS `exp_date`, `RewardEntity`.`isclaiming` AS `isclaiming`, `RewardEntity`.`pk` AS `pk`, `RewardEntity`.`share_code` AS `share_code` FROM rewardEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Checked before querying, for the same reason as in the write methods.
    __db.assertNotSuspendingTransaction();
    // The false flag leaves the cursor uncopied. The null argument means the query has no
    // cancellation signal.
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
      // Returns an empty list, never null, when the table has no rows.
      final List<RewardEntity> _result = new ArrayList<RewardEntity>(_cursor.getCount());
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
      _cursor.close();
      // Unlike the LiveData variants, this statement is used once, so it is released as soon as
      // the cursor is closed.
      _statement.release();
    }
  }

  /**
   * Observes one row by pk. Any change anywhere in the table re-runs the query, not only changes
   * to this row.
   */
  @Override
  public LiveData<RewardEntity> getByPkLD(final int pk) {
    final String _sql = "SELECT `RewardEntity`.`title` AS `title`, `RewardEntity`.`banana_price` AS `banana_price`, `RewardEntity`.`badge_text` AS `badge_text`, `RewardEntity`.`action_type` AS `action_type`, `RewardEntity`.`exp_date` AS `exp_date`, `RewardEntity`.`isclaiming` AS `isclaiming`, `RewardEntity`.`pk` AS `pk`, `RewardEntity`.`share_code` AS `share_code` FROM rewardEntity WHERE pk = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The pk is bound once here; every later re-run reuses this bound value.
    _statement.bindLong(_argIndex, pk);
    return __db.getInvalidationTracker().createLiveData(new String[]{"rewardEntity"}, false, new Callable<RewardEntity>() {
      @Override
      public RewardEntity call() throws Exception {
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
          final RewardEntity _result;
          // pk is the row key, so at most one row can match. If none matches, for example after
          // the row is deleted, the LiveData emits null.
          if(_cursor.moveToFirst()) {
            _result = new RewardEntity();
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final int _tmpBanana_price;
            _tmpBanana_price = _cursor.getInt(_cursorIndexOfBananaPrice);
            _result.setBanana_price(_tmpBanana_price);
            final String _tmpBadge_text;
            _tmpBadge_text = _cursor.getString(_cursorIndexOfBadgeText);
            _result.setBadge_text(_tmpBadge_text);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfActionType);
            _result.setAction_type(Converters.fromStringToRewardActionType(_tmp));
            final double _tmpExp_date;
            _tmpExp_date = _cursor.getDouble(_cursorIndexOfExpDate);
            _result.setExp_date(_tmpExp_date);
            final boolean _tmpIsclaiming;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsclaiming);
            _tmpIsclaiming = _tmp_1 != 0;
            _result.setIsclaiming(_tmpIsclaiming);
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

      // Same deferred release as in getAllLD, since the bound statement serves every re-run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads one row by pk on the calling thread and returns null when no row has that pk.
   */
  @Override
  public RewardEntity getByPkSync(final int pk) {
    final String _sql = "SELECT `RewardEntity`.`title` AS `title`, `RewardEntity`.`banana_price` AS `banana_price`, `RewardEntity`.`badge_text` AS `badge_text`, `RewardEntity`.`action_type` AS `action_type`, `RewardEntity`.`exp_date` AS `exp_date`, `RewardEntity`.`isclaiming` AS `isclaiming`, `RewardEntity`.`pk` AS `pk`, `RewardEntity`.`share_code` AS `share_code` FROM rewardEntity WHERE pk = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pk);
    // The argument is bound before this check, but nothing runs against the database until the
    // query below.
    __db.assertNotSuspendingTransaction();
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
      final RewardEntity _result;
      // moveToFirst is false for an empty result, which leads to the null return rather than an
      // exception.
      if(_cursor.moveToFirst()) {
        _result = new RewardEntity();
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final int _tmpBanana_price;
        _tmpBanana_price = _cursor.getInt(_cursorIndexOfBananaPrice);
        _result.setBanana_price(_tmpBanana_price);
        final String _tmpBadge_text;
        _tmpBadge_text = _cursor.getString(_cursorIndexOfBadgeText);
        _result.setBadge_text(_tmpBadge_text);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfActionType);
        _result.setAction_type(Converters.fromStringToRewardActionType(_tmp));
        final double _tmpExp_date;
        _tmpExp_date = _cursor.getDouble(_cursorIndexOfExpDate);
        _result.setExp_date(_tmpExp_date);
        final boolean _tmpIsclaiming;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsclaiming);
        _tmpIsclaiming = _tmp_1 != 0;
        _result.setIsclaiming(_tmpIsclaiming);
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

  /**
   * The filter is on the share_code column, using the argument named title.
   */
  @Override
  public LiveData<RewardEntity> getByShareCodeLD(final String title) {
    final String _sql = "SELECT `RewardEntity`.`title` AS `title`, `RewardEntity`.`banana_price` AS `banana_price`, `RewardEntity`.`badge_text` AS `badge_text`, `RewardEntity`.`action_type` AS `action_type`, `RewardEntity`.`exp_date` AS `exp_date`, `RewardEntity`.`isclaiming` AS `isclaiming`, `RewardEntity`.`pk` AS `pk`, `RewardEntity`.`share_code` AS `share_code` FROM rewardEntity WHERE share_code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null title binds NULL, and "share_code = NULL" matches nothing, so the LiveData then
    // always emits null.
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    // Watches the whole rewardEntity table, so the share code lookup re-runs after any insert,
    // update or delete on it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"rewardEntity"}, false, new Callable<RewardEntity>() {
      @Override
      public RewardEntity call() throws Exception {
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
          final RewardEntity _result;
          // Only the first matching row is mapped. If several rows share a share_code, SQLite
          // decides which one comes first, since the query has no ORDER BY.
          if(_cursor.moveToFirst()) {
            _result = new RewardEntity();
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final int _tmpBanana_price;
            _tmpBanana_price = _cursor.getInt(_cursorIndexOfBananaPrice);
            _result.setBanana_price(_tmpBanana_price);
            final String _tmpBadge_text;
            _tmpBadge_text = _cursor.getString(_cursorIndexOfBadgeText);
            _result.setBadge_text(_tmpBadge_text);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfActionType);
            _result.setAction_type(Converters.fromStringToRewardActionType(_tmp));
            final double _tmpExp_date;
            _tmpExp_date = _cursor.getDouble(_cursorIndexOfExpDate);
            _result.setExp_date(_tmpExp_date);
            final boolean _tmpIsclaiming;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsclaiming);
            _tmpIsclaiming = _tmp_1 != 0;
            _result.setIsclaiming(_tmpIsclaiming);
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

      // Deferred release for the same reason as the other LiveData queries.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking lookup on the share_code column. It returns null when nothing matches or when the
   * argument is null.
   */
  @Override
  public RewardEntity getByShareCodeSync(final String title) {
    final String _sql = "SELECT `RewardEntity`.`title` AS `title`, `RewardEntity`.`banana_price` AS `banana_price`, `RewardEntity`.`badge_text` AS `badge_text`, `RewardEntity`.`action_type` AS `action_type`, `RewardEntity`.`exp_date` AS `exp_date`, `RewardEntity`.`isclaiming` AS `isclaiming`, `RewardEntity`.`pk` AS `pk`, `RewardEntity`.`share_code` AS `share_code` FROM rewardEntity WHERE share_code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in the LiveData variant, binding NULL makes the equality filter match no rows.
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    __db.assertNotSuspendingTransaction();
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
      final RewardEntity _result;
      // When several rows match, only the first row SQLite returns is used.
      if(_cursor.moveToFirst()) {
        _result = new RewardEntity();
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final int _tmpBanana_price;
        _tmpBanana_price = _cursor.getInt(_cursorIndexOfBananaPrice);
        _result.setBanana_price(_tmpBanana_price);
        final String _tmpBadge_text;
        _tmpBadge_text = _cursor.getString(_cursorIndexOfBadgeText);
        _result.setBadge_text(_tmpBadge_text);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfActionType);
        _result.setAction_type(Converters.fromStringToRewardActionType(_tmp));
        final double _tmpExp_date;
        _tmpExp_date = _cursor.getDouble(_cursorIndexOfExpDate);
        _result.setExp_date(_tmpExp_date);
        final boolean _tmpIsclaiming;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsclaiming);
        _tmpIsclaiming = _tmp_1 != 0;
        _result.setIsclaiming(_tmpIsclaiming);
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
      // The statement is released right after the cursor is closed, because this lookup runs only
      // once.
      _statement.release();
    }
  }

  /**
   * Blocking lookup by the stored action_type string, which must be in the form Converters writes.
   * A null argument matches nothing and returns null.
   */
  @Override
  public RewardEntity getByActionType(final String action_type) {
    final String _sql = "SELECT `RewardEntity`.`title` AS `title`, `RewardEntity`.`banana_price` AS `banana_price`, `RewardEntity`.`badge_text` AS `badge_text`, `RewardEntity`.`action_type` AS `action_type`, `RewardEntity`.`exp_date` AS `exp_date`, `RewardEntity`.`isclaiming` AS `isclaiming`, `RewardEntity`.`pk` AS `pk`, `RewardEntity`.`share_code` AS `share_code` FROM rewardEntity WHERE action_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL makes "action_type = NULL" false for every row, so the result is null.
    if (action_type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, action_type);
    }
    __db.assertNotSuspendingTransaction();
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
      final RewardEntity _result;
      // action_type is not a key, so several rows may match. Only the first one SQLite returns is
      // mapped, and with no ORDER BY that choice is not fixed.
      if(_cursor.moveToFirst()) {
        _result = new RewardEntity();
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final int _tmpBanana_price;
        _tmpBanana_price = _cursor.getInt(_cursorIndexOfBananaPrice);
        _result.setBanana_price(_tmpBanana_price);
        final String _tmpBadge_text;
        _tmpBadge_text = _cursor.getString(_cursorIndexOfBadgeText);
        _result.setBadge_text(_tmpBadge_text);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfActionType);
        _result.setAction_type(Converters.fromStringToRewardActionType(_tmp));
        final double _tmpExp_date;
        _tmpExp_date = _cursor.getDouble(_cursorIndexOfExpDate);
        _result.setExp_date(_tmpExp_date);
        final boolean _tmpIsclaiming;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsclaiming);
        _tmpIsclaiming = _tmp_1 != 0;
        _result.setIsclaiming(_tmpIsclaiming);
        final int _tmpPk;
        _tmpPk = _cursor.getInt(_cursorIndexOfPk);
        _result.setPk(_tmpPk);
        final String _tmpShare_code;
        _tmpShare_code = _cursor.getString(_cursorIndexOfShareCode);
        _result.setShare_code(_tmpShare_code);
      } else {
        // No matching row gives null, not an exception, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the statement is released back to Room's pool, in the same
      // order as the other blocking reads.
      _statement.release();
    }
  }
}
