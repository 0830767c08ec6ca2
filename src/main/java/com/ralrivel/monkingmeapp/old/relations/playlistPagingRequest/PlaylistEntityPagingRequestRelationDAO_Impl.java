/*
 * Keeps the ordered links between a paging request path and playlist rows in a Room database, and
 * reads them back. Each write binds its arguments first, then runs in its own transaction that is
 * committed only if the statement completes; the two delete statements are compiled once and
 * reused through acquire and release. Reads bind the path, open a cursor, map each row into an
 * object, and close the cursor and release the pooled query in a finally block even when mapping
 * throws. Playlist lists come from an inner join on entityPk sorted by the stored position, so the
 * position written on insert decides the order on read.
 */
package com.ralrivel.monkingmeapp.old.relations.playlistPagingRequest;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath;
import com.ralrivel.monkingmeapp.model.helper.Converters;
import com.ralrivel.monkingmeapp.model.old.PlaylistEntity;

import java.util.ArrayList;
import java.util.List;

public final class PlaylistEntityPagingRequestRelationDAO_Impl implements PlaylistEntityPagingRequestRelationDAO {
  /**
   * Database that every statement, query and transaction here runs against; the insert adapter and
   * both delete statements are tied to it in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Fills the four placeholders of the insert statement from one relation object and executes it;
   * used only by insert.
   */
  private final EntityInsertionAdapter<PlaylistEntityPagingRequestRelationEntity> __insertionAdapterOfPlaylistEntityPagingRequestRelationEntity;

