/*
 * Stores MerchaModel objects in an SQLite table through Room and reads them back as plain objects
 * or as LiveData. The constructor builds three statement adapters (insert-or-replace, delete by
 * roomId, update by roomId), and insert, delete and update each run one adapter call inside its
 * own transaction. Four queries select the same 17 columns and copy them into new MerchaModel
 * instances: getAll and getLiveDataByRoomID re-run whenever the table changes, while getByRoomID
 * and getByPk run once on the calling thread. List fields pass through Converters in both
 * directions, and booleans are stored as 1 or 0.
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
import com.ralrivel.monkingmeapp.model.old.MerchaModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All write and read paths share one 17-column order, so adding, removing or renaming a
 * MerchaModel field means editing the insert and update column lists, every bind position, every
 * SELECT list and every cursor mapping together; a mismatch binds values to the wrong columns
 * without any error.
 */
@SuppressWarnings("unchecked")
public final class MerchaDAO_Legacy_Impl implements MerchaDAO_Legacy {
  /**
   * Every statement, transaction and query in this class runs against this database, which the
   * caller supplies once and which is never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement; insert reuses this one adapter on every call instead of
   * rebuilding the SQL.
   */
  private final EntityInsertionAdapter<MerchaModel> __insertionAdapterOfMerchaModel;

  /**
   * Deletes by roomId alone, so a MerchaModel passed to delete only needs a correct roomId; its
   * other fields are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<MerchaModel> __deletionAdapterOfMerchaModel;

  /**
   * Rewrites all 17 columns of the row whose roomId matches the model's roomId.
   */
  private final EntityDeletionOrUpdateAdapter<MerchaModel> __updateAdapterOfMerchaModel;

