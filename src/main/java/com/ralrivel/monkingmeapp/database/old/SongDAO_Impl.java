/*
 * Maps songs between Java objects and two SQLite tables through Room: SongEntity rows hold each
 * song's metadata, and SavedSong rows hold a pk plus a position that orders the saved list. Writes
 * go through insert, delete and update adapters and shared statements that the constructor builds
 * once and every later call reuses. Each blocking write wraps its statement in begin, success and
 * end transaction steps, so an exception thrown before the success mark rolls the change back.
 * Reads come in three forms: they run once on the calling thread, or they return LiveData, or they
 * return paging factories that rerun the query when Room reports a change to the tables they read.
 * Every full-row read decodes a row the same way: it finds column indexes by name, checks nullable
 * cells first, and passes album, authors, genres and songType through Converters.
 */
package com.ralrivel.monkingmeapp.database.old;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralrivel.monkingmeapp.common.enums.SongType;
import com.ralrivel.monkingmeapp.model.helper.Converters;
import com.ralrivel.monkingmeapp.model.old.song.SongEntity;
import com.ralrivel.monkingmeapp.model.song.SavedSong;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SongDAO_Impl implements SongDAO {
  // Database that every adapter, shared statement, transaction and invalidation-tracker call below
  // goes through. The DAO only holds it and never opens or closes it, so the database's lifetime
  // is managed by whoever creates this object.
  private final RoomDatabase __db;

  // REPLACE-mode insert for SongEntity. If a row with a clashing key already exists, SQLite
  // deletes it and writes the new one, so every column takes the incoming object's values,
  // including isPlaying and lockDate. Used by both insert overloads.
  private final EntityInsertionAdapter<SongEntity> __insertionAdapterOfSongEntity;

  // IGNORE-mode insert for SongEntity. When the insert would clash with an existing row, the
  // stored row stays as it was, and insertAndReturnId reports -1 instead of a new row id. Used by
  // insertOrIgnore and insertLegacy.
  private final EntityInsertionAdapter<SongEntity> __insertionAdapterOfSongEntity_1;

  // REPLACE-mode insert for SavedSong. Adding a pk that is already saved overwrites its stored
  // position instead of failing, which is how an entry can be moved within the list.
  private final EntityInsertionAdapter<SavedSong> __insertionAdapterOfSavedSong;

  // Deletes SongEntity rows matched on pk alone. No other field of the passed object takes part in
  // the match, so an object with stale fields but the right pk still removes the row.
  private final EntityDeletionOrUpdateAdapter<SongEntity> __deletionAdapterOfSongEntity;

  // Deletes a SavedSong row matched on pk alone. The position value is not consulted, so any
  // SavedSong carrying the right pk removes the entry.
  private final EntityDeletionOrUpdateAdapter<SavedSong> __deletionAdapterOfSavedSong;

  // Rewrites all 22 SongEntity columns on the row whose pk matches. The ABORT clause makes a
  // constraint failure undo only this statement and throw, leaving any enclosing transaction open
  // for the caller to end.
  private final EntityDeletionOrUpdateAdapter<SongEntity> __updateAdapterOfSongEntity;

  // Each shared statement below is compiled on its first acquire and handed out through acquire
  // and release. Every method that uses one must release it in finally, or later callers cannot
  // reuse the compiled form.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Shared statement that sets isPlaying on one song by pk. It takes two placeholders, the flag
  // value first and the pk second.
  private final SharedSQLiteStatement __preparedStmtOfSetPlayingStatus;

  // Shared statement with no placeholders that clears the playing flag on every row currently
  // flagged.
  private final SharedSQLiteStatement __preparedStmtOfResetAllPlayingStates;

  // Shared statement that writes songType text for one pk. The text does not pass through
  // Converters.
  private final SharedSQLiteStatement __preparedStmtOfSetSongType;

  // Shared statement that writes lockDate for one pk. Only setLockDate uses it, through the
  // coroutine path.
  private final SharedSQLiteStatement __preparedStmtOfSetLockDate;

  // Shared statement with no placeholders that empties the SavedSong table.
  private final SharedSQLiteStatement __preparedStmtOfUnsaveAll;

  // Builds every adapter and shared statement up front against the given database. Each
  // statement's SQL is produced by createQuery and compiled on first use, so the constructor does
  // no database work itself.
  public SongDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSongEntity = new EntityInsertionAdapter<SongEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the bind indexes used below: name is 1, album is 2, and so on up
        // to share_code at 22. Reordering the list without also changing the bind calls would
        // write values into the wrong columns.
        return "INSERT OR REPLACE INTO `SongEntity` (`name`,`album`,`trackNum`,`uploader`,`uploaderName`,`authors`,`downloadType`,`streamingType`,`genres`,`plays`,`downloads`,`numLikes`,`isprivate`,`pubDate`,`duration`,`coverImg`,`songType`,`isPlaying`,`lockDate`,`isexplicit`,`pk`,`share_code`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SongEntity value) {
        // Each reference-typed getter is checked for null, and null gets an explicit bindNull,
        // because bindString does not accept null. The same pattern repeats for uploader,
        // uploaderName, downloadType, streamingType, coverImg and share_code.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        // Album is a JSONObject and is stored as text. The null check applies to the converter's
        // output, so whatever the converter returns null for is stored as SQL NULL.
        final String _tmp = Converters.fromJSONObjectToString(value.getAlbum());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // trackNum comes from a primitive int getter, so it cannot be null and binds straight as
        // an integer, with no null branch.
        stmt.bindLong(3, value.getTrackNum());
        if (value.getUploader() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUploader());
        }
        if (value.getUploaderName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUploaderName());
        }
        // The authors list is flattened to a single text value by the converter. Reads turn it
        // back into a list with fromStringToALString, so the two converters must stay inverse to
        // each other.
        final String _tmp_1 = Converters.fromALStringToString(value.getAuthors());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        if (value.getDownloadType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDownloadType());
        }
        if (value.getStreamingType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStreamingType());
        }
        // Genres uses the same list-to-text converter as authors, and gets the same null handling
        // on the converted value.
        final String _tmp_2 = Converters.fromALStringToString(value.getGenres());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        // Play, download and like counts are primitives and bind as integers in order 10, 11 and
        // 12.
        stmt.bindLong(10, value.getPlays());
        stmt.bindLong(11, value.getDownloads());
        stmt.bindLong(12, value.getNumLikes());
        // The private flag is stored as 1 or 0. Readers treat any nonzero integer as true, so a
        // row written as 1 reads back as private.
        final int _tmp_3 = value.isPrivate() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        // pubDate and duration are bound as doubles, so they keep any fractional part. For
        // example, a duration of 183.5 is stored as 183.5, not 183.
        stmt.bindDouble(14, value.getPubDate());
        stmt.bindDouble(15, value.getDuration());
        if (value.getCoverImg() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCoverImg());
        }
        // songType is an enum stored as the converter's text. setSongType writes raw text to this
        // column, and the SYNCHRONIZED queries compare against it, so all three depend on the same
        // string form.
        final String _tmp_4 = Converters.fromSongTypeToString(value.getSongType());
        if (_tmp_4 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_4);
        }
        // isPlaying is encoded as 1 or 0 here. setPlayingStatus can write other integers, while
        // resetAllPlayingStates clears only rows holding exactly 1.
        final int _tmp_5 = value.isPlaying() ? 1 : 0;
        stmt.bindLong(18, _tmp_5);
        // lockDate is a boxed Long, so null is a real state. A null lockDate stores SQL NULL and
        // reads back as null, unlike the primitive columns, which always hold a number.
        if (value.getLockDate() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getLockDate());
        }
        final int _tmp_6 = value.isExplicit() ? 1 : 0;
        stmt.bindLong(20, _tmp_6);
        // pk is bound like any other column, so the caller chooses the key. Under REPLACE, a clash
        // then removes the existing row before this one is written.
        stmt.bindLong(21, value.getPk());
        if (value.getShare_code() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getShare_code());
        }
      }
    };
    // The bind body matches the REPLACE adapter above index for index; only the conflict clause in
    // the SQL differs. A column added to one body has to be added to the other, or IGNORE inserts
    // would store different values.
    this.__insertionAdapterOfSongEntity_1 = new EntityInsertionAdapter<SongEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `SongEntity` (`name`,`album`,`trackNum`,`uploader`,`uploaderName`,`authors`,`downloadType`,`streamingType`,`genres`,`plays`,`downloads`,`numLikes`,`isprivate`,`pubDate`,`duration`,`coverImg`,`songType`,`isPlaying`,`lockDate`,`isexplicit`,`pk`,`share_code`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SongEntity value) {
        // Null reference fields again get bindNull, because the IGNORE path stores new rows with
        // the same encoding as the REPLACE path.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        // Album goes through the same JSON converter, so rows inserted by either adapter decode
        // identically on read.
        final String _tmp = Converters.fromJSONObjectToString(value.getAlbum());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getTrackNum());
        if (value.getUploader() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUploader());
        }
        if (value.getUploaderName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUploaderName());
        }
        final String _tmp_1 = Converters.fromALStringToString(value.getAuthors());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        if (value.getDownloadType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDownloadType());
        }
        if (value.getStreamingType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStreamingType());
        }
        final String _tmp_2 = Converters.fromALStringToString(value.getGenres());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        stmt.bindLong(10, value.getPlays());
        stmt.bindLong(11, value.getDownloads());
        stmt.bindLong(12, value.getNumLikes());
        // Same 1 or 0 boolean encoding as the REPLACE adapter, so private, playing and explicit
        // flags read back the same whichever insert wrote them.
        final int _tmp_3 = value.isPrivate() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        stmt.bindDouble(14, value.getPubDate());
        stmt.bindDouble(15, value.getDuration());
        if (value.getCoverImg() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCoverImg());
        }
        final String _tmp_4 = Converters.fromSongTypeToString(value.getSongType());
        if (_tmp_4 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_4);
        }
        final int _tmp_5 = value.isPlaying() ? 1 : 0;
        stmt.bindLong(18, _tmp_5);
        // A null lockDate stores NULL here too. Because IGNORE skips clashing rows entirely, an
        // existing row's lockDate is not changed even if the incoming one differs.
        if (value.getLockDate() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getLockDate());
        }
        final int _tmp_6 = value.isExplicit() ? 1 : 0;
        stmt.bindLong(20, _tmp_6);
        // pk is supplied by the caller. When it clashes with an existing row, the whole insert is
        // skipped rather than merged field by field.
        stmt.bindLong(21, value.getPk());
        if (value.getShare_code() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getShare_code());
        }
      }
    };
    // A saved-list entry is a bare pair of pk and position. Under REPLACE, re-adding a pk with a
    // new position moves that song in the ordered list.
    this.__insertionAdapterOfSavedSong = new EntityInsertionAdapter<SavedSong>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SavedSong` (`pk`,`position`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SavedSong value) {
        // Both values come from primitive getters, so no null checks are needed and both bind as
        // integers.
        stmt.bindLong(1, value.getPk());
        stmt.bindLong(2, value.getPosition());
      }
    };
    // The delete binds only getPk. Any SongEntity carrying the right pk deletes the row, whatever
    // its other fields say.
    this.__deletionAdapterOfSongEntity = new EntityDeletionOrUpdateAdapter<SongEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SongEntity` WHERE `pk` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SongEntity value) {
        stmt.bindLong(1, value.getPk());
      }
    };
    // Removes the saved-list entry only. The song's SongEntity row stays in place and can still be
    // read by pk or share code.
    this.__deletionAdapterOfSavedSong = new EntityDeletionOrUpdateAdapter<SavedSong>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SavedSong` WHERE `pk` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SavedSong value) {
        stmt.bindLong(1, value.getPk());
      }
    };
    this.__updateAdapterOfSongEntity = new EntityDeletionOrUpdateAdapter<SongEntity>(__db) {
      @Override
      public String createQuery() {
        // The SET list includes pk itself, bound at index 21 to the same value the WHERE clause
        // uses at 23, so the key does not change. If no row has that pk, nothing is updated and no
        // error is raised.
        return "UPDATE OR ABORT `SongEntity` SET `name` = ?,`album` = ?,`trackNum` = ?,`uploader` = ?,`uploaderName` = ?,`authors` = ?,`downloadType` = ?,`streamingType` = ?,`genres` = ?,`plays` = ?,`downloads` = ?,`numLikes` = ?,`isprivate` = ?,`pubDate` = ?,`duration` = ?,`coverImg` = ?,`songType` = ?,`isPlaying` = ?,`lockDate` = ?,`isexplicit` = ?,`pk` = ?,`share_code` = ? WHERE `pk` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SongEntity value) {
        // The update adapter repeats the insert adapters' null handling for every nullable column,
        // so an update can clear a field to NULL by passing null.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        // Album is converted to text again for the update. A null JSONObject, or a null result
        // from the converter, clears the stored album.
        final String _tmp = Converters.fromJSONObjectToString(value.getAlbum());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getTrackNum());
        if (value.getUploader() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUploader());
        }
        if (value.getUploaderName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUploaderName());
        }
        final String _tmp_1 = Converters.fromALStringToString(value.getAuthors());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        if (value.getDownloadType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDownloadType());
        }
        if (value.getStreamingType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStreamingType());
        }
        final String _tmp_2 = Converters.fromALStringToString(value.getGenres());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        stmt.bindLong(10, value.getPlays());
        stmt.bindLong(11, value.getDownloads());
        stmt.bindLong(12, value.getNumLikes());
        final int _tmp_3 = value.isPrivate() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        stmt.bindDouble(14, value.getPubDate());
        stmt.bindDouble(15, value.getDuration());
        if (value.getCoverImg() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCoverImg());
        }
        // The songType text written by an update comes from the same converter used by inserts,
        // keeping it comparable with setSongType's raw text only if callers pass that same form.
        final String _tmp_4 = Converters.fromSongTypeToString(value.getSongType());
        if (_tmp_4 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_4);
        }
        final int _tmp_5 = value.isPlaying() ? 1 : 0;
        stmt.bindLong(18, _tmp_5);
        // Passing a song with a null lockDate through update clears lockDate in the table.
        // setLockDate cannot do this, because it takes a primitive long.
        if (value.getLockDate() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getLockDate());
        }
        final int _tmp_6 = value.isExplicit() ? 1 : 0;
        stmt.bindLong(20, _tmp_6);
        stmt.bindLong(21, value.getPk());
        if (value.getShare_code() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getShare_code());
        }
        // Index 23 feeds the WHERE clause and must hold the key of the row to change. It is the
        // same getPk value already bound at 21.
        stmt.bindLong(23, value.getPk());
      }
    };
    // Clears the SongEntity table only. SavedSong entries keep their pks, and those entries no
    // longer join to any song in getSavedSongsDataSource.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM songEntity";
        return _query;
      }
    };
    // Placeholder order is the new isPlaying value first and the pk second, which is the order
    // setPlayingStatus binds them in.
    this.__preparedStmtOfSetPlayingStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE songEntity SET isPlaying = ? WHERE pk = ?";
        return _query;
      }
    };
    // Matches only rows that hold exactly 1. Rows already at 0 are not rewritten, so the statement
    // changes only the flagged rows.
    this.__preparedStmtOfResetAllPlayingStates = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE songEntity SET isPlaying = 0 WHERE isPlaying = 1";
        return _query;
      }
    };
    // Writes songType as raw text without using Converters. A read of this row decodes the text
    // with fromStringToSongType, so the caller's string has to be one that converter accepts.
    this.__preparedStmtOfSetSongType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE songEntity SET songType = ? WHERE pk = ?";
        return _query;
      }
    };
    // lockDate is the first placeholder and pk the second.
    this.__preparedStmtOfSetLockDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE songEntity SET lockDate = ? WHERE pk = ?";
        return _query;
      }
    };
    // Deletes every SavedSong row in one statement. SongEntity rows are left alone.
    this.__preparedStmtOfUnsaveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SavedSong";
        return _query;
      }
    };
  }

  // Inserts one song with REPLACE inside its own transaction. When called inside an outer
  // transaction, the change is committed only when that outer transaction succeeds.
  @Override
  public void insert(final SongEntity song) {
    // Blocking write methods check this first; it throws if the current thread is inside a
    // suspending Room transaction, where a blocking call could stall it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSongEntity.insert(song);
      // Marking success is the last step inside try. If insert throws, this line is skipped and
      // endTransaction rolls the change back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All songs go through one transaction. If the third of five inserts fails, the first two are
  // rolled back as well. An empty list commits an empty transaction and changes nothing.
  @Override
  public void insert(final List<? extends SongEntity> songs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes once per element in iteration order. With REPLACE, if two
      // entries clash, the later entry wins.
      __insertionAdapterOfSongEntity.insert(songs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the new row id, or -1 when the insert clashed with an existing row and nothing was
  // written. This lets the caller tell a fresh insert from a skipped one.
  @Override
  public long insertOrIgnore(final SongEntity song) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is read inside try and returned only after setTransactionSuccessful. On an
      // exception, no id is returned and the transaction rolls back.
      long _result = __insertionAdapterOfSongEntity_1.insertAndReturnId(song);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the same IGNORE insert as insertOrIgnore, through the same adapter. It has the same -1
  // result when the row already exists.
  @Override
  public long insertLegacy(final SongEntity song) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSongEntity_1.insertAndReturnId(song);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Adds one saved entry or overwrites the position of an existing one, in its own transaction.
  @Override
  public void addSaved(final SavedSong song) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSavedSong.insert(song);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Batch form of addSaved. Positions are stored as given and nothing here renumbers them. If the
  // list holds the same pk twice, each insert replaces the one before, so the last entry's
  // position is kept.
  @Override
  public void addSaved(final List<SavedSong> songs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSavedSong.insert(songs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes one song by pk inside a transaction. A pk with no row is a no-op, and the method still
  // commits.
  @Override
  public void delete(final SongEntity song) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSongEntity.handle(song);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each song in turn inside one transaction. If one delete throws, the earlier deletes in
  // the batch are rolled back too.
  @Override
  public void delete(final List<? extends SongEntity> songs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSongEntity.handleMultiple(songs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the same delete adapter as delete(SongEntity), so the row removed and the transaction
  // behaviour are identical.
  @Override
  public void deleteLegacy(final SongEntity song) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSongEntity.handle(song);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes one saved entry by pk. The remaining entries keep their positions, so gaps can appear:
  // removing position 2 from 1, 2 and 3 leaves 1 and 3.
  @Override
  public void deleteSaved(final SavedSong song) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSavedSong.handle(song);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the row whose pk matches song.getPk() with every field of the object. A pk with no row
  // leaves the table unchanged.
  @Override
  public void update(final SongEntity song) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSongEntity.handle(song);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each song in turn inside one transaction. An ABORT failure on any of them throws, and
  // endTransaction then rolls back every earlier update in the batch.
  @Override
  public void update(final List<? extends SongEntity> songs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSongEntity.handleMultiple(songs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same update adapter and same transaction wrapping as update(SongEntity).
  @Override
  public void updateLegacy(final SongEntity song) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSongEntity.handle(song);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the body declared on SongDAO in a transaction so all the writes it makes commit or roll
  // back together. Unlike the single-statement methods, it does not call
  // assertNotSuspendingTransaction first.
  @Override
  public void runInTransaction(final Function0<Unit> body) {
    __db.beginTransaction();
    try {
      // DefaultImpls holds the body declared on the SongDAO interface and receives this DAO. Calls
      // it makes back into the methods here join the transaction already opened above.
      SongDAO.DefaultImpls.runInTransaction(this, body);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs SongDAO's declared save body for the given pk between begin and end. Any reads and writes
  // that body makes are committed as one unit, or rolled back together if it throws.
  @Override
  public void save(final int pk) {
    __db.beginTransaction();
    try {
      // The pk is passed through unchanged. The body it reaches can call methods on this DAO, such
      // as getLatestSavePosition and addSaved, inside the open transaction.
      SongDAO.DefaultImpls.save(this, pk);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs SongDAO's declared unsave body inside one transaction. An exception from that body skips
  // the success mark and undoes its changes.
  @Override
  public void unsave(final int pk) {
    __db.beginTransaction();
    try {
      SongDAO.DefaultImpls.unsave(this, pk);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every SongEntity row through the shared statement inside a transaction.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after
    // endTransaction. This way it goes back to the shared slot even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the affected row count, which is discarded here; callers
      // cannot learn how many songs were removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Sets the playing flag for one pk. If no row has that pk, nothing changes.
  @Override
  public void setPlayingStatus(final int pk, final int isPlaying) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetPlayingStatus.acquire();
    int _argIndex = 1;
    // The int is stored unchanged. Readers treat any nonzero value as playing, while
    // resetAllPlayingStates clears only rows holding exactly 1, so passing 0 or 1 keeps the two
    // methods consistent.
    _stmt.bindLong(_argIndex, isPlaying);
    _argIndex = 2;
    // The pk goes to the second placeholder, matching the WHERE clause in the shared statement's
    // SQL.
    _stmt.bindLong(_argIndex, pk);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetPlayingStatus.release(_stmt);
    }
  }

  // Clears the playing flag across the whole table. For example, three rows at 1 become 0 in one
  // statement, and rows at 0 are untouched.
  @Override
  public void resetAllPlayingStates() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetAllPlayingStates.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetAllPlayingStates.release(_stmt);
    }
  }

  // Writes the songType text for one pk. A null argument binds SQL NULL, and a non-null string is
  // stored without conversion.
  @Override
  public void setSongType(final int pk, final String songType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSongType.acquire();
    int _argIndex = 1;
    // The null branch is needed because bindString does not accept null. Storing NULL lets a later
    // read pass null to fromStringToSongType.
    if (songType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, songType);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, pk);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetSongType.release(_stmt);
    }
  }

  // Suspending form: CoroutinesRoom.execute runs the callable on a database thread and resumes the
  // continuation with Unit when it finishes. The returned Object is either that Unit or the
  // coroutine suspension marker.
  @Override
  public Object setLockDate(final int pk, final long lockDate,
      Continuation<? super Unit> continuation) {
    // The true argument asks Room to run the callable inside its own transaction, so the explicit
    // begin and end below nest inside that one.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired inside call, on the worker thread, and released in finally
        // after endTransaction, as in the blocking methods.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetLockDate.acquire();
        int _argIndex = 1;
        // lockDate is a primitive long on this path, so NULL cannot be stored here. Clearing it
        // goes through update or insert with a null lockDate instead.
        _stmt.bindLong(_argIndex, lockDate);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, pk);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          // Unit is returned only after the success mark. A failing update throws out of call, and
          // the continuation resumes with that exception.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSetLockDate.release(_stmt);
        }
      }
    }, continuation);
  }

  // Empties the saved list in one statement. Afterwards getLatestSavePosition returns null, and
  // getSavedSongsDataSource pages nothing.
  @Override
  public void unsaveAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUnsaveAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUnsaveAll.release(_stmt);
    }
  }

  // Observable list of all songs. The query is built and bound once, and the callable reruns it
  // each time Room reports a change to songEntity while the LiveData is observed.
  @Override
  public LiveData<List<SongEntity>> getAllLD() {
    final String _sql = "SELECT `SongEntity`.`name` AS `name`, `SongEntity`.`album` AS `album`, `SongEntity`.`trackNum` AS `trackNum`, `SongEntity`.`uploader` AS `uploader`, `SongEntity`.`uploaderName` AS `uploaderName`, `SongEntity`.`authors` AS `authors`, `SongEntity`.`downloadType` AS `downloadType`, `SongEntity`.`streamingType` AS `streamingType`, `SongEntity`.`genres` AS `genres`, `SongEntity`.`plays` AS `plays`, `SongEntity`.`downloads` AS `downloads`, `SongEntity`.`numLikes` AS `numLikes`, `SongEntity`.`isprivate` AS `isprivate`, `SongEntity`.`pubDate` AS `pubDate`, `SongEntity`.`duration` AS `duration`, `SongEntity`.`coverImg` AS `coverImg`, `SongEntity`.`songType` AS `songType`, `SongEntity`.`isPlaying` AS `isPlaying`, `SongEntity`.`lockDate` AS `lockDate`, `SongEntity`.`isexplicit` AS `isexplicit`, `SongEntity`.`pk` AS `pk`, `SongEntity`.`share_code` AS `share_code` FROM songEntity";
    // There are no arguments. The same RoomSQLiteQuery is reused across every rerun and goes back
    // to the pool only when the callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument means each rerun is a plain read, not wrapped in a transaction. The
    // string array lists the table whose changes trigger a rerun.
    return __db.getInvalidationTracker().createLiveData(new String[]{"songEntity"}, false, new Callable<List<SongEntity>>() {
      @Override
      public List<SongEntity> call() throws Exception {
        // The false argument keeps the cursor as returned instead of copying it, and null means no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once per rerun, not once per row.
          // getColumnIndexOrThrow fails the whole run if a column, such as share_code, is missing
          // from the result.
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
          final int _cursorIndexOfIsprivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isprivate");
          final int _cursorIndexOfPubDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pubDate");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImg");
          final int _cursorIndexOfSongType = CursorUtil.getColumnIndexOrThrow(_cursor, "songType");
          final int _cursorIndexOfIsPlaying = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlaying");
          final int _cursorIndexOfLockDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lockDate");
          final int _cursorIndexOfIsexplicit = CursorUtil.getColumnIndexOrThrow(_cursor, "isexplicit");
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(_cursor, "share_code");
          // getCount sizes the list to the row count, so the ArrayList does not have to grow while
          // it fills.
          final List<SongEntity> _result = new ArrayList<SongEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SongEntity _item;
            _item = new SongEntity();
            final String _tmpName;
            // isNull is checked before getString so that a NULL cell becomes Java null explicitly
            // instead of depending on the cursor's default.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final JSONObject _tmpAlbum;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAlbum)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAlbum);
            }
            // The converter receives null for a NULL album cell, and whatever it returns for null
            // is what the song holds.
            _tmpAlbum = Converters.fromStringToJSONObject(_tmp);
            _item.setAlbum(_tmpAlbum);
            final int _tmpTrackNum;
            _tmpTrackNum = _cursor.getInt(_cursorIndexOfTrackNum);
            _item.setTrackNum(_tmpTrackNum);
            final String _tmpUploader;
            if (_cursor.isNull(_cursorIndexOfUploader)) {
              _tmpUploader = null;
            } else {
              _tmpUploader = _cursor.getString(_cursorIndexOfUploader);
            }
            _item.setUploader(_tmpUploader);
            final String _tmpUploaderName;
            if (_cursor.isNull(_cursorIndexOfUploaderName)) {
              _tmpUploaderName = null;
            } else {
              _tmpUploaderName = _cursor.getString(_cursorIndexOfUploaderName);
            }
            _item.setUploaderName(_tmpUploaderName);
            final ArrayList<String> _tmpAuthors;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAuthors)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAuthors);
            }
            // The authors text is split back into a list by the converter. A NULL cell reaches the
            // converter as null, and its result is set as is.
            _tmpAuthors = Converters.fromStringToALString(_tmp_1);
            _item.setAuthors(_tmpAuthors);
            final String _tmpDownloadType;
            if (_cursor.isNull(_cursorIndexOfDownloadType)) {
              _tmpDownloadType = null;
            } else {
              _tmpDownloadType = _cursor.getString(_cursorIndexOfDownloadType);
            }
            _item.setDownloadType(_tmpDownloadType);
            final String _tmpStreamingType;
            if (_cursor.isNull(_cursorIndexOfStreamingType)) {
              _tmpStreamingType = null;
            } else {
              _tmpStreamingType = _cursor.getString(_cursorIndexOfStreamingType);
            }
            _item.setStreamingType(_tmpStreamingType);
            final ArrayList<String> _tmpGenres;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfGenres)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfGenres);
            }
            _tmpGenres = Converters.fromStringToALString(_tmp_2);
            _item.setGenres(_tmpGenres);
            final int _tmpPlays;
            _tmpPlays = _cursor.getInt(_cursorIndexOfPlays);
            _item.setPlays(_tmpPlays);
            final int _tmpDownloads;
            _tmpDownloads = _cursor.getInt(_cursorIndexOfDownloads);
            _item.setDownloads(_tmpDownloads);
            final int _tmpNumLikes;
            _tmpNumLikes = _cursor.getInt(_cursorIndexOfNumLikes);
            _item.setNumLikes(_tmpNumLikes);
            final boolean _tmpIsPrivate;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsprivate);
            // Any nonzero value reads as true, so a stored 2 counts as private just as 1 does.
            _tmpIsPrivate = _tmp_3 != 0;
            _item.setPrivate(_tmpIsPrivate);
            final double _tmpPubDate;
            _tmpPubDate = _cursor.getDouble(_cursorIndexOfPubDate);
            _item.setPubDate(_tmpPubDate);
            final double _tmpDuration;
            _tmpDuration = _cursor.getDouble(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final String _tmpCoverImg;
            if (_cursor.isNull(_cursorIndexOfCoverImg)) {
              _tmpCoverImg = null;
            } else {
              _tmpCoverImg = _cursor.getString(_cursorIndexOfCoverImg);
            }
            _item.setCoverImg(_tmpCoverImg);
            final SongType _tmpSongType;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfSongType)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfSongType);
            }
            _tmpSongType = Converters.fromStringToSongType(_tmp_4);
            _item.setSongType(_tmpSongType);
            final boolean _tmpIsPlaying;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsPlaying);
            // Same nonzero test for isPlaying, which is why a value other than 1 written by
            // setPlayingStatus still reads as playing.
            _tmpIsPlaying = _tmp_5 != 0;
            _item.setPlaying(_tmpIsPlaying);
            final Long _tmpLockDate;
            if (_cursor.isNull(_cursorIndexOfLockDate)) {
              _tmpLockDate = null;
            } else {
              // lockDate keeps its null: a NULL cell gives a null Long; otherwise getLong's value
              // is boxed.
              _tmpLockDate = _cursor.getLong(_cursorIndexOfLockDate);
            }
            _item.setLockDate(_tmpLockDate);
            final boolean _tmpIsExplicit;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsexplicit);
            _tmpIsExplicit = _tmp_6 != 0;
            _item.setExplicit(_tmpIsExplicit);
            final int _tmpPk;
            // pk is read through the alias, which the SELECT maps to SongEntity's own pk column.
            _tmpPk = _cursor.getInt(_cursorIndexOfPk);
            _item.setPk(_tmpPk);
            final String _tmpShare_code;
            if (_cursor.isNull(_cursorIndexOfShareCode)) {
              _tmpShare_code = null;
            } else {
              _tmpShare_code = _cursor.getString(_cursorIndexOfShareCode);
            }
            _item.setShare_code(_tmpShare_code);
            _result.add(_item);
          }
          // An empty table yields an empty list; this path does not return null.
          return _result;
        } finally {
          // The cursor is closed after each run, but _statement is not, because the next rerun
          // needs it.
          _cursor.close();
        }
      }

      // Releasing here is the only point where this LiveData's query returns to the pool. It
      // happens when the callable is garbage collected, not when observers leave.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking, one-shot version of getAllLD. The query runs on the calling thread, and the cursor
  // and statement are both released in finally once the list is built.
  @Override
  public List<SongEntity> getAllSync() {
    final String _sql = "SELECT `SongEntity`.`name` AS `name`, `SongEntity`.`album` AS `album`, `SongEntity`.`trackNum` AS `trackNum`, `SongEntity`.`uploader` AS `uploader`, `SongEntity`.`uploaderName` AS `uploaderName`, `SongEntity`.`authors` AS `authors`, `SongEntity`.`downloadType` AS `downloadType`, `SongEntity`.`streamingType` AS `streamingType`, `SongEntity`.`genres` AS `genres`, `SongEntity`.`plays` AS `plays`, `SongEntity`.`downloads` AS `downloads`, `SongEntity`.`numLikes` AS `numLikes`, `SongEntity`.`isprivate` AS `isprivate`, `SongEntity`.`pubDate` AS `pubDate`, `SongEntity`.`duration` AS `duration`, `SongEntity`.`coverImg` AS `coverImg`, `SongEntity`.`songType` AS `songType`, `SongEntity`.`isPlaying` AS `isPlaying`, `SongEntity`.`lockDate` AS `lockDate`, `SongEntity`.`isexplicit` AS `isexplicit`, `SongEntity`.`pk` AS `pk`, `SongEntity`.`share_code` AS `share_code` FROM songEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs directly on this thread, so calling it from the main thread blocks until all
    // rows are read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final int _cursorIndexOfIsprivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isprivate");
      final int _cursorIndexOfPubDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pubDate");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImg");
      final int _cursorIndexOfSongType = CursorUtil.getColumnIndexOrThrow(_cursor, "songType");
      final int _cursorIndexOfIsPlaying = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlaying");
      final int _cursorIndexOfLockDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lockDate");
      final int _cursorIndexOfIsexplicit = CursorUtil.getColumnIndexOrThrow(_cursor, "isexplicit");
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(_cursor, "share_code");
      // Rows become objects in cursor order. The query has no ORDER BY, so the list order is
      // whatever SQLite returns.
      final List<SongEntity> _result = new ArrayList<SongEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SongEntity _item;
        _item = new SongEntity();
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final JSONObject _tmpAlbum;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAlbum)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAlbum);
        }
        // Album text is turned back into a JSONObject inside the row loop, once per song, so large
        // tables mean one parse per row.
        _tmpAlbum = Converters.fromStringToJSONObject(_tmp);
        _item.setAlbum(_tmpAlbum);
        final int _tmpTrackNum;
        _tmpTrackNum = _cursor.getInt(_cursorIndexOfTrackNum);
        _item.setTrackNum(_tmpTrackNum);
        final String _tmpUploader;
        if (_cursor.isNull(_cursorIndexOfUploader)) {
          _tmpUploader = null;
        } else {
          _tmpUploader = _cursor.getString(_cursorIndexOfUploader);
        }
        _item.setUploader(_tmpUploader);
        final String _tmpUploaderName;
        if (_cursor.isNull(_cursorIndexOfUploaderName)) {
          _tmpUploaderName = null;
        } else {
          _tmpUploaderName = _cursor.getString(_cursorIndexOfUploaderName);
        }
        _item.setUploaderName(_tmpUploaderName);
        final ArrayList<String> _tmpAuthors;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAuthors)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAuthors);
        }
        // Authors and genres are decoded per row with the same list converter used for both
        // columns.
        _tmpAuthors = Converters.fromStringToALString(_tmp_1);
        _item.setAuthors(_tmpAuthors);
        final String _tmpDownloadType;
        if (_cursor.isNull(_cursorIndexOfDownloadType)) {
          _tmpDownloadType = null;
        } else {
          _tmpDownloadType = _cursor.getString(_cursorIndexOfDownloadType);
        }
        _item.setDownloadType(_tmpDownloadType);
        final String _tmpStreamingType;
        if (_cursor.isNull(_cursorIndexOfStreamingType)) {
          _tmpStreamingType = null;
        } else {
          _tmpStreamingType = _cursor.getString(_cursorIndexOfStreamingType);
        }
        _item.setStreamingType(_tmpStreamingType);
        final ArrayList<String> _tmpGenres;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfGenres)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfGenres);
        }
        _tmpGenres = Converters.fromStringToALString(_tmp_2);
        _item.setGenres(_tmpGenres);
        final int _tmpPlays;
        _tmpPlays = _cursor.getInt(_cursorIndexOfPlays);
        _item.setPlays(_tmpPlays);
        final int _tmpDownloads;
        _tmpDownloads = _cursor.getInt(_cursorIndexOfDownloads);
        _item.setDownloads(_tmpDownloads);
        final int _tmpNumLikes;
        _tmpNumLikes = _cursor.getInt(_cursorIndexOfNumLikes);
        _item.setNumLikes(_tmpNumLikes);
        final boolean _tmpIsPrivate;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsprivate);
        _tmpIsPrivate = _tmp_3 != 0;
        _item.setPrivate(_tmpIsPrivate);
        final double _tmpPubDate;
        _tmpPubDate = _cursor.getDouble(_cursorIndexOfPubDate);
        _item.setPubDate(_tmpPubDate);
        final double _tmpDuration;
        _tmpDuration = _cursor.getDouble(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final String _tmpCoverImg;
        if (_cursor.isNull(_cursorIndexOfCoverImg)) {
          _tmpCoverImg = null;
        } else {
          _tmpCoverImg = _cursor.getString(_cursorIndexOfCoverImg);
        }
        _item.setCoverImg(_tmpCoverImg);
        final SongType _tmpSongType;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSongType)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSongType);
        }
        // songType text is decoded by Converters per row. Text written raw by setSongType goes
        // through this same decoding.
        _tmpSongType = Converters.fromStringToSongType(_tmp_4);
        _item.setSongType(_tmpSongType);
        final boolean _tmpIsPlaying;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsPlaying);
        _tmpIsPlaying = _tmp_5 != 0;
        _item.setPlaying(_tmpIsPlaying);
        final Long _tmpLockDate;
        if (_cursor.isNull(_cursorIndexOfLockDate)) {
          _tmpLockDate = null;
        } else {
          _tmpLockDate = _cursor.getLong(_cursorIndexOfLockDate);
        }
        // A null lockDate survives the round trip as null, unlike primitive fields, which come
        // back as numbers.
        _item.setLockDate(_tmpLockDate);
        final boolean _tmpIsExplicit;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsexplicit);
        _tmpIsExplicit = _tmp_6 != 0;
        _item.setExplicit(_tmpIsExplicit);
        final int _tmpPk;
        _tmpPk = _cursor.getInt(_cursorIndexOfPk);
        _item.setPk(_tmpPk);
        final String _tmpShare_code;
        if (_cursor.isNull(_cursorIndexOfShareCode)) {
          _tmpShare_code = null;
        } else {
          _tmpShare_code = _cursor.getString(_cursorIndexOfShareCode);
        }
        _item.setShare_code(_tmpShare_code);
        _result.add(_item);
      }
      // Returns an empty list for an empty table.
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData variants, the statement is released here because it is used only once.
      _statement.release();
    }
  }

  // Observes one song by pk. The pk is bound when the LiveData is created, so each pk needs its
  // own LiveData.
  @Override
  public LiveData<SongEntity> getByPkLD(final int pk) {
    final String _sql = "SELECT `SongEntity`.`name` AS `name`, `SongEntity`.`album` AS `album`, `SongEntity`.`trackNum` AS `trackNum`, `SongEntity`.`uploader` AS `uploader`, `SongEntity`.`uploaderName` AS `uploaderName`, `SongEntity`.`authors` AS `authors`, `SongEntity`.`downloadType` AS `downloadType`, `SongEntity`.`streamingType` AS `streamingType`, `SongEntity`.`genres` AS `genres`, `SongEntity`.`plays` AS `plays`, `SongEntity`.`downloads` AS `downloads`, `SongEntity`.`numLikes` AS `numLikes`, `SongEntity`.`isprivate` AS `isprivate`, `SongEntity`.`pubDate` AS `pubDate`, `SongEntity`.`duration` AS `duration`, `SongEntity`.`coverImg` AS `coverImg`, `SongEntity`.`songType` AS `songType`, `SongEntity`.`isPlaying` AS `isPlaying`, `SongEntity`.`lockDate` AS `lockDate`, `SongEntity`.`isexplicit` AS `isexplicit`, `SongEntity`.`pk` AS `pk`, `SongEntity`.`share_code` AS `share_code` FROM songEntity WHERE pk = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound before createLiveData, so every rerun looks up the same pk.
    _statement.bindLong(_argIndex, pk);
    // Reruns on any change to songEntity, not only changes to this pk, so observers may receive an
    // unchanged song again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"songEntity"}, false, new Callable<SongEntity>() {
      @Override
      public SongEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final int _cursorIndexOfIsprivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isprivate");
          final int _cursorIndexOfPubDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pubDate");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImg");
          final int _cursorIndexOfSongType = CursorUtil.getColumnIndexOrThrow(_cursor, "songType");
          final int _cursorIndexOfIsPlaying = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlaying");
          final int _cursorIndexOfLockDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lockDate");
          final int _cursorIndexOfIsexplicit = CursorUtil.getColumnIndexOrThrow(_cursor, "isexplicit");
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(_cursor, "share_code");
          final SongEntity _result;
          // moveToFirst decodes at most one row; if several rows matched, only the first one the
          // cursor returns is used.
          if (_cursor.moveToFirst()) {
            _result = new SongEntity();
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final JSONObject _tmpAlbum;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAlbum)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAlbum);
            }
            // Album decoding is the same as in the list queries, so a single-song read and a list
            // read give equal field values.
            _tmpAlbum = Converters.fromStringToJSONObject(_tmp);
            _result.setAlbum(_tmpAlbum);
            final int _tmpTrackNum;
            _tmpTrackNum = _cursor.getInt(_cursorIndexOfTrackNum);
            _result.setTrackNum(_tmpTrackNum);
            final String _tmpUploader;
            if (_cursor.isNull(_cursorIndexOfUploader)) {
              _tmpUploader = null;
            } else {
              _tmpUploader = _cursor.getString(_cursorIndexOfUploader);
            }
            _result.setUploader(_tmpUploader);
            final String _tmpUploaderName;
            if (_cursor.isNull(_cursorIndexOfUploaderName)) {
              _tmpUploaderName = null;
            } else {
              _tmpUploaderName = _cursor.getString(_cursorIndexOfUploaderName);
            }
            _result.setUploaderName(_tmpUploaderName);
            final ArrayList<String> _tmpAuthors;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAuthors)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAuthors);
            }
            _tmpAuthors = Converters.fromStringToALString(_tmp_1);
            _result.setAuthors(_tmpAuthors);
            final String _tmpDownloadType;
            if (_cursor.isNull(_cursorIndexOfDownloadType)) {
              _tmpDownloadType = null;
            } else {
              _tmpDownloadType = _cursor.getString(_cursorIndexOfDownloadType);
            }
            _result.setDownloadType(_tmpDownloadType);
            final String _tmpStreamingType;
            if (_cursor.isNull(_cursorIndexOfStreamingType)) {
              _tmpStreamingType = null;
            } else {
              _tmpStreamingType = _cursor.getString(_cursorIndexOfStreamingType);
            }
            _result.setStreamingType(_tmpStreamingType);
            final ArrayList<String> _tmpGenres;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfGenres)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfGenres);
            }
            _tmpGenres = Converters.fromStringToALString(_tmp_2);
            _result.setGenres(_tmpGenres);
            final int _tmpPlays;
            _tmpPlays = _cursor.getInt(_cursorIndexOfPlays);
            _result.setPlays(_tmpPlays);
            final int _tmpDownloads;
            _tmpDownloads = _cursor.getInt(_cursorIndexOfDownloads);
            _result.setDownloads(_tmpDownloads);
            final int _tmpNumLikes;
            _tmpNumLikes = _cursor.getInt(_cursorIndexOfNumLikes);
            _result.setNumLikes(_tmpNumLikes);
            final boolean _tmpIsPrivate;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsprivate);
            _tmpIsPrivate = _tmp_3 != 0;
            _result.setPrivate(_tmpIsPrivate);
            final double _tmpPubDate;
            _tmpPubDate = _cursor.getDouble(_cursorIndexOfPubDate);
            _result.setPubDate(_tmpPubDate);
            final double _tmpDuration;
            _tmpDuration = _cursor.getDouble(_cursorIndexOfDuration);
            _result.setDuration(_tmpDuration);
            final String _tmpCoverImg;
            if (_cursor.isNull(_cursorIndexOfCoverImg)) {
              _tmpCoverImg = null;
            } else {
              _tmpCoverImg = _cursor.getString(_cursorIndexOfCoverImg);
            }
            _result.setCoverImg(_tmpCoverImg);
            final SongType _tmpSongType;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfSongType)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfSongType);
            }
            _tmpSongType = Converters.fromStringToSongType(_tmp_4);
            _result.setSongType(_tmpSongType);
            final boolean _tmpIsPlaying;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsPlaying);
            _tmpIsPlaying = _tmp_5 != 0;
            _result.setPlaying(_tmpIsPlaying);
            final Long _tmpLockDate;
            if (_cursor.isNull(_cursorIndexOfLockDate)) {
              _tmpLockDate = null;
            } else {
              _tmpLockDate = _cursor.getLong(_cursorIndexOfLockDate);
            }
            _result.setLockDate(_tmpLockDate);
            final boolean _tmpIsExplicit;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsexplicit);
            _tmpIsExplicit = _tmp_6 != 0;
            _result.setExplicit(_tmpIsExplicit);
            final int _tmpPk;
            _tmpPk = _cursor.getInt(_cursorIndexOfPk);
            // pk is set from the row, which equals the requested pk because of the WHERE clause.
            _result.setPk(_tmpPk);
            final String _tmpShare_code;
            if (_cursor.isNull(_cursorIndexOfShareCode)) {
              _tmpShare_code = null;
            } else {
              _tmpShare_code = _cursor.getString(_cursorIndexOfShareCode);
            }
            _result.setShare_code(_tmpShare_code);
          } else {
            // No matching row makes the LiveData emit null; for example, after delete removes the
            // song being observed, the next rerun emits null.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; _statement stays bound to this pk until finalize.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking lookup by pk. Returns null when no row has that pk.
  @Override
  public SongEntity getByPkSync(final int pk) {
    final String _sql = "SELECT `SongEntity`.`name` AS `name`, `SongEntity`.`album` AS `album`, `SongEntity`.`trackNum` AS `trackNum`, `SongEntity`.`uploader` AS `uploader`, `SongEntity`.`uploaderName` AS `uploaderName`, `SongEntity`.`authors` AS `authors`, `SongEntity`.`downloadType` AS `downloadType`, `SongEntity`.`streamingType` AS `streamingType`, `SongEntity`.`genres` AS `genres`, `SongEntity`.`plays` AS `plays`, `SongEntity`.`downloads` AS `downloads`, `SongEntity`.`numLikes` AS `numLikes`, `SongEntity`.`isprivate` AS `isprivate`, `SongEntity`.`pubDate` AS `pubDate`, `SongEntity`.`duration` AS `duration`, `SongEntity`.`coverImg` AS `coverImg`, `SongEntity`.`songType` AS `songType`, `SongEntity`.`isPlaying` AS `isPlaying`, `SongEntity`.`lockDate` AS `lockDate`, `SongEntity`.`isexplicit` AS `isexplicit`, `SongEntity`.`pk` AS `pk`, `SongEntity`.`share_code` AS `share_code` FROM songEntity WHERE pk = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The pk is bound before the suspension check and before the query runs.
    _statement.bindLong(_argIndex, pk);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final int _cursorIndexOfIsprivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isprivate");
      final int _cursorIndexOfPubDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pubDate");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImg");
      final int _cursorIndexOfSongType = CursorUtil.getColumnIndexOrThrow(_cursor, "songType");
      final int _cursorIndexOfIsPlaying = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlaying");
      final int _cursorIndexOfLockDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lockDate");
      final int _cursorIndexOfIsexplicit = CursorUtil.getColumnIndexOrThrow(_cursor, "isexplicit");
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(_cursor, "share_code");
      final SongEntity _result;
      // Only the first row is decoded, the same as in getByPkLD.
      if (_cursor.moveToFirst()) {
        _result = new SongEntity();
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final JSONObject _tmpAlbum;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAlbum)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAlbum);
        }
        _tmpAlbum = Converters.fromStringToJSONObject(_tmp);
        _result.setAlbum(_tmpAlbum);
        final int _tmpTrackNum;
        _tmpTrackNum = _cursor.getInt(_cursorIndexOfTrackNum);
        _result.setTrackNum(_tmpTrackNum);
        final String _tmpUploader;
        if (_cursor.isNull(_cursorIndexOfUploader)) {
          _tmpUploader = null;
        } else {
          _tmpUploader = _cursor.getString(_cursorIndexOfUploader);
        }
        _result.setUploader(_tmpUploader);
        final String _tmpUploaderName;
        if (_cursor.isNull(_cursorIndexOfUploaderName)) {
          _tmpUploaderName = null;
        } else {
          _tmpUploaderName = _cursor.getString(_cursorIndexOfUploaderName);
        }
        _result.setUploaderName(_tmpUploaderName);
        final ArrayList<String> _tmpAuthors;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAuthors)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAuthors);
        }
        _tmpAuthors = Converters.fromStringToALString(_tmp_1);
        _result.setAuthors(_tmpAuthors);
        final String _tmpDownloadType;
        if (_cursor.isNull(_cursorIndexOfDownloadType)) {
          _tmpDownloadType = null;
        } else {
          _tmpDownloadType = _cursor.getString(_cursorIndexOfDownloadType);
        }
        _result.setDownloadType(_tmpDownloadType);
        final String _tmpStreamingType;
        if (_cursor.isNull(_cursorIndexOfStreamingType)) {
          _tmpStreamingType = null;
        } else {
          _tmpStreamingType = _cursor.getString(_cursorIndexOfStreamingType);
        }
        _result.setStreamingType(_tmpStreamingType);
        final ArrayList<String> _tmpGenres;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfGenres)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfGenres);
        }
        _tmpGenres = Converters.fromStringToALString(_tmp_2);
        _result.setGenres(_tmpGenres);
        final int _tmpPlays;
        _tmpPlays = _cursor.getInt(_cursorIndexOfPlays);
        _result.setPlays(_tmpPlays);
        final int _tmpDownloads;
        _tmpDownloads = _cursor.getInt(_cursorIndexOfDownloads);
        _result.setDownloads(_tmpDownloads);
        final int _tmpNumLikes;
        _tmpNumLikes = _cursor.getInt(_cursorIndexOfNumLikes);
        _result.setNumLikes(_tmpNumLikes);
        final boolean _tmpIsPrivate;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsprivate);
        _tmpIsPrivate = _tmp_3 != 0;
        _result.setPrivate(_tmpIsPrivate);
        final double _tmpPubDate;
        _tmpPubDate = _cursor.getDouble(_cursorIndexOfPubDate);
        _result.setPubDate(_tmpPubDate);
        final double _tmpDuration;
        _tmpDuration = _cursor.getDouble(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration);
        final String _tmpCoverImg;
        if (_cursor.isNull(_cursorIndexOfCoverImg)) {
          _tmpCoverImg = null;
        } else {
          _tmpCoverImg = _cursor.getString(_cursorIndexOfCoverImg);
        }
        _result.setCoverImg(_tmpCoverImg);
        final SongType _tmpSongType;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSongType)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSongType);
        }
        _tmpSongType = Converters.fromStringToSongType(_tmp_4);
        _result.setSongType(_tmpSongType);
        final boolean _tmpIsPlaying;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsPlaying);
        _tmpIsPlaying = _tmp_5 != 0;
        _result.setPlaying(_tmpIsPlaying);
        final Long _tmpLockDate;
        if (_cursor.isNull(_cursorIndexOfLockDate)) {
          _tmpLockDate = null;
        } else {
          _tmpLockDate = _cursor.getLong(_cursorIndexOfLockDate);
        }
        _result.setLockDate(_tmpLockDate);
        final boolean _tmpIsExplicit;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsexplicit);
        _tmpIsExplicit = _tmp_6 != 0;
        _result.setExplicit(_tmpIsExplicit);
        final int _tmpPk;
        _tmpPk = _cursor.getInt(_cursorIndexOfPk);
        _result.setPk(_tmpPk);
        final String _tmpShare_code;
        if (_cursor.isNull(_cursorIndexOfShareCode)) {
          _tmpShare_code = null;
        } else {
          _tmpShare_code = _cursor.getString(_cursorIndexOfShareCode);
        }
        _result.setShare_code(_tmpShare_code);
      } else {
        // Null, rather than an exception, signals that the song is absent, so callers must check
        // the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Both the cursor and the one-shot statement are released here, on both the success and the
      // exception path.
      _statement.release();
    }
  }

  // Observes one song by share code. The code is bound once when the LiveData is created, and the
  // query reruns on any songEntity change.
  @Override
  public LiveData<SongEntity> getByShareCodeLD(final String shareCode) {
    final String _sql = "SELECT `SongEntity`.`name` AS `name`, `SongEntity`.`album` AS `album`, `SongEntity`.`trackNum` AS `trackNum`, `SongEntity`.`uploader` AS `uploader`, `SongEntity`.`uploaderName` AS `uploaderName`, `SongEntity`.`authors` AS `authors`, `SongEntity`.`downloadType` AS `downloadType`, `SongEntity`.`streamingType` AS `streamingType`, `SongEntity`.`genres` AS `genres`, `SongEntity`.`plays` AS `plays`, `SongEntity`.`downloads` AS `downloads`, `SongEntity`.`numLikes` AS `numLikes`, `SongEntity`.`isprivate` AS `isprivate`, `SongEntity`.`pubDate` AS `pubDate`, `SongEntity`.`duration` AS `duration`, `SongEntity`.`coverImg` AS `coverImg`, `SongEntity`.`songType` AS `songType`, `SongEntity`.`isPlaying` AS `isPlaying`, `SongEntity`.`lockDate` AS `lockDate`, `SongEntity`.`isexplicit` AS `isexplicit`, `SongEntity`.`pk` AS `pk`, `SongEntity`.`share_code` AS `share_code` FROM songEntity WHERE share_code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null share code binds SQL NULL. Because NULL = NULL is not true in SQL, such a LiveData
    // emits null even when some rows have a NULL share_code.
    if (shareCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shareCode);
    }
    // Like the pk version, this tracks the whole table, so an edit to any song triggers a rerun
    // and a fresh emission.
    return __db.getInvalidationTracker().createLiveData(new String[]{"songEntity"}, false, new Callable<SongEntity>() {
      @Override
      public SongEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final int _cursorIndexOfIsprivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isprivate");
          final int _cursorIndexOfPubDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pubDate");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImg");
          final int _cursorIndexOfSongType = CursorUtil.getColumnIndexOrThrow(_cursor, "songType");
          final int _cursorIndexOfIsPlaying = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlaying");
          final int _cursorIndexOfLockDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lockDate");
          final int _cursorIndexOfIsexplicit = CursorUtil.getColumnIndexOrThrow(_cursor, "isexplicit");
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(_cursor, "share_code");
          final SongEntity _result;
          // Nothing here enforces unique share codes. If two rows hold the same code, the first
          // one the cursor returns is used.
          if (_cursor.moveToFirst()) {
            _result = new SongEntity();
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final JSONObject _tmpAlbum;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAlbum)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAlbum);
            }
            _tmpAlbum = Converters.fromStringToJSONObject(_tmp);
            _result.setAlbum(_tmpAlbum);
            final int _tmpTrackNum;
            _tmpTrackNum = _cursor.getInt(_cursorIndexOfTrackNum);
            _result.setTrackNum(_tmpTrackNum);
            final String _tmpUploader;
            if (_cursor.isNull(_cursorIndexOfUploader)) {
              _tmpUploader = null;
            } else {
              _tmpUploader = _cursor.getString(_cursorIndexOfUploader);
            }
            _result.setUploader(_tmpUploader);
            final String _tmpUploaderName;
            if (_cursor.isNull(_cursorIndexOfUploaderName)) {
              _tmpUploaderName = null;
            } else {
              _tmpUploaderName = _cursor.getString(_cursorIndexOfUploaderName);
            }
            _result.setUploaderName(_tmpUploaderName);
            final ArrayList<String> _tmpAuthors;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAuthors)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAuthors);
            }
            _tmpAuthors = Converters.fromStringToALString(_tmp_1);
            _result.setAuthors(_tmpAuthors);
            final String _tmpDownloadType;
            if (_cursor.isNull(_cursorIndexOfDownloadType)) {
              _tmpDownloadType = null;
            } else {
              _tmpDownloadType = _cursor.getString(_cursorIndexOfDownloadType);
            }
            _result.setDownloadType(_tmpDownloadType);
            final String _tmpStreamingType;
            if (_cursor.isNull(_cursorIndexOfStreamingType)) {
              _tmpStreamingType = null;
            } else {
              _tmpStreamingType = _cursor.getString(_cursorIndexOfStreamingType);
            }
            _result.setStreamingType(_tmpStreamingType);
            final ArrayList<String> _tmpGenres;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfGenres)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfGenres);
            }
            _tmpGenres = Converters.fromStringToALString(_tmp_2);
            _result.setGenres(_tmpGenres);
            final int _tmpPlays;
            _tmpPlays = _cursor.getInt(_cursorIndexOfPlays);
            _result.setPlays(_tmpPlays);
            final int _tmpDownloads;
            _tmpDownloads = _cursor.getInt(_cursorIndexOfDownloads);
            _result.setDownloads(_tmpDownloads);
            final int _tmpNumLikes;
            _tmpNumLikes = _cursor.getInt(_cursorIndexOfNumLikes);
            _result.setNumLikes(_tmpNumLikes);
            final boolean _tmpIsPrivate;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsprivate);
            _tmpIsPrivate = _tmp_3 != 0;
            _result.setPrivate(_tmpIsPrivate);
            final double _tmpPubDate;
            _tmpPubDate = _cursor.getDouble(_cursorIndexOfPubDate);
            _result.setPubDate(_tmpPubDate);
            final double _tmpDuration;
            _tmpDuration = _cursor.getDouble(_cursorIndexOfDuration);
            _result.setDuration(_tmpDuration);
            final String _tmpCoverImg;
            if (_cursor.isNull(_cursorIndexOfCoverImg)) {
              _tmpCoverImg = null;
            } else {
              _tmpCoverImg = _cursor.getString(_cursorIndexOfCoverImg);
            }
            _result.setCoverImg(_tmpCoverImg);
            final SongType _tmpSongType;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfSongType)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfSongType);
            }
            _tmpSongType = Converters.fromStringToSongType(_tmp_4);
            _result.setSongType(_tmpSongType);
            final boolean _tmpIsPlaying;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsPlaying);
            _tmpIsPlaying = _tmp_5 != 0;
            _result.setPlaying(_tmpIsPlaying);
            final Long _tmpLockDate;
            if (_cursor.isNull(_cursorIndexOfLockDate)) {
              _tmpLockDate = null;
            } else {
              _tmpLockDate = _cursor.getLong(_cursorIndexOfLockDate);
            }
            _result.setLockDate(_tmpLockDate);
            final boolean _tmpIsExplicit;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsexplicit);
            _tmpIsExplicit = _tmp_6 != 0;
            _result.setExplicit(_tmpIsExplicit);
            final int _tmpPk;
            _tmpPk = _cursor.getInt(_cursorIndexOfPk);
            _result.setPk(_tmpPk);
            final String _tmpShare_code;
            if (_cursor.isNull(_cursorIndexOfShareCode)) {
              _tmpShare_code = null;
            } else {
              _tmpShare_code = _cursor.getString(_cursorIndexOfShareCode);
            }
            _result.setShare_code(_tmpShare_code);
          } else {
            // An unknown share code makes the LiveData emit null.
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

  // Blocking share-code lookup, with the same null rules as the LiveData version.
  @Override
  public SongEntity getByShareCodeSync(final String shareCode) {
    final String _sql = "SELECT `SongEntity`.`name` AS `name`, `SongEntity`.`album` AS `album`, `SongEntity`.`trackNum` AS `trackNum`, `SongEntity`.`uploader` AS `uploader`, `SongEntity`.`uploaderName` AS `uploaderName`, `SongEntity`.`authors` AS `authors`, `SongEntity`.`downloadType` AS `downloadType`, `SongEntity`.`streamingType` AS `streamingType`, `SongEntity`.`genres` AS `genres`, `SongEntity`.`plays` AS `plays`, `SongEntity`.`downloads` AS `downloads`, `SongEntity`.`numLikes` AS `numLikes`, `SongEntity`.`isprivate` AS `isprivate`, `SongEntity`.`pubDate` AS `pubDate`, `SongEntity`.`duration` AS `duration`, `SongEntity`.`coverImg` AS `coverImg`, `SongEntity`.`songType` AS `songType`, `SongEntity`.`isPlaying` AS `isPlaying`, `SongEntity`.`lockDate` AS `lockDate`, `SongEntity`.`isexplicit` AS `isexplicit`, `SongEntity`.`pk` AS `pk`, `SongEntity`.`share_code` AS `share_code` FROM songEntity WHERE share_code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds NULL and matches no row, so the method returns null.
    if (shareCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shareCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final int _cursorIndexOfIsprivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isprivate");
      final int _cursorIndexOfPubDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pubDate");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImg");
      final int _cursorIndexOfSongType = CursorUtil.getColumnIndexOrThrow(_cursor, "songType");
      final int _cursorIndexOfIsPlaying = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlaying");
      final int _cursorIndexOfLockDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lockDate");
      final int _cursorIndexOfIsexplicit = CursorUtil.getColumnIndexOrThrow(_cursor, "isexplicit");
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(_cursor, "share_code");
      final SongEntity _result;
      // At most one row is decoded; if codes repeat, which one comes first is up to SQLite.
      if (_cursor.moveToFirst()) {
        _result = new SongEntity();
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final JSONObject _tmpAlbum;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAlbum)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAlbum);
        }
        _tmpAlbum = Converters.fromStringToJSONObject(_tmp);
        _result.setAlbum(_tmpAlbum);
        final int _tmpTrackNum;
        _tmpTrackNum = _cursor.getInt(_cursorIndexOfTrackNum);
        _result.setTrackNum(_tmpTrackNum);
        final String _tmpUploader;
        if (_cursor.isNull(_cursorIndexOfUploader)) {
          _tmpUploader = null;
        } else {
          _tmpUploader = _cursor.getString(_cursorIndexOfUploader);
        }
        _result.setUploader(_tmpUploader);
        final String _tmpUploaderName;
        if (_cursor.isNull(_cursorIndexOfUploaderName)) {
          _tmpUploaderName = null;
        } else {
          _tmpUploaderName = _cursor.getString(_cursorIndexOfUploaderName);
        }
        _result.setUploaderName(_tmpUploaderName);
        final ArrayList<String> _tmpAuthors;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAuthors)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAuthors);
        }
        _tmpAuthors = Converters.fromStringToALString(_tmp_1);
        _result.setAuthors(_tmpAuthors);
        final String _tmpDownloadType;
        if (_cursor.isNull(_cursorIndexOfDownloadType)) {
          _tmpDownloadType = null;
        } else {
          _tmpDownloadType = _cursor.getString(_cursorIndexOfDownloadType);
        }
        _result.setDownloadType(_tmpDownloadType);
        final String _tmpStreamingType;
        if (_cursor.isNull(_cursorIndexOfStreamingType)) {
          _tmpStreamingType = null;
        } else {
          _tmpStreamingType = _cursor.getString(_cursorIndexOfStreamingType);
        }
        _result.setStreamingType(_tmpStreamingType);
        final ArrayList<String> _tmpGenres;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfGenres)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfGenres);
        }
        _tmpGenres = Converters.fromStringToALString(_tmp_2);
        _result.setGenres(_tmpGenres);
        final int _tmpPlays;
        _tmpPlays = _cursor.getInt(_cursorIndexOfPlays);
        _result.setPlays(_tmpPlays);
        final int _tmpDownloads;
        _tmpDownloads = _cursor.getInt(_cursorIndexOfDownloads);
        _result.setDownloads(_tmpDownloads);
        final int _tmpNumLikes;
        _tmpNumLikes = _cursor.getInt(_cursorIndexOfNumLikes);
        _result.setNumLikes(_tmpNumLikes);
        final boolean _tmpIsPrivate;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsprivate);
        _tmpIsPrivate = _tmp_3 != 0;
        _result.setPrivate(_tmpIsPrivate);
        final double _tmpPubDate;
        _tmpPubDate = _cursor.getDouble(_cursorIndexOfPubDate);
        _result.setPubDate(_tmpPubDate);
        final double _tmpDuration;
        _tmpDuration = _cursor.getDouble(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration);
        final String _tmpCoverImg;
        if (_cursor.isNull(_cursorIndexOfCoverImg)) {
          _tmpCoverImg = null;
        } else {
          _tmpCoverImg = _cursor.getString(_cursorIndexOfCoverImg);
        }
        _result.setCoverImg(_tmpCoverImg);
        final SongType _tmpSongType;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSongType)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSongType);
        }
        _tmpSongType = Converters.fromStringToSongType(_tmp_4);
        _result.setSongType(_tmpSongType);
        final boolean _tmpIsPlaying;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsPlaying);
        _tmpIsPlaying = _tmp_5 != 0;
        _result.setPlaying(_tmpIsPlaying);
        final Long _tmpLockDate;
        if (_cursor.isNull(_cursorIndexOfLockDate)) {
          _tmpLockDate = null;
        } else {
          _tmpLockDate = _cursor.getLong(_cursorIndexOfLockDate);
        }
        _result.setLockDate(_tmpLockDate);
        final boolean _tmpIsExplicit;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsexplicit);
        _tmpIsExplicit = _tmp_6 != 0;
        _result.setExplicit(_tmpIsExplicit);
        final int _tmpPk;
        _tmpPk = _cursor.getInt(_cursorIndexOfPk);
        _result.setPk(_tmpPk);
        final String _tmpShare_code;
        if (_cursor.isNull(_cursorIndexOfShareCode)) {
          _tmpShare_code = null;
        } else {
          _tmpShare_code = _cursor.getString(_cursorIndexOfShareCode);
        }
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

  // Reads only the songType column for one pk and decodes it through Converters, without building
  // a full SongEntity.
  @Override
  public SongType getSongType(final int pk) {
    final String _sql = "SELECT songType FROM songEntity WHERE pk = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pk);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final SongType _result;
      if (_cursor.moveToFirst()) {
        final String _tmp;
        // Index 0 is the only selected column, so no lookup by name is needed.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _result = Converters.fromStringToSongType(_tmp);
      } else {
        // No row for the pk gives null. A row whose songType is NULL instead passes null to the
        // converter, and the converter's result is returned.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor and statement are released together, as in the other one-shot reads.
      _statement.release();
    }
  }

  // LiveData form of getSongType. The pk is bound once, and the query reruns on any songEntity
  // change.
  @Override
  public LiveData<SongType> getSongTypeObservable(final int pk) {
    final String _sql = "SELECT songType FROM songEntity WHERE pk = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pk);
    return __db.getInvalidationTracker().createLiveData(new String[]{"songEntity"}, false, new Callable<SongType>() {
      @Override
      public SongType call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final SongType _result;
          // If the song is deleted, moveToFirst fails on the next rerun and the LiveData emits
          // null.
          if (_cursor.moveToFirst()) {
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            _result = Converters.fromStringToSongType(_tmp);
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

  // Lists songs whose stored songType text is exactly 'SYNCHRONIZED'. The comparison is on raw
  // text, so it depends on the string Converters writes for that type and on any raw text passed
  // to setSongType.
  @Override
  public LiveData<List<SongEntity>> getDownloadedSongsObservable() {
    final String _sql = "SELECT `SongEntity`.`name` AS `name`, `SongEntity`.`album` AS `album`, `SongEntity`.`trackNum` AS `trackNum`, `SongEntity`.`uploader` AS `uploader`, `SongEntity`.`uploaderName` AS `uploaderName`, `SongEntity`.`authors` AS `authors`, `SongEntity`.`downloadType` AS `downloadType`, `SongEntity`.`streamingType` AS `streamingType`, `SongEntity`.`genres` AS `genres`, `SongEntity`.`plays` AS `plays`, `SongEntity`.`downloads` AS `downloads`, `SongEntity`.`numLikes` AS `numLikes`, `SongEntity`.`isprivate` AS `isprivate`, `SongEntity`.`pubDate` AS `pubDate`, `SongEntity`.`duration` AS `duration`, `SongEntity`.`coverImg` AS `coverImg`, `SongEntity`.`songType` AS `songType`, `SongEntity`.`isPlaying` AS `isPlaying`, `SongEntity`.`lockDate` AS `lockDate`, `SongEntity`.`isexplicit` AS `isexplicit`, `SongEntity`.`pk` AS `pk`, `SongEntity`.`share_code` AS `share_code` FROM SongEntity WHERE songType = 'SYNCHRONIZED'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table is named here with different casing than in the other queries. SQLite table names
    // are case-insensitive, so both refer to the same table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SongEntity"}, false, new Callable<List<SongEntity>>() {
      @Override
      public List<SongEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final int _cursorIndexOfIsprivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isprivate");
          final int _cursorIndexOfPubDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pubDate");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImg");
          final int _cursorIndexOfSongType = CursorUtil.getColumnIndexOrThrow(_cursor, "songType");
          final int _cursorIndexOfIsPlaying = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlaying");
          final int _cursorIndexOfLockDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lockDate");
          final int _cursorIndexOfIsexplicit = CursorUtil.getColumnIndexOrThrow(_cursor, "isexplicit");
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(_cursor, "share_code");
          // getCount counts only the rows that passed the filter, so the list is sized to the
          // matching songs.
          final List<SongEntity> _result = new ArrayList<SongEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SongEntity _item;
            _item = new SongEntity();
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final JSONObject _tmpAlbum;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAlbum)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAlbum);
            }
            _tmpAlbum = Converters.fromStringToJSONObject(_tmp);
            _item.setAlbum(_tmpAlbum);
            final int _tmpTrackNum;
            _tmpTrackNum = _cursor.getInt(_cursorIndexOfTrackNum);
            _item.setTrackNum(_tmpTrackNum);
            final String _tmpUploader;
            if (_cursor.isNull(_cursorIndexOfUploader)) {
              _tmpUploader = null;
            } else {
              _tmpUploader = _cursor.getString(_cursorIndexOfUploader);
            }
            _item.setUploader(_tmpUploader);
            final String _tmpUploaderName;
            if (_cursor.isNull(_cursorIndexOfUploaderName)) {
              _tmpUploaderName = null;
            } else {
              _tmpUploaderName = _cursor.getString(_cursorIndexOfUploaderName);
            }
            _item.setUploaderName(_tmpUploaderName);
            final ArrayList<String> _tmpAuthors;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAuthors)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAuthors);
            }
            _tmpAuthors = Converters.fromStringToALString(_tmp_1);
            _item.setAuthors(_tmpAuthors);
            final String _tmpDownloadType;
            if (_cursor.isNull(_cursorIndexOfDownloadType)) {
              _tmpDownloadType = null;
            } else {
              _tmpDownloadType = _cursor.getString(_cursorIndexOfDownloadType);
            }
            _item.setDownloadType(_tmpDownloadType);
            final String _tmpStreamingType;
            if (_cursor.isNull(_cursorIndexOfStreamingType)) {
              _tmpStreamingType = null;
            } else {
              _tmpStreamingType = _cursor.getString(_cursorIndexOfStreamingType);
            }
            _item.setStreamingType(_tmpStreamingType);
            final ArrayList<String> _tmpGenres;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfGenres)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfGenres);
            }
            _tmpGenres = Converters.fromStringToALString(_tmp_2);
            _item.setGenres(_tmpGenres);
            final int _tmpPlays;
            _tmpPlays = _cursor.getInt(_cursorIndexOfPlays);
            _item.setPlays(_tmpPlays);
            final int _tmpDownloads;
            _tmpDownloads = _cursor.getInt(_cursorIndexOfDownloads);
            _item.setDownloads(_tmpDownloads);
            final int _tmpNumLikes;
            _tmpNumLikes = _cursor.getInt(_cursorIndexOfNumLikes);
            _item.setNumLikes(_tmpNumLikes);
            final boolean _tmpIsPrivate;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsprivate);
            _tmpIsPrivate = _tmp_3 != 0;
            _item.setPrivate(_tmpIsPrivate);
            final double _tmpPubDate;
            _tmpPubDate = _cursor.getDouble(_cursorIndexOfPubDate);
            _item.setPubDate(_tmpPubDate);
            final double _tmpDuration;
            _tmpDuration = _cursor.getDouble(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final String _tmpCoverImg;
            if (_cursor.isNull(_cursorIndexOfCoverImg)) {
              _tmpCoverImg = null;
            } else {
              _tmpCoverImg = _cursor.getString(_cursorIndexOfCoverImg);
            }
            _item.setCoverImg(_tmpCoverImg);
            final SongType _tmpSongType;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfSongType)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfSongType);
            }
            // Every row here had the text SYNCHRONIZED, so each decoded songType is whatever the
            // converter maps that text to.
            _tmpSongType = Converters.fromStringToSongType(_tmp_4);
            _item.setSongType(_tmpSongType);
            final boolean _tmpIsPlaying;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsPlaying);
            _tmpIsPlaying = _tmp_5 != 0;
            _item.setPlaying(_tmpIsPlaying);
            final Long _tmpLockDate;
            if (_cursor.isNull(_cursorIndexOfLockDate)) {
              _tmpLockDate = null;
            } else {
              _tmpLockDate = _cursor.getLong(_cursorIndexOfLockDate);
            }
            _item.setLockDate(_tmpLockDate);
            final boolean _tmpIsExplicit;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsexplicit);
            _tmpIsExplicit = _tmp_6 != 0;
            _item.setExplicit(_tmpIsExplicit);
            final int _tmpPk;
            _tmpPk = _cursor.getInt(_cursorIndexOfPk);
            _item.setPk(_tmpPk);
            final String _tmpShare_code;
            if (_cursor.isNull(_cursorIndexOfShareCode)) {
              _tmpShare_code = null;
            } else {
              _tmpShare_code = _cursor.getString(_cursorIndexOfShareCode);
            }
            _item.setShare_code(_tmpShare_code);
            _result.add(_item);
          }
          // With no matching rows, the LiveData emits an empty list, not null.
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

  // Paged version of the same SYNCHRONIZED filter. LimitOffsetDataSource runs the query in LIMIT
  // and OFFSET windows and invalidates itself when SongEntity changes.
  @Override
  public DataSource.Factory<Integer, SongEntity> getDownloadedSongsDataSource() {
    final String _sql = "SELECT `SongEntity`.`name` AS `name`, `SongEntity`.`album` AS `album`, `SongEntity`.`trackNum` AS `trackNum`, `SongEntity`.`uploader` AS `uploader`, `SongEntity`.`uploaderName` AS `uploaderName`, `SongEntity`.`authors` AS `authors`, `SongEntity`.`downloadType` AS `downloadType`, `SongEntity`.`streamingType` AS `streamingType`, `SongEntity`.`genres` AS `genres`, `SongEntity`.`plays` AS `plays`, `SongEntity`.`downloads` AS `downloads`, `SongEntity`.`numLikes` AS `numLikes`, `SongEntity`.`isprivate` AS `isprivate`, `SongEntity`.`pubDate` AS `pubDate`, `SongEntity`.`duration` AS `duration`, `SongEntity`.`coverImg` AS `coverImg`, `SongEntity`.`songType` AS `songType`, `SongEntity`.`isPlaying` AS `isPlaying`, `SongEntity`.`lockDate` AS `lockDate`, `SongEntity`.`isexplicit` AS `isexplicit`, `SongEntity`.`pk` AS `pk`, `SongEntity`.`share_code` AS `share_code` FROM SongEntity WHERE songType = 'SYNCHRONIZED'";
    // One statement is shared by every data source this factory creates; each create() wraps the
    // same query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each create() returns a fresh data source. Paging calls create() again after an
    // invalidation, so a new source replaces the stale one.
    return new DataSource.Factory<Integer, SongEntity>() {
      @Override
      public LimitOffsetDataSource<SongEntity> create() {
        // The false argument means page loads are not wrapped in a transaction; "SongEntity" is
        // the table whose changes invalidate this source.
        return new LimitOffsetDataSource<SongEntity>(__db, _statement, false, "SongEntity") {
          @Override
          protected List<SongEntity> convertRows(Cursor cursor) {
            // convertRows receives a cursor over one page only. Column indexes are resolved again
            // for each page, and the cursor is not closed here.
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfAlbum = CursorUtil.getColumnIndexOrThrow(cursor, "album");
            final int _cursorIndexOfTrackNum = CursorUtil.getColumnIndexOrThrow(cursor, "trackNum");
            final int _cursorIndexOfUploader = CursorUtil.getColumnIndexOrThrow(cursor, "uploader");
            final int _cursorIndexOfUploaderName = CursorUtil.getColumnIndexOrThrow(cursor, "uploaderName");
            final int _cursorIndexOfAuthors = CursorUtil.getColumnIndexOrThrow(cursor, "authors");
            final int _cursorIndexOfDownloadType = CursorUtil.getColumnIndexOrThrow(cursor, "downloadType");
            final int _cursorIndexOfStreamingType = CursorUtil.getColumnIndexOrThrow(cursor, "streamingType");
            final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(cursor, "genres");
            final int _cursorIndexOfPlays = CursorUtil.getColumnIndexOrThrow(cursor, "plays");
            final int _cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(cursor, "downloads");
            final int _cursorIndexOfNumLikes = CursorUtil.getColumnIndexOrThrow(cursor, "numLikes");
            final int _cursorIndexOfIsprivate = CursorUtil.getColumnIndexOrThrow(cursor, "isprivate");
            final int _cursorIndexOfPubDate = CursorUtil.getColumnIndexOrThrow(cursor, "pubDate");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(cursor, "coverImg");
            final int _cursorIndexOfSongType = CursorUtil.getColumnIndexOrThrow(cursor, "songType");
            final int _cursorIndexOfIsPlaying = CursorUtil.getColumnIndexOrThrow(cursor, "isPlaying");
            final int _cursorIndexOfLockDate = CursorUtil.getColumnIndexOrThrow(cursor, "lockDate");
            final int _cursorIndexOfIsexplicit = CursorUtil.getColumnIndexOrThrow(cursor, "isexplicit");
            final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(cursor, "pk");
            final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(cursor, "share_code");
            // getCount is the size of this page, at most the page size requested, not the total
            // number of matching rows.
            final List<SongEntity> _result = new ArrayList<SongEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final SongEntity _item;
              _item = new SongEntity();
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              _item.setName(_tmpName);
              final JSONObject _tmpAlbum;
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfAlbum)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfAlbum);
              }
              _tmpAlbum = Converters.fromStringToJSONObject(_tmp);
              _item.setAlbum(_tmpAlbum);
              final int _tmpTrackNum;
              _tmpTrackNum = cursor.getInt(_cursorIndexOfTrackNum);
              _item.setTrackNum(_tmpTrackNum);
              final String _tmpUploader;
              if (cursor.isNull(_cursorIndexOfUploader)) {
                _tmpUploader = null;
              } else {
                _tmpUploader = cursor.getString(_cursorIndexOfUploader);
              }
              _item.setUploader(_tmpUploader);
              final String _tmpUploaderName;
              if (cursor.isNull(_cursorIndexOfUploaderName)) {
                _tmpUploaderName = null;
              } else {
                _tmpUploaderName = cursor.getString(_cursorIndexOfUploaderName);
              }
              _item.setUploaderName(_tmpUploaderName);
              final ArrayList<String> _tmpAuthors;
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfAuthors)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfAuthors);
              }
              _tmpAuthors = Converters.fromStringToALString(_tmp_1);
              _item.setAuthors(_tmpAuthors);
              final String _tmpDownloadType;
              if (cursor.isNull(_cursorIndexOfDownloadType)) {
                _tmpDownloadType = null;
              } else {
                _tmpDownloadType = cursor.getString(_cursorIndexOfDownloadType);
              }
              _item.setDownloadType(_tmpDownloadType);
              final String _tmpStreamingType;
              if (cursor.isNull(_cursorIndexOfStreamingType)) {
                _tmpStreamingType = null;
              } else {
                _tmpStreamingType = cursor.getString(_cursorIndexOfStreamingType);
              }
              _item.setStreamingType(_tmpStreamingType);
              final ArrayList<String> _tmpGenres;
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfGenres)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfGenres);
              }
              _tmpGenres = Converters.fromStringToALString(_tmp_2);
              _item.setGenres(_tmpGenres);
              final int _tmpPlays;
              _tmpPlays = cursor.getInt(_cursorIndexOfPlays);
              _item.setPlays(_tmpPlays);
              final int _tmpDownloads;
              _tmpDownloads = cursor.getInt(_cursorIndexOfDownloads);
              _item.setDownloads(_tmpDownloads);
              final int _tmpNumLikes;
              _tmpNumLikes = cursor.getInt(_cursorIndexOfNumLikes);
              _item.setNumLikes(_tmpNumLikes);
              final boolean _tmpIsPrivate;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(_cursorIndexOfIsprivate);
              _tmpIsPrivate = _tmp_3 != 0;
              _item.setPrivate(_tmpIsPrivate);
              final double _tmpPubDate;
              _tmpPubDate = cursor.getDouble(_cursorIndexOfPubDate);
              _item.setPubDate(_tmpPubDate);
              final double _tmpDuration;
              _tmpDuration = cursor.getDouble(_cursorIndexOfDuration);
              _item.setDuration(_tmpDuration);
              final String _tmpCoverImg;
              if (cursor.isNull(_cursorIndexOfCoverImg)) {
                _tmpCoverImg = null;
              } else {
                _tmpCoverImg = cursor.getString(_cursorIndexOfCoverImg);
              }
              _item.setCoverImg(_tmpCoverImg);
              final SongType _tmpSongType;
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfSongType)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfSongType);
              }
              // songType decoding per row is the same as in the LiveData version, so paged and
              // observed lists agree field by field.
              _tmpSongType = Converters.fromStringToSongType(_tmp_4);
              _item.setSongType(_tmpSongType);
              final boolean _tmpIsPlaying;
              final int _tmp_5;
              _tmp_5 = cursor.getInt(_cursorIndexOfIsPlaying);
              _tmpIsPlaying = _tmp_5 != 0;
              _item.setPlaying(_tmpIsPlaying);
              final Long _tmpLockDate;
              if (cursor.isNull(_cursorIndexOfLockDate)) {
                _tmpLockDate = null;
              } else {
                _tmpLockDate = cursor.getLong(_cursorIndexOfLockDate);
              }
              _item.setLockDate(_tmpLockDate);
              final boolean _tmpIsExplicit;
              final int _tmp_6;
              _tmp_6 = cursor.getInt(_cursorIndexOfIsexplicit);
              _tmpIsExplicit = _tmp_6 != 0;
              _item.setExplicit(_tmpIsExplicit);
              final int _tmpPk;
              _tmpPk = cursor.getInt(_cursorIndexOfPk);
              _item.setPk(_tmpPk);
              final String _tmpShare_code;
              if (cursor.isNull(_cursorIndexOfShareCode)) {
                _tmpShare_code = null;
              } else {
                _tmpShare_code = cursor.getString(_cursorIndexOfShareCode);
              }
              _item.setShare_code(_tmpShare_code);
              _result.add(_item);
            }
            // Returns one page of songs in cursor order. The query has no ORDER BY, so page
            // boundaries follow SQLite's row order.
            return _result;
          }
        };
      }
    };
  }

  // Returns the smallest position stored in SavedSong. For example, positions 4, 2 and 7 give 2.
  @Override
  public Integer getLatestSavePosition() {
    // MIN over an empty table still produces one row holding NULL, so the isNull check below is
    // what handles an empty saved list.
    final String _sql = "SELECT MIN(position) FROM SavedSong;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
        // A NULL aggregate becomes a null Integer, which lets the caller tell "no saved songs"
        // apart from a real position of 0.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        // This branch is reached only if the cursor has no row at all, which the aggregate query
        // does not produce in normal operation.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one saved entry by pk; returns null when the song is not in the saved list.
  @Override
  public SavedSong getSavedSong(final int pk) {
    final String _sql = "SELECT `SavedSong`.`pk` AS `pk`, `SavedSong`.`position` AS `position` FROM SavedSong WHERE pk = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pk);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final SavedSong _result;
      if (_cursor.moveToFirst()) {
        final int _tmpPk;
        _tmpPk = _cursor.getInt(_cursorIndexOfPk);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        // SavedSong is built through its constructor from pk and position, not with setters as
        // SongEntity is.
        _result = new SavedSong(_tmpPk,_tmpPosition);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The one-shot statement is released with the cursor in finally.
      _statement.release();
    }
  }

  // LiveData of one saved entry. It reruns when SavedSong changes and emits null once the entry is
  // removed, for example by deleteSaved or unsaveAll.
  @Override
  public LiveData<SavedSong> getSavedSongObservable(final int pk) {
    final String _sql = "SELECT `SavedSong`.`pk` AS `pk`, `SavedSong`.`position` AS `position` FROM SavedSong WHERE pk = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pk);
    // Only SavedSong is observed, because only that table is read; deleting the song's SongEntity
    // row does not trigger a rerun.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SavedSong"}, false, new Callable<SavedSong>() {
      @Override
      public SavedSong call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final SavedSong _result;
          if (_cursor.moveToFirst()) {
            final int _tmpPk;
            _tmpPk = _cursor.getInt(_cursorIndexOfPk);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            // A non-null emission means the pk is currently saved, and its position is the stored
            // value.
            _result = new SavedSong(_tmpPk,_tmpPosition);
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

  // Pages the saved songs in list order. The inner join keeps only songs that have both a
  // SongEntity row and a SavedSong row, sorted ascending by position.
  @Override
  public DataSource.Factory<Integer, SongEntity> getSavedSongsDataSource() {
    final String _sql = "SELECT `SongEntity`.`name` AS `name`, `SongEntity`.`album` AS `album`, `SongEntity`.`trackNum` AS `trackNum`, `SongEntity`.`uploader` AS `uploader`, `SongEntity`.`uploaderName` AS `uploaderName`, `SongEntity`.`authors` AS `authors`, `SongEntity`.`downloadType` AS `downloadType`, `SongEntity`.`streamingType` AS `streamingType`, `SongEntity`.`genres` AS `genres`, `SongEntity`.`plays` AS `plays`, `SongEntity`.`downloads` AS `downloads`, `SongEntity`.`numLikes` AS `numLikes`, `SongEntity`.`isprivate` AS `isprivate`, `SongEntity`.`pubDate` AS `pubDate`, `SongEntity`.`duration` AS `duration`, `SongEntity`.`coverImg` AS `coverImg`, `SongEntity`.`songType` AS `songType`, `SongEntity`.`isPlaying` AS `isPlaying`, `SongEntity`.`lockDate` AS `lockDate`, `SongEntity`.`isexplicit` AS `isexplicit`, `SongEntity`.`pk` AS `pk`, `SongEntity`.`share_code` AS `share_code` FROM SongEntity \n"
            + "        INNER JOIN SavedSong \n"
            + "        ON SongEntity.pk = SavedSong.pk \n"
            + "        ORDER BY SavedSong.position";
    // ORDER BY position ascending means lower positions come first: entries at -3, 0 and 5 page in
    // that order. The pk in the result comes from SongEntity through the explicit alias.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // As with the downloaded-songs factory, every data source this factory creates shares the one
    // query.
    return new DataSource.Factory<Integer, SongEntity>() {
      @Override
      public LimitOffsetDataSource<SongEntity> create() {
        // Both tables are listed so that adding, removing or moving a saved entry, or editing a
        // song, invalidates the loaded pages.
        return new LimitOffsetDataSource<SongEntity>(__db, _statement, false, "SongEntity", "SavedSong") {
          @Override
          protected List<SongEntity> convertRows(Cursor cursor) {
            // Column indexes are resolved by name for each page. position is not selected, so the
            // ordering is not visible on the returned objects.
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfAlbum = CursorUtil.getColumnIndexOrThrow(cursor, "album");
            final int _cursorIndexOfTrackNum = CursorUtil.getColumnIndexOrThrow(cursor, "trackNum");
            final int _cursorIndexOfUploader = CursorUtil.getColumnIndexOrThrow(cursor, "uploader");
            final int _cursorIndexOfUploaderName = CursorUtil.getColumnIndexOrThrow(cursor, "uploaderName");
            final int _cursorIndexOfAuthors = CursorUtil.getColumnIndexOrThrow(cursor, "authors");
            final int _cursorIndexOfDownloadType = CursorUtil.getColumnIndexOrThrow(cursor, "downloadType");
            final int _cursorIndexOfStreamingType = CursorUtil.getColumnIndexOrThrow(cursor, "streamingType");
            final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(cursor, "genres");
            final int _cursorIndexOfPlays = CursorUtil.getColumnIndexOrThrow(cursor, "plays");
            final int _cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(cursor, "downloads");
            final int _cursorIndexOfNumLikes = CursorUtil.getColumnIndexOrThrow(cursor, "numLikes");
            final int _cursorIndexOfIsprivate = CursorUtil.getColumnIndexOrThrow(cursor, "isprivate");
            final int _cursorIndexOfPubDate = CursorUtil.getColumnIndexOrThrow(cursor, "pubDate");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(cursor, "coverImg");
            final int _cursorIndexOfSongType = CursorUtil.getColumnIndexOrThrow(cursor, "songType");
            final int _cursorIndexOfIsPlaying = CursorUtil.getColumnIndexOrThrow(cursor, "isPlaying");
            final int _cursorIndexOfLockDate = CursorUtil.getColumnIndexOrThrow(cursor, "lockDate");
            final int _cursorIndexOfIsexplicit = CursorUtil.getColumnIndexOrThrow(cursor, "isexplicit");
            final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(cursor, "pk");
            final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(cursor, "share_code");
            // The list is sized to the rows in this page only.
            final List<SongEntity> _result = new ArrayList<SongEntity>(cursor.getCount());
            // Rows arrive already sorted by position, and the loop keeps that order.
            while(cursor.moveToNext()) {
              final SongEntity _item;
              _item = new SongEntity();
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              _item.setName(_tmpName);
              final JSONObject _tmpAlbum;
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfAlbum)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfAlbum);
              }
              _tmpAlbum = Converters.fromStringToJSONObject(_tmp);
              _item.setAlbum(_tmpAlbum);
              final int _tmpTrackNum;
              _tmpTrackNum = cursor.getInt(_cursorIndexOfTrackNum);
              _item.setTrackNum(_tmpTrackNum);
              final String _tmpUploader;
              if (cursor.isNull(_cursorIndexOfUploader)) {
                _tmpUploader = null;
              } else {
                _tmpUploader = cursor.getString(_cursorIndexOfUploader);
              }
              _item.setUploader(_tmpUploader);
              final String _tmpUploaderName;
              if (cursor.isNull(_cursorIndexOfUploaderName)) {
                _tmpUploaderName = null;
              } else {
                _tmpUploaderName = cursor.getString(_cursorIndexOfUploaderName);
              }
              _item.setUploaderName(_tmpUploaderName);
              final ArrayList<String> _tmpAuthors;
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfAuthors)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfAuthors);
              }
              _tmpAuthors = Converters.fromStringToALString(_tmp_1);
              _item.setAuthors(_tmpAuthors);
              final String _tmpDownloadType;
              if (cursor.isNull(_cursorIndexOfDownloadType)) {
                _tmpDownloadType = null;
              } else {
                _tmpDownloadType = cursor.getString(_cursorIndexOfDownloadType);
              }
              _item.setDownloadType(_tmpDownloadType);
              final String _tmpStreamingType;
              if (cursor.isNull(_cursorIndexOfStreamingType)) {
                _tmpStreamingType = null;
              } else {
                _tmpStreamingType = cursor.getString(_cursorIndexOfStreamingType);
              }
              _item.setStreamingType(_tmpStreamingType);
              final ArrayList<String> _tmpGenres;
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfGenres)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfGenres);
              }
              _tmpGenres = Converters.fromStringToALString(_tmp_2);
              _item.setGenres(_tmpGenres);
              final int _tmpPlays;
              _tmpPlays = cursor.getInt(_cursorIndexOfPlays);
              _item.setPlays(_tmpPlays);
              final int _tmpDownloads;
              _tmpDownloads = cursor.getInt(_cursorIndexOfDownloads);
              _item.setDownloads(_tmpDownloads);
              final int _tmpNumLikes;
              _tmpNumLikes = cursor.getInt(_cursorIndexOfNumLikes);
              _item.setNumLikes(_tmpNumLikes);
              final boolean _tmpIsPrivate;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(_cursorIndexOfIsprivate);
              _tmpIsPrivate = _tmp_3 != 0;
              _item.setPrivate(_tmpIsPrivate);
              final double _tmpPubDate;
              _tmpPubDate = cursor.getDouble(_cursorIndexOfPubDate);
              _item.setPubDate(_tmpPubDate);
              final double _tmpDuration;
              _tmpDuration = cursor.getDouble(_cursorIndexOfDuration);
              _item.setDuration(_tmpDuration);
              final String _tmpCoverImg;
              if (cursor.isNull(_cursorIndexOfCoverImg)) {
                _tmpCoverImg = null;
              } else {
                _tmpCoverImg = cursor.getString(_cursorIndexOfCoverImg);
              }
              _item.setCoverImg(_tmpCoverImg);
              final SongType _tmpSongType;
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfSongType)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfSongType);
              }
              _tmpSongType = Converters.fromStringToSongType(_tmp_4);
              _item.setSongType(_tmpSongType);
              final boolean _tmpIsPlaying;
              final int _tmp_5;
              _tmp_5 = cursor.getInt(_cursorIndexOfIsPlaying);
              _tmpIsPlaying = _tmp_5 != 0;
              _item.setPlaying(_tmpIsPlaying);
              final Long _tmpLockDate;
              if (cursor.isNull(_cursorIndexOfLockDate)) {
                _tmpLockDate = null;
              } else {
                _tmpLockDate = cursor.getLong(_cursorIndexOfLockDate);
              }
              _item.setLockDate(_tmpLockDate);
              final boolean _tmpIsExplicit;
              final int _tmp_6;
              _tmp_6 = cursor.getInt(_cursorIndexOfIsexplicit);
              _tmpIsExplicit = _tmp_6 != 0;
              _item.setExplicit(_tmpIsExplicit);
              final int _tmpPk;
              // pk comes from SongEntity's column through the alias; the join makes it equal to
              // the SavedSong pk.
              _tmpPk = cursor.getInt(_cursorIndexOfPk);
              _item.setPk(_tmpPk);
              final String _tmpShare_code;
              if (cursor.isNull(_cursorIndexOfShareCode)) {
                _tmpShare_code = null;
              } else {
                _tmpShare_code = cursor.getString(_cursorIndexOfShareCode);
              }
              _item.setShare_code(_tmpShare_code);
              _result.add(_item);
            }
            // Returns the page in position order. Saved entries whose song row is missing are
            // absent, because the inner join drops them.
            return _result;
          }
        };
      }
    };
  }
}