  /**
   * Compiled delete for a whole path pattern; each call acquires it, binds the path and releases
   * it afterwards, so the compiled statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFullPagingRequest;

  /**
   * Compiled delete for one path and entity pk pair, acquired and released around each call in the
   * same way.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSpecificRelation;

  /**
   * Builds the insert adapter and both delete statements; their SQL is supplied through
   * createQuery and nothing is executed here.
   */
  public PlaylistEntityPagingRequestRelationDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlaylistEntityPagingRequestRelationEntity = new EntityInsertionAdapter<PlaylistEntityPagingRequestRelationEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing one on a unique or primary key
        // replaces it instead of failing, so inserting the same relation again overwrites its
        // stored position and lastTimeFetched.
        return "INSERT OR REPLACE INTO `PlaylistEntityPagingRequestRelationEntity` (`requestPath`,`entityPk`,`position`,`lastTimeFetched`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlaylistEntityPagingRequestRelationEntity value) {
        // The RequestPath is stored in its string form; if the converter gives null, the column is
        // bound as SQL NULL.
        final String _tmp = Converters.fromRequestPathToString(value.getRequestPath());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // Placeholders 2 to 4 follow the column list: entityPk, position, then lastTimeFetched;
        // position is the value both list queries sort by.
        stmt.bindLong(2, value.getEntityPk());
        stmt.bindLong(3, value.getPosition());
        stmt.bindLong(4, value.getLastTimeFetched());
      }
    };
    this.__preparedStmtOfDeleteFullPagingRequest = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LIKE matches a pattern, so % and _ inside the bound path act as wildcards, and by
        // SQLite's default ASCII letters match regardless of case; a path with neither character
        // removes the rows whose path equals it ignoring case.
        final String _query = "DELETE FROM playlistEntityPagingRequestRelationEntity WHERE requestPath LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSpecificRelation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Plain equality on both columns, so only rows with exactly this path and this entity pk
        // are removed; no match deletes nothing.
        final String _query = "DELETE FROM playlistEntityPagingRequestRelationEntity WHERE requestPath = ? AND entityPk = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PlaylistEntityPagingRequestRelationEntity relation) {
    // Throws when called from inside a suspending Room transaction, because this blocking method
    // opens its own transaction on the calling thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlaylistEntityPagingRequestRelationEntity.insert(relation);
      // Success is marked only after the insert returns; if it throws, endTransaction in the
      // finally block rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFullPagingRequest(final String requestPath) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction starts; a null path binds NULL, and LIKE against
    // NULL is never true, so nothing is deleted.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFullPagingRequest.acquire();
    int _argIndex = 1;
    if (requestPath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, requestPath);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, also on failure, so the compiled statement is free
      // for the next call.
      __preparedStmtOfDeleteFullPagingRequest.release(_stmt);
    }
  }

  @Override
  public void deleteSpecificRelation(final String requestPath, final int pk) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSpecificRelation.acquire();
    int _argIndex = 1;
    // A null path binds NULL, and equality with NULL is never true in SQL, so the call then
    // deletes no row.
    if (requestPath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, requestPath);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, pk);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSpecificRelation.release(_stmt);
    }
  }

  @Override
  public PlaylistEntityPagingRequestRelationEntity getRelation(final String requestPath) {
    // Only the path filters the rows and there is no ORDER BY, so if several relations share the
    // path, which one comes back first is not fixed.
    final String _sql = "SELECT `PlaylistEntityPagingRequestRelationEntity`.`requestPath` AS `requestPath`, `PlaylistEntityPagingRequestRelationEntity`.`entityPk` AS `entityPk`, `PlaylistEntityPagingRequestRelationEntity`.`position` AS `position`, `PlaylistEntityPagingRequestRelationEntity`.`lastTimeFetched` AS `lastTimeFetched` FROM playlistEntityPagingRequestRelationEntity WHERE requestPath = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (requestPath == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, requestPath);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor into memory first and without a cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once by alias before any row is read; a missing column makes
      // the lookup throw.
      final int _cursorIndexOfRequestPath = CursorUtil.getColumnIndexOrThrow(_cursor, "requestPath");
      final int _cursorIndexOfEntityPk = CursorUtil.getColumnIndexOrThrow(_cursor, "entityPk");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfLastTimeFetched = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTimeFetched");
      final PlaylistEntityPagingRequestRelationEntity _result;
      // moveToFirst is false on an empty result, so an unknown path returns null rather than
      // throwing.
      if(_cursor.moveToFirst()) {
        final RequestPath _tmpRequestPath;
        _tmpRequestPath = Converters.fromStringToRequestPath(_cursor.getString(_cursorIndexOfRequestPath));
        final int _tmpEntityPk;
        _tmpEntityPk = _cursor.getInt(_cursorIndexOfEntityPk);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        // The constructor takes path, pk and position only; lastTimeFetched is read next and set
        // on the object separately.
        _result = new PlaylistEntityPagingRequestRelationEntity(_tmpRequestPath,_tmpEntityPk,_tmpPosition);
        final long _tmpLastTimeFetched;
        _tmpLastTimeFetched = _cursor.getLong(_cursorIndexOfLastTimeFetched);
        _result.setLastTimeFetched(_tmpLastTimeFetched);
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
  public List<PlaylistEntity> getEntitiesFromPagingRequest(final String requestPath) {
    // The inner join drops relation rows whose entityPk matches no playlist, so the list can be
    // shorter than the relation count for the path; rows come out in ascending position, e.g.
    // stored positions 2, 0, 1 read back as 0, 1, 2.
    final String _sql = "SELECT `PlaylistEntity`.`name` AS `name`, `PlaylistEntity`.`songs` AS `songs`, `PlaylistEntity`.`genres` AS `genres`, `PlaylistEntity`.`cover_img` AS `cover_img`, `PlaylistEntity`.`creator_name` AS `creator_name`, `PlaylistEntity`.`creator_username` AS `creator_username`, `PlaylistEntity`.`creator_img` AS `creator_img`, `PlaylistEntity`.`ispublic` AS `ispublic`, `PlaylistEntity`.`ismmplaylist` AS `ismmplaylist`, `PlaylistEntity`.`last_update` AS `last_update`, `PlaylistEntity`.`isowned` AS `isowned`, `PlaylistEntity`.`pk` AS `pk`, `PlaylistEntity`.`share_code` AS `share_code` FROM playlistEntity INNER JOIN playlistEntityPagingRequestRelationEntity ON playlistEntity.pk = playlistEntityPagingRequestRelationEntity.entityPk WHERE playlistEntityPagingRequestRelationEntity.requestPath = ? ORDER BY position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (requestPath == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, requestPath);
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
      // Presized to the row count; a path with no matches yields an empty list, never null.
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
        // songs and genres are each stored as one string column and turned back into lists by the
        // converters.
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
        // Booleans are stored as integers; any non-zero value reads as true, e.g. 1 gives true and
        // 0 gives false.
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

  @Override
  public List<Integer> getPksFromPagingRequest(final String requestPath) {
    // Same join, filter and order as getEntitiesFromPagingRequest but selecting only pk, so for
    // the same path the two results line up index by index.
    final String _sql = "SELECT playlistEntity.pk FROM playlistEntity INNER JOIN playlistEntityPagingRequestRelationEntity ON playlistEntity.pk = playlistEntityPagingRequestRelationEntity.entityPk WHERE playlistEntityPagingRequestRelationEntity.requestPath = ? ORDER BY position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (requestPath == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, requestPath);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // A NULL in the single selected column becomes a null element instead of 0.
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
      _statement.release();
    }
  }
}
