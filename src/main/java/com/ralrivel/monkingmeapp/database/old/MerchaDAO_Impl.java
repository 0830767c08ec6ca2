/*
 * Stores and reads MerchaEntity rows in one SQLite table through Room, implementing MerchaDAO
 * against a single RoomDatabase. The constructor builds insert, update, delete-by-key and
 * delete-all statements once, and the write methods reuse them, each inside its own transaction.
 * Reads use one SELECT that lists every column by alias. Each read maps the cursor back into a
 * MerchaEntity, with Converters decoding the list and attribute columns that the writers encoded
 * into strings. The LiveData readers re-run their query whenever Room's invalidation tracker
 * reports a change to the table, while the Sync readers query once on the calling thread and
 * release their statement immediately. The write methods and the Sync readers first assert that no
 * suspending transaction is in progress.
 */
package com.ralrivel.monkingmeapp.database.old;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralrivel.monkingmeapp.model.helper.Converters;
import com.ralrivel.monkingmeapp.model.old.MerchaEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method funnels through the same RoomDatabase, so all writes and reads share its connection
 * handling, transactions and invalidation tracking, and LiveData observers of this table see
 * writes made by the methods here.
 */
public final class MerchaDAO_Impl implements MerchaDAO {
  /**
   * Database handle passed in by the caller. The write methods use it to open and commit
   * transactions, the Sync readers query it directly, and the LiveData callables capture it so
   * that each later re-run queries the same database.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT for one entity. Room keeps its compiled statement so that repeated
   * inserts skip re-preparing the SQL.
   */
  private final EntityInsertionAdapter<MerchaEntity> __insertionAdapterOfMerchaEntity;

  /**
   * Deletes one row matched by its pk, ignoring every other field of the entity passed in.
   */
  private final EntityDeletionOrUpdateAdapter<MerchaEntity> __deletionAdapterOfMerchaEntity;

  /**
   * Rewrites every column of the row whose pk matches the entity's pk.
   */
  private final EntityDeletionOrUpdateAdapter<MerchaEntity> __updateAdapterOfMerchaEntity;

