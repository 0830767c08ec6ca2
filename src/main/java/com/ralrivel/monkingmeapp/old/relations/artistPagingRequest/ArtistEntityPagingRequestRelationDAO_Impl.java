/*
 * Stores and reads the rows that link artists to a paging request path, each row holding the
 * request path, an artist username, the artist's position within that request and a
 * lastTimeFetched value. The constructor prepares an insertion adapter and two shared delete
 * statements on one RoomDatabase, and each write runs in its own transaction. Reads bind the path
 * as a string and build objects from cursor rows; two of them join artistEntity to the relation
 * table on username so artists come back by ascending position. RequestPath values go through
 * Converters on write and read, and usernames are nullable strings throughout.
 */
package com.ralrivel.monkingmeapp.old.relations.artistPagingRequest;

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
import com.ralrivel.monkingmeapp.model.old.ArtistEntity;

import java.util.ArrayList;
import java.util.List;

public final class ArtistEntityPagingRequestRelationDAO_Impl implements ArtistEntityPagingRequestRelationDAO {
    /**
     * Database that every statement and query here runs on; it also owns the transactions opened
     * by insert and both deletes.
     */
    private final RoomDatabase __db;

    /**
     * Built once per DAO; it maps an ArtistEntityPagingRequestRelationEntity onto the four
     * placeholders of the INSERT OR REPLACE below.
     */
    private final EntityInsertionAdapter<ArtistEntityPagingRequestRelationEntity> __insertionAdapterOfArtistEntityPagingRequestRelationEntity;

