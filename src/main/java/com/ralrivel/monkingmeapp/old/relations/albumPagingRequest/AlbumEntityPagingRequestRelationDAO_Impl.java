/*
 * Stores and reads the rows that link albums to a paging request path. Each row holds the request
 * path, an album pk, the album's position within that request and a lastTimeFetched value. The
 * constructor builds one insertion adapter and two reusable delete statements over the shared
 * RoomDatabase, and each write method runs its statement inside its own transaction. Reads bind
 * the path as a string and map cursor rows into objects; two of them join albumEntity to the
 * relation table on pk so albums come back by ascending position. RequestPath values pass through
 * Converters both on write and on read.
 */
package com.ralrivel.monkingmeapp.old.relations.albumPagingRequest;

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
import com.ralrivel.monkingmeapp.model.old.AlbumEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AlbumEntityPagingRequestRelationDAO_Impl implements AlbumEntityPagingRequestRelationDAO {
    // Database that every statement and query here runs on; it also owns the transactions the
    // write methods open and close.
    private final RoomDatabase __db;

    // Built once per DAO instance; it turns an AlbumEntityPagingRequestRelationEntity into the
    // values for the four placeholders of the INSERT statement below.
    private final EntityInsertionAdapter<AlbumEntityPagingRequestRelationEntity> __insertionAdapterOfAlbumEntityPagingRequestRelationEntity;

    // Compiled once and reused across calls; every acquire must be paired with a release or the
    // statement cannot be handed out again cleanly.
    private final SharedSQLiteStatement __preparedStmtOfDeleteFullPagingRequest;

    private final SharedSQLiteStatement __preparedStmtOfDeleteSpecificRelation;

    public AlbumEntityPagingRequestRelationDAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAlbumEntityPagingRequestRelationEntity = new EntityInsertionAdapter<AlbumEntityPagingRequestRelationEntity>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a new row that clashes on a unique or primary key constraint
                // removes the old row first, so inserting the same relation again overwrites its
                // position and lastTimeFetched instead of failing.
                return "INSERT OR REPLACE INTO `AlbumEntityPagingRequestRelationEntity` (`requestPath`,`entityPk`,`position`,`lastTimeFetched`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt,
                             AlbumEntityPagingRequestRelationEntity value) {
                final String _tmp;
                // The path is stored as the string Converters produces for it; a null string is
                // bound as SQL NULL because bindString would not accept it.
                _tmp = Converters.fromRequestPathToString(value.getRequestPath());
                if (_tmp == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, _tmp);
                }
                // Placeholders follow the column order in createQuery: 2 is entityPk, 3 is
                // position, 4 is lastTimeFetched, so changing one order means changing the other.
                stmt.bindLong(2, value.getEntityPk());
                stmt.bindLong(3, value.getPosition());
                stmt.bindLong(4, value.getLastTimeFetched());
            }
        };
        this.__preparedStmtOfDeleteFullPagingRequest = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // LIKE makes the argument a pattern: % and _ in requestPath act as wildcards, so
                // 'albums%' would clear every path starting with 'albums'; without wildcards it
                // matches like =, but SQLite's LIKE ignores ASCII letter case by default.
                final String _query = "DELETE FROM albumEntityPagingRequestRelationEntity WHERE requestPath LIKE ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteSpecificRelation = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM albumEntityPagingRequestRelationEntity WHERE requestPath = ? AND entityPk = ?";
                return _query;
            }
        };
    }

    @Override
    public void insert(AlbumEntityPagingRequestRelationEntity entity) {
        __db.assertNotSuspendingTransaction();
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // insert back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfAlbumEntityPagingRequestRelationEntity.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteFullPagingRequest(String requestPath) {
        __db.assertNotSuspendingTransaction();
        // Borrows the shared compiled statement; the release in finally returns it even when the
        // delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFullPagingRequest.acquire();
        // A null path binds NULL, and NULL LIKE anything is never true, so a null argument deletes
        // no rows.
        if (requestPath == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, requestPath);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release comes after endTransaction so the statement is not handed to another caller
            // while this transaction is still open.
            __preparedStmtOfDeleteFullPagingRequest.release(_stmt);
        }
    }

    @Override
    public void deleteSpecificRelation(String requestPath, int pk) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSpecificRelation.acquire();
        // As with the full delete, a null path never equals any row, so nothing is removed.
        if (requestPath == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, requestPath);
        }
        // The int pk widens to long for binding; only the row with this exact path and pk is
        // deleted.
        _stmt.bindLong(2, pk);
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
    public AlbumEntityPagingRequestRelationEntity getRelation(String requestPath) {
        final String _sql = "SELECT `AlbumEntityPagingRequestRelationEntity`.`requestPath` AS `requestPath`, `AlbumEntityPagingRequestRelationEntity`.`entityPk` AS `entityPk`, `AlbumEntityPagingRequestRelationEntity`.`position` AS `position`, `AlbumEntityPagingRequestRelationEntity`.`lastTimeFetched` AS `lastTimeFetched` FROM albumEntityPagingRequestRelationEntity WHERE requestPath = ?";
        // Takes a pooled query object with one bind slot; it is returned to the pool in finally
        // after the cursor closes.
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
            // Looking up each column by name fails loudly if the selected columns and these names
            // ever drift apart, instead of reading the wrong column.
            final int _cursorIndexOfRequestPath = CursorUtil.getColumnIndexOrThrow(_cursor, "requestPath");
            final int _cursorIndexOfEntityPk = CursorUtil.getColumnIndexOrThrow(_cursor, "entityPk");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfLastTimeFetched = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTimeFetched");
            final AlbumEntityPagingRequestRelationEntity _result;
            // Only the first matching row is read; further rows with the same path are ignored,
            // and no match returns null.
            if(_cursor.moveToFirst()) {
                final RequestPath _tmpRequestPath;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfRequestPath);
                _tmpRequestPath = Converters.fromStringToRequestPath(_tmp);
                final int _tmpEntityPk;
                _tmpEntityPk = _cursor.getInt(_cursorIndexOfEntityPk);
                final int _tmpPosition;
                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                // lastTimeFetched is not a constructor argument, so it is copied from the row onto
                // the object afterwards.
                _result = new AlbumEntityPagingRequestRelationEntity(_tmpRequestPath,_tmpEntityPk,_tmpPosition);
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
    public List<AlbumEntity> getEntitiesFromPagingRequest(String requestPath) {
        // The inner join keeps only relations whose entityPk matches an existing album pk, so
        // relations to missing albums drop out; ORDER BY position ASC means stored positions 2, 0,
        // 1 come back as albums at 0, 1, 2.
        final String _sql = "SELECT `AlbumEntity`.`songs` AS `songs`, `AlbumEntity`.`name` AS `name`, `AlbumEntity`.`creator_name` AS `creator_name`, `AlbumEntity`.`uploader` AS `uploader`, `AlbumEntity`.`cover_image` AS `cover_image`, `AlbumEntity`.`isexplicit` AS `isexplicit`, `AlbumEntity`.`pk` AS `pk`, `AlbumEntity`.`share_code` AS `share_code` FROM albumEntity INNER JOIN albumEntityPagingRequestRelationEntity ON albumEntity.pk = albumEntityPagingRequestRelationEntity.entityPk WHERE albumEntityPagingRequestRelationEntity.requestPath = ? ORDER BY position ASC";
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
            final int _cursorIndexOfSongs = CursorUtil.getColumnIndexOrThrow(_cursor, "songs");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_name");
            final int _cursorIndexOfUploader = CursorUtil.getColumnIndexOrThrow(_cursor, "uploader");
            final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image");
            final int _cursorIndexOfExplicit = CursorUtil.getColumnIndexOrThrow(_cursor, "isexplicit");
            final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
            final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(_cursor, "share_code");
            // Row count sizes the list up front; an empty result yields an empty list, never null.
            final List<AlbumEntity> _result = new ArrayList<AlbumEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final AlbumEntity _item;
                _item = new AlbumEntity();
                final ArrayList<Integer> _tmpSongs;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfSongs);
                // The songs column is stored as one string and Converters turns it back into an
                // ArrayList<Integer>.
                _tmpSongs = Converters.fromStringToALInt(_tmp);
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
                // isexplicit is stored as an integer: any nonzero value, such as 1, becomes true
                // and 0 becomes false.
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
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Integer> getPksFromPagingRequest(String requestPath) {
        // Same join and ordering as getEntitiesFromPagingRequest, but only the album pk is
        // selected, so callers get the ordered pk list without building entities.
        final String _sql = "SELECT albumEntity.pk FROM albumEntity INNER JOIN albumEntityPagingRequestRelationEntity ON albumEntity.pk = albumEntityPagingRequestRelationEntity.entityPk WHERE albumEntityPagingRequestRelationEntity.requestPath = ? ORDER BY position ASC";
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
                // Column 0 is the single selected column; a NULL there is kept as a null element
                // rather than read as 0.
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