  /**
   * Holds the parameterless table-wide DELETE so deleteAll can acquire the compiled statement and
   * release it again for reuse.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * The four statement holders are created eagerly here, so every method below can rely on them
   * without null checks. Only the database handle comes from outside.
   */
  public MerchaDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMerchaEntity = new EntityInsertionAdapter<MerchaEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes a conflicting row, for example one whose pk already exists, be skipped
        // instead of raising an error. The placeholder order here fixes the bind indices 1 to 20
        // used in bind below, so a column added, removed or reordered must be changed in both
        // places.
        return "INSERT OR IGNORE INTO `MerchaEntity` (`name`,`description`,`gender`,`creator`,`creatorName`,`creatorImg`,`img`,`secondaryImgs`,`categories`,`genres`,`ismmpayable`,`price`,`originalPrice`,`pubDate`,`isapproved`,`attributeList`,`stripeId`,`shopUrl`,`pk`,`share_code`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MerchaEntity value) {
        // A null name is stored as SQL NULL, and the readers give it back as null. The same rule
        // holds for each plain string column that follows.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        if (value.getGender() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGender());
        }
        if (value.getCreator() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreator());
        }
        if (value.getCreatorName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreatorName());
        }
        if (value.getCreatorImg() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreatorImg());
        }
        if (value.getImg() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImg());
        }
        final String _tmp;
        // The secondary image list has no SQLite type, so Converters turns it into one string. If
        // the converter returns null, the column gets NULL, and readers pass that value back
        // through the reverse converter.
        _tmp = Converters.fromALStringToString(value.getSecondaryImgs());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        final String _tmp_1;
        // Categories use the same list-to-string encoding as secondaryImgs, so the readers decode
        // them with the same reverse converter.
        _tmp_1 = Converters.fromALStringToString(value.getCategories());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = Converters.fromALStringToString(value.getGenres());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        final int _tmp_3;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false. The
        // readers treat any nonzero value as true.
        _tmp_3 = value.isMMPayable() ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
        // price is bound without a null check, so it is treated as always present. originalPrice
        // below may be absent, and that absence is kept as NULL instead of being folded into a
        // number.
        stmt.bindLong(12, value.getPrice());
        if (value.getOriginalPrice() == null) {
          stmt.bindNull(13);
        } else {
          // Only reached when originalPrice is non-null, so unboxing the Integer for bindLong
          // cannot fail here.
          stmt.bindLong(13, value.getOriginalPrice());
        }
        // pubDate is bound as a floating value and read back with getDouble, so it survives a
        // round trip as the same double.
        stmt.bindDouble(14, value.getPubDate());
        final int _tmp_4;
        _tmp_4 = value.isApproved() ? 1 : 0;
        stmt.bindLong(15, _tmp_4);
        final String _tmp_5;
        // The attribute list is serialized with its own Converters method. Readers must use the
        // matching fromStringToMerchaAttributeList to rebuild it.
        _tmp_5 = Converters.fromMerchaAttibuteListToString(value.getAttributeList());
        if (_tmp_5 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_5);
        }
        if (value.getStripeId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStripeId());
        }
        if (value.getShopUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getShopUrl());
        }
        // The pk value is written exactly as the entity holds it. Two inserts carrying the same pk
        // therefore conflict, and under OR IGNORE the second one leaves the first row untouched.
        stmt.bindLong(19, value.getPk());
        if (value.getShare_code() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getShare_code());
        }
      }
    };
    this.__deletionAdapterOfMerchaEntity = new EntityDeletionOrUpdateAdapter<MerchaEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the key is needed, so one placeholder is used. An entity whose pk matches no row
        // makes this statement change nothing, and no error is raised.
        return "DELETE FROM `MerchaEntity` WHERE `pk` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MerchaEntity value) {
        // Binds the entity's pk as the sole argument, so a stale copy of an entity still deletes
        // the current row with that key.
        stmt.bindLong(1, value.getPk());
      }
    };
    this.__updateAdapterOfMerchaEntity = new EntityDeletionOrUpdateAdapter<MerchaEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR IGNORE skips the change when it would break a constraint. pk appears both in
        // SET (placeholder 19) and in WHERE (placeholder 21). Both take the same value from the
        // entity, so the key itself never changes through this statement.
        return "UPDATE OR IGNORE `MerchaEntity` SET `name` = ?,`description` = ?,`gender` = ?,`creator` = ?,`creatorName` = ?,`creatorImg` = ?,`img` = ?,`secondaryImgs` = ?,`categories` = ?,`genres` = ?,`ismmpayable` = ?,`price` = ?,`originalPrice` = ?,`pubDate` = ?,`isapproved` = ?,`attributeList` = ?,`stripeId` = ?,`shopUrl` = ?,`pk` = ?,`share_code` = ? WHERE `pk` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MerchaEntity value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        if (value.getGender() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGender());
        }
        if (value.getCreator() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreator());
        }
        if (value.getCreatorName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreatorName());
        }
        if (value.getCreatorImg() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreatorImg());
        }
        if (value.getImg() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImg());
        }
        final String _tmp;
        // Uses the same list encoding as the insert, so a row that is updated and a row that is
        // inserted read back identically.
        _tmp = Converters.fromALStringToString(value.getSecondaryImgs());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = Converters.fromALStringToString(value.getCategories());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = Converters.fromALStringToString(value.getGenres());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        final int _tmp_3;
        // Uses the same 1/0 encoding as the insert, so readers treat a row written by either path
        // the same way.
        _tmp_3 = value.isMMPayable() ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
        stmt.bindLong(12, value.getPrice());
        if (value.getOriginalPrice() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getOriginalPrice());
        }
        stmt.bindDouble(14, value.getPubDate());
        final int _tmp_4;
        _tmp_4 = value.isApproved() ? 1 : 0;
        stmt.bindLong(15, _tmp_4);
        final String _tmp_5;
        _tmp_5 = Converters.fromMerchaAttibuteListToString(value.getAttributeList());
        if (_tmp_5 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_5);
        }
        if (value.getStripeId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStripeId());
        }
        if (value.getShopUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getShopUrl());
        }
        // Placeholder 19 sets pk to the same value that placeholder 21 matches on, keeping the key
        // fixed.
        stmt.bindLong(19, value.getPk());
        if (value.getShare_code() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getShare_code());
        }
        // The 21st placeholder feeds the WHERE clause. Example: an entity with pk 7 rewrites only
        // the row whose pk is 7 and sets its pk to 7 again.
        stmt.bindLong(21, value.getPk());
      }
    };
    // The table-wide delete needs no arguments, so one shared compiled statement is reused across
    // calls through acquire and release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The lowercase table name still refers to the MerchaEntity table, because SQLite compares
        // table names without regard to case.
        final String _query = "DELETE FROM merchaEntity";
        return _query;
      }
    };
  }

  @Override
  public long insertLegacy(final MerchaEntity merchaItem) {
    // Refuses to run while a suspending transaction is in progress, so this blocking write cannot
    // join one by accident.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds the entity and runs the INSERT. Because of OR IGNORE, a row skipped on
      // conflict yields -1 instead of a new row id.
      final long _result = __insertionAdapterOfMerchaEntity.insertAndReturnId(merchaItem);
      // Marks the work for commit. If the insert throws, this line is skipped, and endTransaction
      // in the finally block rolls the change back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always runs, so the transaction is closed on both the success path and the exception path
      // and the connection is not left mid-transaction.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLegacy(final MerchaEntity merchaItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of affected rows, but the count is dropped, so deleting an
      // entity that is not stored completes silently.
      __deletionAdapterOfMerchaEntity.handle(merchaItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLegacy(final MerchaEntity merchaItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the affected-row count is dropped, so an update that matched nothing or
      // was ignored on conflict cannot be told apart from one that succeeded.
      __updateAdapterOfMerchaEntity.handle(merchaItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released after it ends. This
    // order keeps it from being handed to another caller while it is still in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Runs the DELETE. The returned row count is not used, so an already empty table needs no
      // special case.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the compiled statement to the shared holder, even after a failure, so a later
      // deleteAll can reuse it.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<MerchaEntity>> getAllLD() {
    // Each column is aliased to its own name so that the lookups by name below find it regardless
    // of how the table was defined.
    final String _sql = "SELECT `MerchaEntity`.`name` AS `name`, `MerchaEntity`.`description` AS `description`, `MerchaEntity`.`gender` AS `gender`, `MerchaEntity`.`creator` AS `creator`, `MerchaEntity`.`creatorName` AS `creatorName`, `MerchaEntity`.`creatorImg` AS `creatorImg`, `MerchaEntity`.`img` AS `img`, `MerchaEntity`.`secondaryImgs` AS `secondaryImgs`, `MerchaEntity`.`categories` AS `categories`, `MerchaEntity`.`genres` AS `genres`, `MerchaEntity`.`ismmpayable` AS `ismmpayable`, `MerchaEntity`.`price` AS `price`, `MerchaEntity`.`originalPrice` AS `originalPrice`, `MerchaEntity`.`pubDate` AS `pubDate`, `MerchaEntity`.`isapproved` AS `isapproved`, `MerchaEntity`.`attributeList` AS `attributeList`, `MerchaEntity`.`stripeId` AS `stripeId`, `MerchaEntity`.`shopUrl` AS `shopUrl`, `MerchaEntity`.`pk` AS `pk`, `MerchaEntity`.`share_code` AS `share_code` FROM merchaEntity";
    // The query takes no arguments, so it is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes the table named in the array, so any insert, update or delete there re-runs the
    // callable. false means the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"merchaEntity"}, false, new Callable<List<MerchaEntity>>() {
      @Override
      public List<MerchaEntity> call() throws Exception {
        // false asks for the cursor as is, without copying it first, and null supplies no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once per run instead of once per row. A missing column
          // throws at this point instead of yielding wrong data later.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
          final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorName");
          final int _cursorIndexOfCreatorImg = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorImg");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          final int _cursorIndexOfSecondaryImgs = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryImgs");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
          final int _cursorIndexOfMMPayable = CursorUtil.getColumnIndexOrThrow(_cursor, "ismmpayable");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "originalPrice");
          final int _cursorIndexOfPubDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pubDate");
          final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "isapproved");
          final int _cursorIndexOfAttributeList = CursorUtil.getColumnIndexOrThrow(_cursor, "attributeList");
          final int _cursorIndexOfStripeId = CursorUtil.getColumnIndexOrThrow(_cursor, "stripeId");
          final int _cursorIndexOfShopUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shopUrl");
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(_cursor, "share_code");
          // The list is sized to the row count up front. An empty table yields an empty list,
          // never null.
          final List<MerchaEntity> _result = new ArrayList<MerchaEntity>(_cursor.getCount());
          // Visits every row in result order. The SQL has no ORDER BY, so that order is whatever
          // SQLite returns.
          while(_cursor.moveToNext()) {
            final MerchaEntity _item;
            _item = new MerchaEntity();
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpGender;
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            _item.setGender(_tmpGender);
            final String _tmpCreator;
            _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
            _item.setCreator(_tmpCreator);
            final String _tmpCreatorName;
            _tmpCreatorName = _cursor.getString(_cursorIndexOfCreatorName);
            _item.setCreatorName(_tmpCreatorName);
            final String _tmpCreatorImg;
            _tmpCreatorImg = _cursor.getString(_cursorIndexOfCreatorImg);
            _item.setCreatorImg(_tmpCreatorImg);
            final String _tmpImg;
            _tmpImg = _cursor.getString(_cursorIndexOfImg);
            _item.setImg(_tmpImg);
            final ArrayList<String> _tmpSecondaryImgs;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSecondaryImgs);
            // Decodes the stored string back into a list with the reverse of the converter used on
            // write. A NULL column is handed to the converter as null.
            _tmpSecondaryImgs = Converters.fromStringToALString(_tmp);
            _item.setSecondaryImgs(_tmpSecondaryImgs);
            final ArrayList<String> _tmpCategories;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfCategories);
            _tmpCategories = Converters.fromStringToALString(_tmp_1);
            _item.setCategories(_tmpCategories);
            final ArrayList<String> _tmpGenres;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfGenres);
            _tmpGenres = Converters.fromStringToALString(_tmp_2);
            _item.setGenres(_tmpGenres);
            final boolean _tmpIsMMPayable;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfMMPayable);
            // Any nonzero stored value reads as true. Example: 1 gives true, 0 gives false.
            _tmpIsMMPayable = _tmp_3 != 0;
            _item.setMMPayable(_tmpIsMMPayable);
            final int _tmpPrice;
            _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
            _item.setPrice(_tmpPrice);
            final Integer _tmpOriginalPrice;
            // The NULL check keeps a missing original price distinct. getInt would otherwise read
            // NULL as 0, which looks like a real price of 0.
            if (_cursor.isNull(_cursorIndexOfOriginalPrice)) {
              _tmpOriginalPrice = null;
            } else {
              _tmpOriginalPrice = _cursor.getInt(_cursorIndexOfOriginalPrice);
            }
            _item.setOriginalPrice(_tmpOriginalPrice);
            final double _tmpPubDate;
            _tmpPubDate = _cursor.getDouble(_cursorIndexOfPubDate);
            _item.setPubDate(_tmpPubDate);
            final boolean _tmpIsApproved;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfApproved);
            _tmpIsApproved = _tmp_4 != 0;
            _item.setApproved(_tmpIsApproved);
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfAttributeList);
            // Rebuilds the attribute list from its stored string with the converter paired to
            // fromMerchaAttibuteListToString.
            _item.setAttributeList(Converters.fromStringToMerchaAttributeList(_tmp_5));
            final String _tmpStripeId;
            _tmpStripeId = _cursor.getString(_cursorIndexOfStripeId);
            _item.setStripeId(_tmpStripeId);
            final String _tmpShopUrl;
            _tmpShopUrl = _cursor.getString(_cursorIndexOfShopUrl);
            _item.setShopUrl(_tmpShopUrl);
            final int _tmpPk;
            // pk is read as an int, matching the int the entity's setter takes.
            _tmpPk = _cursor.getInt(_cursorIndexOfPk);
            _item.setPk(_tmpPk);
            final String _tmpShare_code;
            _tmpShare_code = _cursor.getString(_cursorIndexOfShareCode);
            _item.setShare_code(_tmpShare_code);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes only the cursor. The statement must survive because the LiveData may run this
          // callable again after later changes.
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
  public List<MerchaEntity> getAllSync() {
    final String _sql = "SELECT `MerchaEntity`.`name` AS `name`, `MerchaEntity`.`description` AS `description`, `MerchaEntity`.`gender` AS `gender`, `MerchaEntity`.`creator` AS `creator`, `MerchaEntity`.`creatorName` AS `creatorName`, `MerchaEntity`.`creatorImg` AS `creatorImg`, `MerchaEntity`.`img` AS `img`, `MerchaEntity`.`secondaryImgs` AS `secondaryImgs`, `MerchaEntity`.`categories` AS `categories`, `MerchaEntity`.`genres` AS `genres`, `MerchaEntity`.`ismmpayable` AS `ismmpayable`, `MerchaEntity`.`price` AS `price`, `MerchaEntity`.`originalPrice` AS `originalPrice`, `MerchaEntity`.`pubDate` AS `pubDate`, `MerchaEntity`.`isapproved` AS `isapproved`, `MerchaEntity`.`attributeList` AS `attributeList`, `MerchaEntity`.`stripeId` AS `stripeId`, `MerchaEntity`.`shopUrl` AS `shopUrl`, `MerchaEntity`.`pk` AS `pk`, `MerchaEntity`.`share_code` AS `share_code` FROM merchaEntity";
    // A fresh zero-argument statement is acquired for this one call and released in the finally
    // block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Rejects the call while a suspending transaction is in progress, before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorName");
      final int _cursorIndexOfCreatorImg = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorImg");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfSecondaryImgs = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryImgs");
      final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
      final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
      final int _cursorIndexOfMMPayable = CursorUtil.getColumnIndexOrThrow(_cursor, "ismmpayable");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "originalPrice");
      final int _cursorIndexOfPubDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pubDate");
      final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "isapproved");
      final int _cursorIndexOfAttributeList = CursorUtil.getColumnIndexOrThrow(_cursor, "attributeList");
      final int _cursorIndexOfStripeId = CursorUtil.getColumnIndexOrThrow(_cursor, "stripeId");
      final int _cursorIndexOfShopUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shopUrl");
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(_cursor, "share_code");
      // As in getAllLD, an empty table gives an empty list, not null.
      final List<MerchaEntity> _result = new ArrayList<MerchaEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MerchaEntity _item;
        _item = new MerchaEntity();
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final String _tmpCreator;
        _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        _item.setCreator(_tmpCreator);
        final String _tmpCreatorName;
        _tmpCreatorName = _cursor.getString(_cursorIndexOfCreatorName);
        _item.setCreatorName(_tmpCreatorName);
        final String _tmpCreatorImg;
        _tmpCreatorImg = _cursor.getString(_cursorIndexOfCreatorImg);
        _item.setCreatorImg(_tmpCreatorImg);
        final String _tmpImg;
        _tmpImg = _cursor.getString(_cursorIndexOfImg);
        _item.setImg(_tmpImg);
        final ArrayList<String> _tmpSecondaryImgs;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSecondaryImgs);
        _tmpSecondaryImgs = Converters.fromStringToALString(_tmp);
        _item.setSecondaryImgs(_tmpSecondaryImgs);
        final ArrayList<String> _tmpCategories;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfCategories);
        _tmpCategories = Converters.fromStringToALString(_tmp_1);
        _item.setCategories(_tmpCategories);
        final ArrayList<String> _tmpGenres;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfGenres);
        _tmpGenres = Converters.fromStringToALString(_tmp_2);
        _item.setGenres(_tmpGenres);
        final boolean _tmpIsMMPayable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfMMPayable);
        // Nonzero reads as true, mirroring the 1/0 encoding used on write.
        _tmpIsMMPayable = _tmp_3 != 0;
        _item.setMMPayable(_tmpIsMMPayable);
        final int _tmpPrice;
        _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final Integer _tmpOriginalPrice;
        // Keeps NULL apart from 0 for the optional original price, as in the LiveData reader.
        if (_cursor.isNull(_cursorIndexOfOriginalPrice)) {
          _tmpOriginalPrice = null;
        } else {
          _tmpOriginalPrice = _cursor.getInt(_cursorIndexOfOriginalPrice);
        }
        _item.setOriginalPrice(_tmpOriginalPrice);
        final double _tmpPubDate;
        _tmpPubDate = _cursor.getDouble(_cursorIndexOfPubDate);
        _item.setPubDate(_tmpPubDate);
        final boolean _tmpIsApproved;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfApproved);
        _tmpIsApproved = _tmp_4 != 0;
        _item.setApproved(_tmpIsApproved);
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfAttributeList);
        _item.setAttributeList(Converters.fromStringToMerchaAttributeList(_tmp_5));
        final String _tmpStripeId;
        _tmpStripeId = _cursor.getString(_cursorIndexOfStripeId);
        _item.setStripeId(_tmpStripeId);
        final String _tmpShopUrl;
        _tmpShopUrl = _cursor.getString(_cursorIndexOfShopUrl);
        _item.setShopUrl(_tmpShopUrl);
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
      // The cursor is closed before the statement is released, and both run even if the mapping
      // throws, so a single call never holds pool resources after it returns.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<MerchaEntity> getByPkLD(final int pk) {
    // Same aliased column list as the other readers, filtered by the single key argument.
    final String _sql = "SELECT `MerchaEntity`.`name` AS `name`, `MerchaEntity`.`description` AS `description`, `MerchaEntity`.`gender` AS `gender`, `MerchaEntity`.`creator` AS `creator`, `MerchaEntity`.`creatorName` AS `creatorName`, `MerchaEntity`.`creatorImg` AS `creatorImg`, `MerchaEntity`.`img` AS `img`, `MerchaEntity`.`secondaryImgs` AS `secondaryImgs`, `MerchaEntity`.`categories` AS `categories`, `MerchaEntity`.`genres` AS `genres`, `MerchaEntity`.`ismmpayable` AS `ismmpayable`, `MerchaEntity`.`price` AS `price`, `MerchaEntity`.`originalPrice` AS `originalPrice`, `MerchaEntity`.`pubDate` AS `pubDate`, `MerchaEntity`.`isapproved` AS `isapproved`, `MerchaEntity`.`attributeList` AS `attributeList`, `MerchaEntity`.`stripeId` AS `stripeId`, `MerchaEntity`.`shopUrl` AS `shopUrl`, `MerchaEntity`.`pk` AS `pk`, `MerchaEntity`.`share_code` AS `share_code` FROM merchaEntity WHERE pk = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The key is bound once, when the LiveData is created. Every re-run therefore looks up the
    // same pk.
    _statement.bindLong(_argIndex, pk);
    // The whole table is observed, not just this row. A change to any row re-runs the query, and
    // the LiveData may emit an unchanged entity.
    return __db.getInvalidationTracker().createLiveData(new String[]{"merchaEntity"}, false, new Callable<MerchaEntity>() {
      @Override
      public MerchaEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
          final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorName");
          final int _cursorIndexOfCreatorImg = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorImg");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          final int _cursorIndexOfSecondaryImgs = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryImgs");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
          final int _cursorIndexOfMMPayable = CursorUtil.getColumnIndexOrThrow(_cursor, "ismmpayable");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "originalPrice");
          final int _cursorIndexOfPubDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pubDate");
          final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "isapproved");
          final int _cursorIndexOfAttributeList = CursorUtil.getColumnIndexOrThrow(_cursor, "attributeList");
          final int _cursorIndexOfStripeId = CursorUtil.getColumnIndexOrThrow(_cursor, "stripeId");
          final int _cursorIndexOfShopUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shopUrl");
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(_cursor, "share_code");
          final MerchaEntity _result;
          // Only the first row is mapped. Because pk identifies a row, at most one is expected,
          // and an empty result leaves the value null.
          if(_cursor.moveToFirst()) {
            _result = new MerchaEntity();
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmpDescription);
            final String _tmpGender;
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            _result.setGender(_tmpGender);
            final String _tmpCreator;
            _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
            _result.setCreator(_tmpCreator);
            final String _tmpCreatorName;
            _tmpCreatorName = _cursor.getString(_cursorIndexOfCreatorName);
            _result.setCreatorName(_tmpCreatorName);
            final String _tmpCreatorImg;
            _tmpCreatorImg = _cursor.getString(_cursorIndexOfCreatorImg);
            _result.setCreatorImg(_tmpCreatorImg);
            final String _tmpImg;
            _tmpImg = _cursor.getString(_cursorIndexOfImg);
            _result.setImg(_tmpImg);
            final ArrayList<String> _tmpSecondaryImgs;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSecondaryImgs);
            _tmpSecondaryImgs = Converters.fromStringToALString(_tmp);
            _result.setSecondaryImgs(_tmpSecondaryImgs);
            final ArrayList<String> _tmpCategories;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfCategories);
            _tmpCategories = Converters.fromStringToALString(_tmp_1);
            _result.setCategories(_tmpCategories);
            final ArrayList<String> _tmpGenres;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfGenres);
            _tmpGenres = Converters.fromStringToALString(_tmp_2);
            _result.setGenres(_tmpGenres);
            final boolean _tmpIsMMPayable;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfMMPayable);
            _tmpIsMMPayable = _tmp_3 != 0;
            _result.setMMPayable(_tmpIsMMPayable);
            final int _tmpPrice;
            _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
            _result.setPrice(_tmpPrice);
            final Integer _tmpOriginalPrice;
            if (_cursor.isNull(_cursorIndexOfOriginalPrice)) {
              _tmpOriginalPrice = null;
            } else {
              _tmpOriginalPrice = _cursor.getInt(_cursorIndexOfOriginalPrice);
            }
            _result.setOriginalPrice(_tmpOriginalPrice);
            final double _tmpPubDate;
            _tmpPubDate = _cursor.getDouble(_cursorIndexOfPubDate);
            _result.setPubDate(_tmpPubDate);
            final boolean _tmpIsApproved;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfApproved);
            _tmpIsApproved = _tmp_4 != 0;
            _result.setApproved(_tmpIsApproved);
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfAttributeList);
            _result.setAttributeList(Converters.fromStringToMerchaAttributeList(_tmp_5));
            final String _tmpStripeId;
            _tmpStripeId = _cursor.getString(_cursorIndexOfStripeId);
            _result.setStripeId(_tmpStripeId);
            final String _tmpShopUrl;
            _tmpShopUrl = _cursor.getString(_cursorIndexOfShopUrl);
            _result.setShopUrl(_tmpShopUrl);
            final int _tmpPk;
            _tmpPk = _cursor.getInt(_cursorIndexOfPk);
            _result.setPk(_tmpPk);
            final String _tmpShare_code;
            _tmpShare_code = _cursor.getString(_cursorIndexOfShareCode);
            _result.setShare_code(_tmpShare_code);
          } else {
            // No matching row gives null. Observers must handle a null emission, for example after
            // the row is deleted.
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor, but the bound statement stays alive for re-runs until finalize
          // releases it.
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
  public MerchaEntity getByPkSync(final int pk) {
    final String _sql = "SELECT `MerchaEntity`.`name` AS `name`, `MerchaEntity`.`description` AS `description`, `MerchaEntity`.`gender` AS `gender`, `MerchaEntity`.`creator` AS `creator`, `MerchaEntity`.`creatorName` AS `creatorName`, `MerchaEntity`.`creatorImg` AS `creatorImg`, `MerchaEntity`.`img` AS `img`, `MerchaEntity`.`secondaryImgs` AS `secondaryImgs`, `MerchaEntity`.`categories` AS `categories`, `MerchaEntity`.`genres` AS `genres`, `MerchaEntity`.`ismmpayable` AS `ismmpayable`, `MerchaEntity`.`price` AS `price`, `MerchaEntity`.`originalPrice` AS `originalPrice`, `MerchaEntity`.`pubDate` AS `pubDate`, `MerchaEntity`.`isapproved` AS `isapproved`, `MerchaEntity`.`attributeList` AS `attributeList`, `MerchaEntity`.`stripeId` AS `stripeId`, `MerchaEntity`.`shopUrl` AS `shopUrl`, `MerchaEntity`.`pk` AS `pk`, `MerchaEntity`.`share_code` AS `share_code` FROM merchaEntity WHERE pk = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The key is bound as a long at the only placeholder. An int pk widens to long without loss.
    _statement.bindLong(_argIndex, pk);
    // Blocks the call while a suspending transaction is in progress, as the other Sync readers do.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorName");
      final int _cursorIndexOfCreatorImg = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorImg");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfSecondaryImgs = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryImgs");
      final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
      final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
      final int _cursorIndexOfMMPayable = CursorUtil.getColumnIndexOrThrow(_cursor, "ismmpayable");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "originalPrice");
      final int _cursorIndexOfPubDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pubDate");
      final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "isapproved");
      final int _cursorIndexOfAttributeList = CursorUtil.getColumnIndexOrThrow(_cursor, "attributeList");
      final int _cursorIndexOfStripeId = CursorUtil.getColumnIndexOrThrow(_cursor, "stripeId");
      final int _cursorIndexOfShopUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shopUrl");
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(_cursor, "share_code");
      final MerchaEntity _result;
      // moveToFirst fails on an empty result, so a missing pk falls through to null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        _result = new MerchaEntity();
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _result.setGender(_tmpGender);
        final String _tmpCreator;
        _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        _result.setCreator(_tmpCreator);
        final String _tmpCreatorName;
        _tmpCreatorName = _cursor.getString(_cursorIndexOfCreatorName);
        _result.setCreatorName(_tmpCreatorName);
        final String _tmpCreatorImg;
        _tmpCreatorImg = _cursor.getString(_cursorIndexOfCreatorImg);
        _result.setCreatorImg(_tmpCreatorImg);
        final String _tmpImg;
        _tmpImg = _cursor.getString(_cursorIndexOfImg);
        _result.setImg(_tmpImg);
        final ArrayList<String> _tmpSecondaryImgs;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSecondaryImgs);
        _tmpSecondaryImgs = Converters.fromStringToALString(_tmp);
        _result.setSecondaryImgs(_tmpSecondaryImgs);
        final ArrayList<String> _tmpCategories;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfCategories);
        _tmpCategories = Converters.fromStringToALString(_tmp_1);
        _result.setCategories(_tmpCategories);
        final ArrayList<String> _tmpGenres;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfGenres);
        _tmpGenres = Converters.fromStringToALString(_tmp_2);
        _result.setGenres(_tmpGenres);
        final boolean _tmpIsMMPayable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfMMPayable);
        _tmpIsMMPayable = _tmp_3 != 0;
        _result.setMMPayable(_tmpIsMMPayable);
        final int _tmpPrice;
        _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
        _result.setPrice(_tmpPrice);
        final Integer _tmpOriginalPrice;
        if (_cursor.isNull(_cursorIndexOfOriginalPrice)) {
          _tmpOriginalPrice = null;
        } else {
          _tmpOriginalPrice = _cursor.getInt(_cursorIndexOfOriginalPrice);
        }
        _result.setOriginalPrice(_tmpOriginalPrice);
        final double _tmpPubDate;
        _tmpPubDate = _cursor.getDouble(_cursorIndexOfPubDate);
        _result.setPubDate(_tmpPubDate);
        final boolean _tmpIsApproved;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfApproved);
        _tmpIsApproved = _tmp_4 != 0;
        _result.setApproved(_tmpIsApproved);
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfAttributeList);
        _result.setAttributeList(Converters.fromStringToMerchaAttributeList(_tmp_5));
        final String _tmpStripeId;
        _tmpStripeId = _cursor.getString(_cursorIndexOfStripeId);
        _result.setStripeId(_tmpStripeId);
        final String _tmpShopUrl;
        _tmpShopUrl = _cursor.getString(_cursorIndexOfShopUrl);
        _result.setShopUrl(_tmpShopUrl);
        final int _tmpPk;
        _tmpPk = _cursor.getInt(_cursorIndexOfPk);
        _result.setPk(_tmpPk);
        final String _tmpShare_code;
        _tmpShare_code = _cursor.getString(_cursorIndexOfShareCode);
        _result.setShare_code(_tmpShare_code);
      } else {
        // null signals that no row with that key exists. The caller must check for it before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released only after the cursor is closed, on both the return path and the exception path.
      _statement.release();
    }
  }

  @Override
  public LiveData<MerchaEntity> getByShareCodeLD(final String shareCode) {
    final String _sql = "SELECT `MerchaEntity`.`name` AS `name`, `MerchaEntity`.`description` AS `description`, `MerchaEntity`.`gender` AS `gender`, `MerchaEntity`.`creator` AS `creator`, `MerchaEntity`.`creatorName` AS `creatorName`, `MerchaEntity`.`creatorImg` AS `creatorImg`, `MerchaEntity`.`img` AS `img`, `MerchaEntity`.`secondaryImgs` AS `secondaryImgs`, `MerchaEntity`.`categories` AS `categories`, `MerchaEntity`.`genres` AS `genres`, `MerchaEntity`.`ismmpayable` AS `ismmpayable`, `MerchaEntity`.`price` AS `price`, `MerchaEntity`.`originalPrice` AS `originalPrice`, `MerchaEntity`.`pubDate` AS `pubDate`, `MerchaEntity`.`isapproved` AS `isapproved`, `MerchaEntity`.`attributeList` AS `attributeList`, `MerchaEntity`.`stripeId` AS `stripeId`, `MerchaEntity`.`shopUrl` AS `shopUrl`, `MerchaEntity`.`pk` AS `pk`, `MerchaEntity`.`share_code` AS `share_code` FROM merchaEntity WHERE share_code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds SQL NULL. In SQL, share_code = NULL is never true, so a null argument
    // always yields a null result, even for rows whose share_code is NULL.
    if (shareCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shareCode);
    }
    // Like the pk lookup, this observes the whole table, so writes to unrelated rows also trigger
    // a re-query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"merchaEntity"}, false, new Callable<MerchaEntity>() {
      @Override
      public MerchaEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
          final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorName");
          final int _cursorIndexOfCreatorImg = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorImg");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          final int _cursorIndexOfSecondaryImgs = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryImgs");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
          final int _cursorIndexOfMMPayable = CursorUtil.getColumnIndexOrThrow(_cursor, "ismmpayable");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "originalPrice");
          final int _cursorIndexOfPubDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pubDate");
          final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "isapproved");
          final int _cursorIndexOfAttributeList = CursorUtil.getColumnIndexOrThrow(_cursor, "attributeList");
          final int _cursorIndexOfStripeId = CursorUtil.getColumnIndexOrThrow(_cursor, "stripeId");
          final int _cursorIndexOfShopUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shopUrl");
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(_cursor, "share_code");
          final MerchaEntity _result;
          // Only the first matching row is used. If several rows share a code, which one is
          // returned is not fixed, because the query has no ORDER BY.
          if(_cursor.moveToFirst()) {
            _result = new MerchaEntity();
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmpDescription);
            final String _tmpGender;
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            _result.setGender(_tmpGender);
            final String _tmpCreator;
            _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
            _result.setCreator(_tmpCreator);
            final String _tmpCreatorName;
            _tmpCreatorName = _cursor.getString(_cursorIndexOfCreatorName);
            _result.setCreatorName(_tmpCreatorName);
            final String _tmpCreatorImg;
            _tmpCreatorImg = _cursor.getString(_cursorIndexOfCreatorImg);
            _result.setCreatorImg(_tmpCreatorImg);
            final String _tmpImg;
            _tmpImg = _cursor.getString(_cursorIndexOfImg);
            _result.setImg(_tmpImg);
            final ArrayList<String> _tmpSecondaryImgs;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSecondaryImgs);
            _tmpSecondaryImgs = Converters.fromStringToALString(_tmp);
            _result.setSecondaryImgs(_tmpSecondaryImgs);
            final ArrayList<String> _tmpCategories;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfCategories);
            _tmpCategories = Converters.fromStringToALString(_tmp_1);
            _result.setCategories(_tmpCategories);
            final ArrayList<String> _tmpGenres;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfGenres);
            _tmpGenres = Converters.fromStringToALString(_tmp_2);
            _result.setGenres(_tmpGenres);
            final boolean _tmpIsMMPayable;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfMMPayable);
            _tmpIsMMPayable = _tmp_3 != 0;
            _result.setMMPayable(_tmpIsMMPayable);
            final int _tmpPrice;
            _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
            _result.setPrice(_tmpPrice);
            final Integer _tmpOriginalPrice;
            if (_cursor.isNull(_cursorIndexOfOriginalPrice)) {
              _tmpOriginalPrice = null;
            } else {
              _tmpOriginalPrice = _cursor.getInt(_cursorIndexOfOriginalPrice);
            }
            _result.setOriginalPrice(_tmpOriginalPrice);
            final double _tmpPubDate;
            _tmpPubDate = _cursor.getDouble(_cursorIndexOfPubDate);
            _result.setPubDate(_tmpPubDate);
            final boolean _tmpIsApproved;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfApproved);
            _tmpIsApproved = _tmp_4 != 0;
            _result.setApproved(_tmpIsApproved);
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfAttributeList);
            _result.setAttributeList(Converters.fromStringToMerchaAttributeList(_tmp_5));
            final String _tmpStripeId;
            _tmpStripeId = _cursor.getString(_cursorIndexOfStripeId);
            _result.setStripeId(_tmpStripeId);
            final String _tmpShopUrl;
            _tmpShopUrl = _cursor.getString(_cursorIndexOfShopUrl);
            _result.setShopUrl(_tmpShopUrl);
            final int _tmpPk;
            _tmpPk = _cursor.getInt(_cursorIndexOfPk);
            _result.setPk(_tmpPk);
            final String _tmpShare_code;
            _tmpShare_code = _cursor.getString(_cursorIndexOfShareCode);
            _result.setShare_code(_tmpShare_code);
          } else {
            // An unmatched code emits null, which observers must tolerate.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the bound statement only when this callable is collected, because the share code
      // stays bound for every re-run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public MerchaEntity getByShareCodeSync(final String shareCode) {
    final String _sql = "SELECT `MerchaEntity`.`name` AS `name`, `MerchaEntity`.`description` AS `description`, `MerchaEntity`.`gender` AS `gender`, `MerchaEntity`.`creator` AS `creator`, `MerchaEntity`.`creatorName` AS `creatorName`, `MerchaEntity`.`creatorImg` AS `creatorImg`, `MerchaEntity`.`img` AS `img`, `MerchaEntity`.`secondaryImgs` AS `secondaryImgs`, `MerchaEntity`.`categories` AS `categories`, `MerchaEntity`.`genres` AS `genres`, `MerchaEntity`.`ismmpayable` AS `ismmpayable`, `MerchaEntity`.`price` AS `price`, `MerchaEntity`.`originalPrice` AS `originalPrice`, `MerchaEntity`.`pubDate` AS `pubDate`, `MerchaEntity`.`isapproved` AS `isapproved`, `MerchaEntity`.`attributeList` AS `attributeList`, `MerchaEntity`.`stripeId` AS `stripeId`, `MerchaEntity`.`shopUrl` AS `shopUrl`, `MerchaEntity`.`pk` AS `pk`, `MerchaEntity`.`share_code` AS `share_code` FROM merchaEntity WHERE share_code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Same null rule as the LiveData variant: binding NULL makes the comparison fail for every
    // row, so the method returns null.
    if (shareCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shareCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorName");
      final int _cursorIndexOfCreatorImg = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorImg");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfSecondaryImgs = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryImgs");
      final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
      final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
      final int _cursorIndexOfMMPayable = CursorUtil.getColumnIndexOrThrow(_cursor, "ismmpayable");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "originalPrice");
      final int _cursorIndexOfPubDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pubDate");
      final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "isapproved");
      final int _cursorIndexOfAttributeList = CursorUtil.getColumnIndexOrThrow(_cursor, "attributeList");
      final int _cursorIndexOfStripeId = CursorUtil.getColumnIndexOrThrow(_cursor, "stripeId");
      final int _cursorIndexOfShopUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shopUrl");
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(_cursor, "share_code");
      final MerchaEntity _result;
      // With no matching row the cursor is empty, and the method returns null. With several
      // matches only the first is mapped.
      if(_cursor.moveToFirst()) {
        _result = new MerchaEntity();
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _result.setGender(_tmpGender);
        final String _tmpCreator;
        _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        _result.setCreator(_tmpCreator);
        final String _tmpCreatorName;
        _tmpCreatorName = _cursor.getString(_cursorIndexOfCreatorName);
        _result.setCreatorName(_tmpCreatorName);
        final String _tmpCreatorImg;
        _tmpCreatorImg = _cursor.getString(_cursorIndexOfCreatorImg);
        _result.setCreatorImg(_tmpCreatorImg);
        final String _tmpImg;
        _tmpImg = _cursor.getString(_cursorIndexOfImg);
        _result.setImg(_tmpImg);
        final ArrayList<String> _tmpSecondaryImgs;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSecondaryImgs);
        _tmpSecondaryImgs = Converters.fromStringToALString(_tmp);
        _result.setSecondaryImgs(_tmpSecondaryImgs);
        final ArrayList<String> _tmpCategories;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfCategories);
        _tmpCategories = Converters.fromStringToALString(_tmp_1);
        _result.setCategories(_tmpCategories);
        final ArrayList<String> _tmpGenres;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfGenres);
        _tmpGenres = Converters.fromStringToALString(_tmp_2);
        _result.setGenres(_tmpGenres);
        final boolean _tmpIsMMPayable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfMMPayable);
        _tmpIsMMPayable = _tmp_3 != 0;
        _result.setMMPayable(_tmpIsMMPayable);
        final int _tmpPrice;
        _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
        _result.setPrice(_tmpPrice);
        final Integer _tmpOriginalPrice;
        if (_cursor.isNull(_cursorIndexOfOriginalPrice)) {
          _tmpOriginalPrice = null;
        } else {
          _tmpOriginalPrice = _cursor.getInt(_cursorIndexOfOriginalPrice);
        }
        _result.setOriginalPrice(_tmpOriginalPrice);
        final double _tmpPubDate;
        _tmpPubDate = _cursor.getDouble(_cursorIndexOfPubDate);
        _result.setPubDate(_tmpPubDate);
        final boolean _tmpIsApproved;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfApproved);
        _tmpIsApproved = _tmp_4 != 0;
        _result.setApproved(_tmpIsApproved);
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfAttributeList);
        _result.setAttributeList(Converters.fromStringToMerchaAttributeList(_tmp_5));
        final String _tmpStripeId;
        _tmpStripeId = _cursor.getString(_cursorIndexOfStripeId);
        _result.setStripeId(_tmpStripeId);
        final String _tmpShopUrl;
        _tmpShopUrl = _cursor.getString(_cursorIndexOfShopUrl);
        _result.setShopUrl(_tmpShopUrl);
        final int _tmpPk;
        _tmpPk = _cursor.getInt(_cursorIndexOfPk);
        _result.setPk(_tmpPk);
        final String _tmpShare_code;
        _tmpShare_code = _cursor.getString(_cursorIndexOfShareCode);
        _result.setShare_code(_tmpShare_code);
      } else {
        // null marks that no row has the given share code.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor is closed in the same finally block, so the single-use statement
      // goes back to the pool even when mapping throws.
      _statement.release();
    }
  }
}
