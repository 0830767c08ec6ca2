/*
 * Implements the PlaylistDAO contract on a RoomDatabase, using two tables: PlaylistEntity rows
 * that hold playlist metadata, and FollowedPlaylist rows that pair a playlist pk with a position.
 * The constructor builds the statement adapters once. Each write method then wraps one adapter
 * call in a begin, mark-successful, end sequence on the shared database, so a thrown exception
 * rolls that write back. Reads come in three forms: blocking methods that query, map the cursor
 * and release the statement at once; LiveData methods whose Callable reruns after writes to a
 * watched table; and a paging factory that loads followed playlists in position order.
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

import com.ralrivel.monkingmeapp.model.helper.Converters;
import com.ralrivel.monkingmeapp.model.old.PlaylistEntity;
import com.ralrivel.monkingmeapp.model.playlist.FollowedPlaylist;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One instance owns all the adapters and shared statements below. Every one of them is bound to
 * the same __db, so calls on this object share that database's transactions and its invalidation
 * tracking. Song id lists and genre lists are stored as strings through Converters. The three
 * boolean flags are stored as 1 or 0.
 */
public final class PlaylistDAO_Impl implements PlaylistDAO {
  /**
   * Database handle passed in at construction. Every adapter, query and transaction in this class
   * runs against it, and the LiveData methods register with its invalidation tracker.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter using INSERT OR REPLACE. When the key conflicts, the existing PlaylistEntity
   * row is replaced by the new values instead of the insert failing. Both insert overloads use it.
   */
  private final EntityInsertionAdapter<PlaylistEntity> __insertionAdapterOfPlaylistEntity;

  /**
   * Second insert adapter for the same table, using INSERT OR IGNORE. When the key conflicts, the
   * existing row is kept and the new one is dropped. insertOrIgnore and insertLegacy use it to get
   * back a row id.
   */
  private final EntityInsertionAdapter<PlaylistEntity> __insertionAdapterOfPlaylistEntity_1;

  /**
   * Insert adapter for FollowedPlaylist using INSERT OR REPLACE. Following an already followed pk
   * overwrites its stored position instead of raising a constraint error.
   */
  private final EntityInsertionAdapter<FollowedPlaylist> __insertionAdapterOfFollowedPlaylist;

  /**
   * Deletes PlaylistEntity rows matched by pk alone. No other field of the passed object is read,
   * so a stale copy of a playlist still deletes the right row.
   */
  private final EntityDeletionOrUpdateAdapter<PlaylistEntity> __deletionAdapterOfPlaylistEntity;

  /**
   * Deletes FollowedPlaylist rows matched by pk alone. The position carried by the passed object
   * plays no part in the match.
   */
  private final EntityDeletionOrUpdateAdapter<FollowedPlaylist> __deletionAdapterOfFollowedPlaylist;

  /**
   * Rewrites every column of the PlaylistEntity row whose pk equals the passed object's pk. Any
   * row with a different pk is left alone.
   */
  private final EntityDeletionOrUpdateAdapter<PlaylistEntity> __updateAdapterOfPlaylistEntity;

  /**
   * Shared statement that empties the PlaylistEntity table. It is acquired and released around
   * each deleteAll call so the compiled statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Shared statement that empties FollowedPlaylist, used by unfollowAll with the same
   * acquire-and-release pattern.
   */
  private final SharedSQLiteStatement __preparedStmtOfUnfollowAll;

