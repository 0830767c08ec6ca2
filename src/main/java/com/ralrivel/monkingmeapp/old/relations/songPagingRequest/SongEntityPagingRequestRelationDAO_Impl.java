/*
 * Stores and reads the links between a paging request path and song rows in SQLite through Room. A
 * link row carries a request path, a song pk, a position and a last-fetch time. insert writes a
 * link, deleteFullPagingRequest removes links whose path matches a LIKE pattern, and
 * deleteSpecificRelation removes one pk's link under an exact path. getRelation returns a single
 * link for a path. The two list queries join links to the songEntity table and return full songs
 * or just their pks in ascending position. The constructor prepares the insert adapter and both
 * delete statements once, each method reuses them or a pooled query, and all calls run
 * synchronously on the caller's thread.
 */
package com.ralrivel.monkingmeapp.old.relations.songPagingRequest;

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
import com.ralrivel.monkingmeapp.model.old.song.SongEntity;

import java.util.ArrayList;
import java.util.List;

public final class SongEntityPagingRequestRelationDAO_Impl implements SongEntityPagingRequestRelationDAO {
  /**
   * Database that every adapter, shared statement and query in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Created once in the constructor and reused by every insert call.
   */
  private final EntityInsertionAdapter<SongEntityPagingRequestRelationEntity> __insertionAdapterOfSongEntityPagingRequestRelationEntity;