    /**
     * Compiled once and reused; each acquire must be matched by a release so later calls can
     * borrow it again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteFullPagingRequest;

    private final SharedSQLiteStatement __preparedStmtOfDeleteSpecificRelation;

    public ArtistEntityPagingRequestRelationDAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfArtistEntityPagingRequestRelationEntity = new EntityInsertionAdapter<ArtistEntityPagingRequestRelationEntity>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE drops an existing row that clashes on a unique or primary key
                // constraint before inserting, so re-adding a relation refreshes its position and
                // lastTimeFetched instead of raising a constraint error.
                return "INSERT OR REPLACE INTO `ArtistEntityPagingRequestRelationEntity` (`requestPath`,`entityUsername`,`position`,`lastTimeFetched`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt,
                             ArtistEntityPagingRequestRelationEntity value) {
                final String _tmp;
                // The path is stored as the string Converters returns; a null string goes in as
                // SQL NULL since bindString rejects null.
                _tmp = Converters.fromRequestPathToString(value.getRequestPath());
                if (_tmp == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, _tmp);
                }
                // The artist is linked by username rather than a numeric key, so a null username
                // is bound as NULL instead of being passed to bindString.
                if (value.getEntityUsername() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getEntityUsername());
                }
                // Placeholders 3 and 4 follow the column list in createQuery: position then
                // lastTimeFetched.
                stmt.bindLong(3, value.getPosition());
                stmt.bindLong(4, value.getLastTimeFetched());
            }
        };
        this.__preparedStmtOfDeleteFullPagingRequest = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // LIKE treats requestPath as a pattern: % and _ are wildcards, so 'artists%' would
                // clear every path beginning with 'artists'; plain text behaves like =, except
                // SQLite's LIKE ignores ASCII letter case by default.
                final String _query = "DELETE FROM artistEntityPagingRequestRelationEntity WHERE requestPath LIKE ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteSpecificRelation = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM artistEntityPagingRequestRelationEntity WHERE requestPath = ? AND entityUsername = ?";
                return _query;
            }
        };
    }

    @Override
    public void insert(ArtistEntityPagingRequestRelationEntity entity) {
        __db.assertNotSuspendingTransaction();
        // An exception from the adapter skips setTransactionSuccessful, so endTransaction rolls
        // the insert back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfArtistEntityPagingRequestRelationEntity.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteFullPagingRequest(String requestPath) {
        __db.assertNotSuspendingTransaction();
        // Borrows the shared statement; the release in finally returns it even if the delete
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFullPagingRequest.acquire();
        // A null path binds NULL, which never satisfies LIKE, so the call then deletes nothing.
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
            // Release follows endTransaction so the statement is not reused while this transaction
            // is still open.
            __preparedStmtOfDeleteFullPagingRequest.release(_stmt);
        }
    }

    @Override
    public void deleteSpecificRelation(String requestPath, String username) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSpecificRelation.acquire();
        if (requestPath == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, requestPath);
        }
        // Both arguments are compared with =, so a null path or a null username matches no row and
        // nothing is deleted.
        if (username == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, username);
        }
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
    public ArtistEntityPagingRequestRelationEntity getRelation(String requestPath) {
        final String _sql = "SELECT `ArtistEntityPagingRequestRelationEntity`.`requestPath` AS `requestPath`, `ArtistEntityPagingRequestRelationEntity`.`entityUsername` AS `entityUsername`, `ArtistEntityPagingRequestRelationEntity`.`position` AS `position`, `ArtistEntityPagingRequestRelationEntity`.`lastTimeFetched` AS `lastTimeFetched` FROM artistEntityPagingRequestRelationEntity WHERE requestPath = ?";
        // Takes a pooled query with one bind slot; it goes back to the pool in finally once the
        // cursor is closed.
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
            // Columns are resolved by name and fail with an exception if a name is missing, rather
            // than silently reading another column.
            final int _cursorIndexOfRequestPath = CursorUtil.getColumnIndexOrThrow(_cursor, "requestPath");
            final int _cursorIndexOfEntityUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "entityUsername");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfLastTimeFetched = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTimeFetched");
            final ArtistEntityPagingRequestRelationEntity _result;
            // Only the first row found is read; other rows with the same path are ignored, and no
            // row gives null.
            if(_cursor.moveToFirst()) {
                final RequestPath _tmpRequestPath;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfRequestPath);
                _tmpRequestPath = Converters.fromStringToRequestPath(_tmp);
                final String _tmpEntityUsername;
                // A NULL username is checked explicitly so the relation carries a Java null rather
                // than whatever the cursor reports for a NULL cell.
                if (_cursor.isNull(_cursorIndexOfEntityUsername)) {
                    _tmpEntityUsername = null;
                } else {
                    _tmpEntityUsername = _cursor.getString(_cursorIndexOfEntityUsername);
                }
                final int _tmpPosition;
                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                // lastTimeFetched is not taken by the constructor, so it is set on the new object
                // from the row.
                _result = new ArtistEntityPagingRequestRelationEntity(_tmpRequestPath,_tmpEntityUsername,_tmpPosition);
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
    public List<ArtistEntity> getEntitiesFromPagingRequest(String requestPath) {
        // The inner join matches artistEntity.username to entityUsername, so relations whose
        // username has no artist row, or is NULL, are left out; ORDER BY position ASC returns
        // stored positions 1, 0, 2 as artists at 0, 1, 2.
        final String _sql = "SELECT `ArtistEntity`.`name` AS `name`, `ArtistEntity`.`prof_img` AS `prof_img`, `ArtistEntity`.`n_likes` AS `n_likes`, `ArtistEntity`.`bio` AS `bio`, `ArtistEntity`.`website` AS `website`, `ArtistEntity`.`facebook_link` AS `facebook_link`, `ArtistEntity`.`twitter_link` AS `twitter_link`, `ArtistEntity`.`instagram_link` AS `instagram_link`, `ArtistEntity`.`youtube_link` AS `youtube_link`, `ArtistEntity`.`isverified` AS `isverified`, `ArtistEntity`.`username` AS `username` FROM artistEntity INNER JOIN artistEntityPagingRequestRelationEntity ON artistEntity.username = artistEntityPagingRequestRelationEntity.entityUsername WHERE artistEntityPagingRequestRelationEntity.requestPath = ? ORDER BY position ASC";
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
            final int _cursorIndexOfProfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "prof_img");
            final int _cursorIndexOfNLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "n_likes");
            final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
            final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
            final int _cursorIndexOfFacebookLink = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook_link");
            final int _cursorIndexOfTwitterLink = CursorUtil.getColumnIndexOrThrow(_cursor, "twitter_link");
            final int _cursorIndexOfInstagramLink = CursorUtil.getColumnIndexOrThrow(_cursor, "instagram_link");
            final int _cursorIndexOfYoutubeLink = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_link");
            final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isverified");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
            // The list is sized from the row count; no matches give an empty list, never null.
            final List<ArtistEntity> _result = new ArrayList<ArtistEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ArtistEntity _item;
                _item = new ArtistEntity();
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final String _tmpProf_img;
                _tmpProf_img = _cursor.getString(_cursorIndexOfProfImg);
                _item.setProf_img(_tmpProf_img);
                final int _tmpN_likes;
                // n_likes is read as a plain int, so a NULL cell cannot be told apart from 0 here.
                _tmpN_likes = _cursor.getInt(_cursorIndexOfNLikes);
                _item.setN_likes(_tmpN_likes);
                final String _tmpBio;
                _tmpBio = _cursor.getString(_cursorIndexOfBio);
                _item.setBio(_tmpBio);
                final String _tmpWebsite;
                _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
                _item.setWebsite(_tmpWebsite);
                final String _tmpFacebook_link;
                _tmpFacebook_link = _cursor.getString(_cursorIndexOfFacebookLink);
                _item.setFacebook_link(_tmpFacebook_link);
                final String _tmpTwitter_link;
                _tmpTwitter_link = _cursor.getString(_cursorIndexOfTwitterLink);
                _item.setTwitter_link(_tmpTwitter_link);
                final String _tmpInstagram_link;
                _tmpInstagram_link = _cursor.getString(_cursorIndexOfInstagramLink);
                _item.setInstagram_link(_tmpInstagram_link);
                final String _tmpYoutube_link;
                _tmpYoutube_link = _cursor.getString(_cursorIndexOfYoutubeLink);
                _item.setYoutube_link(_tmpYoutube_link);
                final boolean _tmpVerified;
                final int _tmp;
                // isverified is stored as an integer: nonzero, such as 1, becomes true and 0
                // becomes false.
                _tmp = _cursor.getInt(_cursorIndexOfVerified);
                _tmpVerified = _tmp != 0;
                _item.setVerified(_tmpVerified);
                final String _tmpUsername;
                _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                _item.setUsername(_tmpUsername);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<String> getPksFromPagingRequest(String requestPath) {
        // Same join and order as getEntitiesFromPagingRequest, but selects only the username,
        // giving the ordered keys without building ArtistEntity objects.
        final String _sql = "SELECT artistEntity.username FROM artistEntity INNER JOIN artistEntityPagingRequestRelationEntity ON artistEntity.username = artistEntityPagingRequestRelationEntity.entityUsername WHERE artistEntityPagingRequestRelationEntity.requestPath = ? ORDER BY position ASC";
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
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final String _item;
                // Column 0 is the only selected column, the artist's username, read as a string
                // for each row in position order.
                _item = _cursor.getString(0);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