  /**
   * Only wires the three adapters to the database; each adapter's SQL is compiled when it first
   * runs, not here.
   */
  public MerchaDAO_Legacy_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The nullif(?, 0) on roomId turns a bound 0 into NULL, so a model whose roomId is still 0 is
    // written with a NULL roomId rather than the literal 0, and insertAndReturnId then reports the
    // row id SQLite assigned.
    this.__insertionAdapterOfMerchaModel = new EntityInsertionAdapter<MerchaModel>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes on a unique or primary key is deleted and the new
        // row is written in its place, so inserting a model with roomId 5 when row 5 already
        // exists overwrites it instead of throwing.
        return "INSERT OR REPLACE INTO `MerchaModel` (`roomId`,`attributeList`,`publicationDate`,`creator`,`creatorName`,`productName`,`stripeIdentifier`,`shareCode`,`secondaryImages`,`price`,`shopUrl`,`pk`,`mainImage`,`description`,`approved`,`isMMPayable`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MerchaModel value) {
        // Placeholder positions 1 to 17 follow the column list in createQuery exactly; position 1
        // is roomId, which reaches SQL through nullif.
        stmt.bindLong(1, value.getRoomId());
        // The attribute list is stored as a single string produced by Converters; when the
        // converter yields null the column is set to SQL NULL instead of a string.
        final String _tmp = Converters.fromMerchaAttToString(value.getAttributeList());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // publicationDate, like price and pk below, is bound straight as an integer with no NULL
        // branch, unlike the string columns.
        stmt.bindLong(3, value.getPublicationDate());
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
        if (value.getProductName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProductName());
        }
        if (value.getStripeIdentifier() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStripeIdentifier());
        }
        if (value.getShareCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getShareCode());
        }
        // The secondary image list is serialized the same way as the attribute list, and a null
        // result becomes SQL NULL.
        final String _tmp_1 = Converters.fromALStringToString(value.getSecondaryImages());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        stmt.bindLong(10, value.getPrice());
        if (value.getShopUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getShopUrl());
        }
        stmt.bindLong(12, value.getPk());
        if (value.getMainImage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMainImage());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDescription());
        }
        // SQLite has no boolean type, so approved is stored as 1 for true and 0 for false; the
        // readers turn any nonzero value back into true.
        final int _tmp_2 = value.getApproved() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        final int _tmp_3 = value.isMMPayable() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        // type is the last column, position 17; any new column has to be added after it in both
        // the SQL and the binds.
        if (value.getType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getType());
        }
      }
    };
    // Binds only roomId, so a model with roomId 7 deletes row 7 whatever its pk or other fields
    // hold.
    this.__deletionAdapterOfMerchaModel = new EntityDeletionOrUpdateAdapter<MerchaModel>(__db) {
      @Override
      public String createQuery() {
        // When no row has the given roomId the statement deletes nothing and raises no error.
        return "DELETE FROM `MerchaModel` WHERE `roomId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MerchaModel value) {
        stmt.bindLong(1, value.getRoomId());
      }
    };
    // Uses the same bind layout as the insert adapter, plus an eighteenth placeholder for the
    // WHERE clause.
    this.__updateAdapterOfMerchaModel = new EntityDeletionOrUpdateAdapter<MerchaModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement and throw; update then
        // reaches endTransaction without setTransactionSuccessful, so the whole transaction is
        // rolled back.
        return "UPDATE OR ABORT `MerchaModel` SET `roomId` = ?,`attributeList` = ?,`publicationDate` = ?,`creator` = ?,`creatorName` = ?,`productName` = ?,`stripeIdentifier` = ?,`shareCode` = ?,`secondaryImages` = ?,`price` = ?,`shopUrl` = ?,`pk` = ?,`mainImage` = ?,`description` = ?,`approved` = ?,`isMMPayable` = ?,`type` = ? WHERE `roomId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MerchaModel value) {
        // roomId is written back into its own column here; because position 18 below carries the
        // same value, the row keeps its id.
        stmt.bindLong(1, value.getRoomId());
        final String _tmp = Converters.fromMerchaAttToString(value.getAttributeList());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getPublicationDate());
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
        if (value.getProductName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProductName());
        }
        if (value.getStripeIdentifier() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStripeIdentifier());
        }
        if (value.getShareCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getShareCode());
        }
        final String _tmp_1 = Converters.fromALStringToString(value.getSecondaryImages());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        stmt.bindLong(10, value.getPrice());
        if (value.getShopUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getShopUrl());
        }
        stmt.bindLong(12, value.getPk());
        if (value.getMainImage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMainImage());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDescription());
        }
        final int _tmp_2 = value.getApproved() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        final int _tmp_3 = value.isMMPayable() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        if (value.getType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getType());
        }
        // Position 18 selects the row: for a model with roomId 3, the statement ends as WHERE
        // roomId = 3 and only that row changes.
        stmt.bindLong(18, value.getRoomId());
      }
    };
  }

  /**
   * Inserts one model inside a transaction and returns the row id SQLite reports for the written
   * row.
   */
  @Override
  public long insert(final MerchaModel merchaModel) {
    // Throws if the calling thread is inside a suspending Room transaction; the same check opens
    // every other method here that touches the database directly.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // For a model whose roomId is 0 this is the id SQLite assigned, and callers can store it
      // back into the model to target this row later.
      long _result = __insertionAdapterOfMerchaModel.insertAndReturnId(merchaModel);
      // Must run before endTransaction; if the insert throws, this line is skipped and
      // endTransaction in the finally block rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row matching item's roomId in its own transaction; an exception from the adapter
   * leaves the transaction unmarked, so nothing is committed.
   */
  @Override
  public void delete(final MerchaModel item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows were affected, and this method drops that count, so callers
      // cannot tell whether a row was actually deleted.
      __deletionAdapterOfMerchaModel.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Replaces all stored columns of the row matching item's roomId, in its own transaction.
   */
  @Override
  public void update(final MerchaModel item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has item's roomId, nothing is written and no exception is thrown; the model is
      // not inserted as a new row.
      __updateAdapterOfMerchaModel.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns a LiveData that re-reads the whole table each time it is invalidated while observed,
   * and emits the new list each time.
   */
  @Override
  public LiveData<List<MerchaModel>> getAll() {
    // Each column is aliased to its own name so the cursor lookups below find it by name; SQLite
    // matches table names without regard to case, so merchaModel here is the same table as
    // `MerchaModel` in the write statements.
    final String _sql = "SELECT `MerchaModel`.`roomId` AS `roomId`, `MerchaModel`.`attributeList` AS `attributeList`, `MerchaModel`.`publicationDate` AS `publicationDate`, `MerchaModel`.`creator` AS `creator`, `MerchaModel`.`creatorName` AS `creatorName`, `MerchaModel`.`productName` AS `productName`, `MerchaModel`.`stripeIdentifier` AS `stripeIdentifier`, `MerchaModel`.`shareCode` AS `shareCode`, `MerchaModel`.`secondaryImages` AS `secondaryImages`, `MerchaModel`.`price` AS `price`, `MerchaModel`.`shopUrl` AS `shopUrl`, `MerchaModel`.`pk` AS `pk`, `MerchaModel`.`mainImage` AS `mainImage`, `MerchaModel`.`description` AS `description`, `MerchaModel`.`approved` AS `approved`, `MerchaModel`.`isMMPayable` AS `isMMPayable`, `MerchaModel`.`type` AS `type` FROM merchaModel";
    // Acquired once with zero arguments and kept for the life of the returned LiveData; every
    // re-run of the query below reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's invalidation tracker watches the merchaModel table and re-runs the Callable after
    // writes to it; the false argument means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"merchaModel"}, false, new Callable<List<MerchaModel>>() {
      @Override
      public List<MerchaModel> call() throws Exception {
        // Runs the shared statement on each invocation; the null argument means no cancellation
        // signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are resolved by name once per run, before the loop; a missing column
          // makes getColumnIndexOrThrow throw instead of returning -1.
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfAttributeList = CursorUtil.getColumnIndexOrThrow(_cursor, "attributeList");
          final int _cursorIndexOfPublicationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationDate");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
          final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorName");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
          final int _cursorIndexOfStripeIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "stripeIdentifier");
          final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(_cursor, "shareCode");
          final int _cursorIndexOfSecondaryImages = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryImages");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfShopUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shopUrl");
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfMainImage = CursorUtil.getColumnIndexOrThrow(_cursor, "mainImage");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
          final int _cursorIndexOfIsMMPayable = CursorUtil.getColumnIndexOrThrow(_cursor, "isMMPayable");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // The list is pre-sized to the cursor's row count; an empty table yields an empty list,
          // never null.
          final List<MerchaModel> _result = new ArrayList<MerchaModel>(_cursor.getCount());
          // Each row produces a fresh MerchaModel filled through setters, so changing an emitted
          // object never touches the database or later emissions.
          while(_cursor.moveToNext()) {
            final MerchaModel _item;
            _item = new MerchaModel();
            final int _tmpRoomId;
            _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
            _item.setRoomId(_tmpRoomId);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAttributeList);
            // The stored string goes back through Converters to rebuild the attribute list, the
            // reverse of the conversion in the adapters' bind methods.
            _item.setAttributeList(Converters.fromStringToALMerchaAtt(_tmp));
            final long _tmpPublicationDate;
            // publicationDate is read as a long, matching the bindLong used when writing it,
            // whereas price and pk further down are read with getInt.
            _tmpPublicationDate = _cursor.getLong(_cursorIndexOfPublicationDate);
            _item.setPublicationDate(_tmpPublicationDate);
            final String _tmpCreator;
            _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
            _item.setCreator(_tmpCreator);
            final String _tmpCreatorName;
            _tmpCreatorName = _cursor.getString(_cursorIndexOfCreatorName);
            _item.setCreatorName(_tmpCreatorName);
            final String _tmpProductName;
            _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            _item.setProductName(_tmpProductName);
            final String _tmpStripeIdentifier;
            _tmpStripeIdentifier = _cursor.getString(_cursorIndexOfStripeIdentifier);
            _item.setStripeIdentifier(_tmpStripeIdentifier);
            final String _tmpShareCode;
            _tmpShareCode = _cursor.getString(_cursorIndexOfShareCode);
            _item.setShareCode(_tmpShareCode);
            final ArrayList<String> _tmpSecondaryImages;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSecondaryImages);
            // The secondary images string is turned back into an ArrayList by the reverse
            // Converters call.
            _tmpSecondaryImages = Converters.fromStringToALString(_tmp_1);
            _item.setSecondaryImages(_tmpSecondaryImages);
            final int _tmpPrice;
            _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
            _item.setPrice(_tmpPrice);
            final String _tmpShopUrl;
            _tmpShopUrl = _cursor.getString(_cursorIndexOfShopUrl);
            _item.setShopUrl(_tmpShopUrl);
            final int _tmpPk;
            _tmpPk = _cursor.getInt(_cursorIndexOfPk);
            _item.setPk(_tmpPk);
            final String _tmpMainImage;
            _tmpMainImage = _cursor.getString(_cursorIndexOfMainImage);
            _item.setMainImage(_tmpMainImage);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final boolean _tmpApproved;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfApproved);
            // Any nonzero stored value counts as true, so a 2 written by other SQL would also read
            // as approved.
            _tmpApproved = _tmp_2 != 0;
            _item.setApproved(_tmpApproved);
            final boolean _tmpIsMMPayable;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsMMPayable);
            _tmpIsMMPayable = _tmp_3 != 0;
            // The isMMPayable column is restored with setMMPayable, the setter paired with the
            // isMMPayable getter used when writing.
            _item.setMMPayable(_tmpIsMMPayable);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when a column lookup throws; the
          // statement is not released here because the next re-run needs it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared statement is returned to Room's pool only when this Callable is
        // garbage-collected, which happens after the LiveData itself is no longer referenced.
        _statement.release();
      }
    });
  }

  /**
   * Like getAll but for a single row; the LiveData emits null while no row has this roomId and
   * emits the row once one appears.
   */
  @Override
  public LiveData<MerchaModel> getLiveDataByRoomID(final int id) {
    final String _sql = "SELECT `MerchaModel`.`roomId` AS `roomId`, `MerchaModel`.`attributeList` AS `attributeList`, `MerchaModel`.`publicationDate` AS `publicationDate`, `MerchaModel`.`creator` AS `creator`, `MerchaModel`.`creatorName` AS `creatorName`, `MerchaModel`.`productName` AS `productName`, `MerchaModel`.`stripeIdentifier` AS `stripeIdentifier`, `MerchaModel`.`shareCode` AS `shareCode`, `MerchaModel`.`secondaryImages` AS `secondaryImages`, `MerchaModel`.`price` AS `price`, `MerchaModel`.`shopUrl` AS `shopUrl`, `MerchaModel`.`pk` AS `pk`, `MerchaModel`.`mainImage` AS `mainImage`, `MerchaModel`.`description` AS `description`, `MerchaModel`.`approved` AS `approved`, `MerchaModel`.`isMMPayable` AS `isMMPayable`, `MerchaModel`.`type` AS `type` FROM merchaModel WHERE roomId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // id is bound once when the LiveData is created, so every re-run looks up the same roomId;
    // watching another row needs another call.
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"merchaModel"}, false, new Callable<MerchaModel>() {
      @Override
      public MerchaModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfAttributeList = CursorUtil.getColumnIndexOrThrow(_cursor, "attributeList");
          final int _cursorIndexOfPublicationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationDate");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
          final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorName");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
          final int _cursorIndexOfStripeIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "stripeIdentifier");
          final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(_cursor, "shareCode");
          final int _cursorIndexOfSecondaryImages = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryImages");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfShopUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shopUrl");
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfMainImage = CursorUtil.getColumnIndexOrThrow(_cursor, "mainImage");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
          final int _cursorIndexOfIsMMPayable = CursorUtil.getColumnIndexOrThrow(_cursor, "isMMPayable");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final MerchaModel _result;
          // Only the first row is mapped; this is null when the roomId is absent, for example
          // right after the row is deleted.
          if(_cursor.moveToFirst()) {
            _result = new MerchaModel();
            final int _tmpRoomId;
            _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
            _result.setRoomId(_tmpRoomId);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAttributeList);
            _result.setAttributeList(Converters.fromStringToALMerchaAtt(_tmp));
            final long _tmpPublicationDate;
            _tmpPublicationDate = _cursor.getLong(_cursorIndexOfPublicationDate);
            _result.setPublicationDate(_tmpPublicationDate);
            final String _tmpCreator;
            _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
            _result.setCreator(_tmpCreator);
            final String _tmpCreatorName;
            _tmpCreatorName = _cursor.getString(_cursorIndexOfCreatorName);
            _result.setCreatorName(_tmpCreatorName);
            final String _tmpProductName;
            _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            _result.setProductName(_tmpProductName);
            final String _tmpStripeIdentifier;
            _tmpStripeIdentifier = _cursor.getString(_cursorIndexOfStripeIdentifier);
            _result.setStripeIdentifier(_tmpStripeIdentifier);
            final String _tmpShareCode;
            _tmpShareCode = _cursor.getString(_cursorIndexOfShareCode);
            _result.setShareCode(_tmpShareCode);
            final ArrayList<String> _tmpSecondaryImages;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSecondaryImages);
            _tmpSecondaryImages = Converters.fromStringToALString(_tmp_1);
            _result.setSecondaryImages(_tmpSecondaryImages);
            final int _tmpPrice;
            _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
            _result.setPrice(_tmpPrice);
            final String _tmpShopUrl;
            _tmpShopUrl = _cursor.getString(_cursorIndexOfShopUrl);
            _result.setShopUrl(_tmpShopUrl);
            final int _tmpPk;
            _tmpPk = _cursor.getInt(_cursorIndexOfPk);
            _result.setPk(_tmpPk);
            final String _tmpMainImage;
            _tmpMainImage = _cursor.getString(_cursorIndexOfMainImage);
            _result.setMainImage(_tmpMainImage);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmpDescription);
            final boolean _tmpApproved;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfApproved);
            _tmpApproved = _tmp_2 != 0;
            _result.setApproved(_tmpApproved);
            final boolean _tmpIsMMPayable;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsMMPayable);
            _tmpIsMMPayable = _tmp_3 != 0;
            _result.setMMPayable(_tmpIsMMPayable);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _result.setType(_tmpType);
          } else {
            // The null result goes out as a LiveData value, so observers must handle a null model.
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
   * Looks up one row by roomId on the calling thread and returns it directly, or null when no row
   * matches.
   */
  @Override
  public MerchaModel getByRoomID(final int id) {
    final String _sql = "SELECT `MerchaModel`.`roomId` AS `roomId`, `MerchaModel`.`attributeList` AS `attributeList`, `MerchaModel`.`publicationDate` AS `publicationDate`, `MerchaModel`.`creator` AS `creator`, `MerchaModel`.`creatorName` AS `creatorName`, `MerchaModel`.`productName` AS `productName`, `MerchaModel`.`stripeIdentifier` AS `stripeIdentifier`, `MerchaModel`.`shareCode` AS `shareCode`, `MerchaModel`.`secondaryImages` AS `secondaryImages`, `MerchaModel`.`price` AS `price`, `MerchaModel`.`shopUrl` AS `shopUrl`, `MerchaModel`.`pk` AS `pk`, `MerchaModel`.`mainImage` AS `mainImage`, `MerchaModel`.`description` AS `description`, `MerchaModel`.`approved` AS `approved`, `MerchaModel`.`isMMPayable` AS `isMMPayable`, `MerchaModel`.`type` AS `type` FROM merchaModel WHERE roomId = ?";
    // Acquired for this single call and released in the finally block below once the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The query runs at once, on the calling thread, rather than through the invalidation tracker.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfAttributeList = CursorUtil.getColumnIndexOrThrow(_cursor, "attributeList");
      final int _cursorIndexOfPublicationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationDate");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorName");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfStripeIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "stripeIdentifier");
      final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(_cursor, "shareCode");
      final int _cursorIndexOfSecondaryImages = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryImages");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfShopUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shopUrl");
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfMainImage = CursorUtil.getColumnIndexOrThrow(_cursor, "mainImage");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
      final int _cursorIndexOfIsMMPayable = CursorUtil.getColumnIndexOrThrow(_cursor, "isMMPayable");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final MerchaModel _result;
      // With roomId used as the key for delete and update, at most one row is expected;
      // moveToFirst false means no match.
      if(_cursor.moveToFirst()) {
        _result = new MerchaModel();
        final int _tmpRoomId;
        _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
        _result.setRoomId(_tmpRoomId);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfAttributeList);
        _result.setAttributeList(Converters.fromStringToALMerchaAtt(_tmp));
        final long _tmpPublicationDate;
        _tmpPublicationDate = _cursor.getLong(_cursorIndexOfPublicationDate);
        _result.setPublicationDate(_tmpPublicationDate);
        final String _tmpCreator;
        _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        _result.setCreator(_tmpCreator);
        final String _tmpCreatorName;
        _tmpCreatorName = _cursor.getString(_cursorIndexOfCreatorName);
        _result.setCreatorName(_tmpCreatorName);
        final String _tmpProductName;
        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        _result.setProductName(_tmpProductName);
        final String _tmpStripeIdentifier;
        _tmpStripeIdentifier = _cursor.getString(_cursorIndexOfStripeIdentifier);
        _result.setStripeIdentifier(_tmpStripeIdentifier);
        final String _tmpShareCode;
        _tmpShareCode = _cursor.getString(_cursorIndexOfShareCode);
        _result.setShareCode(_tmpShareCode);
        final ArrayList<String> _tmpSecondaryImages;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfSecondaryImages);
        _tmpSecondaryImages = Converters.fromStringToALString(_tmp_1);
        _result.setSecondaryImages(_tmpSecondaryImages);
        final int _tmpPrice;
        _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
        _result.setPrice(_tmpPrice);
        final String _tmpShopUrl;
        _tmpShopUrl = _cursor.getString(_cursorIndexOfShopUrl);
        _result.setShopUrl(_tmpShopUrl);
        final int _tmpPk;
        _tmpPk = _cursor.getInt(_cursorIndexOfPk);
        _result.setPk(_tmpPk);
        final String _tmpMainImage;
        _tmpMainImage = _cursor.getString(_cursorIndexOfMainImage);
        _result.setMainImage(_tmpMainImage);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final boolean _tmpApproved;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfApproved);
        _tmpApproved = _tmp_2 != 0;
        _result.setApproved(_tmpApproved);
        final boolean _tmpIsMMPayable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsMMPayable);
        _tmpIsMMPayable = _tmp_3 != 0;
        _result.setMMPayable(_tmpIsMMPayable);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
      } else {
        // A missing row is reported by returning null, not by throwing.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing after the cursor is closed returns the statement to Room's pool; this happens
      // even when mapping throws.
      _statement.release();
    }
  }

  /**
   * Same mapping as getByRoomID but filtered on the pk column instead of roomId, returning null
   * when nothing matches.
   */
  @Override
  public MerchaModel getByPk(final int pk) {
    // The query has no ORDER BY, so if several rows share one pk value, SQLite decides which of
    // them comes first and becomes the result.
    final String _sql = "SELECT `MerchaModel`.`roomId` AS `roomId`, `MerchaModel`.`attributeList` AS `attributeList`, `MerchaModel`.`publicationDate` AS `publicationDate`, `MerchaModel`.`creator` AS `creator`, `MerchaModel`.`creatorName` AS `creatorName`, `MerchaModel`.`productName` AS `productName`, `MerchaModel`.`stripeIdentifier` AS `stripeIdentifier`, `MerchaModel`.`shareCode` AS `shareCode`, `MerchaModel`.`secondaryImages` AS `secondaryImages`, `MerchaModel`.`price` AS `price`, `MerchaModel`.`shopUrl` AS `shopUrl`, `MerchaModel`.`pk` AS `pk`, `MerchaModel`.`mainImage` AS `mainImage`, `MerchaModel`.`description` AS `description`, `MerchaModel`.`approved` AS `approved`, `MerchaModel`.`isMMPayable` AS `isMMPayable`, `MerchaModel`.`type` AS `type` FROM merchaModel WHERE pk = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // pk is bound as a long, so any int value, including negatives, reaches SQL unchanged.
    _statement.bindLong(_argIndex, pk);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfAttributeList = CursorUtil.getColumnIndexOrThrow(_cursor, "attributeList");
      final int _cursorIndexOfPublicationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationDate");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorName");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfStripeIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "stripeIdentifier");
      final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(_cursor, "shareCode");
      final int _cursorIndexOfSecondaryImages = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryImages");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfShopUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shopUrl");
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfMainImage = CursorUtil.getColumnIndexOrThrow(_cursor, "mainImage");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "approved");
      final int _cursorIndexOfIsMMPayable = CursorUtil.getColumnIndexOrThrow(_cursor, "isMMPayable");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final MerchaModel _result;
      // Only the first matching row is read; further rows with the same pk are skipped without
      // notice.
      if(_cursor.moveToFirst()) {
        _result = new MerchaModel();
        final int _tmpRoomId;
        _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
        _result.setRoomId(_tmpRoomId);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfAttributeList);
        _result.setAttributeList(Converters.fromStringToALMerchaAtt(_tmp));
        final long _tmpPublicationDate;
        _tmpPublicationDate = _cursor.getLong(_cursorIndexOfPublicationDate);
        _result.setPublicationDate(_tmpPublicationDate);
        final String _tmpCreator;
        _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        _result.setCreator(_tmpCreator);
        final String _tmpCreatorName;
        _tmpCreatorName = _cursor.getString(_cursorIndexOfCreatorName);
        _result.setCreatorName(_tmpCreatorName);
        final String _tmpProductName;
        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        _result.setProductName(_tmpProductName);
        final String _tmpStripeIdentifier;
        _tmpStripeIdentifier = _cursor.getString(_cursorIndexOfStripeIdentifier);
        _result.setStripeIdentifier(_tmpStripeIdentifier);
        final String _tmpShareCode;
        _tmpShareCode = _cursor.getString(_cursorIndexOfShareCode);
        _result.setShareCode(_tmpShareCode);
        final ArrayList<String> _tmpSecondaryImages;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfSecondaryImages);
        _tmpSecondaryImages = Converters.fromStringToALString(_tmp_1);
        _result.setSecondaryImages(_tmpSecondaryImages);
        final int _tmpPrice;
        _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
        _result.setPrice(_tmpPrice);
        final String _tmpShopUrl;
        _tmpShopUrl = _cursor.getString(_cursorIndexOfShopUrl);
        _result.setShopUrl(_tmpShopUrl);
        final int _tmpPk;
        _tmpPk = _cursor.getInt(_cursorIndexOfPk);
        _result.setPk(_tmpPk);
        final String _tmpMainImage;
        _tmpMainImage = _cursor.getString(_cursorIndexOfMainImage);
        _result.setMainImage(_tmpMainImage);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final boolean _tmpApproved;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfApproved);
        _tmpApproved = _tmp_2 != 0;
        _result.setApproved(_tmpApproved);
        final boolean _tmpIsMMPayable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsMMPayable);
        _tmpIsMMPayable = _tmp_3 != 0;
        _result.setMMPayable(_tmpIsMMPayable);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
      } else {
        // Callers get null both for an unknown pk and for an empty table.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Runs after the cursor is closed, so the pooled statement is never reused while its cursor
      // is still open.
      _statement.release();
    }
  }
}
