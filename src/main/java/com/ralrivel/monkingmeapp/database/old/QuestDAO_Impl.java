/*
 * Maps QuestEntity objects to rows of the QuestEntity SQLite table through Room, and maps rows
 * back. Writes go through four entity adapters and three shared statements, all built once in the
 * constructor. Each insert, update and delete method wraps one adapter or statement call in its
 * own transaction, so a list either lands whole or not at all. Reads build a RoomSQLiteQuery and
 * turn each cursor row into a QuestEntity using the same column-by-column conversion. That
 * conversion runs once on the calling thread, again through LiveData each time the table changes,
 * or page by page through a paging DataSource. The RoomDatabase passed to the constructor is the
 * only state the methods share.
 */
package com.ralrivel.monkingmeapp.database.old;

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

import com.ralrivel.monkingmeapp.common.enums.QuestActionType;
import com.ralrivel.monkingmeapp.model.helper.Converters;
import com.ralrivel.monkingmeapp.model.old.QuestEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Keeps no row data of its own: every result is read fresh from the database, and every write goes
 * straight to it through the objects held in the fields below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QuestDAO_Impl implements QuestDAO {
  // Database that every statement, transaction, cursor and LiveData invalidation in this class
  // runs against.
  private final RoomDatabase __db;

  // Upsert adapter used by both insert overloads. Its INSERT OR REPLACE clears any row that
  // conflicts on the key before writing the new one.
  private final EntityInsertionAdapter<QuestEntity> __insertionAdapterOfQuestEntity;

  // INSERT OR IGNORE adapter used by insertOrIgnore and insertLegacy. A row that conflicts on the
  // key is left as it was, and the new values are dropped.
  private final EntityInsertionAdapter<QuestEntity> __insertionAdapterOfQuestEntity_1;

  // Deletes by primary key only, so the other fields of the entity passed in have no effect on
  // which row goes.
  private final EntityDeletionOrUpdateAdapter<QuestEntity> __deletionAdapterOfQuestEntity;

  // Rewrites all eleven columns of the row whose pk matches the entity's pk.
  private final EntityDeletionOrUpdateAdapter<QuestEntity> __updateAdapterOfQuestEntity;

  // Reusable statement that empties the whole table. acquire and release let Room hand out its one
  // compiled copy whenever that copy is free.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable statement that sets last_claimed for one key. Its two placeholders are bound fresh on
  // every call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLastClaimed;

  // Reusable statement that sets the availability flag for one key.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAvailability;

  // Builds every adapter and shared statement up front. No SQL runs and no cursor opens in the
  // constructor; each statement's SQL is only handed to Room for later use.
  public QuestDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestEntity = new EntityInsertionAdapter<QuestEntity>(__db) {
      @Override
      public String createQuery() {
        // This column order fixes the bind positions used below: 1 title, 2 banana_reward, 3
        // max_banana_reward, 4 badge_text, 5 action_type, 6 last_claimed, 7 cooldown_seconds, 8
        // isavailable, 9 imageUrl, 10 pk, 11 share_code. REPLACE means that inserting a quest
        // whose pk already exists removes the old row and writes the new one in its place.
        return "INSERT OR REPLACE INTO `QuestEntity` (`title`,`banana_reward`,`max_banana_reward`,`badge_text`,`action_type`,`last_claimed`,`cooldown_seconds`,`isavailable`,`imageUrl`,`pk`,`share_code`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestEntity value) {
        // Nullable text and boxed numbers bind SQL NULL when absent. The explicit branch is needed
        // because Android's bindString rejects a null argument instead of storing NULL.
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        // banana_reward comes from a primitive getter, so it is always bound as a number and never
        // as NULL.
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
        final String _tmp;
        // The enum passes through the shared converter, so writes produce the same text form that
        // reads turn back into the enum. If the converter returns null, the column becomes NULL.
        // Such a row then drops out of every read in this class that requires action_type IS NOT
        // NULL.
        _tmp = Converters.fromQuestActionTypeToString(value.getAction_type());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getLast_claimed() == null) {
          stmt.bindNull(6);
        } else {
          // last_claimed is a Double and is bound as a REAL value. The readers take it back with
          // getDouble.
          stmt.bindDouble(6, value.getLast_claimed());
        }
        if (value.getCooldown_seconds() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCooldown_seconds());
        }
        final int _tmp_1;
        // SQLite has no boolean type, so availability is stored as 1 or 0. The list queries later
        // match isavailable = 1.
        _tmp_1 = value.isAvailable() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (value.getImageUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImageUrl());
        }
        // pk comes from a primitive getter, so the key column always receives a value here.
        stmt.bindLong(10, value.getPk());
        if (value.getShare_code() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getShare_code());
        }
      }
    };
    this.__insertionAdapterOfQuestEntity_1 = new EntityInsertionAdapter<QuestEntity>(__db) {
      @Override
      public String createQuery() {
        // Uses the same columns and bind order as the REPLACE adapter; only the conflict clause
        // differs. With IGNORE, inserting a quest whose pk already exists leaves the stored row
        // untouched.
        return "INSERT OR IGNORE INTO `QuestEntity` (`title`,`banana_reward`,`max_banana_reward`,`badge_text`,`action_type`,`last_claimed`,`cooldown_seconds`,`isavailable`,`imageUrl`,`pk`,`share_code`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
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
        final String _tmp;
        _tmp = Converters.fromQuestActionTypeToString(value.getAction_type());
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
        final int _tmp_1;
        _tmp_1 = value.isAvailable() ? 1 : 0;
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
    this.__deletionAdapterOfQuestEntity = new EntityDeletionOrUpdateAdapter<QuestEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound, so a QuestEntity with nothing but pk set is enough to delete a
        // row. A pk with no row deletes nothing and raises no error.
        return "DELETE FROM `QuestEntity` WHERE `pk` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestEntity value) {
        // The delete statement has a single placeholder, and the entity's pk fills it.
        stmt.bindLong(1, value.getPk());
      }
    };
    this.__updateAdapterOfQuestEntity = new EntityDeletionOrUpdateAdapter<QuestEntity>(__db) {
      @Override
      public String createQuery() {
        // Twelve placeholders: the eleven SET values, then pk again for the WHERE clause. OR ABORT
        // makes a constraint failure throw. That skips setTransactionSuccessful in the calling
        // method, so the whole transaction rolls back.
        return "UPDATE OR ABORT `QuestEntity` SET `title` = ?,`banana_reward` = ?,`max_banana_reward` = ?,`badge_text` = ?,`action_type` = ?,`last_claimed` = ?,`cooldown_seconds` = ?,`isavailable` = ?,`imageUrl` = ?,`pk` = ?,`share_code` = ? WHERE `pk` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestEntity value) {
        // Binds positions 1 to 11 exactly as the insert adapters do, so the SET list lines up with
        // the column order shown above.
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
        final String _tmp;
        _tmp = Converters.fromQuestActionTypeToString(value.getAction_type());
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
        final int _tmp_1;
        _tmp_1 = value.isAvailable() ? 1 : 0;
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
        // Position 10 writes pk into the SET list and position 12 selects the row, both from the
        // same getter. For a quest with pk 7 the statement becomes SET ..., pk = 7, ... WHERE pk =
        // 7, so the key is rewritten to itself. This adapter cannot move a row to a new key.
        stmt.bindLong(12, value.getPk());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row, whatever its availability or action type. The table name's letter
        // case differs from the adapters', but SQLite matches table names without regard to case.
        final String _query = "DELETE FROM questEntity";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLastClaimed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new last_claimed value and placeholder 2 is the key.
        // updateLastClaimed binds them in that order.
        final String _query = "UPDATE questEntity SET last_claimed = ? WHERE pk = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAvailability = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the flag value and placeholder 2 is the key, matching the order in
        // updateAvailability.
        final String _query = "UPDATE QuestEntity SET isavailable = ? WHERE pk = ?";
        return _query;
      }
    };
  }

  // Upserts one quest in its own transaction. assertNotSuspendingTransaction guards against a
  // blocking call from inside a suspending Room transaction on this thread. If the adapter throws,
  // setTransactionSuccessful is never reached, so endTransaction rolls back.
  @Override
  public void insert(final QuestEntity quest) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuestEntity.insert(quest);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list goes in one transaction. If the third of five quests fails, the first two are
  // rolled back as well. An empty list commits an empty transaction and changes nothing.
  @Override
  public void insert(final List<? extends QuestEntity> quests) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuestEntity.insert(quests);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the rowid from the insert. When IGNORE skips a conflicting row, Android reports -1, so
  // a caller can tell a newly added quest from one that already existed.
  @Override
  public long insertOrIgnore(final QuestEntity quest) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfQuestEntity_1.insertAndReturnId(quest);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the same adapter and behaves the same as insertOrIgnore, including the -1 result on a
  // conflict.
  @Override
  public long insertLegacy(final QuestEntity quest) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfQuestEntity_1.insertAndReturnId(quest);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row with this quest's pk. The affected-row count the adapter returns is discarded,
  // so a missing row goes unnoticed.
  @Override
  public void delete(final QuestEntity quest) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfQuestEntity.handle(quest);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each quest by pk inside one transaction. A duplicate in the list simply matches zero
  // rows on its second pass.
  @Override
  public void delete(final List<? extends QuestEntity> quests) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfQuestEntity.handleMultiple(quests);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Behaves exactly like delete(QuestEntity), using the same adapter.
  @Override
  public void deleteLegacy(final QuestEntity quest) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfQuestEntity.handle(quest);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites every column of the matching row. If no row has that pk, nothing changes and nothing
  // is inserted.
  @Override
  public void update(final QuestEntity quest) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfQuestEntity.handle(quest);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All updates share one transaction, so an ABORT on any element also undoes the elements updated
  // before it.
  @Override
  public void update(final List<? extends QuestEntity> quests) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfQuestEntity.handleMultiple(quests);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Behaves exactly like update(QuestEntity), using the same adapter.
  @Override
  public void updateLegacy(final QuestEntity quest) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfQuestEntity.handle(quest);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Opens a transaction and hands body to the interface's default runInTransaction together with
  // this DAO. The commit only happens if that call returns normally, so an exception from body
  // rolls back every write made inside it. Android transactions nest, so DAO writes called within
  // body join this transaction rather than committing on their own. Unlike the other writes, this
  // method makes no assertNotSuspendingTransaction check.
  @Override
  public void runInTransaction(final Function0<Unit> body) {
    __db.beginTransaction();
    try {
      QuestDAO.DefaultImpls.runInTransaction(QuestDAO_Impl.this, body);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after the
    // transaction ends, so it returns to Room even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void updateLastClaimed(final int pk, final String last_claimed) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastClaimed.acquire();
    int _argIndex = 1;
    if (last_claimed == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, last_claimed);
    }
    _argIndex = 2;
    // The key is bound to placeholder 2 only after the value, matching the SQL's order.
    _stmt.bindLong(_argIndex, pk);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLastClaimed.release(_stmt);
    }
  }

  // isAvailable is written exactly as given. Readers turn any nonzero value into true, but the
  // list queries match isavailable = 1 exactly. A row set to 2 therefore shows as available
  // through getByPkSync yet is missing from getAllLD, getAllSync and the paged source.
  @Override
  public void updateAvailability(final int pk, final int isAvailable) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAvailability.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, isAvailable);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, pk);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAvailability.release(_stmt);
    }
  }

  // Returns LiveData over available quests that have a non-null action_type. Room runs the query
  // while the LiveData is active and runs it again after each change to questEntity. The false
  // argument means the callable runs outside a transaction.
  @Override
  public LiveData<List<QuestEntity>> getAllLD() {
    final String _sql = "SELECT `QuestEntity`.`title` AS `title`, `QuestEntity`.`banana_reward` AS `banana_reward`, `QuestEntity`.`max_banana_reward` AS `max_banana_reward`, `QuestEntity`.`badge_text` AS `badge_text`, `QuestEntity`.`action_type` AS `action_type`, `QuestEntity`.`last_claimed` AS `last_claimed`, `QuestEntity`.`cooldown_seconds` AS `cooldown_seconds`, `QuestEntity`.`isavailable` AS `isavailable`, `QuestEntity`.`imageUrl` AS `imageUrl`, `QuestEntity`.`pk` AS `pk`, `QuestEntity`.`share_code` AS `share_code` FROM questEntity WHERE action_type IS NOT NULL AND isavailable = 1";
    // Has zero bind arguments. This one statement serves every rerun of call, so it is released
    // only in finalize, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"questEntity"}, false, new Callable<List<QuestEntity>>() {
      @Override
      public List<QuestEntity> call() throws Exception {
        // Each run opens a fresh cursor and closes it in finally, so reruns do not pile up open
        // cursors.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so a renamed or missing column throws here instead of
          // silently reading the wrong field.
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBananaReward = CursorUtil.getColumnIndexOrThrow(_cursor, "banana_reward");
          final int _cursorIndexOfMaxBananaReward = CursorUtil.getColumnIndexOrThrow(_cursor, "max_banana_reward");
          final int _cursorIndexOfBadgeText = CursorUtil.getColumnIndexOrThrow(_cursor, "badge_text");
          final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "action_type");
          final int _cursorIndexOfLastClaimed = CursorUtil.getColumnIndexOrThrow(_cursor, "last_claimed");
          final int _cursorIndexOfCooldownSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "cooldown_seconds");
          final int _cursorIndexOfIsavailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isavailable");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(_cursor, "share_code");
          // Sized to the row count up front. An empty result gives an empty list, never null.
          final List<QuestEntity> _result = new ArrayList<QuestEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuestEntity _item;
            _item = new QuestEntity();
            _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
            // banana_reward goes to a primitive setter. A NULL there would read as 0, because
            // getInt gives 0 for NULL on Android's SQLite cursor.
            _item.setBanana_reward(_cursor.getInt(_cursorIndexOfBananaReward));
            final Integer _tmpMax_banana_reward;
            // The isNull check is what keeps a missing max reward as null instead of 0, which
            // getInt alone would return.
            if (_cursor.isNull(_cursorIndexOfMaxBananaReward)) {
              _tmpMax_banana_reward = null;
            } else {
              _tmpMax_banana_reward = _cursor.getInt(_cursorIndexOfMaxBananaReward);
            }
            _item.setMax_banana_reward(_tmpMax_banana_reward);
            _item.setBadge_text(_cursor.getString(_cursorIndexOfBadgeText));
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfActionType);
            // Text is turned back into the enum by the same converter used on writes, so stored
            // and read forms agree.
            _item.setAction_type(Converters.fromStringToQuestActionType(_tmp));
            final Double _tmpLast_claimed;
            if (_cursor.isNull(_cursorIndexOfLastClaimed)) {
              _tmpLast_claimed = null;
            } else {
              _tmpLast_claimed = _cursor.getDouble(_cursorIndexOfLastClaimed);
            }
            _item.setLast_claimed(_tmpLast_claimed);
            final Integer _tmpCooldown_seconds;
            if (_cursor.isNull(_cursorIndexOfCooldownSeconds)) {
              _tmpCooldown_seconds = null;
            } else {
              _tmpCooldown_seconds = _cursor.getInt(_cursorIndexOfCooldownSeconds);
            }
            _item.setCooldown_seconds(_tmpCooldown_seconds);
            final boolean _tmpIsavailable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsavailable);
            // Any nonzero stored value reads as available; only 0 reads as unavailable.
            _tmpIsavailable = _tmp_1 != 0;
            _item.setAvailable(_tmpIsavailable);
            _item.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
            // pk is read into the entity so that later update or delete calls with this object
            // target the same row.
            _item.setPk(_cursor.getInt(_cursorIndexOfPk));
            _item.setShare_code(_cursor.getString(_cursorIndexOfShareCode));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing here rather than in call keeps the statement alive for every rerun for as long
        // as the callable itself lives.
        _statement.release();
      }
    });
  }

  // Blocking version of getAllLD with the same filter. It runs the query once on the calling
  // thread, then releases both cursor and statement in finally.
  @Override
  public List<QuestEntity> getAllSync() {
    final String _sql = "SELECT `QuestEntity`.`title` AS `title`, `QuestEntity`.`banana_reward` AS `banana_reward`, `QuestEntity`.`max_banana_reward` AS `max_banana_reward`, `QuestEntity`.`badge_text` AS `badge_text`, `QuestEntity`.`action_type` AS `action_type`, `QuestEntity`.`last_claimed` AS `last_claimed`, `QuestEntity`.`cooldown_seconds` AS `cooldown_seconds`, `QuestEntity`.`isavailable` AS `isavailable`, `QuestEntity`.`imageUrl` AS `imageUrl`, `QuestEntity`.`pk` AS `pk`, `QuestEntity`.`share_code` AS `share_code` FROM questEntity WHERE action_type IS NOT NULL AND isavailable = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Fails fast if called from inside a suspending Room transaction, where a blocking query could
    // stall.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBananaReward = CursorUtil.getColumnIndexOrThrow(_cursor, "banana_reward");
      final int _cursorIndexOfMaxBananaReward = CursorUtil.getColumnIndexOrThrow(_cursor, "max_banana_reward");
      final int _cursorIndexOfBadgeText = CursorUtil.getColumnIndexOrThrow(_cursor, "badge_text");
      final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "action_type");
      final int _cursorIndexOfLastClaimed = CursorUtil.getColumnIndexOrThrow(_cursor, "last_claimed");
      final int _cursorIndexOfCooldownSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "cooldown_seconds");
      final int _cursorIndexOfIsavailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isavailable");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(_cursor, "share_code");
      // Returns an empty list when nothing matches the filter, never null.
      final List<QuestEntity> _result = new ArrayList<QuestEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuestEntity _item;
        _item = new QuestEntity();
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        // As in getAllLD, a NULL banana_reward would read as 0 here.
        _item.setBanana_reward(_cursor.getInt(_cursorIndexOfBananaReward));
        final Integer _tmpMax_banana_reward;
        if (_cursor.isNull(_cursorIndexOfMaxBananaReward)) {
          _tmpMax_banana_reward = null;
        } else {
          _tmpMax_banana_reward = _cursor.getInt(_cursorIndexOfMaxBananaReward);
        }
        _item.setMax_banana_reward(_tmpMax_banana_reward);
        _item.setBadge_text(_cursor.getString(_cursorIndexOfBadgeText));
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfActionType);
        _item.setAction_type(Converters.fromStringToQuestActionType(_tmp));
        final Double _tmpLast_claimed;
        if (_cursor.isNull(_cursorIndexOfLastClaimed)) {
          _tmpLast_claimed = null;
        } else {
          _tmpLast_claimed = _cursor.getDouble(_cursorIndexOfLastClaimed);
        }
        _item.setLast_claimed(_tmpLast_claimed);
        final Integer _tmpCooldown_seconds;
        if (_cursor.isNull(_cursorIndexOfCooldownSeconds)) {
          _tmpCooldown_seconds = null;
        } else {
          _tmpCooldown_seconds = _cursor.getInt(_cursorIndexOfCooldownSeconds);
        }
        _item.setCooldown_seconds(_tmpCooldown_seconds);
        final boolean _tmpIsavailable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsavailable);
        // A stored 0 reads as false and any other integer as true.
        _tmpIsavailable = _tmp_1 != 0;
        _item.setAvailable(_tmpIsavailable);
        _item.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
        _item.setPk(_cursor.getInt(_cursorIndexOfPk));
        _item.setShare_code(_cursor.getString(_cursorIndexOfShareCode));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor closes before the statement is released, and both happen even when conversion
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Observes one quest by key. Unlike the list queries, this does not check availability, so an
  // unavailable quest is still delivered. A missing pk or a NULL action_type yields null. The
  // LiveData posts null again after each table change while the row is absent.
  @Override
  public LiveData<QuestEntity> getByPkLD(final int pk) {
    final String _sql = "SELECT `QuestEntity`.`title` AS `title`, `QuestEntity`.`banana_reward` AS `banana_reward`, `QuestEntity`.`max_banana_reward` AS `max_banana_reward`, `QuestEntity`.`badge_text` AS `badge_text`, `QuestEntity`.`action_type` AS `action_type`, `QuestEntity`.`last_claimed` AS `last_claimed`, `QuestEntity`.`cooldown_seconds` AS `cooldown_seconds`, `QuestEntity`.`isavailable` AS `isavailable`, `QuestEntity`.`imageUrl` AS `imageUrl`, `QuestEntity`.`pk` AS `pk`, `QuestEntity`.`share_code` AS `share_code` FROM questEntity WHERE pk = ? AND action_type IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The key is bound once, when the LiveData is built, so every rerun looks up that same pk.
    _statement.bindLong(_argIndex, pk);
    return __db.getInvalidationTracker().createLiveData(new String[]{"questEntity"}, false, new Callable<QuestEntity>() {
      @Override
      public QuestEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBananaReward = CursorUtil.getColumnIndexOrThrow(_cursor, "banana_reward");
          final int _cursorIndexOfMaxBananaReward = CursorUtil.getColumnIndexOrThrow(_cursor, "max_banana_reward");
          final int _cursorIndexOfBadgeText = CursorUtil.getColumnIndexOrThrow(_cursor, "badge_text");
          final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "action_type");
          final int _cursorIndexOfLastClaimed = CursorUtil.getColumnIndexOrThrow(_cursor, "last_claimed");
          final int _cursorIndexOfCooldownSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "cooldown_seconds");
          final int _cursorIndexOfIsavailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isavailable");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(_cursor, "share_code");
          final QuestEntity _result;
          // Reads only the first row. pk is the key that deletes and updates use, so at most one
          // row matches.
          if(_cursor.moveToFirst()) {
            _result = new QuestEntity();
            _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _result.setBanana_reward(_cursor.getInt(_cursorIndexOfBananaReward));
            final Integer _tmpMax_banana_reward;
            if (_cursor.isNull(_cursorIndexOfMaxBananaReward)) {
              _tmpMax_banana_reward = null;
            } else {
              _tmpMax_banana_reward = _cursor.getInt(_cursorIndexOfMaxBananaReward);
            }
            _result.setMax_banana_reward(_tmpMax_banana_reward);
            _result.setBadge_text(_cursor.getString(_cursorIndexOfBadgeText));
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfActionType);
            _result.setAction_type(Converters.fromStringToQuestActionType(_tmp));
            final Double _tmpLast_claimed;
            if (_cursor.isNull(_cursorIndexOfLastClaimed)) {
              _tmpLast_claimed = null;
            } else {
              _tmpLast_claimed = _cursor.getDouble(_cursorIndexOfLastClaimed);
            }
            _result.setLast_claimed(_tmpLast_claimed);
            final Integer _tmpCooldown_seconds;
            if (_cursor.isNull(_cursorIndexOfCooldownSeconds)) {
              _tmpCooldown_seconds = null;
            } else {
              _tmpCooldown_seconds = _cursor.getInt(_cursorIndexOfCooldownSeconds);
            }
            _result.setCooldown_seconds(_tmpCooldown_seconds);
            final boolean _tmpIsavailable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsavailable);
            _tmpIsavailable = _tmp_1 != 0;
            _result.setAvailable(_tmpIsavailable);
            _result.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
            _result.setPk(_cursor.getInt(_cursorIndexOfPk));
            _result.setShare_code(_cursor.getString(_cursorIndexOfShareCode));
          } else {
            // No matching row, or a row with a NULL action_type, yields null instead of an
            // exception.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Kept until the callable is collected, because each rerun reuses the bound statement.
        _statement.release();
      }
    });
  }

  // Blocking single-row lookup by key with the same filter as getByPkLD. Returns null when no row
  // matches, and releases the statement in finally.
  @Override
  public QuestEntity getByPkSync(final int pk) {
    final String _sql = "SELECT `QuestEntity`.`title` AS `title`, `QuestEntity`.`banana_reward` AS `banana_reward`, `QuestEntity`.`max_banana_reward` AS `max_banana_reward`, `QuestEntity`.`badge_text` AS `badge_text`, `QuestEntity`.`action_type` AS `action_type`, `QuestEntity`.`last_claimed` AS `last_claimed`, `QuestEntity`.`cooldown_seconds` AS `cooldown_seconds`, `QuestEntity`.`isavailable` AS `isavailable`, `QuestEntity`.`imageUrl` AS `imageUrl`, `QuestEntity`.`pk` AS `pk`, `QuestEntity`.`share_code` AS `share_code` FROM questEntity WHERE pk = ? AND action_type IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pk);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBananaReward = CursorUtil.getColumnIndexOrThrow(_cursor, "banana_reward");
      final int _cursorIndexOfMaxBananaReward = CursorUtil.getColumnIndexOrThrow(_cursor, "max_banana_reward");
      final int _cursorIndexOfBadgeText = CursorUtil.getColumnIndexOrThrow(_cursor, "badge_text");
      final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "action_type");
      final int _cursorIndexOfLastClaimed = CursorUtil.getColumnIndexOrThrow(_cursor, "last_claimed");
      final int _cursorIndexOfCooldownSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "cooldown_seconds");
      final int _cursorIndexOfIsavailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isavailable");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(_cursor, "share_code");
      final QuestEntity _result;
      // Only the first row is turned into an entity; any later rows would be ignored.
      if(_cursor.moveToFirst()) {
        _result = new QuestEntity();
        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _result.setBanana_reward(_cursor.getInt(_cursorIndexOfBananaReward));
        final Integer _tmpMax_banana_reward;
        if (_cursor.isNull(_cursorIndexOfMaxBananaReward)) {
          _tmpMax_banana_reward = null;
        } else {
          _tmpMax_banana_reward = _cursor.getInt(_cursorIndexOfMaxBananaReward);
        }
        _result.setMax_banana_reward(_tmpMax_banana_reward);
        _result.setBadge_text(_cursor.getString(_cursorIndexOfBadgeText));
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfActionType);
        _result.setAction_type(Converters.fromStringToQuestActionType(_tmp));
        final Double _tmpLast_claimed;
        if (_cursor.isNull(_cursorIndexOfLastClaimed)) {
          _tmpLast_claimed = null;
        } else {
          _tmpLast_claimed = _cursor.getDouble(_cursorIndexOfLastClaimed);
        }
        _result.setLast_claimed(_tmpLast_claimed);
        final Integer _tmpCooldown_seconds;
        if (_cursor.isNull(_cursorIndexOfCooldownSeconds)) {
          _tmpCooldown_seconds = null;
        } else {
          _tmpCooldown_seconds = _cursor.getInt(_cursorIndexOfCooldownSeconds);
        }
        _result.setCooldown_seconds(_tmpCooldown_seconds);
        final boolean _tmpIsavailable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsavailable);
        _tmpIsavailable = _tmp_1 != 0;
        _result.setAvailable(_tmpIsavailable);
        _result.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
        _result.setPk(_cursor.getInt(_cursorIndexOfPk));
        _result.setShare_code(_cursor.getString(_cursorIndexOfShareCode));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observes the quest with a given share code. In SQL, share_code = NULL is never true, so
  // passing null gives a LiveData that always holds null. It does not match rows that have no
  // share code.
  @Override
  public LiveData<QuestEntity> getByShareCodeLD(final String share_code) {
    final String _sql = "SELECT `QuestEntity`.`title` AS `title`, `QuestEntity`.`banana_reward` AS `banana_reward`, `QuestEntity`.`max_banana_reward` AS `max_banana_reward`, `QuestEntity`.`badge_text` AS `badge_text`, `QuestEntity`.`action_type` AS `action_type`, `QuestEntity`.`last_claimed` AS `last_claimed`, `QuestEntity`.`cooldown_seconds` AS `cooldown_seconds`, `QuestEntity`.`isavailable` AS `isavailable`, `QuestEntity`.`imageUrl` AS `imageUrl`, `QuestEntity`.`pk` AS `pk`, `QuestEntity`.`share_code` AS `share_code` FROM questEntity WHERE share_code = ? AND action_type IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (share_code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, share_code);
    }
    // Reruns on every change to questEntity, including rows with other share codes, and each rerun
    // reuses the code bound above.
    return __db.getInvalidationTracker().createLiveData(new String[]{"questEntity"}, false, new Callable<QuestEntity>() {
      @Override
      public QuestEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBananaReward = CursorUtil.getColumnIndexOrThrow(_cursor, "banana_reward");
          final int _cursorIndexOfMaxBananaReward = CursorUtil.getColumnIndexOrThrow(_cursor, "max_banana_reward");
          final int _cursorIndexOfBadgeText = CursorUtil.getColumnIndexOrThrow(_cursor, "badge_text");
          final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "action_type");
          final int _cursorIndexOfLastClaimed = CursorUtil.getColumnIndexOrThrow(_cursor, "last_claimed");
          final int _cursorIndexOfCooldownSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "cooldown_seconds");
          final int _cursorIndexOfIsavailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isavailable");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(_cursor, "share_code");
          final QuestEntity _result;
          // If several quests share a code, SQLite decides which one comes first, because the
          // query has no ORDER BY.
          if(_cursor.moveToFirst()) {
            _result = new QuestEntity();
            _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _result.setBanana_reward(_cursor.getInt(_cursorIndexOfBananaReward));
            final Integer _tmpMax_banana_reward;
            if (_cursor.isNull(_cursorIndexOfMaxBananaReward)) {
              _tmpMax_banana_reward = null;
            } else {
              _tmpMax_banana_reward = _cursor.getInt(_cursorIndexOfMaxBananaReward);
            }
            _result.setMax_banana_reward(_tmpMax_banana_reward);
            _result.setBadge_text(_cursor.getString(_cursorIndexOfBadgeText));
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfActionType);
            _result.setAction_type(Converters.fromStringToQuestActionType(_tmp));
            final Double _tmpLast_claimed;
            if (_cursor.isNull(_cursorIndexOfLastClaimed)) {
              _tmpLast_claimed = null;
            } else {
              _tmpLast_claimed = _cursor.getDouble(_cursorIndexOfLastClaimed);
            }
            _result.setLast_claimed(_tmpLast_claimed);
            final Integer _tmpCooldown_seconds;
            if (_cursor.isNull(_cursorIndexOfCooldownSeconds)) {
              _tmpCooldown_seconds = null;
            } else {
              _tmpCooldown_seconds = _cursor.getInt(_cursorIndexOfCooldownSeconds);
            }
            _result.setCooldown_seconds(_tmpCooldown_seconds);
            final boolean _tmpIsavailable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsavailable);
            _tmpIsavailable = _tmp_1 != 0;
            _result.setAvailable(_tmpIsavailable);
            _result.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
            _result.setPk(_cursor.getInt(_cursorIndexOfPk));
            _result.setShare_code(_cursor.getString(_cursorIndexOfShareCode));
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
        // Released only when the callable is collected, so that reruns keep the bound code.
        _statement.release();
      }
    });
  }

  // Blocking lookup by share code. It has the same null behaviour as the LiveData version: a null
  // code returns null without matching any row.
  @Override
  public QuestEntity getByShareCodeSync(final String share_code) {
    final String _sql = "SELECT `QuestEntity`.`title` AS `title`, `QuestEntity`.`banana_reward` AS `banana_reward`, `QuestEntity`.`max_banana_reward` AS `max_banana_reward`, `QuestEntity`.`badge_text` AS `badge_text`, `QuestEntity`.`action_type` AS `action_type`, `QuestEntity`.`last_claimed` AS `last_claimed`, `QuestEntity`.`cooldown_seconds` AS `cooldown_seconds`, `QuestEntity`.`isavailable` AS `isavailable`, `QuestEntity`.`imageUrl` AS `imageUrl`, `QuestEntity`.`pk` AS `pk`, `QuestEntity`.`share_code` AS `share_code` FROM questEntity WHERE share_code = ? AND action_type IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (share_code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, share_code);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfBananaReward = CursorUtil.getColumnIndexOrThrow(_cursor, "banana_reward");
      final int _cursorIndexOfMaxBananaReward = CursorUtil.getColumnIndexOrThrow(_cursor, "max_banana_reward");
      final int _cursorIndexOfBadgeText = CursorUtil.getColumnIndexOrThrow(_cursor, "badge_text");
      final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "action_type");
      final int _cursorIndexOfLastClaimed = CursorUtil.getColumnIndexOrThrow(_cursor, "last_claimed");
      final int _cursorIndexOfCooldownSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "cooldown_seconds");
      final int _cursorIndexOfIsavailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isavailable");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(_cursor, "share_code");
      final QuestEntity _result;
      // Reads at most the first row; a missing code yields null.
      if(_cursor.moveToFirst()) {
        _result = new QuestEntity();
        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _result.setBanana_reward(_cursor.getInt(_cursorIndexOfBananaReward));
        final Integer _tmpMax_banana_reward;
        if (_cursor.isNull(_cursorIndexOfMaxBananaReward)) {
          _tmpMax_banana_reward = null;
        } else {
          _tmpMax_banana_reward = _cursor.getInt(_cursorIndexOfMaxBananaReward);
        }
        _result.setMax_banana_reward(_tmpMax_banana_reward);
        _result.setBadge_text(_cursor.getString(_cursorIndexOfBadgeText));
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfActionType);
        _result.setAction_type(Converters.fromStringToQuestActionType(_tmp));
        final Double _tmpLast_claimed;
        if (_cursor.isNull(_cursorIndexOfLastClaimed)) {
          _tmpLast_claimed = null;
        } else {
          _tmpLast_claimed = _cursor.getDouble(_cursorIndexOfLastClaimed);
        }
        _result.setLast_claimed(_tmpLast_claimed);
        final Integer _tmpCooldown_seconds;
        if (_cursor.isNull(_cursorIndexOfCooldownSeconds)) {
          _tmpCooldown_seconds = null;
        } else {
          _tmpCooldown_seconds = _cursor.getInt(_cursorIndexOfCooldownSeconds);
        }
        _result.setCooldown_seconds(_tmpCooldown_seconds);
        final boolean _tmpIsavailable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsavailable);
        _tmpIsavailable = _tmp_1 != 0;
        _result.setAvailable(_tmpIsavailable);
        _result.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
        _result.setPk(_cursor.getInt(_cursorIndexOfPk));
        _result.setShare_code(_cursor.getString(_cursorIndexOfShareCode));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds one quest by action type, stopping at LIMIT 1. Availability is not checked here. When
  // several rows match, which one comes back depends on SQLite's scan order, since there is no
  // ORDER BY.
  @Override
  public LiveData<QuestEntity> getByActionType(final QuestActionType actionType) {
    final String _sql = "SELECT `QuestEntity`.`title` AS `title`, `QuestEntity`.`banana_reward` AS `banana_reward`, `QuestEntity`.`max_banana_reward` AS `max_banana_reward`, `QuestEntity`.`badge_text` AS `badge_text`, `QuestEntity`.`action_type` AS `action_type`, `QuestEntity`.`last_claimed` AS `last_claimed`, `QuestEntity`.`cooldown_seconds` AS `cooldown_seconds`, `QuestEntity`.`isavailable` AS `isavailable`, `QuestEntity`.`imageUrl` AS `imageUrl`, `QuestEntity`.`pk` AS `pk`, `QuestEntity`.`share_code` AS `share_code` FROM QuestEntity WHERE action_type = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    // The enum goes through the same converter as writes, so the compared text matches what was
    // stored. A null conversion binds NULL, which matches no row, so the LiveData then holds null.
    _tmp = Converters.fromQuestActionTypeToString(actionType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Watches QuestEntity, which is the same table the other observers name questEntity, because
    // SQLite treats table names without regard to case.
    return __db.getInvalidationTracker().createLiveData(new String[]{"QuestEntity"}, false, new Callable<QuestEntity>() {
      @Override
      public QuestEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBananaReward = CursorUtil.getColumnIndexOrThrow(_cursor, "banana_reward");
          final int _cursorIndexOfMaxBananaReward = CursorUtil.getColumnIndexOrThrow(_cursor, "max_banana_reward");
          final int _cursorIndexOfBadgeText = CursorUtil.getColumnIndexOrThrow(_cursor, "badge_text");
          final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "action_type");
          final int _cursorIndexOfLastClaimed = CursorUtil.getColumnIndexOrThrow(_cursor, "last_claimed");
          final int _cursorIndexOfCooldownSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "cooldown_seconds");
          final int _cursorIndexOfIsavailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isavailable");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(_cursor, "share_code");
          final QuestEntity _result;
          // With LIMIT 1 the cursor holds at most one row; an empty cursor gives null.
          if(_cursor.moveToFirst()) {
            _result = new QuestEntity();
            _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _result.setBanana_reward(_cursor.getInt(_cursorIndexOfBananaReward));
            final Integer _tmpMax_banana_reward;
            if (_cursor.isNull(_cursorIndexOfMaxBananaReward)) {
              _tmpMax_banana_reward = null;
            } else {
              _tmpMax_banana_reward = _cursor.getInt(_cursorIndexOfMaxBananaReward);
            }
            _result.setMax_banana_reward(_tmpMax_banana_reward);
            _result.setBadge_text(_cursor.getString(_cursorIndexOfBadgeText));
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfActionType);
            _result.setAction_type(Converters.fromStringToQuestActionType(_tmp));
            final Double _tmpLast_claimed;
            if (_cursor.isNull(_cursorIndexOfLastClaimed)) {
              _tmpLast_claimed = null;
            } else {
              _tmpLast_claimed = _cursor.getDouble(_cursorIndexOfLastClaimed);
            }
            _result.setLast_claimed(_tmpLast_claimed);
            final Integer _tmpCooldown_seconds;
            if (_cursor.isNull(_cursorIndexOfCooldownSeconds)) {
              _tmpCooldown_seconds = null;
            } else {
              _tmpCooldown_seconds = _cursor.getInt(_cursorIndexOfCooldownSeconds);
            }
            _result.setCooldown_seconds(_tmpCooldown_seconds);
            final boolean _tmpIsavailable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsavailable);
            _tmpIsavailable = _tmp_1 != 0;
            _result.setAvailable(_tmpIsavailable);
            _result.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
            _result.setPk(_cursor.getInt(_cursorIndexOfPk));
            _result.setShare_code(_cursor.getString(_cursorIndexOfShareCode));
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
        // Released only when the callable is collected, since every rerun reuses the bound action
        // type.
        _statement.release();
      }
    });
  }

  // Builds a paging factory over available quests with a non-null action_type, using the same
  // filter as getAllLD. Each create call makes a new LimitOffsetDataSource, which pages the query
  // with LIMIT and OFFSET and is invalidated when QuestEntity changes. After that, the paging
  // library calls create again for a fresh source.
  @Override
  public DataSource.Factory<Integer, QuestEntity> getQuestsDataSource() {
    final String _sql = "SELECT `QuestEntity`.`title` AS `title`, `QuestEntity`.`banana_reward` AS `banana_reward`, `QuestEntity`.`max_banana_reward` AS `max_banana_reward`, `QuestEntity`.`badge_text` AS `badge_text`, `QuestEntity`.`action_type` AS `action_type`, `QuestEntity`.`last_claimed` AS `last_claimed`, `QuestEntity`.`cooldown_seconds` AS `cooldown_seconds`, `QuestEntity`.`isavailable` AS `isavailable`, `QuestEntity`.`imageUrl` AS `imageUrl`, `QuestEntity`.`pk` AS `pk`, `QuestEntity`.`share_code` AS `share_code` FROM QuestEntity WHERE action_type IS NOT NULL AND isavailable = 1";
    // Built once with zero arguments and shared by every data source this factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, QuestEntity>() {
      @Override
      public LimitOffsetDataSource<QuestEntity> create() {
        // The false argument means the page queries are not wrapped in a transaction. QuestEntity
        // is the table whose changes invalidate this source.
        return new LimitOffsetDataSource<QuestEntity>(__db, _statement, false, "QuestEntity") {
          @Override
          protected List<QuestEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfBananaReward = CursorUtil.getColumnIndexOrThrow(cursor, "banana_reward");
            final int _cursorIndexOfMaxBananaReward = CursorUtil.getColumnIndexOrThrow(cursor, "max_banana_reward");
            final int _cursorIndexOfBadgeText = CursorUtil.getColumnIndexOrThrow(cursor, "badge_text");
            final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(cursor, "action_type");
            final int _cursorIndexOfLastClaimed = CursorUtil.getColumnIndexOrThrow(cursor, "last_claimed");
            final int _cursorIndexOfCooldownSeconds = CursorUtil.getColumnIndexOrThrow(cursor, "cooldown_seconds");
            final int _cursorIndexOfIsavailable = CursorUtil.getColumnIndexOrThrow(cursor, "isavailable");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
            final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(cursor, "pk");
            final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(cursor, "share_code");
            // Sized to this page's row count, not to the whole table.
            final List<QuestEntity> _result = new ArrayList<QuestEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final QuestEntity _item;
              _item = new QuestEntity();
              _item.setTitle(cursor.getString(_cursorIndexOfTitle));
              _item.setBanana_reward(cursor.getInt(_cursorIndexOfBananaReward));
              final Integer _tmpMax_banana_reward;
              if (cursor.isNull(_cursorIndexOfMaxBananaReward)) {
                _tmpMax_banana_reward = null;
              } else {
                _tmpMax_banana_reward = cursor.getInt(_cursorIndexOfMaxBananaReward);
              }
              _item.setMax_banana_reward(_tmpMax_banana_reward);
              _item.setBadge_text(cursor.getString(_cursorIndexOfBadgeText));
              final String _tmp;
              _tmp = cursor.getString(_cursorIndexOfActionType);
              _item.setAction_type(Converters.fromStringToQuestActionType(_tmp));
              final Double _tmpLast_claimed;
              if (cursor.isNull(_cursorIndexOfLastClaimed)) {
                _tmpLast_claimed = null;
              } else {
                _tmpLast_claimed = cursor.getDouble(_cursorIndexOfLastClaimed);
              }
              _item.setLast_claimed(_tmpLast_claimed);
              final Integer _tmpCooldown_seconds;
              if (cursor.isNull(_cursorIndexOfCooldownSeconds)) {
                _tmpCooldown_seconds = null;
              } else {
                _tmpCooldown_seconds = cursor.getInt(_cursorIndexOfCooldownSeconds);
              }
              _item.setCooldown_seconds(_tmpCooldown_seconds);
              final boolean _tmpIsavailable;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfIsavailable);
              // Nonzero reads as available, although the filter above only lets rows with
              // isavailable = 1 through.
              _tmpIsavailable = _tmp_1 != 0;
              _item.setAvailable(_tmpIsavailable);
              _item.setImageUrl(cursor.getString(_cursorIndexOfImageUrl));
              // pk and share_code are kept on each paged item, so a list entry can be passed
              // straight to update, delete or the share-code lookups.
              _item.setPk(cursor.getInt(_cursorIndexOfPk));
              _item.setShare_code(cursor.getString(_cursorIndexOfShareCode));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}
