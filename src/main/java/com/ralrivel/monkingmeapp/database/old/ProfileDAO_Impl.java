/*
 * Reads and writes ProfileEntity rows through Room, mapping each entity field to one of ten
 * columns, with username used for matching. The constructor compiles one adapter or shared
 * statement per kind of write against the shared RoomDatabase. Each blocking write first checks
 * that no suspending transaction is active, then runs between beginTransaction and endTransaction,
 * committing only after setTransactionSuccessful. Lookups by username and full-table reads come in
 * two forms: blocking calls that query once and then free their cursor and pooled query, or
 * LiveData and a Flow that keep the query alive and rerun it whenever ProfileEntity changes.
 * Nullable Integer fields round-trip as SQL NULL, and the guest flag as 1 or 0.
 */
package com.ralrivel.monkingmeapp.database.old;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralrivel.monkingmeapp.model.old.ProfileEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

/**
 * This class implements ProfileDAO over the ProfileEntity table. The banana count lives in the
 * nullable bananas column; the three banana updates change it in place by username.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileDAO_Impl implements ProfileDAO {
  // Shared by all methods. Each blocking method opens and closes its own transaction on it, and
  // its invalidation tracker feeds the LiveData reads.
  private final RoomDatabase __db;

  // Replacing insert, used by both insert overloads. A conflicting row is swapped for the whole
  // new row, so every column takes the new value, nulls included.
  private final EntityInsertionAdapter<ProfileEntity> __insertionAdapterOfProfileEntity;

  // Ignoring insert, used by insertOrIgnore and insertLegacy. On a conflict the stored row stays
  // exactly as it was.
  private final EntityInsertionAdapter<ProfileEntity> __insertionAdapterOfProfileEntity_1;

  // Deletes one row per entity by matching its username. Used by both delete overloads and by
  // deleteLegacy.
  private final EntityDeletionOrUpdateAdapter<ProfileEntity> __deletionAdapterOfProfileEntity;

  // Full-row update matched by username. Used by both update overloads and by updateLegacy.
  private final EntityDeletionOrUpdateAdapter<ProfileEntity> __updateAdapterOfProfileEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Sets the banana count outright for one username. Like the two statements below, it is compiled
  // once and reused through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfUpdateBananas;

  // Adds the amount to the stored count inside SQL, keyed by username.
  private final SharedSQLiteStatement __preparedStmtOfAddtBananas;

  // Subtracts the amount from the stored count inside SQL, keyed by username.
  private final SharedSQLiteStatement __preparedStmtOfSubstractBananas;

  public ProfileDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfileEntity = new EntityInsertionAdapter<ProfileEntity>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order here is the order that bind below must follow: slot 1 is name and
        // slot 10 is username.
        return "INSERT OR REPLACE INTO `ProfileEntity` (`name`,`prof_img`,`email`,`bio`,`bananas`,`birthDay`,`birthMonth`,`birthYear`,`isguest`,`username`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileEntity value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getProf_img() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProf_img());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        if (value.getBio() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBio());
        }
        // bananas is an Integer, and a null is written as NULL rather than 0. A NULL count then
        // stays NULL through the add and subtract statements.
        if (value.getBananas() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getBananas());
        }
        // The birth day, month and year each map independently to NULL, so a partial birth date
        // can be stored.
        if (value.getBirthDay() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getBirthDay());
        }
        if (value.getBirthMonth() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getBirthMonth());
        }
        if (value.getBirthYear() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getBirthYear());
        }
        // The guest flag has no null form: true is stored as 1 and false as 0. Reads turn any
        // non-zero value back into true.
        final int _tmp_9;
        _tmp_9 = value.isGuest() ? 1 : 0;
        stmt.bindLong(9, _tmp_9);
        if (value.getUsername() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUsername());
        }
      }
    };
    // Binds in the same order as the replacing adapter. Only the conflict clause differs, and on a
    // conflict this one keeps the old row.
    this.__insertionAdapterOfProfileEntity_1 = new EntityInsertionAdapter<ProfileEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `ProfileEntity` (`name`,`prof_img`,`email`,`bio`,`bananas`,`birthDay`,`birthMonth`,`birthYear`,`isguest`,`username`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileEntity value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getProf_img() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProf_img());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        if (value.getBio() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBio());
        }
        if (value.getBananas() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getBananas());
        }
        if (value.getBirthDay() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getBirthDay());
        }
        if (value.getBirthMonth() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getBirthMonth());
        }
        if (value.getBirthYear() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getBirthYear());
        }
        final int _tmp_9;
        _tmp_9 = value.isGuest() ? 1 : 0;
        stmt.bindLong(9, _tmp_9);
        if (value.getUsername() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUsername());
        }
      }
    };
    this.__deletionAdapterOfProfileEntity = new EntityDeletionOrUpdateAdapter<ProfileEntity>(__db) {
      @Override
      public String createQuery() {
        // A null username binds NULL, and username = NULL matches no row, so such an entity
        // deletes nothing.
        return "DELETE FROM `ProfileEntity` WHERE `username` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileEntity value) {
        if (value.getUsername() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUsername());
        }
      }
    };
    this.__updateAdapterOfProfileEntity = new EntityDeletionOrUpdateAdapter<ProfileEntity>(__db) {
      @Override
      public String createQuery() {
        // Username is both set (slot 10) and matched (slot 11) from the same getter. A row
        // therefore keeps its username and only its other columns change, and a profile whose
        // username is not stored updates no row. OR ABORT makes a constraint failure throw, which
        // then rolls back the surrounding transaction.
        return "UPDATE OR ABORT `ProfileEntity` SET `name` = ?,`prof_img` = ?,`email` = ?,`bio` = ?,`bananas` = ?,`birthDay` = ?,`birthMonth` = ?,`birthYear` = ?,`isguest` = ?,`username` = ? WHERE `username` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileEntity value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getProf_img() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProf_img());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        if (value.getBio() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBio());
        }
        if (value.getBananas() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getBananas());
        }
        if (value.getBirthDay() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getBirthDay());
        }
        if (value.getBirthMonth() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getBirthMonth());
        }
        if (value.getBirthYear() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getBirthYear());
        }
        final int _tmp_9;
        _tmp_9 = value.isGuest() ? 1 : 0;
        stmt.bindLong(9, _tmp_9);
        if (value.getUsername() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUsername());
        }
        // The WHERE slot. It must stay last to line up with the final placeholder.
        if (value.getUsername() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUsername());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every profile row is removed in one statement.
        final String _query = "DELETE FROM ProfileEntity";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBananas = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Overwrites the count: a stored 7 with amount 3 becomes 3, and a NULL count becomes 3 as
        // well.
        final String _query = "Update ProfileEntity SET bananas = ? WHERE username = ?";
        return _query;
      }
    };
    this.__preparedStmtOfAddtBananas = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The arithmetic runs in SQL, so no read is needed first: a stored 7 with amount 3 becomes
        // 10. A NULL count stays NULL, because NULL plus any value is NULL.
        final String _query = "Update ProfileEntity SET bananas = bananas + ? WHERE username = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSubstractBananas = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No lower bound is applied: a stored 3 with amount 5 becomes -2. A NULL count stays NULL
        // here too.
        final String _query = "Update ProfileEntity SET bananas = bananas - ? WHERE username = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ProfileEntity entity) {
    // Fails fast when called from within a suspending transaction. The same check opens every
    // blocking method here except runInTransaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the replacing adapter, so an existing row with the same username is overwritten
      // rather than kept.
      __insertionAdapterOfProfileEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  @Override
  public void insert(final List<? extends ProfileEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in within one transaction. If any insert throws, the rows inserted before it
      // are rolled back too.
      __insertionAdapterOfProfileEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  @Override
  public long insertOrIgnore(final ProfileEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when an existing row caused the insert to be ignored.
      long _result = __insertionAdapterOfProfileEntity_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
  @Override
  public long insertLegacy(final ProfileEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same statement, same transaction handling and same return value as insertOrIgnore.
      long _result = __insertionAdapterOfProfileEntity_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
  @Override
  public void delete(final ProfileEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle's count of deleted rows is discarded, so a username that is not stored passes
      // silently.
      __deletionAdapterOfProfileEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  @Override
  public void delete(final List<? extends ProfileEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each listed profile by username inside one transaction, so a failure part-way
      // undoes the earlier deletes.
      __deletionAdapterOfProfileEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  @Override
  public void deleteLegacy(final ProfileEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same deletion path as delete(entity).
      __deletionAdapterOfProfileEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  @Override
  public void update(final ProfileEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The matched row's columns are all replaced from the entity, so a null field in the entity
      // writes NULL over the stored value.
      __updateAdapterOfProfileEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  @Override
  public void update(final List<? extends ProfileEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity in the list is updated in one transaction. One that throws rolls back all of
      // them.
      __updateAdapterOfProfileEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  @Override
  public void updateLegacy(final ProfileEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same update path as update(entity).
      __updateAdapterOfProfileEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  @Override
  public void runInTransaction(final Function0<Unit> block) {
    // Runs the interface's default body for this DAO, passing it block, between begin and end.
    // Everything written inside commits together, or is rolled back if it throws.
    __db.beginTransaction();
    try {
      ProfileDAO.DefaultImpls.runInTransaction(ProfileDAO_Impl.this, block);
       __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released in finally after it ends, so the shared
    // statement is free for the next caller even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;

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
  public void updateBananas(final String username, final int amount) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction opens. amount fills slot 1 and username slot 2,
    // matching the placeholder order.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBananas.acquire();
    int _argIndex = 1;
    _argIndex = 1;
    _stmt.bindLong(_argIndex, amount);
    _argIndex = 2;
    if (username == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, username);
    }
    __db.beginTransaction();
    try {
      // The affected-row count is ignored, so an unknown username changes nothing and raises no
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, so the bound statement is not handed out while it may
      // still be in use.
      __preparedStmtOfUpdateBananas.release(_stmt);
    }
  }
  @Override
  public void addtBananas(final String username, final int amount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddtBananas.acquire();
    int _argIndex = 1;
    _argIndex = 1;
    // amount is widened to long for binding. A negative amount subtracts, so a stored 10 with
    // amount -4 becomes 6.
    _stmt.bindLong(_argIndex, amount);
    _argIndex = 2;
    if (username == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, username);
    }
    __db.beginTransaction();
    try {
      // The read-modify-write happens in one SQL statement inside this transaction, so no other
      // write can slip between reading the old count and storing the new one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAddtBananas.release(_stmt);
    }
  }
  @Override
  public void substractBananas(final String username, final int amount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSubstractBananas.acquire();
    int _argIndex = 1;
    _argIndex = 1;
    // A negative amount here adds: a stored 3 with amount -2 becomes 5.
    _stmt.bindLong(_argIndex, amount);
    _argIndex = 2;
    if (username == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, username);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSubstractBananas.release(_stmt);
    }
  }
  @Override
  public LiveData<ProfileEntity> getByUsernameObservable(final String username) {
    final String _sql = "SELECT `ProfileEntity`.`name` AS `name`, `ProfileEntity`.`prof_img` AS `prof_img`, `ProfileEntity`.`email` AS `email`, `ProfileEntity`.`bio` AS `bio`, `ProfileEntity`.`bananas` AS `bananas`, `ProfileEntity`.`birthDay` AS `birthDay`, `ProfileEntity`.`birthMonth` AS `birthMonth`, `ProfileEntity`.`birthYear` AS `birthYear`, `ProfileEntity`.`isguest` AS `isguest`, `ProfileEntity`.`username` AS `username` FROM ProfileEntity WHERE username = ?";
    // One-slot pooled query that the LiveData keeps alive. It is released only when the Callable
    // is finalized, because each table change reruns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    if (username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, username);
    }
    // Invalidation is per table, so a change to any profile row, not only this username's, reruns
    // call(). The false argument means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ProfileEntity"}, false, new Callable<ProfileEntity>() {
      @Override
      public ProfileEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on every run, and the lookup throws if the select
          // list loses a column.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProfimg = CursorUtil.getColumnIndexOrThrow(_cursor, "prof_img");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
          final int _cursorIndexOfBananas = CursorUtil.getColumnIndexOrThrow(_cursor, "bananas");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDay");
          final int _cursorIndexOfBirthmonth = CursorUtil.getColumnIndexOrThrow(_cursor, "birthMonth");
          final int _cursorIndexOfBirthyear = CursorUtil.getColumnIndexOrThrow(_cursor, "birthYear");
          final int _cursorIndexOfIsguest = CursorUtil.getColumnIndexOrThrow(_cursor, "isguest");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final ProfileEntity _result;
          // Only the first matching row is mapped. No match, or a null username, gives null.
          if(_cursor.moveToFirst()) {
            _result = new ProfileEntity();
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final String _tmpProf_img;
            _tmpProf_img = _cursor.getString(_cursorIndexOfProfimg);
            _result.setProf_img(_tmpProf_img);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _result.setEmail(_tmpEmail);
            final String _tmpBio;
            _tmpBio = _cursor.getString(_cursorIndexOfBio);
            _result.setBio(_tmpBio);
            final Integer _tmpBananas;
            // Checked first because getInt returns a primitive and cannot express NULL. Without
            // this check, no count and a zero count would look the same.
            if (_cursor.isNull(_cursorIndexOfBananas)) {
              _tmpBananas = null;
            } else {
              _tmpBananas = _cursor.getInt(_cursorIndexOfBananas);
            }
            _result.setBananas(_tmpBananas);
            final Integer _tmpBirthDay;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthDay = null;
            } else {
              _tmpBirthDay = _cursor.getInt(_cursorIndexOfBirthday);
            }
            _result.setBirthDay(_tmpBirthDay);
            final Integer _tmpBirthMonth;
            if (_cursor.isNull(_cursorIndexOfBirthmonth)) {
              _tmpBirthMonth = null;
            } else {
              _tmpBirthMonth = _cursor.getInt(_cursorIndexOfBirthmonth);
            }
            _result.setBirthMonth(_tmpBirthMonth);
            final Integer _tmpBirthYear;
            if (_cursor.isNull(_cursorIndexOfBirthyear)) {
              _tmpBirthYear = null;
            } else {
              _tmpBirthYear = _cursor.getInt(_cursorIndexOfBirthyear);
            }
            _result.setBirthYear(_tmpBirthYear);
            final boolean _tmpIsguest;
            // Any non-zero stored value reads back as a guest.
            _tmpIsguest = _cursor.getInt(_cursorIndexOfIsguest) != 0;
            _result.setGuest(_tmpIsguest);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            _result.setUsername(_tmpUsername);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The pooled query must survive for the next rerun.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
  // Same query, same table observation and same mapping as getByUsernameObservable.
  @Override
  public LiveData<ProfileEntity> getByUsernameLD(final String username) {
    final String _sql = "SELECT `ProfileEntity`.`name` AS `name`, `ProfileEntity`.`prof_img` AS `prof_img`, `ProfileEntity`.`email` AS `email`, `ProfileEntity`.`bio` AS `bio`, `ProfileEntity`.`bananas` AS `bananas`, `ProfileEntity`.`birthDay` AS `birthDay`, `ProfileEntity`.`birthMonth` AS `birthMonth`, `ProfileEntity`.`birthYear` AS `birthYear`, `ProfileEntity`.`isguest` AS `isguest`, `ProfileEntity`.`username` AS `username` FROM ProfileEntity WHERE username = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    if (username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, username);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"ProfileEntity"}, false, new Callable<ProfileEntity>() {
      @Override
      public ProfileEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProfimg = CursorUtil.getColumnIndexOrThrow(_cursor, "prof_img");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
          final int _cursorIndexOfBananas = CursorUtil.getColumnIndexOrThrow(_cursor, "bananas");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDay");
          final int _cursorIndexOfBirthmonth = CursorUtil.getColumnIndexOrThrow(_cursor, "birthMonth");
          final int _cursorIndexOfBirthyear = CursorUtil.getColumnIndexOrThrow(_cursor, "birthYear");
          final int _cursorIndexOfIsguest = CursorUtil.getColumnIndexOrThrow(_cursor, "isguest");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final ProfileEntity _result;
          if(_cursor.moveToFirst()) {
            _result = new ProfileEntity();
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final String _tmpProf_img;
            _tmpProf_img = _cursor.getString(_cursorIndexOfProfimg);
            _result.setProf_img(_tmpProf_img);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _result.setEmail(_tmpEmail);
            final String _tmpBio;
            _tmpBio = _cursor.getString(_cursorIndexOfBio);
            _result.setBio(_tmpBio);
            final Integer _tmpBananas;
            if (_cursor.isNull(_cursorIndexOfBananas)) {
              _tmpBananas = null;
            } else {
              _tmpBananas = _cursor.getInt(_cursorIndexOfBananas);
            }
            _result.setBananas(_tmpBananas);
            final Integer _tmpBirthDay;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthDay = null;
            } else {
              _tmpBirthDay = _cursor.getInt(_cursorIndexOfBirthday);
            }
            _result.setBirthDay(_tmpBirthDay);
            final Integer _tmpBirthMonth;
            if (_cursor.isNull(_cursorIndexOfBirthmonth)) {
              _tmpBirthMonth = null;
            } else {
              _tmpBirthMonth = _cursor.getInt(_cursorIndexOfBirthmonth);
            }
            _result.setBirthMonth(_tmpBirthMonth);
            final Integer _tmpBirthYear;
            if (_cursor.isNull(_cursorIndexOfBirthyear)) {
              _tmpBirthYear = null;
            } else {
              _tmpBirthYear = _cursor.getInt(_cursorIndexOfBirthyear);
            }
            _result.setBirthYear(_tmpBirthYear);
            final boolean _tmpIsguest;
            _tmpIsguest = _cursor.getInt(_cursorIndexOfIsguest) != 0;
            _result.setGuest(_tmpIsguest);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            _result.setUsername(_tmpUsername);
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
  // Blocking lookup on the calling thread. The query runs once, and both cursor and pooled query
  // are freed in the finally block.
  @Override
  public ProfileEntity getByUsername(final String username) {
    final String _sql = "SELECT `ProfileEntity`.`name` AS `name`, `ProfileEntity`.`prof_img` AS `prof_img`, `ProfileEntity`.`email` AS `email`, `ProfileEntity`.`bio` AS `bio`, `ProfileEntity`.`bananas` AS `bananas`, `ProfileEntity`.`birthDay` AS `birthDay`, `ProfileEntity`.`birthMonth` AS `birthMonth`, `ProfileEntity`.`birthYear` AS `birthYear`, `ProfileEntity`.`isguest` AS `isguest`, `ProfileEntity`.`username` AS `username` FROM ProfileEntity WHERE username = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    if (username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, username);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfProfimg = CursorUtil.getColumnIndexOrThrow(_cursor, "prof_img");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
      final int _cursorIndexOfBananas = CursorUtil.getColumnIndexOrThrow(_cursor, "bananas");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDay");
      final int _cursorIndexOfBirthmonth = CursorUtil.getColumnIndexOrThrow(_cursor, "birthMonth");
      final int _cursorIndexOfBirthyear = CursorUtil.getColumnIndexOrThrow(_cursor, "birthYear");
      final int _cursorIndexOfIsguest = CursorUtil.getColumnIndexOrThrow(_cursor, "isguest");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final ProfileEntity _result;
      // Returns null when no profile has this username, so callers must handle a missing row.
      if(_cursor.moveToFirst()) {
        _result = new ProfileEntity();
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpProf_img;
        _tmpProf_img = _cursor.getString(_cursorIndexOfProfimg);
        _result.setProf_img(_tmpProf_img);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
        final String _tmpBio;
        _tmpBio = _cursor.getString(_cursorIndexOfBio);
        _result.setBio(_tmpBio);
        final Integer _tmpBananas;
        if (_cursor.isNull(_cursorIndexOfBananas)) {
          _tmpBananas = null;
        } else {
          _tmpBananas = _cursor.getInt(_cursorIndexOfBananas);
        }
        _result.setBananas(_tmpBananas);
        final Integer _tmpBirthDay;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthDay = null;
        } else {
          _tmpBirthDay = _cursor.getInt(_cursorIndexOfBirthday);
        }
        _result.setBirthDay(_tmpBirthDay);
        final Integer _tmpBirthMonth;
        if (_cursor.isNull(_cursorIndexOfBirthmonth)) {
          _tmpBirthMonth = null;
        } else {
          _tmpBirthMonth = _cursor.getInt(_cursorIndexOfBirthmonth);
        }
        _result.setBirthMonth(_tmpBirthMonth);
        final Integer _tmpBirthYear;
        if (_cursor.isNull(_cursorIndexOfBirthyear)) {
          _tmpBirthYear = null;
        } else {
          _tmpBirthYear = _cursor.getInt(_cursorIndexOfBirthyear);
        }
        _result.setBirthYear(_tmpBirthYear);
        final boolean _tmpIsguest;
        _tmpIsguest = _cursor.getInt(_cursorIndexOfIsguest) != 0;
        _result.setGuest(_tmpIsguest);
        final String _tmpUsername;
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        _result.setUsername(_tmpUsername);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
  // Same query, same mapping and same cleanup as getByUsername.
  @Override
  public ProfileEntity getByUsernameSync(final String username) {
    final String _sql = "SELECT `ProfileEntity`.`name` AS `name`, `ProfileEntity`.`prof_img` AS `prof_img`, `ProfileEntity`.`email` AS `email`, `ProfileEntity`.`bio` AS `bio`, `ProfileEntity`.`bananas` AS `bananas`, `ProfileEntity`.`birthDay` AS `birthDay`, `ProfileEntity`.`birthMonth` AS `birthMonth`, `ProfileEntity`.`birthYear` AS `birthYear`, `ProfileEntity`.`isguest` AS `isguest`, `ProfileEntity`.`username` AS `username` FROM ProfileEntity WHERE username = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    if (username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, username);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfProfimg = CursorUtil.getColumnIndexOrThrow(_cursor, "prof_img");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
      final int _cursorIndexOfBananas = CursorUtil.getColumnIndexOrThrow(_cursor, "bananas");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDay");
      final int _cursorIndexOfBirthmonth = CursorUtil.getColumnIndexOrThrow(_cursor, "birthMonth");
      final int _cursorIndexOfBirthyear = CursorUtil.getColumnIndexOrThrow(_cursor, "birthYear");
      final int _cursorIndexOfIsguest = CursorUtil.getColumnIndexOrThrow(_cursor, "isguest");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final ProfileEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new ProfileEntity();
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpProf_img;
        _tmpProf_img = _cursor.getString(_cursorIndexOfProfimg);
        _result.setProf_img(_tmpProf_img);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
        final String _tmpBio;
        _tmpBio = _cursor.getString(_cursorIndexOfBio);
        _result.setBio(_tmpBio);
        final Integer _tmpBananas;
        if (_cursor.isNull(_cursorIndexOfBananas)) {
          _tmpBananas = null;
        } else {
          _tmpBananas = _cursor.getInt(_cursorIndexOfBananas);
        }
        _result.setBananas(_tmpBananas);
        final Integer _tmpBirthDay;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthDay = null;
        } else {
          _tmpBirthDay = _cursor.getInt(_cursorIndexOfBirthday);
        }
        _result.setBirthDay(_tmpBirthDay);
        final Integer _tmpBirthMonth;
        if (_cursor.isNull(_cursorIndexOfBirthmonth)) {
          _tmpBirthMonth = null;
        } else {
          _tmpBirthMonth = _cursor.getInt(_cursorIndexOfBirthmonth);
        }
        _result.setBirthMonth(_tmpBirthMonth);
        final Integer _tmpBirthYear;
        if (_cursor.isNull(_cursorIndexOfBirthyear)) {
          _tmpBirthYear = null;
        } else {
          _tmpBirthYear = _cursor.getInt(_cursorIndexOfBirthyear);
        }
        _result.setBirthYear(_tmpBirthYear);
        final boolean _tmpIsguest;
        _tmpIsguest = _cursor.getInt(_cursorIndexOfIsguest) != 0;
        _result.setGuest(_tmpIsguest);
        final String _tmpUsername;
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        _result.setUsername(_tmpUsername);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
  @Override
  public List<ProfileEntity> getAllSync() {
    final String _sql = "SELECT `ProfileEntity`.`name` AS `name`, `ProfileEntity`.`prof_img` AS `prof_img`, `ProfileEntity`.`email` AS `email`, `ProfileEntity`.`bio` AS `bio`, `ProfileEntity`.`bananas` AS `bananas`, `ProfileEntity`.`birthDay` AS `birthDay`, `ProfileEntity`.`birthMonth` AS `birthMonth`, `ProfileEntity`.`birthYear` AS `birthYear`, `ProfileEntity`.`isguest` AS `isguest`, `ProfileEntity`.`username` AS `username` FROM ProfileEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocking read of every profile, run once on the calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfProfimg = CursorUtil.getColumnIndexOrThrow(_cursor, "prof_img");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
      final int _cursorIndexOfBananas = CursorUtil.getColumnIndexOrThrow(_cursor, "bananas");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDay");
      final int _cursorIndexOfBirthmonth = CursorUtil.getColumnIndexOrThrow(_cursor, "birthMonth");
      final int _cursorIndexOfBirthyear = CursorUtil.getColumnIndexOrThrow(_cursor, "birthYear");
      final int _cursorIndexOfIsguest = CursorUtil.getColumnIndexOrThrow(_cursor, "isguest");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      // Presized from the row count. An empty table returns an empty list, not null.
      final List<ProfileEntity> _result = new ArrayList<ProfileEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProfileEntity _item;
        _item = new ProfileEntity();
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpProf_img;
        _tmpProf_img = _cursor.getString(_cursorIndexOfProfimg);
        _item.setProf_img(_tmpProf_img);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final String _tmpBio;
        _tmpBio = _cursor.getString(_cursorIndexOfBio);
        _item.setBio(_tmpBio);
        final Integer _tmpBananas;
        if (_cursor.isNull(_cursorIndexOfBananas)) {
          _tmpBananas = null;
        } else {
          _tmpBananas = _cursor.getInt(_cursorIndexOfBananas);
        }
        _item.setBananas(_tmpBananas);
        final Integer _tmpBirthDay;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthDay = null;
        } else {
          _tmpBirthDay = _cursor.getInt(_cursorIndexOfBirthday);
        }
        _item.setBirthDay(_tmpBirthDay);
        final Integer _tmpBirthMonth;
        if (_cursor.isNull(_cursorIndexOfBirthmonth)) {
          _tmpBirthMonth = null;
        } else {
          _tmpBirthMonth = _cursor.getInt(_cursorIndexOfBirthmonth);
        }
        _item.setBirthMonth(_tmpBirthMonth);
        final Integer _tmpBirthYear;
        if (_cursor.isNull(_cursorIndexOfBirthyear)) {
          _tmpBirthYear = null;
        } else {
          _tmpBirthYear = _cursor.getInt(_cursorIndexOfBirthyear);
        }
        _item.setBirthYear(_tmpBirthYear);
        final boolean _tmpIsguest;
        _tmpIsguest = _cursor.getInt(_cursorIndexOfIsguest) != 0;
        _item.setGuest(_tmpIsguest);
        final String _tmpUsername;
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        _item.setUsername(_tmpUsername);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released here because nothing reruns it after this call.
      _statement.release();
    }
  }
  @Override
  public LiveData<List<ProfileEntity>> getAllLD() {
    final String _sql = "SELECT `ProfileEntity`.`name` AS `name`, `ProfileEntity`.`prof_img` AS `prof_img`, `ProfileEntity`.`email` AS `email`, `ProfileEntity`.`bio` AS `bio`, `ProfileEntity`.`bananas` AS `bananas`, `ProfileEntity`.`birthDay` AS `birthDay`, `ProfileEntity`.`birthMonth` AS `birthMonth`, `ProfileEntity`.`birthYear` AS `birthYear`, `ProfileEntity`.`isguest` AS `isguest`, `ProfileEntity`.`username` AS `username` FROM ProfileEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Rebuilds the whole list on each ProfileEntity change, so observers receive new objects
    // rather than updated ones.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ProfileEntity"}, false, new Callable<List<ProfileEntity>>() {
      @Override
      public List<ProfileEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProfimg = CursorUtil.getColumnIndexOrThrow(_cursor, "prof_img");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
          final int _cursorIndexOfBananas = CursorUtil.getColumnIndexOrThrow(_cursor, "bananas");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDay");
          final int _cursorIndexOfBirthmonth = CursorUtil.getColumnIndexOrThrow(_cursor, "birthMonth");
          final int _cursorIndexOfBirthyear = CursorUtil.getColumnIndexOrThrow(_cursor, "birthYear");
          final int _cursorIndexOfIsguest = CursorUtil.getColumnIndexOrThrow(_cursor, "isguest");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final List<ProfileEntity> _result = new ArrayList<ProfileEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProfileEntity _item;
            _item = new ProfileEntity();
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpProf_img;
            _tmpProf_img = _cursor.getString(_cursorIndexOfProfimg);
            _item.setProf_img(_tmpProf_img);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _item.setEmail(_tmpEmail);
            final String _tmpBio;
            _tmpBio = _cursor.getString(_cursorIndexOfBio);
            _item.setBio(_tmpBio);
            final Integer _tmpBananas;
            if (_cursor.isNull(_cursorIndexOfBananas)) {
              _tmpBananas = null;
            } else {
              _tmpBananas = _cursor.getInt(_cursorIndexOfBananas);
            }
            _item.setBananas(_tmpBananas);
            final Integer _tmpBirthDay;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthDay = null;
            } else {
              _tmpBirthDay = _cursor.getInt(_cursorIndexOfBirthday);
            }
            _item.setBirthDay(_tmpBirthDay);
            final Integer _tmpBirthMonth;
            if (_cursor.isNull(_cursorIndexOfBirthmonth)) {
              _tmpBirthMonth = null;
            } else {
              _tmpBirthMonth = _cursor.getInt(_cursorIndexOfBirthmonth);
            }
            _item.setBirthMonth(_tmpBirthMonth);
            final Integer _tmpBirthYear;
            if (_cursor.isNull(_cursorIndexOfBirthyear)) {
              _tmpBirthYear = null;
            } else {
              _tmpBirthYear = _cursor.getInt(_cursorIndexOfBirthyear);
            }
            _item.setBirthYear(_tmpBirthYear);
            final boolean _tmpIsguest;
            _tmpIsguest = _cursor.getInt(_cursorIndexOfIsguest) != 0;
            _item.setGuest(_tmpIsguest);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            _item.setUsername(_tmpUsername);
            _result.add(_item);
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
  @Override
  public Flow<Integer> getCurrentBananas(final String username) {
    // Emits the stored count again each time ProfileEntity changes; null while no row or no count.
    final String _sql = "SELECT bananas FROM profileEntity WHERE username = ? limit 1";
    // The lowercase table name in the query still resolves, because SQLite matches table names
    // without regard to case.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, username);
    }
    // Watches ProfileEntity, so a change to any profile's row, not only this username's, reruns
    // the query and emits again.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ProfileEntity"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // Column 0 is the only selected column. NULL is kept as null instead of becoming 0.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            // No row for this username, or a null username, also yields null, which cannot be told
            // apart from a stored NULL count.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released when the Callable is finalized, since the Flow may rerun the same query until
        // then.
        _statement.release();
      }
    });
  }
}