  /**
   * Builds the adapters and shared statements eagerly but runs no SQL. Each object compiles the
   * text returned by its createQuery only when a method first acquires it.
   */
  public PlaylistDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlaylistEntity = new EntityInsertionAdapter<PlaylistEntity>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order is the contract with bind below: 1 is name, 2 songs, 3 genres, 4
        // cover_img, and so on through 12 pk and 13 share_code. Adding a column means changing
        // this list, the VALUES count and every bind index together.
        return "INSERT OR REPLACE INTO `PlaylistEntity` (`name`,`songs`,`genres`,`cover_img`,`creator_name`,`creator_username`,`creator_img`,`ispublic`,`ismmplaylist`,`last_update`,`isowned`,`pk`,`share_code`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlaylistEntity value) {
        // The name is stored as NULL when absent, not as an empty string, so a later read returns
        // null for it too.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        final String _tmp;
        // The song id list is flattened to one string by Converters. If the converter returns
        // null, the column is stored as NULL.
        _tmp = Converters.fromALIntToString(value.getSongs());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        // Genres go through the string-list converter. Its counterpart, fromStringToALString,
        // rebuilds the list when rows are read back.
        _tmp_1 = Converters.fromALStringToString(value.getGenres());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        // Cover image, creator name, creator username and creator image each follow the same rule:
        // a null getter result becomes SQL NULL, and anything else is bound as text.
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
        // Booleans are stored as integers: true binds 1 and false binds 0. The readers below turn
        // any non-zero value back into true.
        _tmp_2 = value.getIspublic() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getIsmmplaylist() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        // last_update is stored as text exactly as the getter returns it. No parsing or formatting
        // happens here.
        if (value.getLast_update() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLast_update());
        }
        final int _tmp_4;
        _tmp_4 = value.getIsowned() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        // pk is bound as a long widened from the int getter, so it never binds NULL. A pk of 0 is
        // written as 0.
        stmt.bindLong(12, value.getPk());
        if (value.getShare_code() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getShare_code());
        }
      }
    };
    this.__insertionAdapterOfPlaylistEntity_1 = new EntityInsertionAdapter<PlaylistEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, an insert whose key already exists is skipped and the stored row is left
        // untouched. insertAndReturnId then reports -1 instead of a row id.
        return "INSERT OR IGNORE INTO `PlaylistEntity` (`name`,`songs`,`genres`,`cover_img`,`creator_name`,`creator_username`,`creator_img`,`ispublic`,`ismmplaylist`,`last_update`,`isowned`,`pk`,`share_code`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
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
        // The flags bind 1 or 0 here as well. A row inserted by either adapter reads back
        // identically.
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
        // pk again takes slot 12, between isowned and share_code, matching the column list of this
        // adapter's query.
        stmt.bindLong(12, value.getPk());
        if (value.getShare_code() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getShare_code());
        }
      }
    };
    this.__insertionAdapterOfFollowedPlaylist = new EntityInsertionAdapter<FollowedPlaylist>(__db) {
      @Override
      public String createQuery() {
        // Keyed on pk. Following pk 12 at position 4 after an earlier follow at position 0 leaves
        // a single row for pk 12, now with position 4.
        return "INSERT OR REPLACE INTO `FollowedPlaylist` (`pk`,`position`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FollowedPlaylist value) {
        // pk fills the first placeholder and position the second, matching the column list. Both
        // are primitives, so neither can bind NULL.
        stmt.bindLong(1, value.getPk());
        stmt.bindLong(2, value.getPosition());
      }
    };
    this.__deletionAdapterOfPlaylistEntity = new EntityDeletionOrUpdateAdapter<PlaylistEntity>(__db) {
      @Override
      public String createQuery() {
        // Only pk is bound. For a missing pk the statement matches nothing and raises no error.
        return "DELETE FROM `PlaylistEntity` WHERE `pk` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlaylistEntity value) {
        stmt.bindLong(1, value.getPk());
      }
    };
    this.__deletionAdapterOfFollowedPlaylist = new EntityDeletionOrUpdateAdapter<FollowedPlaylist>(__db) {
      @Override
      public String createQuery() {
        // Removing the follow row leaves the playlist's own PlaylistEntity row in place. The two
        // tables are deleted from independently.
        return "DELETE FROM `FollowedPlaylist` WHERE `pk` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FollowedPlaylist value) {
        stmt.bindLong(1, value.getPk());
      }
    };
    this.__updateAdapterOfPlaylistEntity = new EntityDeletionOrUpdateAdapter<PlaylistEntity>(__db) {
      @Override
      public String createQuery() {
        // Fourteen placeholders: 1 to 13 set the columns in the insert order, and 14 is the pk in
        // the WHERE clause. Under OR ABORT, a constraint violation throws, so the calling method
        // never marks its transaction successful.
        return "UPDATE OR ABORT `PlaylistEntity` SET `name` = ?,`songs` = ?,`genres` = ?,`cover_img` = ?,`creator_name` = ?,`creator_username` = ?,`creator_img` = ?,`ispublic` = ?,`ismmplaylist` = ?,`last_update` = ?,`isowned` = ?,`pk` = ?,`share_code` = ? WHERE `pk` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlaylistEntity value) {
        // Slots 1 to 13 are bound exactly as in the insert adapters. Converters, NULL handling and
        // 1/0 flags all match, so an updated row reads back the same way as an inserted one.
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
        // Slot 12 writes the pk column itself. Because slot 14 binds the same value, the SET
        // leaves the key unchanged.
        stmt.bindLong(12, value.getPk());
        if (value.getShare_code() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getShare_code());
        }
        // The same pk fills both SET pk and WHERE pk, so update never moves a row to a new key.
        // Changing a playlist's pk takes a delete followed by an insert.
        stmt.bindLong(14, value.getPk());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears every PlaylistEntity row. FollowedPlaylist rows are not touched, so follow rows
        // whose playlist is gone stay until unfollowAll.
        final String _query = "DELETE FROM playlistEntity";
        return _query;
      }
    };
    this.__preparedStmtOfUnfollowAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears every follow row. The playlists themselves stay in PlaylistEntity.
        final String _query = "DELETE FROM FollowedPlaylist";
        return _query;
      }
    };
  }

  /**
   * Writes one playlist with replace-on-conflict. assertNotSuspendingTransaction rejects this
   * blocking call while a coroutine-based Room transaction is open. If the insert throws,
   * setTransactionSuccessful is skipped and endTransaction in finally rolls the write back.
   */
  @Override
  public void insert(final PlaylistEntity playlist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlaylistEntity.insert(playlist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction. If the third of five rows fails, none of the five
   * stays. An empty list opens and commits a transaction that writes nothing.
   */
  @Override
  public void insert(final List<? extends PlaylistEntity> playlists) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlaylistEntity.insert(playlists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the new row id, or -1 when a row with the same key already existed and the insert was
   * skipped. The id is taken inside the transaction and returned after finally has ended it.
   */
  @Override
  public long insertOrIgnore(final PlaylistEntity playlist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPlaylistEntity_1.insertAndReturnId(playlist);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Uses the same ignore adapter as insertOrIgnore and returns the same kind of value: a row id,
   * or -1 on a key conflict.
   */
  @Override
  public long insertLegacy(final PlaylistEntity playlist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPlaylistEntity_1.insertAndReturnId(playlist);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Adds one follow row, or replaces the existing row for that pk, in its own transaction.
   */
  @Override
  public void addFollow(final FollowedPlaylist playlist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFollowedPlaylist.insert(playlist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Adds every follow row in one transaction. A failure on any element leaves none of them
   * written. Two elements with the same pk leave only the later one, because of REPLACE.
   */
  @Override
  public void addFollow(final List<FollowedPlaylist> playlists) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFollowedPlaylist.insert(playlists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by pk. handle returns the number of rows removed, but that count is dropped, so
   * deleting a pk that does not exist passes silently.
   */
  @Override
  public void delete(final PlaylistEntity playlist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPlaylistEntity.handle(playlist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each element by its own pk inside one transaction. Either every matching row goes or,
   * on an exception, none does.
   */
  @Override
  public void delete(final List<? extends PlaylistEntity> playlists) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPlaylistEntity.handleMultiple(playlists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same deletion adapter and the same transaction handling as delete(PlaylistEntity).
   */
  @Override
  public void deleteLegacy(final PlaylistEntity playlist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPlaylistEntity.handle(playlist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the follow row for the object's pk. No error is raised if none exists, and the
   * PlaylistEntity row is kept.
   */
  @Override
  public void deleteFollow(final FollowedPlaylist playlist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFollowedPlaylist.handle(playlist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the row with the object's pk. If no such row exists, nothing is written and no row
   * is created, unlike insert.
   */
  @Override
  public void update(final PlaylistEntity playlist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPlaylistEntity.handle(playlist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each element by its own pk inside one transaction. A constraint failure on any element
   * aborts the whole batch.
   */
  @Override
  public void update(final List<? extends PlaylistEntity> playlists) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPlaylistEntity.handleMultiple(playlists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same update adapter and the same transaction handling as update(PlaylistEntity).
   */
  @Override
  public void updateLegacy(final PlaylistEntity playlist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPlaylistEntity.handle(playlist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the interface's default runInTransaction body inside a transaction on __db. Unlike the
   * adapter writes, no assertNotSuspendingTransaction check comes first. If the body throws,
   * setTransactionSuccessful is skipped and endTransaction rolls back whatever it wrote through
   * __db.
   */
  @Override
  public void runInTransaction(final Function0<Unit> runnable) {
    __db.beginTransaction();
    try {
      PlaylistDAO.DefaultImpls.runInTransaction(PlaylistDAO_Impl.this, runnable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Delegates to the interface's default follow logic for playlistPk inside a transaction.
   * Whatever that logic writes through __db commits together, or rolls back together if it throws.
   */
  @Override
  public void follow(final int playlistPk) {
    __db.beginTransaction();
    try {
      PlaylistDAO.DefaultImpls.follow(PlaylistDAO_Impl.this, playlistPk);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Delegates to the interface's default unfollow logic for playlistPk with the same transaction
   * wrapping as follow. Its writes commit as one unit or not at all.
   */
  @Override
  public void unfollow(final int playlistPk) {
    __db.beginTransaction();
    try {
      PlaylistDAO.DefaultImpls.unfollow(PlaylistDAO_Impl.this, playlistPk);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The shared statement is acquired before the transaction and released in finally after
   * endTransaction, so it returns for reuse even if the delete throws. Clearing an already empty
   * table succeeds and changes nothing.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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

  /**
   * Same acquire, execute and release order as deleteAll, applied to the follow table. Playlist
   * rows are kept.
   */
  @Override
  public void unfollowAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUnfollowAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUnfollowAll.release(_stmt);
    }
  }

  /**
   * Returns a LiveData holding the whole table mapped to entities. The Callable runs while the
   * LiveData is active, and again after the tracker sees writes to playlistEntity. The false flag
   * means each run is not wrapped in a transaction. Every run reuses the same _statement, so it is
   * released only in finalize.
   */
  @Override
  public LiveData<List<PlaylistEntity>> getAllLD() {
    final String _sql = "SELECT `PlaylistEntity`.`name` AS `name`, `PlaylistEntity`.`songs` AS `songs`, `PlaylistEntity`.`genres` AS `genres`, `PlaylistEntity`.`cover_img` AS `cover_img`, `PlaylistEntity`.`creator_name` AS `creator_name`, `PlaylistEntity`.`creator_username` AS `creator_username`, `PlaylistEntity`.`creator_img` AS `creator_img`, `PlaylistEntity`.`ispublic` AS `ispublic`, `PlaylistEntity`.`ismmplaylist` AS `ismmplaylist`, `PlaylistEntity`.`last_update` AS `last_update`, `PlaylistEntity`.`isowned` AS `isowned`, `PlaylistEntity`.`pk` AS `pk`, `PlaylistEntity`.`share_code` AS `share_code` FROM playlistEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"playlistEntity"}, false, new Callable<List<PlaylistEntity>>() {
      @Override
      public List<PlaylistEntity> call() throws Exception {
        // Each run opens a fresh cursor on the statement and closes it in finally, including when
        // a mapping step throws partway through.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by column name once per run, and the loop then reads by index. A
          // missing column throws instead of silently mapping the wrong field.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSongs = CursorUtil.getColumnIndexOrThrow(_cursor, "songs");
          final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
          final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_img");
          final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_name");
          final int _cursorIndexOfCreatorUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_username");
          final int _cursorIndexOfCreatorImg = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_img");
          final int _cursorIndexOfIspublic = CursorUtil.getColumnIndexOrThrow(_cursor, "ispublic");
          final int _cursorIndexOfIsmmplaylist = CursorUtil.getColumnIndexOrThrow(_cursor, "ismmplaylist");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
          final int _cursorIndexOfIsowned = CursorUtil.getColumnIndexOrThrow(_cursor, "isowned");
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(_cursor, "share_code");
          // The list is presized to the row count. An empty table yields an empty list, never
          // null.
          final List<PlaylistEntity> _result = new ArrayList<PlaylistEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PlaylistEntity _item;
            _item = new PlaylistEntity();
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final ArrayList<Integer> _tmpSongs;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSongs);
            // The songs text is parsed back into a list of Integer by the converter that matches
            // fromALIntToString on the write side.
            _tmpSongs = Converters.fromStringToALInt(_tmp);
            _item.setSongs(_tmpSongs);
            final ArrayList<String> _tmpGenres;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfGenres);
            // Genres are rebuilt from their stored text by the string-list converter, mirroring
            // fromALStringToString on the write side.
            _tmpGenres = Converters.fromStringToALString(_tmp_1);
            _item.setGenres(_tmpGenres);
            final String _tmpCover_img;
            _tmpCover_img = _cursor.getString(_cursorIndexOfCoverImg);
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
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIspublic);
            // Any non-zero stored value reads as true. A stored 1 gives true and a stored 0 gives
            // false.
            _tmpIspublic = _tmp_2 != 0;
            _item.setIspublic(_tmpIspublic);
            final boolean _tmpIsmmplaylist;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsmmplaylist);
            _tmpIsmmplaylist = _tmp_3 != 0;
            _item.setIsmmplaylist(_tmpIsmmplaylist);
            final String _tmpLast_update;
            _tmpLast_update = _cursor.getString(_cursorIndexOfLastUpdate);
            _item.setLast_update(_tmpLast_update);
            final boolean _tmpIsowned;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsowned);
            _tmpIsowned = _tmp_4 != 0;
            _item.setIsowned(_tmpIsowned);
            final int _tmpPk;
            // pk is read as an int, matching the int getter used when binding.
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

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking form of getAllLD. It runs once on the calling thread and releases the statement
   * together with the cursor in finally, since nothing reuses it afterwards.
   */
  @Override
  public List<PlaylistEntity> getAllSync() {
    final String _sql = "SELECT `PlaylistEntity`.`name` AS `name`, `PlaylistEntity`.`songs` AS `songs`, `PlaylistEntity`.`genres` AS `genres`, `PlaylistEntity`.`cover_img` AS `cover_img`, `PlaylistEntity`.`creator_name` AS `creator_name`, `PlaylistEntity`.`creator_username` AS `creator_username`, `PlaylistEntity`.`creator_img` AS `creator_img`, `PlaylistEntity`.`ispublic` AS `ispublic`, `PlaylistEntity`.`ismmplaylist` AS `ismmplaylist`, `PlaylistEntity`.`last_update` AS `last_update`, `PlaylistEntity`.`isowned` AS `isowned`, `PlaylistEntity`.`pk` AS `pk`, `PlaylistEntity`.`share_code` AS `share_code` FROM playlistEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSongs = CursorUtil.getColumnIndexOrThrow(_cursor, "songs");
      final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
      final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_img");
      final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_name");
      final int _cursorIndexOfCreatorUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_username");
      final int _cursorIndexOfCreatorImg = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_img");
      final int _cursorIndexOfIspublic = CursorUtil.getColumnIndexOrThrow(_cursor, "ispublic");
      final int _cursorIndexOfIsmmplaylist = CursorUtil.getColumnIndexOrThrow(_cursor, "ismmplaylist");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
      final int _cursorIndexOfIsowned = CursorUtil.getColumnIndexOrThrow(_cursor, "isowned");
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(_cursor, "share_code");
      // Presized to the row count. With no rows the loop never runs and an empty list is returned.
      final List<PlaylistEntity> _result = new ArrayList<PlaylistEntity>(_cursor.getCount());
      // moveToNext starts before the first row, so the first call lands on row one and the loop
      // stops after the last row.
      while(_cursor.moveToNext()) {
        final PlaylistEntity _item;
        _item = new PlaylistEntity();
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final ArrayList<Integer> _tmpSongs;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSongs);
        _tmpSongs = Converters.fromStringToALInt(_tmp);
        _item.setSongs(_tmpSongs);
        final ArrayList<String> _tmpGenres;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfGenres);
        _tmpGenres = Converters.fromStringToALString(_tmp_1);
        _item.setGenres(_tmpGenres);
        final String _tmpCover_img;
        _tmpCover_img = _cursor.getString(_cursorIndexOfCoverImg);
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
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIspublic);
        _tmpIspublic = _tmp_2 != 0;
        _item.setIspublic(_tmpIspublic);
        final boolean _tmpIsmmplaylist;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsmmplaylist);
        _tmpIsmmplaylist = _tmp_3 != 0;
        _item.setIsmmplaylist(_tmpIsmmplaylist);
        final String _tmpLast_update;
        _tmpLast_update = _cursor.getString(_cursorIndexOfLastUpdate);
        _item.setLast_update(_tmpLast_update);
        final boolean _tmpIsowned;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsowned);
        _tmpIsowned = _tmp_4 != 0;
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
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a LiveData of the single row whose pk equals playlistPk. The argument is bound once
   * here and reused by every rerun. The value is null while no such row exists and becomes the
   * entity after an insert triggers a rerun.
   */
  @Override
  public LiveData<PlaylistEntity> getByPkLD(final int playlistPk) {
    final String _sql = "SELECT `PlaylistEntity`.`name` AS `name`, `PlaylistEntity`.`songs` AS `songs`, `PlaylistEntity`.`genres` AS `genres`, `PlaylistEntity`.`cover_img` AS `cover_img`, `PlaylistEntity`.`creator_name` AS `creator_name`, `PlaylistEntity`.`creator_username` AS `creator_username`, `PlaylistEntity`.`creator_img` AS `creator_img`, `PlaylistEntity`.`ispublic` AS `ispublic`, `PlaylistEntity`.`ismmplaylist` AS `ismmplaylist`, `PlaylistEntity`.`last_update` AS `last_update`, `PlaylistEntity`.`isowned` AS `isowned`, `PlaylistEntity`.`pk` AS `pk`, `PlaylistEntity`.`share_code` AS `share_code` FROM playlistEntity WHERE pk = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistPk);
    // Watches playlistEntity, so any write to that table reruns the lookup, even one that touches
    // other pks.
    return __db.getInvalidationTracker().createLiveData(new String[]{"playlistEntity"}, false, new Callable<PlaylistEntity>() {
      @Override
      public PlaylistEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSongs = CursorUtil.getColumnIndexOrThrow(_cursor, "songs");
          final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
          final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_img");
          final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_name");
          final int _cursorIndexOfCreatorUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_username");
          final int _cursorIndexOfCreatorImg = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_img");
          final int _cursorIndexOfIspublic = CursorUtil.getColumnIndexOrThrow(_cursor, "ispublic");
          final int _cursorIndexOfIsmmplaylist = CursorUtil.getColumnIndexOrThrow(_cursor, "ismmplaylist");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
          final int _cursorIndexOfIsowned = CursorUtil.getColumnIndexOrThrow(_cursor, "isowned");
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(_cursor, "share_code");
          final PlaylistEntity _result;
          // pk is the key the delete and update adapters match on, so at most one row can match.
          // moveToFirst reads it, or returns false on an empty result.
          if(_cursor.moveToFirst()) {
            _result = new PlaylistEntity();
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final ArrayList<Integer> _tmpSongs;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSongs);
            _tmpSongs = Converters.fromStringToALInt(_tmp);
            _result.setSongs(_tmpSongs);
            final ArrayList<String> _tmpGenres;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfGenres);
            _tmpGenres = Converters.fromStringToALString(_tmp_1);
            _result.setGenres(_tmpGenres);
            final String _tmpCover_img;
            _tmpCover_img = _cursor.getString(_cursorIndexOfCoverImg);
            _result.setCover_img(_tmpCover_img);
            final String _tmpCreator_name;
            _tmpCreator_name = _cursor.getString(_cursorIndexOfCreatorName);
            _result.setCreator_name(_tmpCreator_name);
            final String _tmpCreator_username;
            _tmpCreator_username = _cursor.getString(_cursorIndexOfCreatorUsername);
            _result.setCreator_username(_tmpCreator_username);
            final String _tmpCreator_img;
            _tmpCreator_img = _cursor.getString(_cursorIndexOfCreatorImg);
            _result.setCreator_img(_tmpCreator_img);
            final boolean _tmpIspublic;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIspublic);
            _tmpIspublic = _tmp_2 != 0;
            _result.setIspublic(_tmpIspublic);
            final boolean _tmpIsmmplaylist;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsmmplaylist);
            _tmpIsmmplaylist = _tmp_3 != 0;
            _result.setIsmmplaylist(_tmpIsmmplaylist);
            final String _tmpLast_update;
            _tmpLast_update = _cursor.getString(_cursorIndexOfLastUpdate);
            _result.setLast_update(_tmpLast_update);
            final boolean _tmpIsowned;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsowned);
            _tmpIsowned = _tmp_4 != 0;
            _result.setIsowned(_tmpIsowned);
            final int _tmpPk;
            _tmpPk = _cursor.getInt(_cursorIndexOfPk);
            _result.setPk(_tmpPk);
            final String _tmpShare_code;
            _tmpShare_code = _cursor.getString(_cursorIndexOfShareCode);
            _result.setShare_code(_tmpShare_code);
          } else {
            // With no matching row, the LiveData emits null rather than an empty entity.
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

  /**
   * Same query, binding, invalidation table and null handling as getByPkLD.
   */
  @Override
  public LiveData<PlaylistEntity> getByPkObservable(final int playlistPk) {
    final String _sql = "SELECT `PlaylistEntity`.`name` AS `name`, `PlaylistEntity`.`songs` AS `songs`, `PlaylistEntity`.`genres` AS `genres`, `PlaylistEntity`.`cover_img` AS `cover_img`, `PlaylistEntity`.`creator_name` AS `creator_name`, `PlaylistEntity`.`creator_username` AS `creator_username`, `PlaylistEntity`.`creator_img` AS `creator_img`, `PlaylistEntity`.`ispublic` AS `ispublic`, `PlaylistEntity`.`ismmplaylist` AS `ismmplaylist`, `PlaylistEntity`.`last_update` AS `last_update`, `PlaylistEntity`.`isowned` AS `isowned`, `PlaylistEntity`.`pk` AS `pk`, `PlaylistEntity`.`share_code` AS `share_code` FROM playlistEntity WHERE pk = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistPk);
    // Registers on playlistEntity exactly as getByPkLD does, so both refresh on the same writes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"playlistEntity"}, false, new Callable<PlaylistEntity>() {
      @Override
      public PlaylistEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSongs = CursorUtil.getColumnIndexOrThrow(_cursor, "songs");
          final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
          final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_img");
          final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_name");
          final int _cursorIndexOfCreatorUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_username");
          final int _cursorIndexOfCreatorImg = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_img");
          final int _cursorIndexOfIspublic = CursorUtil.getColumnIndexOrThrow(_cursor, "ispublic");
          final int _cursorIndexOfIsmmplaylist = CursorUtil.getColumnIndexOrThrow(_cursor, "ismmplaylist");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
          final int _cursorIndexOfIsowned = CursorUtil.getColumnIndexOrThrow(_cursor, "isowned");
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(_cursor, "share_code");
          final PlaylistEntity _result;
          if(_cursor.moveToFirst()) {
            _result = new PlaylistEntity();
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final ArrayList<Integer> _tmpSongs;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSongs);
            _tmpSongs = Converters.fromStringToALInt(_tmp);
            _result.setSongs(_tmpSongs);
            final ArrayList<String> _tmpGenres;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfGenres);
            _tmpGenres = Converters.fromStringToALString(_tmp_1);
            _result.setGenres(_tmpGenres);
            final String _tmpCover_img;
            _tmpCover_img = _cursor.getString(_cursorIndexOfCoverImg);
            _result.setCover_img(_tmpCover_img);
            final String _tmpCreator_name;
            _tmpCreator_name = _cursor.getString(_cursorIndexOfCreatorName);
            _result.setCreator_name(_tmpCreator_name);
            final String _tmpCreator_username;
            _tmpCreator_username = _cursor.getString(_cursorIndexOfCreatorUsername);
            _result.setCreator_username(_tmpCreator_username);
            final String _tmpCreator_img;
            _tmpCreator_img = _cursor.getString(_cursorIndexOfCreatorImg);
            _result.setCreator_img(_tmpCreator_img);
            final boolean _tmpIspublic;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIspublic);
            _tmpIspublic = _tmp_2 != 0;
            _result.setIspublic(_tmpIspublic);
            final boolean _tmpIsmmplaylist;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsmmplaylist);
            _tmpIsmmplaylist = _tmp_3 != 0;
            _result.setIsmmplaylist(_tmpIsmmplaylist);
            final String _tmpLast_update;
            _tmpLast_update = _cursor.getString(_cursorIndexOfLastUpdate);
            _result.setLast_update(_tmpLast_update);
            final boolean _tmpIsowned;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsowned);
            _tmpIsowned = _tmp_4 != 0;
            _result.setIsowned(_tmpIsowned);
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

  /**
   * Blocking lookup by pk on the calling thread. getByPkSync(42) on a table without pk 42 returns
   * null.
   */
  @Override
  public PlaylistEntity getByPkSync(final int playlistPk) {
    final String _sql = "SELECT `PlaylistEntity`.`name` AS `name`, `PlaylistEntity`.`songs` AS `songs`, `PlaylistEntity`.`genres` AS `genres`, `PlaylistEntity`.`cover_img` AS `cover_img`, `PlaylistEntity`.`creator_name` AS `creator_name`, `PlaylistEntity`.`creator_username` AS `creator_username`, `PlaylistEntity`.`creator_img` AS `creator_img`, `PlaylistEntity`.`ispublic` AS `ispublic`, `PlaylistEntity`.`ismmplaylist` AS `ismmplaylist`, `PlaylistEntity`.`last_update` AS `last_update`, `PlaylistEntity`.`isowned` AS `isowned`, `PlaylistEntity`.`pk` AS `pk`, `PlaylistEntity`.`share_code` AS `share_code` FROM playlistEntity WHERE pk = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistPk);
    // The check comes after binding but before the query. Calling this inside an open
    // coroutine-based Room transaction throws before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSongs = CursorUtil.getColumnIndexOrThrow(_cursor, "songs");
      final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
      final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_img");
      final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_name");
      final int _cursorIndexOfCreatorUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_username");
      final int _cursorIndexOfCreatorImg = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_img");
      final int _cursorIndexOfIspublic = CursorUtil.getColumnIndexOrThrow(_cursor, "ispublic");
      final int _cursorIndexOfIsmmplaylist = CursorUtil.getColumnIndexOrThrow(_cursor, "ismmplaylist");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
      final int _cursorIndexOfIsowned = CursorUtil.getColumnIndexOrThrow(_cursor, "isowned");
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(_cursor, "share_code");
      final PlaylistEntity _result;
      // Only the first row is mapped. Further rows, if any existed, would be ignored.
      if(_cursor.moveToFirst()) {
        _result = new PlaylistEntity();
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final ArrayList<Integer> _tmpSongs;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSongs);
        _tmpSongs = Converters.fromStringToALInt(_tmp);
        _result.setSongs(_tmpSongs);
        final ArrayList<String> _tmpGenres;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfGenres);
        _tmpGenres = Converters.fromStringToALString(_tmp_1);
        _result.setGenres(_tmpGenres);
        final String _tmpCover_img;
        _tmpCover_img = _cursor.getString(_cursorIndexOfCoverImg);
        _result.setCover_img(_tmpCover_img);
        final String _tmpCreator_name;
        _tmpCreator_name = _cursor.getString(_cursorIndexOfCreatorName);
        _result.setCreator_name(_tmpCreator_name);
        final String _tmpCreator_username;
        _tmpCreator_username = _cursor.getString(_cursorIndexOfCreatorUsername);
        _result.setCreator_username(_tmpCreator_username);
        final String _tmpCreator_img;
        _tmpCreator_img = _cursor.getString(_cursorIndexOfCreatorImg);
        _result.setCreator_img(_tmpCreator_img);
        final boolean _tmpIspublic;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIspublic);
        _tmpIspublic = _tmp_2 != 0;
        _result.setIspublic(_tmpIspublic);
        final boolean _tmpIsmmplaylist;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsmmplaylist);
        _tmpIsmmplaylist = _tmp_3 != 0;
        _result.setIsmmplaylist(_tmpIsmmplaylist);
        final String _tmpLast_update;
        _tmpLast_update = _cursor.getString(_cursorIndexOfLastUpdate);
        _result.setLast_update(_tmpLast_update);
        final boolean _tmpIsowned;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsowned);
        _tmpIsowned = _tmp_4 != 0;
        _result.setIsowned(_tmpIsowned);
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
   * Same blocking query and null result as getByPkSync. The statement is released with the cursor
   * in finally.
   */
  @Override
  public PlaylistEntity getByPk(final int playlistPk) {
    final String _sql = "SELECT `PlaylistEntity`.`name` AS `name`, `PlaylistEntity`.`songs` AS `songs`, `PlaylistEntity`.`genres` AS `genres`, `PlaylistEntity`.`cover_img` AS `cover_img`, `PlaylistEntity`.`creator_name` AS `creator_name`, `PlaylistEntity`.`creator_username` AS `creator_username`, `PlaylistEntity`.`creator_img` AS `creator_img`, `PlaylistEntity`.`ispublic` AS `ispublic`, `PlaylistEntity`.`ismmplaylist` AS `ismmplaylist`, `PlaylistEntity`.`last_update` AS `last_update`, `PlaylistEntity`.`isowned` AS `isowned`, `PlaylistEntity`.`pk` AS `pk`, `PlaylistEntity`.`share_code` AS `share_code` FROM playlistEntity WHERE pk = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistPk);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSongs = CursorUtil.getColumnIndexOrThrow(_cursor, "songs");
      final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
      final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_img");
      final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_name");
      final int _cursorIndexOfCreatorUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_username");
      final int _cursorIndexOfCreatorImg = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_img");
      final int _cursorIndexOfIspublic = CursorUtil.getColumnIndexOrThrow(_cursor, "ispublic");
      final int _cursorIndexOfIsmmplaylist = CursorUtil.getColumnIndexOrThrow(_cursor, "ismmplaylist");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
      final int _cursorIndexOfIsowned = CursorUtil.getColumnIndexOrThrow(_cursor, "isowned");
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(_cursor, "share_code");
      final PlaylistEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new PlaylistEntity();
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final ArrayList<Integer> _tmpSongs;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSongs);
        _tmpSongs = Converters.fromStringToALInt(_tmp);
        _result.setSongs(_tmpSongs);
        final ArrayList<String> _tmpGenres;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfGenres);
        _tmpGenres = Converters.fromStringToALString(_tmp_1);
        _result.setGenres(_tmpGenres);
        final String _tmpCover_img;
        _tmpCover_img = _cursor.getString(_cursorIndexOfCoverImg);
        _result.setCover_img(_tmpCover_img);
        final String _tmpCreator_name;
        _tmpCreator_name = _cursor.getString(_cursorIndexOfCreatorName);
        _result.setCreator_name(_tmpCreator_name);
        final String _tmpCreator_username;
        _tmpCreator_username = _cursor.getString(_cursorIndexOfCreatorUsername);
        _result.setCreator_username(_tmpCreator_username);
        final String _tmpCreator_img;
        _tmpCreator_img = _cursor.getString(_cursorIndexOfCreatorImg);
        _result.setCreator_img(_tmpCreator_img);
        final boolean _tmpIspublic;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIspublic);
        _tmpIspublic = _tmp_2 != 0;
        _result.setIspublic(_tmpIspublic);
        final boolean _tmpIsmmplaylist;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsmmplaylist);
        _tmpIsmmplaylist = _tmp_3 != 0;
        _result.setIsmmplaylist(_tmpIsmmplaylist);
        final String _tmpLast_update;
        _tmpLast_update = _cursor.getString(_cursorIndexOfLastUpdate);
        _result.setLast_update(_tmpLast_update);
        final boolean _tmpIsowned;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsowned);
        _tmpIsowned = _tmp_4 != 0;
        _result.setIsowned(_tmpIsowned);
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
   * Returns a LiveData lookup by share_code. A null shareCode binds SQL NULL, and share_code =
   * NULL is never true in SQL, so that LiveData always holds null, even for rows whose share_code
   * is NULL.
   */
  @Override
  public LiveData<PlaylistEntity> getByShareCodeLD(final String shareCode) {
    final String _sql = "SELECT `PlaylistEntity`.`name` AS `name`, `PlaylistEntity`.`songs` AS `songs`, `PlaylistEntity`.`genres` AS `genres`, `PlaylistEntity`.`cover_img` AS `cover_img`, `PlaylistEntity`.`creator_name` AS `creator_name`, `PlaylistEntity`.`creator_username` AS `creator_username`, `PlaylistEntity`.`creator_img` AS `creator_img`, `PlaylistEntity`.`ispublic` AS `ispublic`, `PlaylistEntity`.`ismmplaylist` AS `ismmplaylist`, `PlaylistEntity`.`last_update` AS `last_update`, `PlaylistEntity`.`isowned` AS `isowned`, `PlaylistEntity`.`pk` AS `pk`, `PlaylistEntity`.`share_code` AS `share_code` FROM playlistEntity WHERE share_code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // An explicit null check is needed because bindString takes text only. NULL is bound through
    // bindNull instead.
    if (shareCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shareCode);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"playlistEntity"}, false, new Callable<PlaylistEntity>() {
      @Override
      public PlaylistEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSongs = CursorUtil.getColumnIndexOrThrow(_cursor, "songs");
          final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
          final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_img");
          final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_name");
          final int _cursorIndexOfCreatorUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_username");
          final int _cursorIndexOfCreatorImg = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_img");
          final int _cursorIndexOfIspublic = CursorUtil.getColumnIndexOrThrow(_cursor, "ispublic");
          final int _cursorIndexOfIsmmplaylist = CursorUtil.getColumnIndexOrThrow(_cursor, "ismmplaylist");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
          final int _cursorIndexOfIsowned = CursorUtil.getColumnIndexOrThrow(_cursor, "isowned");
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(_cursor, "share_code");
          final PlaylistEntity _result;
          // If several rows share a code, only the first one the query returns is mapped. With no
          // ORDER BY, this query does not fix which row that is.
          if(_cursor.moveToFirst()) {
            _result = new PlaylistEntity();
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final ArrayList<Integer> _tmpSongs;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSongs);
            _tmpSongs = Converters.fromStringToALInt(_tmp);
            _result.setSongs(_tmpSongs);
            final ArrayList<String> _tmpGenres;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfGenres);
            _tmpGenres = Converters.fromStringToALString(_tmp_1);
            _result.setGenres(_tmpGenres);
            final String _tmpCover_img;
            _tmpCover_img = _cursor.getString(_cursorIndexOfCoverImg);
            _result.setCover_img(_tmpCover_img);
            final String _tmpCreator_name;
            _tmpCreator_name = _cursor.getString(_cursorIndexOfCreatorName);
            _result.setCreator_name(_tmpCreator_name);
            final String _tmpCreator_username;
            _tmpCreator_username = _cursor.getString(_cursorIndexOfCreatorUsername);
            _result.setCreator_username(_tmpCreator_username);
            final String _tmpCreator_img;
            _tmpCreator_img = _cursor.getString(_cursorIndexOfCreatorImg);
            _result.setCreator_img(_tmpCreator_img);
            final boolean _tmpIspublic;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIspublic);
            _tmpIspublic = _tmp_2 != 0;
            _result.setIspublic(_tmpIspublic);
            final boolean _tmpIsmmplaylist;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsmmplaylist);
            _tmpIsmmplaylist = _tmp_3 != 0;
            _result.setIsmmplaylist(_tmpIsmmplaylist);
            final String _tmpLast_update;
            _tmpLast_update = _cursor.getString(_cursorIndexOfLastUpdate);
            _result.setLast_update(_tmpLast_update);
            final boolean _tmpIsowned;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsowned);
            _tmpIsowned = _tmp_4 != 0;
            _result.setIsowned(_tmpIsowned);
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

  /**
   * Same query, binding and invalidation as getByShareCodeLD, including the null result for a null
   * code.
   */
  @Override
  public LiveData<PlaylistEntity> getByShareCodeObservable(final String shareCode) {
    final String _sql = "SELECT `PlaylistEntity`.`name` AS `name`, `PlaylistEntity`.`songs` AS `songs`, `PlaylistEntity`.`genres` AS `genres`, `PlaylistEntity`.`cover_img` AS `cover_img`, `PlaylistEntity`.`creator_name` AS `creator_name`, `PlaylistEntity`.`creator_username` AS `creator_username`, `PlaylistEntity`.`creator_img` AS `creator_img`, `PlaylistEntity`.`ispublic` AS `ispublic`, `PlaylistEntity`.`ismmplaylist` AS `ismmplaylist`, `PlaylistEntity`.`last_update` AS `last_update`, `PlaylistEntity`.`isowned` AS `isowned`, `PlaylistEntity`.`pk` AS `pk`, `PlaylistEntity`.`share_code` AS `share_code` FROM playlistEntity WHERE share_code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (shareCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shareCode);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"playlistEntity"}, false, new Callable<PlaylistEntity>() {
      @Override
      public PlaylistEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSongs = CursorUtil.getColumnIndexOrThrow(_cursor, "songs");
          final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
          final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_img");
          final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_name");
          final int _cursorIndexOfCreatorUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_username");
          final int _cursorIndexOfCreatorImg = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_img");
          final int _cursorIndexOfIspublic = CursorUtil.getColumnIndexOrThrow(_cursor, "ispublic");
          final int _cursorIndexOfIsmmplaylist = CursorUtil.getColumnIndexOrThrow(_cursor, "ismmplaylist");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
          final int _cursorIndexOfIsowned = CursorUtil.getColumnIndexOrThrow(_cursor, "isowned");
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(_cursor, "share_code");
          final PlaylistEntity _result;
          if(_cursor.moveToFirst()) {
            _result = new PlaylistEntity();
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final ArrayList<Integer> _tmpSongs;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSongs);
            _tmpSongs = Converters.fromStringToALInt(_tmp);
            _result.setSongs(_tmpSongs);
            final ArrayList<String> _tmpGenres;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfGenres);
            _tmpGenres = Converters.fromStringToALString(_tmp_1);
            _result.setGenres(_tmpGenres);
            final String _tmpCover_img;
            _tmpCover_img = _cursor.getString(_cursorIndexOfCoverImg);
            _result.setCover_img(_tmpCover_img);
            final String _tmpCreator_name;
            _tmpCreator_name = _cursor.getString(_cursorIndexOfCreatorName);
            _result.setCreator_name(_tmpCreator_name);
            final String _tmpCreator_username;
            _tmpCreator_username = _cursor.getString(_cursorIndexOfCreatorUsername);
            _result.setCreator_username(_tmpCreator_username);
            final String _tmpCreator_img;
            _tmpCreator_img = _cursor.getString(_cursorIndexOfCreatorImg);
            _result.setCreator_img(_tmpCreator_img);
            final boolean _tmpIspublic;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIspublic);
            _tmpIspublic = _tmp_2 != 0;
            _result.setIspublic(_tmpIspublic);
            final boolean _tmpIsmmplaylist;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsmmplaylist);
            _tmpIsmmplaylist = _tmp_3 != 0;
            _result.setIsmmplaylist(_tmpIsmmplaylist);
            final String _tmpLast_update;
            _tmpLast_update = _cursor.getString(_cursorIndexOfLastUpdate);
            _result.setLast_update(_tmpLast_update);
            final boolean _tmpIsowned;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsowned);
            _tmpIsowned = _tmp_4 != 0;
            _result.setIsowned(_tmpIsowned);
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

  /**
   * Blocking share_code lookup. It returns null when no row matches and also when shareCode is
   * null, for the same SQL NULL reason as the LiveData form.
   */
  @Override
  public PlaylistEntity getByShareCodeSync(final String shareCode) {
    final String _sql = "SELECT `PlaylistEntity`.`name` AS `name`, `PlaylistEntity`.`songs` AS `songs`, `PlaylistEntity`.`genres` AS `genres`, `PlaylistEntity`.`cover_img` AS `cover_img`, `PlaylistEntity`.`creator_name` AS `creator_name`, `PlaylistEntity`.`creator_username` AS `creator_username`, `PlaylistEntity`.`creator_img` AS `creator_img`, `PlaylistEntity`.`ispublic` AS `ispublic`, `PlaylistEntity`.`ismmplaylist` AS `ismmplaylist`, `PlaylistEntity`.`last_update` AS `last_update`, `PlaylistEntity`.`isowned` AS `isowned`, `PlaylistEntity`.`pk` AS `pk`, `PlaylistEntity`.`share_code` AS `share_code` FROM playlistEntity WHERE share_code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (shareCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shareCode);
    }
    // The check runs only after binding, which itself touches no database. The cursor opens after
    // it passes.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSongs = CursorUtil.getColumnIndexOrThrow(_cursor, "songs");
      final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
      final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_img");
      final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_name");
      final int _cursorIndexOfCreatorUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_username");
      final int _cursorIndexOfCreatorImg = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_img");
      final int _cursorIndexOfIspublic = CursorUtil.getColumnIndexOrThrow(_cursor, "ispublic");
      final int _cursorIndexOfIsmmplaylist = CursorUtil.getColumnIndexOrThrow(_cursor, "ismmplaylist");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
      final int _cursorIndexOfIsowned = CursorUtil.getColumnIndexOrThrow(_cursor, "isowned");
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(_cursor, "share_code");
      final PlaylistEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new PlaylistEntity();
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final ArrayList<Integer> _tmpSongs;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSongs);
        _tmpSongs = Converters.fromStringToALInt(_tmp);
        _result.setSongs(_tmpSongs);
        final ArrayList<String> _tmpGenres;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfGenres);
        _tmpGenres = Converters.fromStringToALString(_tmp_1);
        _result.setGenres(_tmpGenres);
        final String _tmpCover_img;
        _tmpCover_img = _cursor.getString(_cursorIndexOfCoverImg);
        _result.setCover_img(_tmpCover_img);
        final String _tmpCreator_name;
        _tmpCreator_name = _cursor.getString(_cursorIndexOfCreatorName);
        _result.setCreator_name(_tmpCreator_name);
        final String _tmpCreator_username;
        _tmpCreator_username = _cursor.getString(_cursorIndexOfCreatorUsername);
        _result.setCreator_username(_tmpCreator_username);
        final String _tmpCreator_img;
        _tmpCreator_img = _cursor.getString(_cursorIndexOfCreatorImg);
        _result.setCreator_img(_tmpCreator_img);
        final boolean _tmpIspublic;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIspublic);
        _tmpIspublic = _tmp_2 != 0;
        _result.setIspublic(_tmpIspublic);
        final boolean _tmpIsmmplaylist;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsmmplaylist);
        _tmpIsmmplaylist = _tmp_3 != 0;
        _result.setIsmmplaylist(_tmpIsmmplaylist);
        final String _tmpLast_update;
        _tmpLast_update = _cursor.getString(_cursorIndexOfLastUpdate);
        _result.setLast_update(_tmpLast_update);
        final boolean _tmpIsowned;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsowned);
        _tmpIsowned = _tmp_4 != 0;
        _result.setIsowned(_tmpIsowned);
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
   * Same blocking query and result as getByShareCodeSync. The statement is released together with
   * the cursor in finally.
   */
  @Override
  public PlaylistEntity getByShareCode(final String shareCode) {
    final String _sql = "SELECT `PlaylistEntity`.`name` AS `name`, `PlaylistEntity`.`songs` AS `songs`, `PlaylistEntity`.`genres` AS `genres`, `PlaylistEntity`.`cover_img` AS `cover_img`, `PlaylistEntity`.`creator_name` AS `creator_name`, `PlaylistEntity`.`creator_username` AS `creator_username`, `PlaylistEntity`.`creator_img` AS `creator_img`, `PlaylistEntity`.`ispublic` AS `ispublic`, `PlaylistEntity`.`ismmplaylist` AS `ismmplaylist`, `PlaylistEntity`.`last_update` AS `last_update`, `PlaylistEntity`.`isowned` AS `isowned`, `PlaylistEntity`.`pk` AS `pk`, `PlaylistEntity`.`share_code` AS `share_code` FROM playlistEntity WHERE share_code = ?";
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
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSongs = CursorUtil.getColumnIndexOrThrow(_cursor, "songs");
      final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
      final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_img");
      final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_name");
      final int _cursorIndexOfCreatorUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_username");
      final int _cursorIndexOfCreatorImg = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_img");
      final int _cursorIndexOfIspublic = CursorUtil.getColumnIndexOrThrow(_cursor, "ispublic");
      final int _cursorIndexOfIsmmplaylist = CursorUtil.getColumnIndexOrThrow(_cursor, "ismmplaylist");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
      final int _cursorIndexOfIsowned = CursorUtil.getColumnIndexOrThrow(_cursor, "isowned");
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(_cursor, "share_code");
      final PlaylistEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new PlaylistEntity();
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final ArrayList<Integer> _tmpSongs;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSongs);
        _tmpSongs = Converters.fromStringToALInt(_tmp);
        _result.setSongs(_tmpSongs);
        final ArrayList<String> _tmpGenres;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfGenres);
        _tmpGenres = Converters.fromStringToALString(_tmp_1);
        _result.setGenres(_tmpGenres);
        final String _tmpCover_img;
        _tmpCover_img = _cursor.getString(_cursorIndexOfCoverImg);
        _result.setCover_img(_tmpCover_img);
        final String _tmpCreator_name;
        _tmpCreator_name = _cursor.getString(_cursorIndexOfCreatorName);
        _result.setCreator_name(_tmpCreator_name);
        final String _tmpCreator_username;
        _tmpCreator_username = _cursor.getString(_cursorIndexOfCreatorUsername);
        _result.setCreator_username(_tmpCreator_username);
        final String _tmpCreator_img;
        _tmpCreator_img = _cursor.getString(_cursorIndexOfCreatorImg);
        _result.setCreator_img(_tmpCreator_img);
        final boolean _tmpIspublic;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIspublic);
        _tmpIspublic = _tmp_2 != 0;
        _result.setIspublic(_tmpIspublic);
        final boolean _tmpIsmmplaylist;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsmmplaylist);
        _tmpIsmmplaylist = _tmp_3 != 0;
        _result.setIsmmplaylist(_tmpIsmmplaylist);
        final String _tmpLast_update;
        _tmpLast_update = _cursor.getString(_cursorIndexOfLastUpdate);
        _result.setLast_update(_tmpLast_update);
        final boolean _tmpIsowned;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsowned);
        _tmpIsowned = _tmp_4 != 0;
        _result.setIsowned(_tmpIsowned);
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
   * Returns the smallest position among follow rows. An aggregate without GROUP BY always yields
   * exactly one row, where MIN is NULL for an empty table. Positions 3, -2 and 7 give -2, and an
   * empty table gives null.
   */
  @Override
  public Integer getLatestFollowPosition() {
    final String _sql = "SELECT MIN(position) FROM FollowedPlaylist;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        // The isNull check lets the empty-table case come back as null instead of reading 0 from a
        // NULL cell.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        // This branch is taken only if the cursor has no row at all.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the follow row for playlistPk, or null when that playlist is not followed. This is a
   * blocking call on the calling thread.
   */
  @Override
  public FollowedPlaylist getFollowedPlaylist(final int playlistPk) {
    final String _sql = "SELECT `FollowedPlaylist`.`pk` AS `pk`, `FollowedPlaylist`.`position` AS `position` FROM FollowedPlaylist WHERE pk = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistPk);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final FollowedPlaylist _result;
      if(_cursor.moveToFirst()) {
        final int _tmpPk;
        _tmpPk = _cursor.getInt(_cursorIndexOfPk);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        // The row is built through the two-argument constructor, in pk then position order, rather
        // than through setters.
        _result = new FollowedPlaylist(_tmpPk,_tmpPosition);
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
   * Returns a LiveData of one follow row. It reruns after writes to FollowedPlaylist only, so a
   * change to the playlist's PlaylistEntity row does not refresh it.
   */
  @Override
  public LiveData<FollowedPlaylist> getFollowedPlaylistObservable(final int playlistPk) {
    final String _sql = "SELECT `FollowedPlaylist`.`pk` AS `pk`, `FollowedPlaylist`.`position` AS `position` FROM FollowedPlaylist WHERE pk = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playlistPk);
    return __db.getInvalidationTracker().createLiveData(new String[]{"FollowedPlaylist"}, false, new Callable<FollowedPlaylist>() {
      @Override
      public FollowedPlaylist call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final FollowedPlaylist _result;
          // When no follow row exists for playlistPk, the LiveData emits null. After follow or
          // addFollow inserts the row, the next run emits it.
          if(_cursor.moveToFirst()) {
            final int _tmpPk;
            _tmpPk = _cursor.getInt(_cursorIndexOfPk);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _result = new FollowedPlaylist(_tmpPk,_tmpPosition);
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

  /**
   * Returns a LiveData of followed pks sorted by ascending position. Rows (pk 5, position 2), (pk
   * 9, position 0) and (pk 1, position 1) give [9, 1, 5]. Rows with equal positions have no fixed
   * order.
   */
  @Override
  public LiveData<List<Integer>> getFollowedPlaylistsPksObservable() {
    final String _sql = "SELECT pk FROM FollowedPlaylist ORDER BY FollowedPlaylist.position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"FollowedPlaylist"}, false, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Presized to the row count. No follow rows yield an empty list.
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _item;
            // A NULL pk would be added to the list as a null element, not skipped.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getInt(0);
            }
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

  /**
   * Returns a paging factory for followed playlists. The INNER JOIN keeps only pks present in both
   * tables, so a follow row without a matching PlaylistEntity is not listed. Ordering by position
   * matches getFollowedPlaylistsPksObservable. Each create call returns a new
   * LimitOffsetDataSource that pages the shared statement with LIMIT and OFFSET.
   */
  @Override
  public DataSource.Factory<Integer, PlaylistEntity> getFollowedPlaylistsDataSource() {
    final String _sql = "SELECT `PlaylistEntity`.`name` AS `name`, `PlaylistEntity`.`songs` AS `songs`, `PlaylistEntity`.`genres` AS `genres`, `PlaylistEntity`.`cover_img` AS `cover_img`, `PlaylistEntity`.`creator_name` AS `creator_name`, `PlaylistEntity`.`creator_username` AS `creator_username`, `PlaylistEntity`.`creator_img` AS `creator_img`, `PlaylistEntity`.`ispublic` AS `ispublic`, `PlaylistEntity`.`ismmplaylist` AS `ismmplaylist`, `PlaylistEntity`.`last_update` AS `last_update`, `PlaylistEntity`.`isowned` AS `isowned`, `PlaylistEntity`.`pk` AS `pk`, `PlaylistEntity`.`share_code` AS `share_code` FROM PlaylistEntity \n"
            + "        INNER JOIN FollowedPlaylist \n"
            + "        ON PlaylistEntity.pk = FollowedPlaylist.pk \n"
            + "        ORDER BY FollowedPlaylist.position";
    // This statement takes no arguments and is shared by every data source the factory creates. It
    // is never released here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, PlaylistEntity>() {
      @Override
      public LimitOffsetDataSource<PlaylistEntity> create() {
        // The false flag means page loads are not wrapped in a transaction. The table array makes
        // a write to either PlaylistEntity or FollowedPlaylist invalidate the source, so the pager
        // builds a fresh one from the factory.
        return new LimitOffsetDataSource<PlaylistEntity>(__db, _statement, false, new String[]{"PlaylistEntity","FollowedPlaylist"}) {
          @Override
          protected List<PlaylistEntity> convertRows(final Cursor cursor) {
            // Column indices are resolved by name on every page. The joined query selects only
            // PlaylistEntity columns, so pk here is the playlist's pk.
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfSongs = CursorUtil.getColumnIndexOrThrow(cursor, "songs");
            final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(cursor, "genres");
            final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(cursor, "cover_img");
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
            // Rows arrive in position order within the page, and that order is kept in the
            // returned list.
            while(cursor.moveToNext()) {
              final PlaylistEntity _item;
              _item = new PlaylistEntity();
              final String _tmpName;
              _tmpName = cursor.getString(_cursorIndexOfName);
              _item.setName(_tmpName);
              final ArrayList<Integer> _tmpSongs;
              final String _tmp;
              _tmp = cursor.getString(_cursorIndexOfSongs);
              // Songs and genres are decoded by the same converters as in the single-row readers,
              // so a paged entity matches the one returned by getByPk.
              _tmpSongs = Converters.fromStringToALInt(_tmp);
              _item.setSongs(_tmpSongs);
              final ArrayList<String> _tmpGenres;
              final String _tmp_1;
              _tmp_1 = cursor.getString(_cursorIndexOfGenres);
              _tmpGenres = Converters.fromStringToALString(_tmp_1);
              _item.setGenres(_tmpGenres);
              final String _tmpCover_img;
              _tmpCover_img = cursor.getString(_cursorIndexOfCoverImg);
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
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfIspublic);
              _tmpIspublic = _tmp_2 != 0;
              _item.setIspublic(_tmpIspublic);
              final boolean _tmpIsmmplaylist;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(_cursorIndexOfIsmmplaylist);
              _tmpIsmmplaylist = _tmp_3 != 0;
              _item.setIsmmplaylist(_tmpIsmmplaylist);
              final String _tmpLast_update;
              _tmpLast_update = cursor.getString(_cursorIndexOfLastUpdate);
              _item.setLast_update(_tmpLast_update);
              final boolean _tmpIsowned;
              final int _tmp_4;
              _tmp_4 = cursor.getInt(_cursorIndexOfIsowned);
              // The flags read back as booleans in the same way as everywhere else: any non-zero
              // value is true.
              _tmpIsowned = _tmp_4 != 0;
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
}
