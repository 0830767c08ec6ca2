/*
 * Stores and reads artists and the user's follow list through a Room database with two tables:
 * ArtistEntity rows, which writes match by username, and FollowedArtist rows holding a username
 * and an integer position. The constructor builds insert, delete and update adapters plus reusable
 * SQL statements, all bound to the one RoomDatabase held in __db. Every write method wraps its
 * adapter or statement in beginTransaction, setTransactionSuccessful and endTransaction in that
 * order, so an exception skips the success mark and the change is rolled back. Reads either run
 * once and map cursor rows to objects by column name, or return LiveData from the invalidation
 * tracker that re-runs the query whenever a named table changes. follow, unfollow and
 * runInTransaction run the interface's default bodies inside one transaction, and the paged
 * followed-artist list joins both tables ordered by position.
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

import com.ralrivel.monkingmeapp.model.artist.FollowedArtist;
import com.ralrivel.monkingmeapp.model.old.ArtistEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ArtistDAO_Impl implements ArtistDAO {
  // The single database every adapter, shared statement and transaction in this class is bound to;
  // adapters take it in their constructors, so they must be built after this assignment.
  private final RoomDatabase __db;

  // Used by both insert overloads; its INSERT OR REPLACE overwrites an existing row that conflicts
  // on a unique key instead of failing.
  private final EntityInsertionAdapter<ArtistEntity> __insertionAdapterOfArtistEntity;

  // Used by insertOrIgnore and insertLegacy; its INSERT OR IGNORE leaves an existing conflicting
  // row untouched and writes nothing.
  private final EntityInsertionAdapter<ArtistEntity> __insertionAdapterOfArtistEntity_1;

  // Used by both addFollow overloads; REPLACE means following a username that is already present
  // rewrites its position rather than adding a second row.
  private final EntityInsertionAdapter<FollowedArtist> __insertionAdapterOfFollowedArtist;

  // Deletes one ArtistEntity row per entity, matched only on username, so the other fields of the
  // passed object play no part.
  private final EntityDeletionOrUpdateAdapter<ArtistEntity> __deletionAdapterOfArtistEntity;

  // Deletes a FollowedArtist row matched only on username; the position of the passed object is
  // ignored.
  private final EntityDeletionOrUpdateAdapter<FollowedArtist> __deletionAdapterOfFollowedArtist;

  // Rewrites every ArtistEntity column for the row whose username matches the entity's own
  // username.
  private final EntityDeletionOrUpdateAdapter<ArtistEntity> __updateAdapterOfArtistEntity;

  // Shared statements are compiled once and handed out through acquire/release, so each caller
  // must release what it acquired or later calls compile a fresh statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUnfollowAll;

  private final SharedSQLiteStatement __preparedStmtOfIncreaseFollowers;

  private final SharedSQLiteStatement __preparedStmtOfDecreaseFollowers;

  // Only wires up adapters and statements; no SQL runs here, since each adapter compiles its query
  // lazily from createQuery when first used.
  public ArtistDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind callback below fills the eleven placeholders in the same column order as this
    // INSERT, so adding or reordering a column means changing both the SQL string and every index
    // in bind.
    this.__insertionAdapterOfArtistEntity = new EntityInsertionAdapter<ArtistEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ArtistEntity` (`name`,`prof_img`,`n_likes`,`bio`,`website`,`facebook_link`,`twitter_link`,`instagram_link`,`youtube_link`,`isverified`,`username`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArtistEntity value) {
        // Nullable strings bind NULL explicitly because the Android statement's bindString rejects
        // a null value; every optional text column repeats this check.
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
        // n_likes is read as a primitive int, so it is never null and always binds as a number.
        stmt.bindLong(3, value.getN_likes());
        if (value.getBio() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBio());
        }
        if (value.getWebsite() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWebsite());
        }
        if (value.getFacebook_link() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFacebook_link());
        }
        if (value.getTwitter_link() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTwitter_link());
        }
        if (value.getInstagram_link() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getInstagram_link());
        }
        if (value.getYoutube_link() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getYoutube_link());
        }
        // SQLite has no boolean type, so isVerified is stored as 1 or 0; the readers below turn
        // any nonzero value back into true.
        final int _tmp;
        _tmp = value.isVerified() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        // username goes last, as placeholder 11, matching its position at the end of the column
        // list.
        if (value.getUsername() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUsername());
        }
      }
    };
    // Same bindings as the REPLACE adapter; only the conflict clause differs, so a duplicate
    // insert leaves the stored row as it was.
    this.__insertionAdapterOfArtistEntity_1 = new EntityInsertionAdapter<ArtistEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `ArtistEntity` (`name`,`prof_img`,`n_likes`,`bio`,`website`,`facebook_link`,`twitter_link`,`instagram_link`,`youtube_link`,`isverified`,`username`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArtistEntity value) {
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
        stmt.bindLong(3, value.getN_likes());
        if (value.getBio() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBio());
        }
        if (value.getWebsite() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWebsite());
        }
        if (value.getFacebook_link() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFacebook_link());
        }
        if (value.getTwitter_link() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTwitter_link());
        }
        if (value.getInstagram_link() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getInstagram_link());
        }
        if (value.getYoutube_link() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getYoutube_link());
        }
        // Verified flag written as 1 for true and 0 for false, the same encoding the REPLACE
        // adapter uses.
        final int _tmp;
        _tmp = value.isVerified() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        if (value.getUsername() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUsername());
        }
      }
    };
    // A followed entry carries only a username and a numeric position; position is what the
    // ordered queries further down sort on.
    this.__insertionAdapterOfFollowedArtist = new EntityInsertionAdapter<FollowedArtist>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `FollowedArtist` (`username`,`position`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FollowedArtist value) {
        if (value.getUsername() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUsername());
        }
        // getPosition returns a primitive, bound as a long with no null branch.
        stmt.bindLong(2, value.getPosition());
      }
    };
    // Only placeholder 1 exists, so bind supplies just the username; an entity whose username is
    // null binds NULL, and "= NULL" matches no row.
    this.__deletionAdapterOfArtistEntity = new EntityDeletionOrUpdateAdapter<ArtistEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ArtistEntity` WHERE `username` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArtistEntity value) {
        if (value.getUsername() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUsername());
        }
      }
    };
    // Unfollowing a single entry removes the FollowedArtist row by username and leaves the
    // artist's own ArtistEntity row in place.
    this.__deletionAdapterOfFollowedArtist = new EntityDeletionOrUpdateAdapter<FollowedArtist>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FollowedArtist` WHERE `username` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FollowedArtist value) {
        if (value.getUsername() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUsername());
        }
      }
    };
    // OR ABORT makes a constraint violation stop this statement and throw, and the surrounding
    // transaction then rolls back without being marked successful.
    this.__updateAdapterOfArtistEntity = new EntityDeletionOrUpdateAdapter<ArtistEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 11 supply the new values and placeholder 12 is the WHERE key; an
        // entity with no matching row updates nothing and raises no error.
        return "UPDATE OR ABORT `ArtistEntity` SET `name` = ?,`prof_img` = ?,`n_likes` = ?,`bio` = ?,`website` = ?,`facebook_link` = ?,`twitter_link` = ?,`instagram_link` = ?,`youtube_link` = ?,`isverified` = ?,`username` = ? WHERE `username` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArtistEntity value) {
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
        stmt.bindLong(3, value.getN_likes());
        if (value.getBio() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBio());
        }
        if (value.getWebsite() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWebsite());
        }
        if (value.getFacebook_link() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFacebook_link());
        }
        if (value.getTwitter_link() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTwitter_link());
        }
        if (value.getInstagram_link() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getInstagram_link());
        }
        if (value.getYoutube_link() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getYoutube_link());
        }
        final int _tmp;
        _tmp = value.isVerified() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        // Username is bound twice from the same getter: index 11 as the new value and index 12 as
        // the match key, so this adapter can never change a row's username, only the other
        // columns.
        if (value.getUsername() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUsername());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUsername());
        }
      }
    };
    // SQLite table names are case-insensitive, so artistEntity here names the same table as
    // ArtistEntity in the adapters.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every artist row is removed; FollowedArtist rows are a separate
        // table and stay.
        final String _query = "DELETE FROM artistEntity";
        return _query;
      }
    };
    this.__preparedStmtOfUnfollowAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the whole follow list; artist rows themselves are untouched.
        final String _query = "DELETE FROM FollowedArtist";
        return _query;
      }
    };
    this.__preparedStmtOfIncreaseFollowers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The addition runs in SQL on the stored value, so no read-then-write race inside the app:
        // with n_likes 10 and howMuch 3 the row becomes 13.
        final String _query = "UPDATE ArtistEntity SET n_likes = n_likes + ? WHERE username = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDecreaseFollowers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Mirror of the increase statement: with n_likes 10 and howMuch 3 the row becomes 7, and
        // the SQL applies no floor to the result.
        final String _query = "UPDATE ArtistEntity SET n_likes = n_likes - ? WHERE username = ?";
        return _query;
      }
    };
  }

  // assertNotSuspendingTransaction refuses this blocking call while a coroutine-based Room
  // transaction is active on the thread; the explicit transaction keeps the write all-or-nothing.
  @Override
  public void insert(final ArtistEntity artist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfArtistEntity.insert(artist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All rows go in under one transaction, so if any row throws, none of the earlier rows in the
  // list stay written.
  @Override
  public void insert(final List<? extends ArtistEntity> artists) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfArtistEntity.insert(artists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the new row id from insertAndReturnId, which Android reports as -1 when the IGNORE
  // clause skips the row, letting callers tell a fresh insert from an existing artist.
  @Override
  public long insertOrIgnore(final ArtistEntity artist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is captured before setTransactionSuccessful and returned only after the finally
      // block ends the transaction.
      long _result = __insertionAdapterOfArtistEntity_1.insertAndReturnId(artist);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the same IGNORE adapter as insertOrIgnore, so the two methods behave identically and
  // return the same kind of id.
  @Override
  public long insertLegacy(final ArtistEntity artist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfArtistEntity_1.insertAndReturnId(artist);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // A single follow written with REPLACE; re-following a username replaces its earlier position
  // value.
  @Override
  public void addFollow(final FollowedArtist artist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFollowedArtist.insert(artist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list is written in one transaction, so a failure on any entry leaves the follow
  // table as it was before the call.
  @Override
  public void addFollow(final List<FollowedArtist> followedArtists) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFollowedArtist.insert(followedArtists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handle returns the number of rows removed, which this method discards; deleting an artist that
  // is absent is not an error.
  @Override
  public void delete(final ArtistEntity artist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfArtistEntity.handle(artist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple deletes each entity in turn by username inside one transaction, so a failure
  // undoes the earlier deletions too.
  @Override
  public void delete(final List<? extends ArtistEntity> artists) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfArtistEntity.handleMultiple(artists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same adapter and steps as delete(ArtistEntity), so both methods remove the same row.
  @Override
  public void deleteLegacy(final ArtistEntity artist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfArtistEntity.handle(artist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Only the FollowedArtist row is removed, by username.
  @Override
  public void deleteFollow(final FollowedArtist followedArtist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFollowedArtist.handle(followedArtist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Replaces all stored fields of the matching artist with the entity's values, including null
  // text fields, which overwrite existing text with NULL.
  @Override
  public void update(final ArtistEntity artist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfArtistEntity.handle(artist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Each entity is updated by its own username; all updates commit together or none do.
  @Override
  public void update(final List<? extends ArtistEntity> artists) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfArtistEntity.handleMultiple(artists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same adapter and steps as update(ArtistEntity).
  @Override
  public void updateLegacy(final ArtistEntity artist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfArtistEntity.handle(artist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The body runs through the interface's default implementation with this DAO as receiver, so
  // every DAO call it makes joins this outer transaction; on Android a nested transaction that
  // ends without success makes the outer one roll back as well.
  @Override
  public void runInTransaction(final Function0<Unit> body) {
    // Unlike the single-statement writes, this method and follow/unfollow begin the transaction
    // without calling assertNotSuspendingTransaction first.
    __db.beginTransaction();
    try {
      ArtistDAO.DefaultImpls.runInTransaction(ArtistDAO_Impl.this, body);
       __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The follow steps live in the interface's default method; wrapping them here means all reads
  // and writes it performs commit together or not at all.
  @Override
  public void follow(final String username) {
    __db.beginTransaction();
    try {
      // Passing this DAO lets the default body call the methods of this class, whose own inner
      // transactions nest inside this one.
      ArtistDAO.DefaultImpls.follow(ArtistDAO_Impl.this, username);
       __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same pattern as follow: the interface's default unfollow runs inside one transaction on this
  // DAO.
  @Override
  public void unfollow(final String username) {
    __db.beginTransaction();
    try {
      ArtistDAO.DefaultImpls.unfollow(ArtistDAO_Impl.this, username);
       __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The shared statement is acquired before the transaction and released in the finally block
  // after endTransaction, so it returns to the pool even when the delete throws.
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

  // Same acquire, transaction, release order as deleteAll, applied to the follow table.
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

  // Arguments are bound before the transaction begins; placeholder 1 is the amount and 2 the
  // username, matching the order in the UPDATE text.
  @Override
  public void increaseFollowers(final String username, final int howMuch) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfIncreaseFollowers.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, howMuch);
    _argIndex = 2;
    // A null username binds NULL, and "username = NULL" is never true in SQL, so the update then
    // changes no row.
    if (username == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, username);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the affected row count, which is discarded; an unknown
      // username simply changes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfIncreaseFollowers.release(_stmt);
    }
  }

  // Same flow as increaseFollowers but against the subtracting statement; howMuch is bound as
  // given, so a negative amount increases the count.
  @Override
  public void decreaseFollowers(final String username, final int howMuch) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDecreaseFollowers.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, howMuch);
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
      __preparedStmtOfDecreaseFollowers.release(_stmt);
    }
  }

  // The query statement is acquired once and kept by the Callable, because the LiveData re-runs it
  // on every invalidation of artistEntity; it is released only from finalize.
  @Override
  public LiveData<List<ArtistEntity>> getAllLD() {
    final String _sql = "SELECT `ArtistEntity`.`name` AS `name`, `ArtistEntity`.`prof_img` AS `prof_img`, `ArtistEntity`.`n_likes` AS `n_likes`, `ArtistEntity`.`bio` AS `bio`, `ArtistEntity`.`website` AS `website`, `ArtistEntity`.`facebook_link` AS `facebook_link`, `ArtistEntity`.`twitter_link` AS `twitter_link`, `ArtistEntity`.`instagram_link` AS `instagram_link`, `ArtistEntity`.`youtube_link` AS `youtube_link`, `ArtistEntity`.`isverified` AS `isverified`, `ArtistEntity`.`username` AS `username` FROM artistEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag asks the tracker to run the query outside a transaction; the LiveData
    // re-queries whenever the artistEntity table is written.
    return __db.getInvalidationTracker().createLiveData(new String[]{"artistEntity"}, false, new Callable<List<ArtistEntity>>() {
      @Override
      public List<ArtistEntity> call() throws Exception {
        // Runs the query with no cursor copy and no cancellation signal; the cursor is closed in
        // the finally block even if mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by column name on each run, so the SELECT's column order does
          // not have to match these reads.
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
          // getCount is used only as the initial list capacity; rows are still added one by one as
          // the cursor advances.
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
            // n_likes is read as an int, so a NULL stored in that column would come back as 0.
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
            final boolean _tmpIsVerified;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfVerified);
            // Any nonzero stored value maps to true, so 1 and 2 both read as verified and only 0
            // reads as false.
            _tmpIsVerified = _tmp != 0;
            _item.setVerified(_tmpIsVerified);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            _item.setUsername(_tmpUsername);
            _result.add(_item);
          }
          // An empty table yields an empty list rather than null.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query statement only when the Callable is garbage-collected, since the
      // LiveData may re-run it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // A one-shot read, so the statement is released in the finally block together with the cursor
  // right after the rows are mapped.
  @Override
  public List<ArtistEntity> getAllSync() {
    final String _sql = "SELECT `ArtistEntity`.`name` AS `name`, `ArtistEntity`.`prof_img` AS `prof_img`, `ArtistEntity`.`n_likes` AS `n_likes`, `ArtistEntity`.`bio` AS `bio`, `ArtistEntity`.`website` AS `website`, `ArtistEntity`.`facebook_link` AS `facebook_link`, `ArtistEntity`.`twitter_link` AS `twitter_link`, `ArtistEntity`.`instagram_link` AS `instagram_link`, `ArtistEntity`.`youtube_link` AS `youtube_link`, `ArtistEntity`.`isverified` AS `isverified`, `ArtistEntity`.`username` AS `username` FROM artistEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Checked after the statement is acquired but before the query runs; a failure here leaves
    // that statement unreleased because it happens outside the try.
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
      // Same row mapping as getAllLD, but the result list is returned directly instead of through
      // LiveData.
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
        final boolean _tmpIsVerified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfVerified);
        // The stored 0 or 1 is turned back into a boolean; a NULL read through getInt is 0 and so
        // false.
        _tmpIsVerified = _tmp != 0;
        _item.setVerified(_tmpIsVerified);
        final String _tmpUsername;
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        _item.setUsername(_tmpUsername);
        _result.add(_item);
      }
      // As in getAllLD, no rows gives an empty list, never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The username is bound once when the LiveData is built, so this LiveData always follows the
  // same artist; a different username needs a new call.
  @Override
  public LiveData<ArtistEntity> getByUsernameLD(final String _username) {
    final String _sql = "SELECT `ArtistEntity`.`name` AS `name`, `ArtistEntity`.`prof_img` AS `prof_img`, `ArtistEntity`.`n_likes` AS `n_likes`, `ArtistEntity`.`bio` AS `bio`, `ArtistEntity`.`website` AS `website`, `ArtistEntity`.`facebook_link` AS `facebook_link`, `ArtistEntity`.`twitter_link` AS `twitter_link`, `ArtistEntity`.`instagram_link` AS `instagram_link`, `ArtistEntity`.`youtube_link` AS `youtube_link`, `ArtistEntity`.`isverified` AS `isverified`, `ArtistEntity`.`username` AS `username` FROM artistEntity WHERE username = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (_username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _username);
    }
    // Observes the whole artistEntity table, so an insert or update of any artist re-runs this
    // lookup, not only changes to the requested row.
    return __db.getInvalidationTracker().createLiveData(new String[]{"artistEntity"}, false, new Callable<ArtistEntity>() {
      @Override
      public ArtistEntity call() throws Exception {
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
          final ArtistEntity _result;
          // Only the first row is mapped; when no row matches, the LiveData emits null.
          if(_cursor.moveToFirst()) {
            _result = new ArtistEntity();
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final String _tmpProf_img;
            _tmpProf_img = _cursor.getString(_cursorIndexOfProfImg);
            _result.setProf_img(_tmpProf_img);
            final int _tmpN_likes;
            _tmpN_likes = _cursor.getInt(_cursorIndexOfNLikes);
            _result.setN_likes(_tmpN_likes);
            final String _tmpBio;
            _tmpBio = _cursor.getString(_cursorIndexOfBio);
            _result.setBio(_tmpBio);
            final String _tmpWebsite;
            _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            _result.setWebsite(_tmpWebsite);
            final String _tmpFacebook_link;
            _tmpFacebook_link = _cursor.getString(_cursorIndexOfFacebookLink);
            _result.setFacebook_link(_tmpFacebook_link);
            final String _tmpTwitter_link;
            _tmpTwitter_link = _cursor.getString(_cursorIndexOfTwitterLink);
            _result.setTwitter_link(_tmpTwitter_link);
            final String _tmpInstagram_link;
            _tmpInstagram_link = _cursor.getString(_cursorIndexOfInstagramLink);
            _result.setInstagram_link(_tmpInstagram_link);
            final String _tmpYoutube_link;
            _tmpYoutube_link = _cursor.getString(_cursorIndexOfYoutubeLink);
            _result.setYoutube_link(_tmpYoutube_link);
            final boolean _tmpIsVerified;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfVerified);
            _tmpIsVerified = _tmp != 0;
            _result.setVerified(_tmpIsVerified);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            _result.setUsername(_tmpUsername);
          } else {
            _result = null;
          }
          // The value handed to observers: the mapped artist, or null when the username is absent.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Keeps the bound statement alive for repeated invalidation re-runs until the Callable
      // itself is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same query, binding, table observation and null-on-missing behaviour as getByUsernameLD.
  @Override
  public LiveData<ArtistEntity> getByUsernameObservable(final String _username) {
    final String _sql = "SELECT `ArtistEntity`.`name` AS `name`, `ArtistEntity`.`prof_img` AS `prof_img`, `ArtistEntity`.`n_likes` AS `n_likes`, `ArtistEntity`.`bio` AS `bio`, `ArtistEntity`.`website` AS `website`, `ArtistEntity`.`facebook_link` AS `facebook_link`, `ArtistEntity`.`twitter_link` AS `twitter_link`, `ArtistEntity`.`instagram_link` AS `instagram_link`, `ArtistEntity`.`youtube_link` AS `youtube_link`, `ArtistEntity`.`isverified` AS `isverified`, `ArtistEntity`.`username` AS `username` FROM artistEntity WHERE username = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (_username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _username);
    }
    // Invalidation is tied to the artistEntity table name, matching the FROM clause of the query
    // above.
    return __db.getInvalidationTracker().createLiveData(new String[]{"artistEntity"}, false, new Callable<ArtistEntity>() {
      @Override
      public ArtistEntity call() throws Exception {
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
          final ArtistEntity _result;
          // A missing username gives null rather than an empty entity.
          if(_cursor.moveToFirst()) {
            _result = new ArtistEntity();
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final String _tmpProf_img;
            _tmpProf_img = _cursor.getString(_cursorIndexOfProfImg);
            _result.setProf_img(_tmpProf_img);
            final int _tmpN_likes;
            _tmpN_likes = _cursor.getInt(_cursorIndexOfNLikes);
            _result.setN_likes(_tmpN_likes);
            final String _tmpBio;
            _tmpBio = _cursor.getString(_cursorIndexOfBio);
            _result.setBio(_tmpBio);
            final String _tmpWebsite;
            _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            _result.setWebsite(_tmpWebsite);
            final String _tmpFacebook_link;
            _tmpFacebook_link = _cursor.getString(_cursorIndexOfFacebookLink);
            _result.setFacebook_link(_tmpFacebook_link);
            final String _tmpTwitter_link;
            _tmpTwitter_link = _cursor.getString(_cursorIndexOfTwitterLink);
            _result.setTwitter_link(_tmpTwitter_link);
            final String _tmpInstagram_link;
            _tmpInstagram_link = _cursor.getString(_cursorIndexOfInstagramLink);
            _result.setInstagram_link(_tmpInstagram_link);
            final String _tmpYoutube_link;
            _tmpYoutube_link = _cursor.getString(_cursorIndexOfYoutubeLink);
            _result.setYoutube_link(_tmpYoutube_link);
            final boolean _tmpIsVerified;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfVerified);
            _tmpIsVerified = _tmp != 0;
            _result.setVerified(_tmpIsVerified);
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

      // Same delayed release as the other LiveData queries.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking single-row lookup; the statement and cursor are both released in the finally block.
  @Override
  public ArtistEntity getByUsernameSync(final String _username) {
    final String _sql = "SELECT `ArtistEntity`.`name` AS `name`, `ArtistEntity`.`prof_img` AS `prof_img`, `ArtistEntity`.`n_likes` AS `n_likes`, `ArtistEntity`.`bio` AS `bio`, `ArtistEntity`.`website` AS `website`, `ArtistEntity`.`facebook_link` AS `facebook_link`, `ArtistEntity`.`twitter_link` AS `twitter_link`, `ArtistEntity`.`instagram_link` AS `instagram_link`, `ArtistEntity`.`youtube_link` AS `youtube_link`, `ArtistEntity`.`isverified` AS `isverified`, `ArtistEntity`.`username` AS `username` FROM artistEntity WHERE username = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (_username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _username);
    }
    // The username is bound before this check, so the statement is already filled when the guard
    // runs.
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
      final ArtistEntity _result;
      // Returns null when no artist has this username; with more than one match only the first row
      // is returned.
      if(_cursor.moveToFirst()) {
        _result = new ArtistEntity();
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpProf_img;
        _tmpProf_img = _cursor.getString(_cursorIndexOfProfImg);
        _result.setProf_img(_tmpProf_img);
        final int _tmpN_likes;
        _tmpN_likes = _cursor.getInt(_cursorIndexOfNLikes);
        _result.setN_likes(_tmpN_likes);
        final String _tmpBio;
        _tmpBio = _cursor.getString(_cursorIndexOfBio);
        _result.setBio(_tmpBio);
        final String _tmpWebsite;
        _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
        _result.setWebsite(_tmpWebsite);
        final String _tmpFacebook_link;
        _tmpFacebook_link = _cursor.getString(_cursorIndexOfFacebookLink);
        _result.setFacebook_link(_tmpFacebook_link);
        final String _tmpTwitter_link;
        _tmpTwitter_link = _cursor.getString(_cursorIndexOfTwitterLink);
        _result.setTwitter_link(_tmpTwitter_link);
        final String _tmpInstagram_link;
        _tmpInstagram_link = _cursor.getString(_cursorIndexOfInstagramLink);
        _result.setInstagram_link(_tmpInstagram_link);
        final String _tmpYoutube_link;
        _tmpYoutube_link = _cursor.getString(_cursorIndexOfYoutubeLink);
        _result.setYoutube_link(_tmpYoutube_link);
        final boolean _tmpIsVerified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfVerified);
        _tmpIsVerified = _tmp != 0;
        _result.setVerified(_tmpIsVerified);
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

  // Same query and mapping as getByUsernameSync, so both return the same artist or null for a
  // given username.
  @Override
  public ArtistEntity getByUsername(final String _username) {
    final String _sql = "SELECT `ArtistEntity`.`name` AS `name`, `ArtistEntity`.`prof_img` AS `prof_img`, `ArtistEntity`.`n_likes` AS `n_likes`, `ArtistEntity`.`bio` AS `bio`, `ArtistEntity`.`website` AS `website`, `ArtistEntity`.`facebook_link` AS `facebook_link`, `ArtistEntity`.`twitter_link` AS `twitter_link`, `ArtistEntity`.`instagram_link` AS `instagram_link`, `ArtistEntity`.`youtube_link` AS `youtube_link`, `ArtistEntity`.`isverified` AS `isverified`, `ArtistEntity`.`username` AS `username` FROM artistEntity WHERE username = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (_username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _username);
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
      final ArtistEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new ArtistEntity();
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpProf_img;
        _tmpProf_img = _cursor.getString(_cursorIndexOfProfImg);
        _result.setProf_img(_tmpProf_img);
        final int _tmpN_likes;
        // The stored follower count is read back into n_likes, the value the increase and decrease
        // statements adjust.
        _tmpN_likes = _cursor.getInt(_cursorIndexOfNLikes);
        _result.setN_likes(_tmpN_likes);
        final String _tmpBio;
        _tmpBio = _cursor.getString(_cursorIndexOfBio);
        _result.setBio(_tmpBio);
        final String _tmpWebsite;
        _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
        _result.setWebsite(_tmpWebsite);
        final String _tmpFacebook_link;
        _tmpFacebook_link = _cursor.getString(_cursorIndexOfFacebookLink);
        _result.setFacebook_link(_tmpFacebook_link);
        final String _tmpTwitter_link;
        _tmpTwitter_link = _cursor.getString(_cursorIndexOfTwitterLink);
        _result.setTwitter_link(_tmpTwitter_link);
        final String _tmpInstagram_link;
        _tmpInstagram_link = _cursor.getString(_cursorIndexOfInstagramLink);
        _result.setInstagram_link(_tmpInstagram_link);
        final String _tmpYoutube_link;
        _tmpYoutube_link = _cursor.getString(_cursorIndexOfYoutubeLink);
        _result.setYoutube_link(_tmpYoutube_link);
        final boolean _tmpIsVerified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfVerified);
        _tmpIsVerified = _tmp != 0;
        _result.setVerified(_tmpIsVerified);
        final String _tmpUsername;
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        _result.setUsername(_tmpUsername);
      } else {
        _result = null;
      }
      // Null signals a missing artist; callers must check before dereferencing.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads the smallest position in the follow table: positions 3, -1 and 5 give -1, which is also
  // the entry the position-ordered queries list first.
  @Override
  public Integer getLatestFollowPosition() {
    // An aggregate always yields exactly one row, so on an empty table MIN returns a single NULL
    // rather than no row.
    final String _sql = "SELECT MIN(position) FROM FollowedArtist;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        // That NULL is detected here and returned as a null Integer, so an empty follow list reads
        // as null and not as 0.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        // Kept for the no-row case, which this aggregate query does not produce in practice.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one follow entry by username; the result is built through the FollowedArtist
  // constructor rather than setters.
  @Override
  public FollowedArtist getFollowedArtist(final String _username) {
    final String _sql = "SELECT `FollowedArtist`.`username` AS `username`, `FollowedArtist`.`position` AS `position` FROM FollowedArtist WHERE username = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (_username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _username);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final FollowedArtist _result;
      // No matching username gives null, which lets callers tell a followed artist from one that
      // is not followed.
      if(_cursor.moveToFirst()) {
        final String _tmpUsername;
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        // Arguments are passed in constructor order: username first, then position.
        _result = new FollowedArtist(_tmpUsername,_tmpPosition);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observes only the FollowedArtist table, so changes to artist details do not re-run this query.
  @Override
  public LiveData<FollowedArtist> getFollowedArtistObservable(final String _username) {
    final String _sql = "SELECT `FollowedArtist`.`username` AS `username`, `FollowedArtist`.`position` AS `position` FROM FollowedArtist WHERE username = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (_username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _username);
    }
    // The username binding above is fixed for the life of this LiveData, like the other observable
    // lookups.
    return __db.getInvalidationTracker().createLiveData(new String[]{"FollowedArtist"}, false, new Callable<FollowedArtist>() {
      @Override
      public FollowedArtist call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final FollowedArtist _result;
          if(_cursor.moveToFirst()) {
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            // Rebuilt on every invalidation, so observers get a new object after each change to
            // the follow table.
            _result = new FollowedArtist(_tmpUsername,_tmpPosition);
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

  // Emits every followed username in ascending position order, re-queried whenever the follow
  // table changes.
  @Override
  public LiveData<List<String>> getFollowedArtistsUsernamesObservable() {
    final String _sql = "SELECT username FROM FollowedArtist ORDER BY FollowedArtist.position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"FollowedArtist"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Column 0 is used directly because the query selects only the username column.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          // An empty follow table emits an empty list.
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

  // Builds a paging factory; each created LimitOffsetDataSource pages through the query and is
  // invalidated when either joined table changes.
  @Override
  public DataSource.Factory<Integer, ArtistEntity> getFollowedArtistsDataSource() {
    // The inner join keeps only usernames present in both tables, so a followed username with no
    // ArtistEntity row is left out of the pages, and rows come in ascending position order.
    final String _sql = "SELECT `ArtistEntity`.`name` AS `name`, `ArtistEntity`.`prof_img` AS `prof_img`, `ArtistEntity`.`n_likes` AS `n_likes`, `ArtistEntity`.`bio` AS `bio`, `ArtistEntity`.`website` AS `website`, `ArtistEntity`.`facebook_link` AS `facebook_link`, `ArtistEntity`.`twitter_link` AS `twitter_link`, `ArtistEntity`.`instagram_link` AS `instagram_link`, `ArtistEntity`.`youtube_link` AS `youtube_link`, `ArtistEntity`.`isverified` AS `isverified`, `ArtistEntity`.`username` AS `username` FROM ArtistEntity \n"
            + "        INNER JOIN FollowedArtist \n"
            + "        ON ArtistEntity.username = FollowedArtist.username \n"
            + "        ORDER BY FollowedArtist.position";
    // One statement is acquired here and shared by every data source the factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, ArtistEntity>() {
      @Override
      public LimitOffsetDataSource<ArtistEntity> create() {
        // Both table names are watched, so a change to artist details or to the follow list
        // invalidates the current data source.
        return new LimitOffsetDataSource<ArtistEntity>(__db, _statement, false, new String[]{"ArtistEntity","FollowedArtist"}) {
          @Override
          protected List<ArtistEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfProfImg = CursorUtil.getColumnIndexOrThrow(cursor, "prof_img");
            final int _cursorIndexOfNLikes = CursorUtil.getColumnIndexOrThrow(cursor, "n_likes");
            final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(cursor, "bio");
            final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(cursor, "website");
            final int _cursorIndexOfFacebookLink = CursorUtil.getColumnIndexOrThrow(cursor, "facebook_link");
            final int _cursorIndexOfTwitterLink = CursorUtil.getColumnIndexOrThrow(cursor, "twitter_link");
            final int _cursorIndexOfInstagramLink = CursorUtil.getColumnIndexOrThrow(cursor, "instagram_link");
            final int _cursorIndexOfYoutubeLink = CursorUtil.getColumnIndexOrThrow(cursor, "youtube_link");
            final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(cursor, "isverified");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(cursor, "username");
            // Capacity comes from the page cursor's row count, which is at most the page size the
            // paging library requested.
            final List<ArtistEntity> _result = new ArrayList<ArtistEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final ArtistEntity _item;
              _item = new ArtistEntity();
              final String _tmpName;
              _tmpName = cursor.getString(_cursorIndexOfName);
              _item.setName(_tmpName);
              final String _tmpProf_img;
              _tmpProf_img = cursor.getString(_cursorIndexOfProfImg);
              _item.setProf_img(_tmpProf_img);
              final int _tmpN_likes;
              _tmpN_likes = cursor.getInt(_cursorIndexOfNLikes);
              _item.setN_likes(_tmpN_likes);
              final String _tmpBio;
              _tmpBio = cursor.getString(_cursorIndexOfBio);
              _item.setBio(_tmpBio);
              final String _tmpWebsite;
              _tmpWebsite = cursor.getString(_cursorIndexOfWebsite);
              _item.setWebsite(_tmpWebsite);
              final String _tmpFacebook_link;
              _tmpFacebook_link = cursor.getString(_cursorIndexOfFacebookLink);
              _item.setFacebook_link(_tmpFacebook_link);
              final String _tmpTwitter_link;
              _tmpTwitter_link = cursor.getString(_cursorIndexOfTwitterLink);
              _item.setTwitter_link(_tmpTwitter_link);
              final String _tmpInstagram_link;
              _tmpInstagram_link = cursor.getString(_cursorIndexOfInstagramLink);
              _item.setInstagram_link(_tmpInstagram_link);
              final String _tmpYoutube_link;
              _tmpYoutube_link = cursor.getString(_cursorIndexOfYoutubeLink);
              _item.setYoutube_link(_tmpYoutube_link);
              final boolean _tmpIsVerified;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfVerified);
              // Any nonzero stored flag reads as verified, the same rule used by every other
              // reader here.
              _tmpIsVerified = _tmp != 0;
              _item.setVerified(_tmpIsVerified);
              final String _tmpUsername;
              _tmpUsername = cursor.getString(_cursorIndexOfUsername);
              _item.setUsername(_tmpUsername);
              _result.add(_item);
            }
            // A page with no rows returns an empty list.
            return _result;
          }
        };
      }
    };
  }
}
