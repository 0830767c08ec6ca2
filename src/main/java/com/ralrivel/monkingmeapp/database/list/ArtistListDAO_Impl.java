/*
 * Stores and reads named lists of artists with Room, over three tables: ArtistEntity holds each
 * artist's profile, PersistentList holds a listId with the time it was last fetched, and
 * ArtistListItem links a listId to an artist (itemId) at a position. Every read joins
 * ArtistListItem to ArtistEntity on itemId = username, filtered by listId and ordered by position,
 * either in pages or as one list. The single-row write methods each run in their own transaction.
 * append, reset, upsertItem and persistItems run the superclass logic inside one enclosing
 * transaction, so the nested writes commit or roll back together. The insert adapters and shared
 * statements are built once in the constructor and reused on every call.
 */
package com.ralrivel.monkingmeapp.database.list;

import android.database.Cursor;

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

import com.ralrivel.monkingmeapp.model.list.ArtistListItem;
import com.ralrivel.monkingmeapp.model.list.PersistentList;
import com.ralrivel.monkingmeapp.model.old.ArtistEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Concrete DAO bound to a single RoomDatabase; every query, insert and transaction below goes
 * through that instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ArtistListDAO_Impl extends ArtistListDAO {
  // Database whose transactions all methods use; nested beginTransaction calls join the outermost
  // one, which alone decides commit or rollback.
  private final RoomDatabase __db;

  // INSERT OR IGNORE: an artist whose row conflicts with an existing one is skipped rather than
  // overwritten, so existing profile data survives an insert.
  private final EntityInsertionAdapter<ArtistEntity> __insertionAdapterOfArtistEntity;

  // Also OR IGNORE, so inserting a list that already exists leaves its stored lastTimeFetched
  // unchanged; only updateLastTimeFetched changes it.
  private final EntityInsertionAdapter<PersistentList> __insertionAdapterOfPersistentList;

  // OR REPLACE: re-inserting an item that conflicts with an existing one replaces that row, for
  // example giving it a new position.
  private final EntityInsertionAdapter<ArtistListItem> __insertionAdapterOfArtistListItem;

  // Rewrites every column of an existing artist row, matched by username.
  private final EntityDeletionOrUpdateAdapter<ArtistEntity> __updateAdapterOfArtistEntity;

  // Shared statements are acquired and released around each use so one compiled statement can be
  // reused.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLastTimeFetched;

  private final SharedSQLiteStatement __preparedStmtOfClearListItems;

  public ArtistListDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArtistEntity = new EntityInsertionAdapter<ArtistEntity>(__db) {
      @Override
      public String createQuery() {
        // Column order fixes the bind indexes used in bind below: name is 1, username is 11.
        return "INSERT OR IGNORE INTO `ArtistEntity` (`name`,`prof_img`,`n_likes`,`bio`,`website`,`facebook_link`,`twitter_link`,`instagram_link`,`youtube_link`,`isverified`,`username`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArtistEntity value) {
        // Each nullable String binds SQL NULL instead of failing on a null value.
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
        // n_likes is a primitive, so it is always bound and never NULL.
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
        // The boolean is stored as the integer 1 or 0; readers turn it back with != 0.
        _tmp = value.isVerified() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        if (value.getUsername() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUsername());
        }
      }
    };
    this.__insertionAdapterOfPersistentList = new EntityInsertionAdapter<PersistentList>(__db) {
      @Override
      public String createQuery() {
        // lastTimeFetched binds to 1 and listId to 2, matching bind below.
        return "INSERT OR IGNORE INTO `PersistentList` (`lastTimeFetched`,`listId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PersistentList value) {
        stmt.bindLong(1, value.getLastTimeFetched());
        if (value.getListId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getListId());
        }
      }
    };
    this.__insertionAdapterOfArtistListItem = new EntityInsertionAdapter<ArtistListItem>(__db) {
      @Override
      public String createQuery() {
        // Three columns: listId, itemId (the artist's username used by the joins) and position
        // (the ordering key for reads).
        return "INSERT OR REPLACE INTO `ArtistListItem` (`listId`,`itemId`,`position`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArtistListItem value) {
        if (value.getListId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getListId());
        }
        if (value.getItemId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getItemId());
        }
        stmt.bindLong(3, value.getPosition());
      }
    };
    this.__updateAdapterOfArtistEntity = new EntityDeletionOrUpdateAdapter<ArtistEntity>(__db) {
      @Override
      public String createQuery() {
        // Twelve placeholders: eleven SET values, then the username in the WHERE clause, so
        // username is also written back to itself.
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
        if (value.getUsername() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUsername());
        }
        // Index 12 repeats the username as the match key; a null username binds NULL, and since =
        // NULL is never true in SQL, no row is updated.
        if (value.getUsername() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUsername());
        }
      }
    };
    this.__preparedStmtOfUpdateLastTimeFetched = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first argument is the timestamp and the second is the listId.
        final String _query = "UPDATE PersistentList SET lastTimeFetched = ? WHERE listId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearListItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only the link rows of one list; the ArtistEntity rows they pointed to stay.
        final String _query = "DELETE FROM ArtistListItem WHERE listId = ?";
        return _query;
      }
    };
  }

  @Override
  protected long insertItem(final ArtistEntity item) {
    // Room's guard against running this blocking call inside a suspending transaction on the
    // current thread.
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls back;
    // when nested inside append or reset, the outer transaction decides.
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the row because of a conflict.
      long _result = __insertionAdapterOfArtistEntity.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void persistList(final PersistentList list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ignored when the list row already exists, so this call cannot reset the fetch time.
      __insertionAdapterOfPersistentList.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void insertListItem(final ArtistListItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Replaces any conflicting item row rather than failing.
      __insertionAdapterOfArtistListItem.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void updateItem(final ArtistEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The updated-row count from handle is discarded; an artist with no matching username row
      // changes nothing and raises nothing.
      __updateAdapterOfArtistEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void append(final String listId, final List<? extends ArtistEntity> items) {
    // Wraps the superclass's sequence of writes in one transaction, so a failure part way leaves
    // the list as it was before the call.
    __db.beginTransaction();
    try {
      super.append(listId,items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void reset(final String listId, final List<? extends ArtistEntity> items) {
    __db.beginTransaction();
    try {
      // Same wrapping as append: whatever reads and writes super.reset makes for this listId are
      // committed together or not at all.
      super.reset(listId,items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void upsertItem(final ArtistEntity item) {
    // Keeps the superclass's steps for a single artist atomic, so a failure between them leaves
    // nothing half applied.
    __db.beginTransaction();
    try {
      super.upsertItem(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void persistItems(final List<? extends ArtistEntity> items) {
    // One transaction around the whole batch also avoids a separate commit for each artist the
    // superclass writes.
    __db.beginTransaction();
    try {
      super.persistItems(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void updateLastTimeFetched(final String listId, final long lastTimeFetched) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction starts; the statement goes back to the pool in
    // finally, even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastTimeFetched.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, lastTimeFetched);
    _argIndex = 2;
    // A null listId binds NULL, which matches no row, so the update does nothing.
    if (listId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, listId);
    }
    __db.beginTransaction();
    try {
      // The affected-row count is ignored; if no PersistentList row exists for this listId yet,
      // the timestamp is not stored, so persistList must run first.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLastTimeFetched.release(_stmt);
    }
  }

  @Override
  protected void clearListItems(final String listId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearListItems.acquire();
    int _argIndex = 1;
    // A null listId matches nothing, so no items are deleted.
    if (listId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, listId);
    }
    __db.beginTransaction();
    try {
      // Deletes every ArtistListItem of the list in one statement; the row count is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearListItems.release(_stmt);
    }
  }

  @Override
  public long getLastTimeFetched(final String listId) {
    // Reads the stored timestamp for one list.
    final String _sql = "SELECT lastTimeFetched from PersistentList WHERE listId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // A list with no PersistentList row yields 0, which cannot be told apart from a stored
      // timestamp of 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to Room's pool on every path; the statement
      // must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getListSize(final String listId) {
    // Because of the inner join, item rows whose itemId has no matching artist username are not
    // counted; for example, 3 items with only 2 known artists gives 2.
    final String _sql = "SELECT count(*) FROM ArtistEntity INNER JOIN ArtistListItem ON ArtistEntity.username = ArtistListItem.itemId WHERE ArtistListItem.listId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always returns one row, so the else branch is only a fallback.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataSource.Factory<Integer, ArtistEntity> getListDataSource(final String listId) {
    // Same join and position ordering as getInMemoryList, but the rows are delivered in pages.
    final String _sql = "SELECT `ArtistEntity`.`name` AS `name`, `ArtistEntity`.`prof_img` AS `prof_img`, `ArtistEntity`.`n_likes` AS `n_likes`, `ArtistEntity`.`bio` AS `bio`, `ArtistEntity`.`website` AS `website`, `ArtistEntity`.`facebook_link` AS `facebook_link`, `ArtistEntity`.`twitter_link` AS `twitter_link`, `ArtistEntity`.`instagram_link` AS `instagram_link`, `ArtistEntity`.`youtube_link` AS `youtube_link`, `ArtistEntity`.`isverified` AS `isverified`, `ArtistEntity`.`username` AS `username` FROM ArtistEntity INNER JOIN ArtistListItem ON ArtistEntity.username = ArtistListItem.itemId WHERE ArtistListItem.listId = ? ORDER BY ArtistListItem.position";
    // The argument is bound once here; the same statement object is handed to each data source the
    // factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    return new DataSource.Factory<Integer, ArtistEntity>() {
      @Override
      public LimitOffsetDataSource<ArtistEntity> create() {
        // LimitOffsetDataSource loads the query page by page with LIMIT and OFFSET and watches
        // both named tables; a write to either one invalidates the source, and the pager then asks
        // the factory for a fresh one.
        return new LimitOffsetDataSource<ArtistEntity>(__db, _statement, false, "ArtistEntity","ArtistListItem") {
          @Override
          protected List<ArtistEntity> convertRows(Cursor cursor) {
            // Column positions are looked up by alias once per page, not once per row; a missing
            // column throws.
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfProfImg = CursorUtil.getColumnIndexOrThrow(cursor, "prof_img");
            final int _cursorIndexOfNLikes = CursorUtil.getColumnIndexOrThrow(cursor, "n_likes");
            final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(cursor, "bio");
            final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(cursor, "website");
            final int _cursorIndexOfFacebookLink = CursorUtil.getColumnIndexOrThrow(cursor, "facebook_link");
            final int _cursorIndexOfTwitterLink = CursorUtil.getColumnIndexOrThrow(cursor, "twitter_link");
            final int _cursorIndexOfInstagramLink = CursorUtil.getColumnIndexOrThrow(cursor, "instagram_link");
            final int _cursorIndexOfYoutubeLink = CursorUtil.getColumnIndexOrThrow(cursor, "youtube_link");
            final int _cursorIndexOfIsverified = CursorUtil.getColumnIndexOrThrow(cursor, "isverified");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(cursor, "username");
            // Pre-sized to the rows in this page's cursor.
            final List<ArtistEntity> _result = new ArrayList<ArtistEntity>(cursor.getCount());
            // Each row becomes a new ArtistEntity filled through its setters; nullable text
            // columns come back as null.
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
              // Read as int, although insert and update bind it as a long.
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
              final boolean _tmpIsverified;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfIsverified);
              // Any nonzero stored value counts as verified.
              _tmpIsverified = _tmp != 0;
              _item.setVerified(_tmpIsverified);
              final String _tmpUsername;
              _tmpUsername = cursor.getString(_cursorIndexOfUsername);
              _item.setUsername(_tmpUsername);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public List<ArtistEntity> getInMemoryList(final String listId) {
    // Same columns, join and ordering as the paged query, but every row is read at once.
    final String _sql = "SELECT `ArtistEntity`.`name` AS `name`, `ArtistEntity`.`prof_img` AS `prof_img`, `ArtistEntity`.`n_likes` AS `n_likes`, `ArtistEntity`.`bio` AS `bio`, `ArtistEntity`.`website` AS `website`, `ArtistEntity`.`facebook_link` AS `facebook_link`, `ArtistEntity`.`twitter_link` AS `twitter_link`, `ArtistEntity`.`instagram_link` AS `instagram_link`, `ArtistEntity`.`youtube_link` AS `youtube_link`, `ArtistEntity`.`isverified` AS `isverified`, `ArtistEntity`.`username` AS `username` FROM ArtistEntity INNER JOIN ArtistListItem ON ArtistEntity.username = ArtistListItem.itemId WHERE ArtistListItem.listId = ? ORDER BY ArtistListItem.position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    // Runs the query right away on the calling thread, with the same blocking-call guard as the
    // writes.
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
      final int _cursorIndexOfIsverified = CursorUtil.getColumnIndexOrThrow(_cursor, "isverified");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      // Sized from the full result count, so a very long list is held entirely in memory.
      final List<ArtistEntity> _result = new ArrayList<ArtistEntity>(_cursor.getCount());
      // The loop mirrors convertRows above; a change to the column mapping has to be made in both
      // places.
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
        final boolean _tmpIsverified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsverified);
        _tmpIsverified = _tmp != 0;
        _item.setVerified(_tmpIsverified);
        final String _tmpUsername;
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        _item.setUsername(_tmpUsername);
        _result.add(_item);
      }
      // Returns an empty list, not null, when the list has no items or the listId is unknown.
      return _result;
    } finally {
      // Cleanup happens even if a column lookup throws part way through.
      _cursor.close();
      _statement.release();
    }
  }
}
