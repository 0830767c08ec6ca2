/*
 * Maps UserModel objects to rows of the UserModel SQLite table through Room, and maps rows back
 * into objects. Writes go through three statement adapters built once in the constructor: insert,
 * delete and update each open a transaction on the shared RoomDatabase, hand the model to their
 * adapter, and commit only if nothing threw. Reads come in two forms that share one row-to-object
 * mapping. Blocking methods run a query once on the caller's thread and release their statement at
 * once. LiveData methods wrap the same mapping in a Callable that Room reruns whenever the
 * userModel table changes. List and birth-date fields pass through Converters in both directions
 * and are stored as text, and the boolean flag travels as 0 or 1.
 */
package com.ralrivel.monkingmeapp.database.old;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralrivel.monkingmeapp.model.helper.Converters;
import com.ralrivel.monkingmeapp.model.old.UserModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements UserDAOLegacy against a single RoomDatabase. The only state is that database and the
 * three adapters, all final and assigned once in the constructor, so an instance can be shared by
 * every caller of the DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDAOLegacy_Impl implements UserDAOLegacy {
  // Database handle used by every method. It opens and ends the write transactions, runs queries
  // through DBUtil, and supplies the invalidation tracker that drives the LiveData reads.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and its binder. It is used only by insert.
  private final EntityInsertionAdapter<UserModel> __insertionAdapterOfUserModel;

  // Holds the delete-by-roomId statement and its binder. It is used only by delete.
  private final EntityDeletionOrUpdateAdapter<UserModel> __deletionAdapterOfUserModel;

  // Holds the full-row UPDATE statement and its binder. It is used only by update.
  private final EntityDeletionOrUpdateAdapter<UserModel> __updateAdapterOfUserModel;

  // Builds the three adapters against the given database. Each adapter pairs SQL text with a bind
  // method, and every placeholder position in bind must stay in step with the column order in that
  // adapter's SQL.
  public UserDAOLegacy_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserModel = new EntityInsertionAdapter<UserModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a bound roomId of 0 as NULL, while any other id, say 7, is stored as
        // 7. OR REPLACE means a row that clashes with an existing one on a uniqueness constraint
        // is removed and the new row written in its place, instead of the insert failing.
        return "INSERT OR REPLACE INTO `UserModel` (`roomId`,`preferShopAddress`,`likedArtists`,`bio`,`birthDate`,`dateJoined`,`downloadedSongs`,`email`,`gender`,`likedHashtags`,`name`,`numberLikes`,`profileImage`,`songLikes`,`username`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserModel value) {
        // Positions 1 to 15 follow the column list in createQuery exactly. Adding or reordering a
        // column means changing the SQL and this method together, or values land in the wrong
        // columns without any error.
        stmt.bindLong(1, value.getRoomId());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false. The
        // readers below turn any non-zero value back into true.
        _tmp = value.getPreferShopAddress() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // The artist list is flattened to one string by Converters before binding. A null result
        // is bound as SQL NULL, because bindString does not accept a null value; every nullable
        // value in this method is checked for the same reason.
        final String _tmp_1 = Converters.fromALStringToString(value.getLikedArtists());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        // Plain string fields bind straight through. Only the null case needs a separate bindNull
        // call.
        if (value.getBio() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBio());
        }
        // The birth date is also turned into text by Converters. Whatever string the converter
        // returns is what the readers hand back to fromStringToBirthDate later, so the two
        // conversions must agree on format.
        final String _tmp_2 = Converters.fromBirthDateToString(value.getBirthDate());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        // dateJoined and numberLikes are primitive numbers, so they are bound as longs and have no
        // null case.
        stmt.bindLong(6, value.getDateJoined());
        // Downloaded songs and liked songs share one integer-list converter. The same call appears
        // again at position 14 for the song likes.
        final String _tmp_3 = Converters.fromALIntToString(value.getDownloadedSongs());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        if (value.getEmail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEmail());
        }
        if (value.getGender() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGender());
        }
        // The hashtag list uses its own converter, fromALHashtagToString. Its text must round-trip
        // through fromStringToALHashtag in the readers.
        final String _tmp_4 = Converters.fromALHashtagToString(value.getLikedHashtags());
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_4);
        }
        if (value.getName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getName());
        }
        stmt.bindLong(12, value.getNumberLikes());
        if (value.getProfileImage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getProfileImage());
        }
        final String _tmp_5 = Converters.fromALIntToString(value.getSongLikes());
        if (_tmp_5 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_5);
        }
        if (value.getUsername() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUsername());
        }
      }
    };
    // Deletion looks only at the key. The other fields of the passed model are ignored, so a model
    // holding stale data still deletes the row that has its roomId.
    this.__deletionAdapterOfUserModel = new EntityDeletionOrUpdateAdapter<UserModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `UserModel` WHERE `roomId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserModel value) {
        // A roomId that matches no row deletes nothing and raises no error.
        stmt.bindLong(1, value.getRoomId());
      }
    };
    // The update adapter rewrites all fifteen columns of one row, selected by the model's roomId.
    this.__updateAdapterOfUserModel = new EntityDeletionOrUpdateAdapter<UserModel>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint clash, such as a duplicate value in a unique column,
        // abort just this statement. The failure surfaces as an exception that reaches update and
        // rolls back its transaction.
        return "UPDATE OR ABORT `UserModel` SET `roomId` = ?,`preferShopAddress` = ?,`likedArtists` = ?,`bio` = ?,`birthDate` = ?,`dateJoined` = ?,`downloadedSongs` = ?,`email` = ?,`gender` = ?,`likedHashtags` = ?,`name` = ?,`numberLikes` = ?,`profileImage` = ?,`songLikes` = ?,`username` = ? WHERE `roomId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserModel value) {
        // Positions 1 to 15 mirror the insert binding. Position 1 sets roomId to the value it
        // already has, because position 16 binds the same id for the WHERE clause.
        stmt.bindLong(1, value.getRoomId());
        final int _tmp;
        _tmp = value.getPreferShopAddress() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final String _tmp_1 = Converters.fromALStringToString(value.getLikedArtists());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        if (value.getBio() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBio());
        }
        final String _tmp_2 = Converters.fromBirthDateToString(value.getBirthDate());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        stmt.bindLong(6, value.getDateJoined());
        final String _tmp_3 = Converters.fromALIntToString(value.getDownloadedSongs());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        if (value.getEmail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEmail());
        }
        if (value.getGender() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGender());
        }
        final String _tmp_4 = Converters.fromALHashtagToString(value.getLikedHashtags());
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_4);
        }
        if (value.getName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getName());
        }
        stmt.bindLong(12, value.getNumberLikes());
        if (value.getProfileImage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getProfileImage());
        }
        final String _tmp_5 = Converters.fromALIntToString(value.getSongLikes());
        if (_tmp_5 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_5);
        }
        if (value.getUsername() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUsername());
        }
        // The WHERE key is the model's current roomId. A model whose id matches no row, for
        // example 42 when no row 42 exists, updates nothing and raises no error.
        stmt.bindLong(16, value.getRoomId());
      }
    };
  }

  // Writes one model and returns the SQLite row id reported for the written row. The passed model
  // is only read through its getters, so its roomId field is not updated by this call.
  @Override
  public long insert(final UserModel model) {
    // Room checks that this blocking call is not made inside a suspending transaction before it
    // opens a blocking one.
    __db.assertNotSuspendingTransaction();
    // The write runs in its own transaction. If insertAndReturnId throws, setTransactionSuccessful
    // is skipped and endTransaction in finally rolls the insert back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfUserModel.insertAndReturnId(model);
      // Marks the work to be committed. It must come after the write and before endTransaction,
      // otherwise the insert is discarded.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both the success and the failure path. It commits only if the transaction was
      // marked successful.
      __db.endTransaction();
    }
  }

  // Removes the row whose roomId equals the model's. It uses the same begin, mark-successful and
  // end pattern as insert, so an exception leaves the table unchanged.
  @Override
  public void delete(final UserModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, but that count is dropped here. Callers
      // therefore cannot tell a missing row from a deleted one.
      __deletionAdapterOfUserModel.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites every column of the row keyed by the model's roomId, inside its own transaction.
  @Override
  public void update(final UserModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded. An unmatched roomId changes nothing
      // silently, while a constraint clash throws and the finally block rolls the transaction
      // back.
      __updateAdapterOfUserModel.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns a LiveData list of every user. Room recomputes the list each time the userModel table
  // is written while the LiveData is active, so observers see the whole table again after any
  // insert, update or delete.
  @Override
  public LiveData<List<UserModel>> getAllLD() {
    final String _sql = "SELECT `UserModel`.`roomId` AS `roomId`, `UserModel`.`preferShopAddress` AS `preferShopAddress`, `UserModel`.`likedArtists` AS `likedArtists`, `UserModel`.`bio` AS `bio`, `UserModel`.`birthDate` AS `birthDate`, `UserModel`.`dateJoined` AS `dateJoined`, `UserModel`.`downloadedSongs` AS `downloadedSongs`, `UserModel`.`email` AS `email`, `UserModel`.`gender` AS `gender`, `UserModel`.`likedHashtags` AS `likedHashtags`, `UserModel`.`name` AS `name`, `UserModel`.`numberLikes` AS `numberLikes`, `UserModel`.`profileImage` AS `profileImage`, `UserModel`.`songLikes` AS `songLikes`, `UserModel`.`username` AS `username` FROM userModel";
    // The statement is acquired once and kept for the life of the LiveData, because the Callable
    // reruns it on every refresh. For that reason it is released in finalize, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells the invalidation tracker which writes should trigger a rerun.
    // false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"userModel"}, false, new Callable<List<UserModel>>() {
      @Override
      public List<UserModel> call() throws Exception {
        // Runs on every refresh. The cursor is closed in finally each time, while _statement stays
        // open for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by their aliases in the SQL. getColumnIndexOrThrow throws if an
          // alias is missing, so renaming a column in the SELECT without renaming it here fails on
          // the first read.
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfPreferShopAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "preferShopAddress");
          final int _cursorIndexOfLikedArtists = CursorUtil.getColumnIndexOrThrow(_cursor, "likedArtists");
          final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
          final int _cursorIndexOfDateJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "dateJoined");
          final int _cursorIndexOfDownloadedSongs = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedSongs");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfLikedHashtags = CursorUtil.getColumnIndexOrThrow(_cursor, "likedHashtags");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNumberLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "numberLikes");
          final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profileImage");
          final int _cursorIndexOfSongLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "songLikes");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          // The list is presized to the row count. An empty table yields an empty list, not null.
          final List<UserModel> _result = new ArrayList<UserModel>(_cursor.getCount());
          // Each row becomes a fresh UserModel, filled field by field through setters in the same
          // order as the selected columns.
          while (_cursor.moveToNext()) {
            final UserModel _item;
            _item = new UserModel();
            final int _tmpRoomId;
            _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
            _item.setRoomId(_tmpRoomId);
            final boolean _tmpPreferShopAddress;
            final int _tmp;
            // Any non-zero stored value counts as true: a stored 1 or 2 gives true, and only 0
            // gives false.
            _tmp = _cursor.getInt(_cursorIndexOfPreferShopAddress);
            _tmpPreferShopAddress = _tmp != 0;
            _item.setPreferShopAddress(_tmpPreferShopAddress);
            final ArrayList<String> _tmpLikedArtists;
            final String _tmp_1;
            // getString returns null for a NULL column, and that null is passed to the converter
            // unchanged. What a missing list becomes is therefore decided by Converters, not here.
            _tmp_1 = _cursor.getString(_cursorIndexOfLikedArtists);
            _tmpLikedArtists = Converters.fromStringToALString(_tmp_1);
            _item.setLikedArtists(_tmpLikedArtists);
            final String _tmpBio;
            _tmpBio = _cursor.getString(_cursorIndexOfBio);
            _item.setBio(_tmpBio);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfBirthDate);
            // The stored text is turned back into a birth date by the converter paired with
            // fromBirthDateToString in the insert binder.
            _item.setBirthDate(Converters.fromStringToBirthDate(_tmp_2));
            final int _tmpDateJoined;
            _tmpDateJoined = _cursor.getInt(_cursorIndexOfDateJoined);
            _item.setDateJoined(_tmpDateJoined);
            final ArrayList<Integer> _tmpDownloadedSongs;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfDownloadedSongs);
            _tmpDownloadedSongs = Converters.fromStringToALInt(_tmp_3);
            _item.setDownloadedSongs(_tmpDownloadedSongs);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _item.setEmail(_tmpEmail);
            final String _tmpGender;
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            _item.setGender(_tmpGender);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfLikedHashtags);
            // Hashtags are rebuilt from text by fromStringToALHashtag, the reverse of the
            // converter used when binding position 10.
            _item.setLikedHashtags(Converters.fromStringToALHashtag(_tmp_4));
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final int _tmpNumberLikes;
            _tmpNumberLikes = _cursor.getInt(_cursorIndexOfNumberLikes);
            _item.setNumberLikes(_tmpNumberLikes);
            final String _tmpProfileImage;
            _tmpProfileImage = _cursor.getString(_cursorIndexOfProfileImage);
            _item.setProfileImage(_tmpProfileImage);
            final ArrayList<Integer> _tmpSongLikes;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfSongLikes);
            _tmpSongLikes = Converters.fromStringToALInt(_tmp_5);
            _item.setSongLikes(_tmpSongLikes);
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

      // Returns the shared statement to Room's pool only once the Callable itself is garbage
      // collected. While the LiveData can still refresh, the statement cannot be released.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking read of every user on the calling thread. Unlike getAllLD, it runs the query once and
  // returns a snapshot that later writes do not change.
  @Override
  public List<UserModel> getAll() {
    final String _sql = "SELECT `UserModel`.`roomId` AS `roomId`, `UserModel`.`preferShopAddress` AS `preferShopAddress`, `UserModel`.`likedArtists` AS `likedArtists`, `UserModel`.`bio` AS `bio`, `UserModel`.`birthDate` AS `birthDate`, `UserModel`.`dateJoined` AS `dateJoined`, `UserModel`.`downloadedSongs` AS `downloadedSongs`, `UserModel`.`email` AS `email`, `UserModel`.`gender` AS `gender`, `UserModel`.`likedHashtags` AS `likedHashtags`, `UserModel`.`name` AS `name`, `UserModel`.`numberLikes` AS `numberLikes`, `UserModel`.`profileImage` AS `profileImage`, `UserModel`.`songLikes` AS `songLikes`, `UserModel`.`username` AS `username` FROM userModel";
    // The argument count is 0 because this SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room checks that this blocking read is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // false means DBUtil does not copy the cursor into memory first, and null means the query has
    // no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfPreferShopAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "preferShopAddress");
      final int _cursorIndexOfLikedArtists = CursorUtil.getColumnIndexOrThrow(_cursor, "likedArtists");
      final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
      final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
      final int _cursorIndexOfDateJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "dateJoined");
      final int _cursorIndexOfDownloadedSongs = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedSongs");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfLikedHashtags = CursorUtil.getColumnIndexOrThrow(_cursor, "likedHashtags");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNumberLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "numberLikes");
      final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profileImage");
      final int _cursorIndexOfSongLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "songLikes");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      // Uses the same per-row mapping as getAllLD. A column change must be made in every reader in
      // this class, since each one repeats the mapping.
      final List<UserModel> _result = new ArrayList<UserModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserModel _item;
        _item = new UserModel();
        final int _tmpRoomId;
        _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
        _item.setRoomId(_tmpRoomId);
        final boolean _tmpPreferShopAddress;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPreferShopAddress);
        _tmpPreferShopAddress = _tmp != 0;
        _item.setPreferShopAddress(_tmpPreferShopAddress);
        final ArrayList<String> _tmpLikedArtists;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfLikedArtists);
        _tmpLikedArtists = Converters.fromStringToALString(_tmp_1);
        _item.setLikedArtists(_tmpLikedArtists);
        final String _tmpBio;
        _tmpBio = _cursor.getString(_cursorIndexOfBio);
        _item.setBio(_tmpBio);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfBirthDate);
        _item.setBirthDate(Converters.fromStringToBirthDate(_tmp_2));
        final int _tmpDateJoined;
        _tmpDateJoined = _cursor.getInt(_cursorIndexOfDateJoined);
        _item.setDateJoined(_tmpDateJoined);
        final ArrayList<Integer> _tmpDownloadedSongs;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfDownloadedSongs);
        _tmpDownloadedSongs = Converters.fromStringToALInt(_tmp_3);
        _item.setDownloadedSongs(_tmpDownloadedSongs);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfLikedHashtags);
        _item.setLikedHashtags(Converters.fromStringToALHashtag(_tmp_4));
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final int _tmpNumberLikes;
        _tmpNumberLikes = _cursor.getInt(_cursorIndexOfNumberLikes);
        _item.setNumberLikes(_tmpNumberLikes);
        final String _tmpProfileImage;
        _tmpProfileImage = _cursor.getString(_cursorIndexOfProfileImage);
        _item.setProfileImage(_tmpProfileImage);
        final ArrayList<Integer> _tmpSongLikes;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfSongLikes);
        _tmpSongLikes = Converters.fromStringToALInt(_tmp_5);
        _item.setSongLikes(_tmpSongLikes);
        final String _tmpUsername;
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        _item.setUsername(_tmpUsername);
        _result.add(_item);
      }
      // An empty table returns an empty list here as well.
      return _result;
    } finally {
      // Both the cursor and the pooled statement are freed in finally, because this statement is
      // used only once. The cursor is closed first, while the statement it came from is still
      // held.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns LiveData holding the user with the given roomId, or null when none exists. It
  // refreshes on any write to userModel, not only on writes to that row.
  @Override
  public LiveData<UserModel> getUserLiveDataByRoomID(final int roomID) {
    final String _sql = "SELECT `UserModel`.`roomId` AS `roomId`, `UserModel`.`preferShopAddress` AS `preferShopAddress`, `UserModel`.`likedArtists` AS `likedArtists`, `UserModel`.`bio` AS `bio`, `UserModel`.`birthDate` AS `birthDate`, `UserModel`.`dateJoined` AS `dateJoined`, `UserModel`.`downloadedSongs` AS `downloadedSongs`, `UserModel`.`email` AS `email`, `UserModel`.`gender` AS `gender`, `UserModel`.`likedHashtags` AS `likedHashtags`, `UserModel`.`name` AS `name`, `UserModel`.`numberLikes` AS `numberLikes`, `UserModel`.`profileImage` AS `profileImage`, `UserModel`.`songLikes` AS `songLikes`, `UserModel`.`username` AS `username` FROM userModel WHERE roomId = ?";
    // One placeholder. The id is bound once here, so this LiveData always queries the roomID given
    // when it was created.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roomID);
    return __db.getInvalidationTracker().createLiveData(new String[]{"userModel"}, false, new Callable<UserModel>() {
      @Override
      public UserModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfPreferShopAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "preferShopAddress");
          final int _cursorIndexOfLikedArtists = CursorUtil.getColumnIndexOrThrow(_cursor, "likedArtists");
          final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
          final int _cursorIndexOfDateJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "dateJoined");
          final int _cursorIndexOfDownloadedSongs = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedSongs");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfLikedHashtags = CursorUtil.getColumnIndexOrThrow(_cursor, "likedHashtags");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNumberLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "numberLikes");
          final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profileImage");
          final int _cursorIndexOfSongLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "songLikes");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final UserModel _result;
          // moveToFirst decides the result. A match fills a new UserModel, no match leaves null,
          // and any further matching rows are ignored.
          if(_cursor.moveToFirst()) {
            _result = new UserModel();
            final int _tmpRoomId;
            _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
            _result.setRoomId(_tmpRoomId);
            final boolean _tmpPreferShopAddress;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPreferShopAddress);
            _tmpPreferShopAddress = _tmp != 0;
            _result.setPreferShopAddress(_tmpPreferShopAddress);
            final ArrayList<String> _tmpLikedArtists;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfLikedArtists);
            _tmpLikedArtists = Converters.fromStringToALString(_tmp_1);
            _result.setLikedArtists(_tmpLikedArtists);
            final String _tmpBio;
            _tmpBio = _cursor.getString(_cursorIndexOfBio);
            _result.setBio(_tmpBio);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfBirthDate);
            _result.setBirthDate(Converters.fromStringToBirthDate(_tmp_2));
            final int _tmpDateJoined;
            _tmpDateJoined = _cursor.getInt(_cursorIndexOfDateJoined);
            _result.setDateJoined(_tmpDateJoined);
            final ArrayList<Integer> _tmpDownloadedSongs;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfDownloadedSongs);
            _tmpDownloadedSongs = Converters.fromStringToALInt(_tmp_3);
            _result.setDownloadedSongs(_tmpDownloadedSongs);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _result.setEmail(_tmpEmail);
            final String _tmpGender;
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            _result.setGender(_tmpGender);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfLikedHashtags);
            _result.setLikedHashtags(Converters.fromStringToALHashtag(_tmp_4));
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final int _tmpNumberLikes;
            _tmpNumberLikes = _cursor.getInt(_cursorIndexOfNumberLikes);
            _result.setNumberLikes(_tmpNumberLikes);
            final String _tmpProfileImage;
            _tmpProfileImage = _cursor.getString(_cursorIndexOfProfileImage);
            _result.setProfileImage(_tmpProfileImage);
            final ArrayList<Integer> _tmpSongLikes;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfSongLikes);
            _tmpSongLikes = Converters.fromStringToALInt(_tmp_5);
            _result.setSongLikes(_tmpSongLikes);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            _result.setUsername(_tmpUsername);
          } else {
            // If the row is absent, or has been deleted since an earlier refresh, observers
            // receive null rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same release rule as in getAllLD: the statement bound to this roomID lives until the
      // Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns LiveData for the user with the given username, built the same way as the roomId
  // version but matched on the username column.
  @Override
  public LiveData<UserModel> getUserLiveDataByUsername(final String username) {
    final String _sql = "SELECT `UserModel`.`roomId` AS `roomId`, `UserModel`.`preferShopAddress` AS `preferShopAddress`, `UserModel`.`likedArtists` AS `likedArtists`, `UserModel`.`bio` AS `bio`, `UserModel`.`birthDate` AS `birthDate`, `UserModel`.`dateJoined` AS `dateJoined`, `UserModel`.`downloadedSongs` AS `downloadedSongs`, `UserModel`.`email` AS `email`, `UserModel`.`gender` AS `gender`, `UserModel`.`likedHashtags` AS `likedHashtags`, `UserModel`.`name` AS `name`, `UserModel`.`numberLikes` AS `numberLikes`, `UserModel`.`profileImage` AS `profileImage`, `UserModel`.`songLikes` AS `songLikes`, `UserModel`.`username` AS `username` FROM userModel WHERE username = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null username binds SQL NULL. Because username = NULL is never true in SQL, such a
    // LiveData always yields null.
    if (username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, username);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"userModel"}, false, new Callable<UserModel>() {
      @Override
      public UserModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfPreferShopAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "preferShopAddress");
          final int _cursorIndexOfLikedArtists = CursorUtil.getColumnIndexOrThrow(_cursor, "likedArtists");
          final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
          final int _cursorIndexOfDateJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "dateJoined");
          final int _cursorIndexOfDownloadedSongs = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedSongs");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfLikedHashtags = CursorUtil.getColumnIndexOrThrow(_cursor, "likedHashtags");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNumberLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "numberLikes");
          final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profileImage");
          final int _cursorIndexOfSongLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "songLikes");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final UserModel _result;
          // When several rows share a username, only the first row the cursor returns is mapped.
          // The SQL has no ORDER BY, so which row that is is not fixed.
          if(_cursor.moveToFirst()) {
            _result = new UserModel();
            final int _tmpRoomId;
            _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
            _result.setRoomId(_tmpRoomId);
            final boolean _tmpPreferShopAddress;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPreferShopAddress);
            _tmpPreferShopAddress = _tmp != 0;
            _result.setPreferShopAddress(_tmpPreferShopAddress);
            final ArrayList<String> _tmpLikedArtists;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfLikedArtists);
            _tmpLikedArtists = Converters.fromStringToALString(_tmp_1);
            _result.setLikedArtists(_tmpLikedArtists);
            final String _tmpBio;
            _tmpBio = _cursor.getString(_cursorIndexOfBio);
            _result.setBio(_tmpBio);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfBirthDate);
            _result.setBirthDate(Converters.fromStringToBirthDate(_tmp_2));
            final int _tmpDateJoined;
            _tmpDateJoined = _cursor.getInt(_cursorIndexOfDateJoined);
            _result.setDateJoined(_tmpDateJoined);
            final ArrayList<Integer> _tmpDownloadedSongs;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfDownloadedSongs);
            _tmpDownloadedSongs = Converters.fromStringToALInt(_tmp_3);
            _result.setDownloadedSongs(_tmpDownloadedSongs);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _result.setEmail(_tmpEmail);
            final String _tmpGender;
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            _result.setGender(_tmpGender);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfLikedHashtags);
            _result.setLikedHashtags(Converters.fromStringToALHashtag(_tmp_4));
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final int _tmpNumberLikes;
            _tmpNumberLikes = _cursor.getInt(_cursorIndexOfNumberLikes);
            _result.setNumberLikes(_tmpNumberLikes);
            final String _tmpProfileImage;
            _tmpProfileImage = _cursor.getString(_cursorIndexOfProfileImage);
            _result.setProfileImage(_tmpProfileImage);
            final ArrayList<Integer> _tmpSongLikes;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfSongLikes);
            _tmpSongLikes = Converters.fromStringToALInt(_tmp_5);
            _result.setSongLikes(_tmpSongLikes);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            _result.setUsername(_tmpUsername);
          } else {
            // No matching username delivers null through the LiveData.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the statement holding the bound username once the Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking lookup of the first user with the given username. It returns null when none matches.
  @Override
  public UserModel getUserByUsername(final String username) {
    final String _sql = "SELECT `UserModel`.`roomId` AS `roomId`, `UserModel`.`preferShopAddress` AS `preferShopAddress`, `UserModel`.`likedArtists` AS `likedArtists`, `UserModel`.`bio` AS `bio`, `UserModel`.`birthDate` AS `birthDate`, `UserModel`.`dateJoined` AS `dateJoined`, `UserModel`.`downloadedSongs` AS `downloadedSongs`, `UserModel`.`email` AS `email`, `UserModel`.`gender` AS `gender`, `UserModel`.`likedHashtags` AS `likedHashtags`, `UserModel`.`name` AS `name`, `UserModel`.`numberLikes` AS `numberLikes`, `UserModel`.`profileImage` AS `profileImage`, `UserModel`.`songLikes` AS `songLikes`, `UserModel`.`username` AS `username` FROM userModel WHERE username = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in the LiveData version, a null username is bound as NULL and can never match, so the
    // method returns null.
    if (username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, username);
    }
    // Room checks that this blocking lookup is not made inside a suspending transaction before
    // querying.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfPreferShopAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "preferShopAddress");
      final int _cursorIndexOfLikedArtists = CursorUtil.getColumnIndexOrThrow(_cursor, "likedArtists");
      final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
      final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
      final int _cursorIndexOfDateJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "dateJoined");
      final int _cursorIndexOfDownloadedSongs = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedSongs");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfLikedHashtags = CursorUtil.getColumnIndexOrThrow(_cursor, "likedHashtags");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNumberLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "numberLikes");
      final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profileImage");
      final int _cursorIndexOfSongLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "songLikes");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final UserModel _result;
      // Only the first matching row is read. Duplicate usernames beyond it are skipped, and no
      // error is raised.
      if(_cursor.moveToFirst()) {
        _result = new UserModel();
        final int _tmpRoomId;
        _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
        _result.setRoomId(_tmpRoomId);
        final boolean _tmpPreferShopAddress;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPreferShopAddress);
        _tmpPreferShopAddress = _tmp != 0;
        _result.setPreferShopAddress(_tmpPreferShopAddress);
        final ArrayList<String> _tmpLikedArtists;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfLikedArtists);
        _tmpLikedArtists = Converters.fromStringToALString(_tmp_1);
        _result.setLikedArtists(_tmpLikedArtists);
        final String _tmpBio;
        _tmpBio = _cursor.getString(_cursorIndexOfBio);
        _result.setBio(_tmpBio);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfBirthDate);
        _result.setBirthDate(Converters.fromStringToBirthDate(_tmp_2));
        final int _tmpDateJoined;
        _tmpDateJoined = _cursor.getInt(_cursorIndexOfDateJoined);
        _result.setDateJoined(_tmpDateJoined);
        final ArrayList<Integer> _tmpDownloadedSongs;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfDownloadedSongs);
        _tmpDownloadedSongs = Converters.fromStringToALInt(_tmp_3);
        _result.setDownloadedSongs(_tmpDownloadedSongs);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _result.setGender(_tmpGender);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfLikedHashtags);
        _result.setLikedHashtags(Converters.fromStringToALHashtag(_tmp_4));
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final int _tmpNumberLikes;
        _tmpNumberLikes = _cursor.getInt(_cursorIndexOfNumberLikes);
        _result.setNumberLikes(_tmpNumberLikes);
        final String _tmpProfileImage;
        _tmpProfileImage = _cursor.getString(_cursorIndexOfProfileImage);
        _result.setProfileImage(_tmpProfileImage);
        final ArrayList<Integer> _tmpSongLikes;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfSongLikes);
        _tmpSongLikes = Converters.fromStringToALInt(_tmp_5);
        _result.setSongLikes(_tmpSongLikes);
        final String _tmpUsername;
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        _result.setUsername(_tmpUsername);
      } else {
        // Returns null when no row has this username.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement goes back to the pool right after the single use, once the cursor is closed.
      _statement.release();
    }
  }

  // Blocking lookup of the user with the given roomId. It returns null when no row has that id.
  @Override
  public UserModel getUserByRoomID(final int roomID) {
    final String _sql = "SELECT `UserModel`.`roomId` AS `roomId`, `UserModel`.`preferShopAddress` AS `preferShopAddress`, `UserModel`.`likedArtists` AS `likedArtists`, `UserModel`.`bio` AS `bio`, `UserModel`.`birthDate` AS `birthDate`, `UserModel`.`dateJoined` AS `dateJoined`, `UserModel`.`downloadedSongs` AS `downloadedSongs`, `UserModel`.`email` AS `email`, `UserModel`.`gender` AS `gender`, `UserModel`.`likedHashtags` AS `likedHashtags`, `UserModel`.`name` AS `name`, `UserModel`.`numberLikes` AS `numberLikes`, `UserModel`.`profileImage` AS `profileImage`, `UserModel`.`songLikes` AS `songLikes`, `UserModel`.`username` AS `username` FROM userModel WHERE roomId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // roomID is widened to long for binding. The WHERE clause matches only rows whose key equals
    // it exactly.
    _statement.bindLong(_argIndex, roomID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfPreferShopAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "preferShopAddress");
      final int _cursorIndexOfLikedArtists = CursorUtil.getColumnIndexOrThrow(_cursor, "likedArtists");
      final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
      final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
      final int _cursorIndexOfDateJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "dateJoined");
      final int _cursorIndexOfDownloadedSongs = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedSongs");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfLikedHashtags = CursorUtil.getColumnIndexOrThrow(_cursor, "likedHashtags");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNumberLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "numberLikes");
      final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profileImage");
      final int _cursorIndexOfSongLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "songLikes");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final UserModel _result;
      // At most the first row is mapped. A roomId with no row, for example after delete, falls
      // through to null.
      if(_cursor.moveToFirst()) {
        _result = new UserModel();
        final int _tmpRoomId;
        _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
        _result.setRoomId(_tmpRoomId);
        final boolean _tmpPreferShopAddress;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPreferShopAddress);
        _tmpPreferShopAddress = _tmp != 0;
        _result.setPreferShopAddress(_tmpPreferShopAddress);
        final ArrayList<String> _tmpLikedArtists;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfLikedArtists);
        _tmpLikedArtists = Converters.fromStringToALString(_tmp_1);
        _result.setLikedArtists(_tmpLikedArtists);
        final String _tmpBio;
        _tmpBio = _cursor.getString(_cursorIndexOfBio);
        _result.setBio(_tmpBio);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfBirthDate);
        _result.setBirthDate(Converters.fromStringToBirthDate(_tmp_2));
        final int _tmpDateJoined;
        _tmpDateJoined = _cursor.getInt(_cursorIndexOfDateJoined);
        _result.setDateJoined(_tmpDateJoined);
        final ArrayList<Integer> _tmpDownloadedSongs;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfDownloadedSongs);
        _tmpDownloadedSongs = Converters.fromStringToALInt(_tmp_3);
        _result.setDownloadedSongs(_tmpDownloadedSongs);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _result.setGender(_tmpGender);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfLikedHashtags);
        _result.setLikedHashtags(Converters.fromStringToALHashtag(_tmp_4));
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final int _tmpNumberLikes;
        _tmpNumberLikes = _cursor.getInt(_cursorIndexOfNumberLikes);
        _result.setNumberLikes(_tmpNumberLikes);
        final String _tmpProfileImage;
        _tmpProfileImage = _cursor.getString(_cursorIndexOfProfileImage);
        _result.setProfileImage(_tmpProfileImage);
        final ArrayList<Integer> _tmpSongLikes;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfSongLikes);
        _tmpSongLikes = Converters.fromStringToALInt(_tmp_5);
        _result.setSongLikes(_tmpSongLikes);
        final String _tmpUsername;
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        _result.setUsername(_tmpUsername);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally, so the pooled statement is returned even if a converter or column
      // lookup throws.
      _statement.release();
    }
  }

}