  /**
   * Compiled once and shared: each delete method acquires it, binds its arguments and releases it
   * in finally.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFullPagingRequest;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSpecificRelation;

  public SongEntityPagingRequestRelationDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSongEntityPagingRequestRelationEntity = new EntityInsertionAdapter<SongEntityPagingRequestRelationEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that collides with an existing one on a key or unique constraint
        // replace it rather than fail the insert.
        return "INSERT OR REPLACE INTO `SongEntityPagingRequestRelationEntity` (`requestPath`,`entityPk`,`position`,`lastTimeFetched`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SongEntityPagingRequestRelationEntity value) {
        // The path is stored as the text form from Converters, and a null conversion result is
        // bound as NULL. Binds 1 to 4 must follow the order of the column list above.
        final String _tmp;
        _tmp = Converters.fromRequestPathToString(value.getRequestPath());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        stmt.bindLong(2, value.getEntityPk());
        stmt.bindLong(3, value.getPosition());
        // lastTimeFetched is bound as a long, so its full range is stored.
        stmt.bindLong(4, value.getLastTimeFetched());
      }
    };
    this.__preparedStmtOfDeleteFullPagingRequest = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With LIKE, % and _ in the argument are wildcards and SQLite ignores ASCII case by
        // default, so a path prefix followed by % clears the links of every path that starts with
        // it.
        final String _query = "DELETE FROM songEntityPagingRequestRelationEntity WHERE requestPath LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSpecificRelation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both the exact path and the pk must match, so links of other songs under the same path
        // stay in place.
        final String _query = "DELETE FROM songEntityPagingRequestRelationEntity WHERE requestPath = ? AND entityPk = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SongEntityPagingRequestRelationEntity relation) {
    __db.assertNotSuspendingTransaction();
    // The insert is wrapped in a transaction; on an exception setTransactionSuccessful is never
    // reached and endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSongEntityPagingRequestRelationEntity.insert(relation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFullPagingRequest(final String requestPath) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is released in finally after endTransaction, so a failing delete still
    // hands it back for the next call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFullPagingRequest.acquire();
    int _argIndex = 1;
    // A null path binds NULL, and NULL LIKE x is never true in SQL, so nothing is deleted in that
    // case.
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
      __preparedStmtOfDeleteFullPagingRequest.release(_stmt);
    }
  }

  @Override
  public void deleteSpecificRelation(final String requestPath, final int entityPk) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSpecificRelation.acquire();
    int _argIndex = 1;
    if (requestPath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, requestPath);
    }
    // The pk fills the second placeholder, widened from int to long by bindLong.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, entityPk);
    // The delete runs in a transaction, so a failure leaves the table unchanged.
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
  public SongEntityPagingRequestRelationEntity getRelation(final String requestPath) {
    // The lowercase table name in FROM refers to the same table as the backticked name, because
    // SQLite table names ignore case. A null path matches no row, because = with NULL is never
    // true.
    final String _sql = "SELECT `SongEntityPagingRequestRelationEntity`.`requestPath` AS `requestPath`, `SongEntityPagingRequestRelationEntity`.`entityPk` AS `entityPk`, `SongEntityPagingRequestRelationEntity`.`position` AS `position`, `SongEntityPagingRequestRelationEntity`.`lastTimeFetched` AS `lastTimeFetched` FROM songEntityPagingRequestRelationEntity WHERE requestPath = ?";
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
      // Column indexes are resolved by name once, and getColumnIndexOrThrow throws if one is
      // missing from the result.
      final int _cursorIndexOfRequestPath = CursorUtil.getColumnIndexOrThrow(_cursor, "requestPath");
      final int _cursorIndexOfEntityPk = CursorUtil.getColumnIndexOrThrow(_cursor, "entityPk");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfLastTimeFetched = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTimeFetched");
      final SongEntityPagingRequestRelationEntity _result;
      // Only the first row is read: with several links under one path, one of them is returned,
      // and with none the result is null.
      if(_cursor.moveToFirst()) {
        final RequestPath _tmpRequestPath;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfRequestPath);
        _tmpRequestPath = Converters.fromStringToRequestPath(_tmp);
        final int _tmpEntityPk;
        _tmpEntityPk = _cursor.getInt(_cursorIndexOfEntityPk);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        // lastTimeFetched is not a constructor argument, so it is set from its own column after
        // construction.
        _result = new SongEntityPagingRequestRelationEntity(_tmpRequestPath,_tmpEntityPk,_tmpPosition);
        final long _tmpLastTimeFetched;
        _tmpLastTimeFetched = _cursor.getLong(_cursorIndexOfLastTimeFetched);
        _result.setLastTimeFetched(_tmpLastTimeFetched);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally keeps them from leaking when
      // a read throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SongEntity> getEntitiesFromPagingRequest(final String requestPath) {
    // The INNER JOIN keeps only links whose entityPk has a song row, and a pk linked twice under
    // one path is returned twice. Rows are sorted by position, smallest first, and rows with equal
    // positions come back in no defined order.
    final String _sql = "SELECT `SongEntity`.`name` AS `name`, `SongEntity`.`album` AS `album`, `SongEntity`.`trackNum` AS `trackNum`, `SongEntity`.`uploader` AS `uploader`, `SongEntity`.`uploaderName` AS `uploaderName`, `SongEntity`.`authors` AS `authors`, `SongEntity`.`downloadType` AS `downloadType`, `SongEntity`.`streamingType` AS `streamingType`, `SongEntity`.`genres` AS `genres`, `SongEntity`.`plays` AS `plays`, `SongEntity`.`downloads` AS `downloads`, `SongEntity`.`numLikes` AS `numLikes`, `SongEntity`.`isprivate` AS `isprivate`, `SongEntity`.`pubDate` AS `pubDate`, `SongEntity`.`duration` AS `duration`, `SongEntity`.`coverImg` AS `coverImg`, `SongEntity`.`songType` AS `songType`, `SongEntity`.`isPlaying` AS `isPlaying`, `SongEntity`.`lockDate` AS `lockDate`, `SongEntity`.`isexplicit` AS `isexplicit`, `SongEntity`.`pk` AS `pk`, `SongEntity`.`share_code` AS `share_code` FROM songEntity INNER JOIN songEntityPagingRequestRelationEntity ON songEntity.pk = songEntityPagingRequestRelationEntity.entityPk WHERE songEntityPagingRequestRelationEntity.requestPath = ? ORDER BY position ASC";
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
      // Each index is looked up once before the loop instead of once per row.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "album");
      final int _cursorIndexOfTrackNum = CursorUtil.getColumnIndexOrThrow(_cursor, "trackNum");
      final int _cursorIndexOfUploader = CursorUtil.getColumnIndexOrThrow(_cursor, "uploader");
      final int _cursorIndexOfUploaderName = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaderName");
      final int _cursorIndexOfAuthors = CursorUtil.getColumnIndexOrThrow(_cursor, "authors");
      final int _cursorIndexOfDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadType");
      final int _cursorIndexOfStreamingType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamingType");
      final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
      final int _cursorIndexOfPlays = CursorUtil.getColumnIndexOrThrow(_cursor, "plays");
      final int _cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(_cursor, "downloads");
      final int _cursorIndexOfNumLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "numLikes");
      final int _cursorIndexOfPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isprivate");
      final int _cursorIndexOfPubDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pubDate");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImg");
      final int _cursorIndexOfSongType = CursorUtil.getColumnIndexOrThrow(_cursor, "songType");
      final int _cursorIndexOfIsPlaying = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlaying");
      final int _cursorIndexOfLockDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lockDate");
      final int _cursorIndexOfExplicit = CursorUtil.getColumnIndexOrThrow(_cursor, "isexplicit");
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(_cursor, "share_code");
      // Sized from getCount. When the path has no linked songs, the result is an empty list rather
      // than null.
      final List<SongEntity> _result = new ArrayList<SongEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SongEntity _item;
        _item = new SongEntity();
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfAlbum);
        // album is stored as text and rebuilt as a JSONObject through Converters; authors and
        // genres below go through the string-list converter in the same way.
        _item.setAlbum(Converters.fromStringToJSONObject(_tmp));
        final int _tmpTrackNum;
        _tmpTrackNum = _cursor.getInt(_cursorIndexOfTrackNum);
        _item.setTrackNum(_tmpTrackNum);
        final String _tmpUploader;
        _tmpUploader = _cursor.getString(_cursorIndexOfUploader);
        _item.setUploader(_tmpUploader);
        final String _tmpUploaderName;
        _tmpUploaderName = _cursor.getString(_cursorIndexOfUploaderName);
        _item.setUploaderName(_tmpUploaderName);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfAuthors);
        _item.setAuthors(Converters.fromStringToALString(_tmp_1));
        final String _tmpDownloadType;
        _tmpDownloadType = _cursor.getString(_cursorIndexOfDownloadType);
        _item.setDownloadType(_tmpDownloadType);
        final String _tmpStreamingType;
        _tmpStreamingType = _cursor.getString(_cursorIndexOfStreamingType);
        _item.setStreamingType(_tmpStreamingType);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfGenres);
        _item.setGenres(Converters.fromStringToALString(_tmp_2));
        final int _tmpPlays;
        _tmpPlays = _cursor.getInt(_cursorIndexOfPlays);
        _item.setPlays(_tmpPlays);
        final int _tmpDownloads;
        _tmpDownloads = _cursor.getInt(_cursorIndexOfDownloads);
        _item.setDownloads(_tmpDownloads);
        final int _tmpNumLikes;
        _tmpNumLikes = _cursor.getInt(_cursorIndexOfNumLikes);
        _item.setNumLikes(_tmpNumLikes);
        final boolean _tmp_private;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfPrivate);
        // isprivate, isPlaying and isexplicit are stored as integers: any nonzero value such as 1
        // becomes true, and 0 becomes false.
        _tmp_private = _tmp_3 != 0;
        _item.setPrivate(_tmp_private);
        final double _tmpPubDate;
        // pubDate and duration are read as doubles, so fractional parts are kept.
        _tmpPubDate = _cursor.getDouble(_cursorIndexOfPubDate);
        _item.setPubDate(_tmpPubDate);
        final double _tmpDuration;
        _tmpDuration = _cursor.getDouble(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final String _tmpCoverImg;
        _tmpCoverImg = _cursor.getString(_cursorIndexOfCoverImg);
        _item.setCoverImg(_tmpCoverImg);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfSongType);
        // The songType text is mapped back to its type through Converters.
        _item.setSongType(Converters.fromStringToSongType(_tmp_4));
        final boolean _tmpIsPlaying;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsPlaying);
        _tmpIsPlaying = _tmp_5 != 0;
        _item.setPlaying(_tmpIsPlaying);
        final Long _tmpLockDate;
        // lockDate is the only song field checked for NULL first, so a missing lock date stays
        // null instead of being read as a number.
        if (_cursor.isNull(_cursorIndexOfLockDate)) {
          _tmpLockDate = null;
        } else {
          _tmpLockDate = _cursor.getLong(_cursorIndexOfLockDate);
        }
        _item.setLockDate(_tmpLockDate);
        final boolean _tmpExplicit;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfExplicit);
        _tmpExplicit = _tmp_6 != 0;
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
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Integer> getPksFromPagingRequest(final String requestPath) {
    // This uses the same join, filter and ordering as getEntitiesFromPagingRequest, so the pks
    // come back in the same order as the songs there, and only for links that still have a song
    // row.
    final String _sql = "SELECT songEntity.pk FROM songEntity INNER JOIN songEntityPagingRequestRelationEntity ON songEntity.pk = songEntityPagingRequestRelationEntity.entityPk WHERE songEntityPagingRequestRelationEntity.requestPath = ? ORDER BY position ASC";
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
        // The single selected column is at index 0. A NULL there is kept as a null element instead
        // of being read with getInt.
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
