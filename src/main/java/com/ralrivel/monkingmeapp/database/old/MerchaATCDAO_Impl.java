/*
 * Maps MerchaATCModel objects to rows of one SQLite table through Room, and back again. The
 * constructor builds three write adapters once. Each holds a fixed SQL statement and a bind method
 * that fills the statement's parameters from a model. insert, delete and update each run one
 * adapter inside its own transaction. Reads select all twenty-five columns, filtered by buyer
 * username or by roomId, and copy each cursor row into a new model with one shared
 * column-to-setter mapping, using Converters for the list and JSON columns. Results come back as a
 * plain list or object, as LiveData that re-queries when the table changes, or as a paging
 * DataSource factory.
 */
package com.ralrivel.monkingmeapp.database.old;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralrivel.monkingmeapp.model.helper.Converters;
import com.ralrivel.monkingmeapp.model.old.MerchaATCModel;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO over the MerchaATCModel table. Every read and write goes through the RoomDatabase
 * passed to the constructor. The parameter positions used by the adapters must match their SQL
 * column lists exactly.
 */
public final class MerchaATCDAO_Impl implements MerchaATCDAO {
  /**
   * Database handle shared by every adapter and query here. It supplies the transactions, the
   * invalidation tracker behind the LiveData results, and the connection the queries run on.
   */
  private final RoomDatabase __db;

  /**
   * Reused for every insert: the adapter prepares its INSERT statement and calls bind once for
   * each model it writes.
   */
  private final EntityInsertionAdapter<MerchaATCModel> __insertionAdapterOfMerchaATCModel;

  /**
   * Deletes by roomId alone, so roomId is the only field of the passed model that matters.
   */
  private final EntityDeletionOrUpdateAdapter<MerchaATCModel> __deletionAdapterOfMerchaATCModel;

  /**
   * Rewrites every column of the row whose roomId equals the model's current roomId.
   */
  private final EntityDeletionOrUpdateAdapter<MerchaATCModel> __updateAdapterOfMerchaATCModel;

  /**
   * Only creates the three adapters around the database. Nothing is written until a DAO method
   * uses one of them.
   */
  public MerchaATCDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMerchaATCModel = new EntityInsertionAdapter<MerchaATCModel>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE removes any existing row that clashes on a unique or primary key and
        // then writes the new one, so inserting a model with a stored roomId overwrites that row
        // instead of failing. nullif turns a roomId of 0 into NULL. In SQLite, a NULL written to
        // an INTEGER PRIMARY KEY column gets a fresh rowid, so a model with roomId 0 receives a
        // new key, while a model with roomId 5 targets row 5.
        return "INSERT OR REPLACE INTO `MerchaATCModel` (`roomId`,`attributeList`,`publicationDate`,`creator`,`creatorName`,`productName`,`stripeIdentifier`,`shareCode`,`secondaryImages`,`price`,`shopUrl`,`pk`,`mainImage`,`description`,`approved`,`isMMPayable`,`type`,`quantity`,`size`,`color`,`collection`,`pack`,`extraAttributes`,`merchaRoomId`,`usernameBuyer`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MerchaATCModel value) {
        // Parameter positions are one-based and follow the column list in createQuery: position 1
        // is roomId and 25 is usernameBuyer. Reordering either the list or these binds without the
        // other stores values in the wrong columns.
        stmt.bindLong(1, value.getRoomId());
        final String _tmp;
        // The attribute list is stored as a single text value produced by Converters. A null
        // result goes to bindNull, so bindString only ever receives non-null text.
        _tmp = Converters.fromMerchaAttToString(value.getAttributeList());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // publicationDate is bound directly with bindLong and has no null branch. price, pk,
        // quantity and merchaRoomId are handled the same way.
        stmt.bindLong(3, value.getPublicationDate());
        // Every nullable string column follows this pattern: a null field becomes SQL NULL, and
        // any other value is bound as given.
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
        final String _tmp_1;
        // secondaryImages is read back as an ArrayList<String>; here Converters flattens it into
        // one string before binding, and a null result is stored as NULL.
        _tmp_1 = Converters.fromALStringToString(value.getSecondaryImages());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        // price is bound as a long here but read back with getInt, so the stored value must fit in
        // an int to round-trip unchanged.
        stmt.bindLong(10, value.getPrice());
        if (value.getShopUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getShopUrl());
        }
        // pk is stored as its own column and plays no part in the key used by delete and update.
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
        final int _tmp_2;
        // SQLite has no boolean type, so approved and isMMPayable are stored as 1 for true and 0
        // for false.
        _tmp_2 = value.getApproved() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isMMPayable() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        if (value.getType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getType());
        }
        stmt.bindLong(18, value.getQuantity());
        if (value.getSize() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSize());
        }
        if (value.getColor() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getColor());
        }
        if (value.getCollection() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCollection());
        }
        if (value.getPack() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getPack());
        }
        final String _tmp_4;
        // extraAttributes is written as the string Converters produces from the JSONObject. A null
        // result leaves the column NULL.
        _tmp_4 = Converters.fromJSONObjectToString(value.getExtraAttributes());
        if (_tmp_4 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_4);
        }
        // merchaRoomId is a separate stored value from roomId. delete, update and the by-id
        // lookups all key on roomId only.
        stmt.bindLong(24, value.getMerchaRoomId());
        if (value.getUsernameBuyer() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getUsernameBuyer());
        }
      }
    };
    // The delete binds only roomId. A model whose other fields differ from the stored row still
    // removes it, and a roomId with no matching row removes nothing and raises no error.
    this.__deletionAdapterOfMerchaATCModel = new EntityDeletionOrUpdateAdapter<MerchaATCModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MerchaATCModel` WHERE `roomId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MerchaATCModel value) {
        // roomId is the sole parameter of the DELETE's WHERE clause.
        stmt.bindLong(1, value.getRoomId());
      }
    };
    // The update binds the model twice over: once for the new column values and once more for the
    // roomId that selects the row.
    this.__updateAdapterOfMerchaATCModel = new EntityDeletionOrUpdateAdapter<MerchaATCModel>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement on a constraint conflict and throws. The exception
        // skips setTransactionSuccessful in update, so that transaction is rolled back. roomId
        // appears in both SET and WHERE with the same value, so the matched row keeps its key.
        return "UPDATE OR ABORT `MerchaATCModel` SET `roomId` = ?,`attributeList` = ?,`publicationDate` = ?,`creator` = ?,`creatorName` = ?,`productName` = ?,`stripeIdentifier` = ?,`shareCode` = ?,`secondaryImages` = ?,`price` = ?,`shopUrl` = ?,`pk` = ?,`mainImage` = ?,`description` = ?,`approved` = ?,`isMMPayable` = ?,`type` = ?,`quantity` = ?,`size` = ?,`color` = ?,`collection` = ?,`pack` = ?,`extraAttributes` = ?,`merchaRoomId` = ?,`usernameBuyer` = ? WHERE `roomId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MerchaATCModel value) {
        // Positions 1 to 25 repeat the insert binding exactly. Adding or moving a column means
        // changing both bind methods and both column lists together.
        stmt.bindLong(1, value.getRoomId());
        final String _tmp;
        _tmp = Converters.fromMerchaAttToString(value.getAttributeList());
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
        final String _tmp_1;
        _tmp_1 = Converters.fromALStringToString(value.getSecondaryImages());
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
        final int _tmp_2;
        _tmp_2 = value.getApproved() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isMMPayable() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        if (value.getType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getType());
        }
        stmt.bindLong(18, value.getQuantity());
        if (value.getSize() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSize());
        }
        if (value.getColor() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getColor());
        }
        if (value.getCollection() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCollection());
        }
        if (value.getPack() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getPack());
        }
        final String _tmp_4;
        _tmp_4 = Converters.fromJSONObjectToString(value.getExtraAttributes());
        if (_tmp_4 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_4);
        }
        stmt.bindLong(24, value.getMerchaRoomId());
        if (value.getUsernameBuyer() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getUsernameBuyer());
        }
        // Position 26 is the WHERE parameter, taken from the same getRoomId call as position 1, so
        // an update never moves a row to a different key. A model with roomId 0 updates something
        // only if a row is already stored under key 0; insert, by contrast, turns 0 into NULL.
        stmt.bindLong(26, value.getRoomId());
      }
    };
  }

  @Override
  public long insert(final MerchaATCModel model) {
    // Room's check that this blocking call is not made from inside a suspending transaction. It
    // throws rather than running a second, separate transaction on this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite reports for the written row; when roomId is an INTEGER PRIMARY
      // KEY, that is the row's key. The adapter returns -1 when the insert fails.
      long _result = __insertionAdapterOfMerchaATCModel.insertAndReturnId(model);
      // Marking success before endTransaction is what commits. If insertAndReturnId throws, this
      // line is skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both the normal return and the exception path, so the transaction begun above is
      // always closed.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MerchaATCModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds roomId and runs the DELETE. It returns the number of rows removed, but that
      // count is dropped here, so callers cannot tell whether a row existed.
      __deletionAdapterOfMerchaATCModel.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MerchaATCModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction pattern as delete. The returned row count is ignored, and an exception
      // from UPDATE OR ABORT skips setTransactionSuccessful, so nothing is committed.
      __updateAdapterOfMerchaATCModel.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MerchaATCModel> getAll(final String usernameBuyer) {
    // Selects every column for one buyer. The quoted column qualifiers use MerchaATCModel while
    // FROM uses merchaATCModel; SQLite compares identifiers without regard to case, so both name
    // the same table. There is no ORDER BY, so row order is whatever SQLite returns.
    final String _sql = "SELECT `MerchaATCModel`.`roomId` AS `roomId`, `MerchaATCModel`.`attributeList` AS `attributeList`, `MerchaATCModel`.`publicationDate` AS `publicationDate`, `MerchaATCModel`.`creator` AS `creator`, `MerchaATCModel`.`creatorName` AS `creatorName`, `MerchaATCModel`.`productName` AS `productName`, `MerchaATCModel`.`stripeIdentifier` AS `stripeIdentifier`, `MerchaATCModel`.`shareCode` AS `shareCode`, `MerchaATCModel`.`secondaryImages` AS `secondaryImages`, `MerchaATCModel`.`price` AS `price`, `MerchaATCModel`.`shopUrl` AS `shopUrl`, `MerchaATCModel`.`pk` AS `pk`, `MerchaATCModel`.`mainImage` AS `mainImage`, `MerchaATCModel`.`description` AS `description`, `MerchaATCModel`.`approved` AS `approved`, `MerchaATCModel`.`isMMPayable` AS `isMMPayable`, `MerchaATCModel`.`type` AS `type`, `MerchaATCModel`.`quantity` AS `quantity`, `MerchaATCModel`.`size` AS `size`, `MerchaATCModel`.`color` AS `color`, `MerchaATCModel`.`collection` AS `collection`, `MerchaATCModel`.`pack` AS `pack`, `MerchaATCModel`.`extraAttributes` AS `extraAttributes`, `MerchaATCModel`.`merchaRoomId` AS `merchaRoomId`, `MerchaATCModel`.`usernameBuyer` AS `usernameBuyer` FROM merchaATCModel WHERE usernameBuyer = ?";
    // acquire takes a pooled query object sized for one argument. The finally block returns it to
    // the pool after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null username is bound as NULL. Because usernameBuyer = NULL is never true in SQL, a null
    // argument returns an empty list, not the rows that have no buyer.
    if (usernameBuyer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, usernameBuyer);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread. false means the returned cursor is not copied first,
    // and null means no cancellation signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by alias once, before the loop. getColumnIndexOrThrow
      // throws IllegalArgumentException if a column is absent from the result.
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
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "collection");
      final int _cursorIndexOfPack = CursorUtil.getColumnIndexOrThrow(_cursor, "pack");
      final int _cursorIndexOfExtraAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "extraAttributes");
      final int _cursorIndexOfMerchaRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchaRoomId");
      final int _cursorIndexOfUsernameBuyer = CursorUtil.getColumnIndexOrThrow(_cursor, "usernameBuyer");
      // Sized to the row count up front. An empty result gives an empty list, never null.
      final List<MerchaATCModel> _result = new ArrayList<MerchaATCModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MerchaATCModel _item;
        _item = new MerchaATCModel();
        final int _tmpRoomId;
        _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
        _item.setRoomId(_tmpRoomId);
        // Columns that hold lists or JSON as text are turned back into objects by the matching
        // Converters read methods, the inverse of the ones used when binding.
        _item.setAttributeList(Converters.fromStringToALMerchaAtt(_cursor.getString(_cursorIndexOfAttributeList)));
        final long _tmpPublicationDate;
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
        _tmpSecondaryImages = Converters.fromStringToALString(_cursor.getString(_cursorIndexOfSecondaryImages));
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
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfApproved);
        // Any nonzero stored value reads as true: 1 and 2 both give approved = true, and only 0
        // gives false.
        _tmpApproved = _tmp != 0;
        _item.setApproved(_tmpApproved);
        final boolean _tmpIsMMPayable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsMMPayable);
        _tmpIsMMPayable = _tmp_1 != 0;
        _item.setMMPayable(_tmpIsMMPayable);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final String _tmpSize;
        _tmpSize = _cursor.getString(_cursorIndexOfSize);
        _item.setSize(_tmpSize);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        _item.setColor(_tmpColor);
        final String _tmpCollection;
        _tmpCollection = _cursor.getString(_cursorIndexOfCollection);
        _item.setCollection(_tmpCollection);
        final String _tmpPack;
        _tmpPack = _cursor.getString(_cursorIndexOfPack);
        _item.setPack(_tmpPack);
        final JSONObject _tmpExtraAttributes;
        // The stored text is handed to Converters to rebuild the JSONObject, and what a NULL
        // column yields is decided there.
        _tmpExtraAttributes = Converters.fromStringToJSONObject(_cursor.getString(_cursorIndexOfExtraAttributes));
        _item.setExtraAttributes(_tmpExtraAttributes);
        final int _tmpMerchaRoomId;
        _tmpMerchaRoomId = _cursor.getInt(_cursorIndexOfMerchaRoomId);
        _item.setMerchaRoomId(_tmpMerchaRoomId);
        final String _tmpUsernameBuyer;
        _tmpUsernameBuyer = _cursor.getString(_cursorIndexOfUsernameBuyer);
        _item.setUsernameBuyer(_tmpUsernameBuyer);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first and the statement is then released to the pool. Both happen
      // even if a column lookup or converter throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<MerchaATCModel>> getAllLD(final String usernameBuyer) {
    final String _sql = "SELECT `MerchaATCModel`.`roomId` AS `roomId`, `MerchaATCModel`.`attributeList` AS `attributeList`, `MerchaATCModel`.`publicationDate` AS `publicationDate`, `MerchaATCModel`.`creator` AS `creator`, `MerchaATCModel`.`creatorName` AS `creatorName`, `MerchaATCModel`.`productName` AS `productName`, `MerchaATCModel`.`stripeIdentifier` AS `stripeIdentifier`, `MerchaATCModel`.`shareCode` AS `shareCode`, `MerchaATCModel`.`secondaryImages` AS `secondaryImages`, `MerchaATCModel`.`price` AS `price`, `MerchaATCModel`.`shopUrl` AS `shopUrl`, `MerchaATCModel`.`pk` AS `pk`, `MerchaATCModel`.`mainImage` AS `mainImage`, `MerchaATCModel`.`description` AS `description`, `MerchaATCModel`.`approved` AS `approved`, `MerchaATCModel`.`isMMPayable` AS `isMMPayable`, `MerchaATCModel`.`type` AS `type`, `MerchaATCModel`.`quantity` AS `quantity`, `MerchaATCModel`.`size` AS `size`, `MerchaATCModel`.`color` AS `color`, `MerchaATCModel`.`collection` AS `collection`, `MerchaATCModel`.`pack` AS `pack`, `MerchaATCModel`.`extraAttributes` AS `extraAttributes`, `MerchaATCModel`.`merchaRoomId` AS `merchaRoomId`, `MerchaATCModel`.`usernameBuyer` AS `usernameBuyer` FROM merchaATCModel WHERE usernameBuyer = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (usernameBuyer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, usernameBuyer);
    }
    // Returns LiveData that runs the callable below on a background executor while it has active
    // observers. The invalidation tracker runs it again whenever merchaATCModel is written, so any
    // insert, update or delete through this DAO pushes a fresh list to observers. false means the
    // query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"merchaATCModel"}, false, new Callable<List<MerchaATCModel>>() {
      @Override
      public List<MerchaATCModel> call() throws Exception {
        // Runs once per refresh. Every run reuses the same bound statement, so the username given
        // to getAllLD applies for the whole life of the LiveData.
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
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "collection");
          final int _cursorIndexOfPack = CursorUtil.getColumnIndexOrThrow(_cursor, "pack");
          final int _cursorIndexOfExtraAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "extraAttributes");
          final int _cursorIndexOfMerchaRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchaRoomId");
          final int _cursorIndexOfUsernameBuyer = CursorUtil.getColumnIndexOrThrow(_cursor, "usernameBuyer");
          // A fresh list is built on each refresh, so observers receive a new list object every
          // time the table changes.
          final List<MerchaATCModel> _result = new ArrayList<MerchaATCModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MerchaATCModel _item;
            _item = new MerchaATCModel();
            final int _tmpRoomId;
            _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
            _item.setRoomId(_tmpRoomId);
            _item.setAttributeList(Converters.fromStringToALMerchaAtt(_cursor.getString(_cursorIndexOfAttributeList)));
            final long _tmpPublicationDate;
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
            _tmpSecondaryImages = Converters.fromStringToALString(_cursor.getString(_cursorIndexOfSecondaryImages));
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
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfApproved);
            _tmpApproved = _tmp != 0;
            _item.setApproved(_tmpApproved);
            final boolean _tmpIsMMPayable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsMMPayable);
            _tmpIsMMPayable = _tmp_1 != 0;
            _item.setMMPayable(_tmpIsMMPayable);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            _item.setQuantity(_tmpQuantity);
            final String _tmpSize;
            _tmpSize = _cursor.getString(_cursorIndexOfSize);
            _item.setSize(_tmpSize);
            final String _tmpColor;
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
            _item.setColor(_tmpColor);
            final String _tmpCollection;
            _tmpCollection = _cursor.getString(_cursorIndexOfCollection);
            _item.setCollection(_tmpCollection);
            final String _tmpPack;
            _tmpPack = _cursor.getString(_cursorIndexOfPack);
            _item.setPack(_tmpPack);
            final JSONObject _tmpExtraAttributes;
            _tmpExtraAttributes = Converters.fromStringToJSONObject(_cursor.getString(_cursorIndexOfExtraAttributes));
            _item.setExtraAttributes(_tmpExtraAttributes);
            final int _tmpMerchaRoomId;
            _tmpMerchaRoomId = _cursor.getInt(_cursorIndexOfMerchaRoomId);
            _item.setMerchaRoomId(_tmpMerchaRoomId);
            final String _tmpUsernameBuyer;
            _tmpUsernameBuyer = _cursor.getString(_cursorIndexOfUsernameBuyer);
            _item.setUsernameBuyer(_tmpUsernameBuyer);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement stays open because later refreshes
          // reuse it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released only when the callable is garbage-collected, because no
        // single run can know it is the last one.
        _statement.release();
      }
    });
  }

  @Override
  public DataSource.Factory<Integer, MerchaATCModel> getAllByLivePagedListProvider(
      final String usernameBuyer) {
    final String _sql = "SELECT `MerchaATCModel`.`roomId` AS `roomId`, `MerchaATCModel`.`attributeList` AS `attributeList`, `MerchaATCModel`.`publicationDate` AS `publicationDate`, `MerchaATCModel`.`creator` AS `creator`, `MerchaATCModel`.`creatorName` AS `creatorName`, `MerchaATCModel`.`productName` AS `productName`, `MerchaATCModel`.`stripeIdentifier` AS `stripeIdentifier`, `MerchaATCModel`.`shareCode` AS `shareCode`, `MerchaATCModel`.`secondaryImages` AS `secondaryImages`, `MerchaATCModel`.`price` AS `price`, `MerchaATCModel`.`shopUrl` AS `shopUrl`, `MerchaATCModel`.`pk` AS `pk`, `MerchaATCModel`.`mainImage` AS `mainImage`, `MerchaATCModel`.`description` AS `description`, `MerchaATCModel`.`approved` AS `approved`, `MerchaATCModel`.`isMMPayable` AS `isMMPayable`, `MerchaATCModel`.`type` AS `type`, `MerchaATCModel`.`quantity` AS `quantity`, `MerchaATCModel`.`size` AS `size`, `MerchaATCModel`.`color` AS `color`, `MerchaATCModel`.`collection` AS `collection`, `MerchaATCModel`.`pack` AS `pack`, `MerchaATCModel`.`extraAttributes` AS `extraAttributes`, `MerchaATCModel`.`merchaRoomId` AS `merchaRoomId`, `MerchaATCModel`.`usernameBuyer` AS `usernameBuyer` FROM merchaATCModel WHERE usernameBuyer = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (usernameBuyer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, usernameBuyer);
    }
    // Each create() returns a new LimitOffsetDataSource over the same bound statement. The paging
    // library asks for another one after the previous source has been invalidated by a table
    // change.
    return new DataSource.Factory<Integer, MerchaATCModel>() {
      @Override
      public LimitOffsetDataSource<MerchaATCModel> create() {
        // LimitOffsetDataSource counts the matching rows and loads each page by adding LIMIT and
        // OFFSET to this query. It watches merchaATCModel and invalidates itself when that table
        // changes. false means the count and the page loads are not run inside a transaction.
        return new LimitOffsetDataSource<MerchaATCModel>(__db, _statement, false, "merchaATCModel") {
          @Override
          protected List<MerchaATCModel> convertRows(Cursor cursor) {
            final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(cursor, "roomId");
            final int _cursorIndexOfAttributeList = CursorUtil.getColumnIndexOrThrow(cursor, "attributeList");
            final int _cursorIndexOfPublicationDate = CursorUtil.getColumnIndexOrThrow(cursor, "publicationDate");
            final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(cursor, "creator");
            final int _cursorIndexOfCreatorName = CursorUtil.getColumnIndexOrThrow(cursor, "creatorName");
            final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(cursor, "productName");
            final int _cursorIndexOfStripeIdentifier = CursorUtil.getColumnIndexOrThrow(cursor, "stripeIdentifier");
            final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(cursor, "shareCode");
            final int _cursorIndexOfSecondaryImages = CursorUtil.getColumnIndexOrThrow(cursor, "secondaryImages");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(cursor, "price");
            final int _cursorIndexOfShopUrl = CursorUtil.getColumnIndexOrThrow(cursor, "shopUrl");
            final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(cursor, "pk");
            final int _cursorIndexOfMainImage = CursorUtil.getColumnIndexOrThrow(cursor, "mainImage");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(cursor, "approved");
            final int _cursorIndexOfIsMMPayable = CursorUtil.getColumnIndexOrThrow(cursor, "isMMPayable");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(cursor, "quantity");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(cursor, "size");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(cursor, "color");
            final int _cursorIndexOfCollection = CursorUtil.getColumnIndexOrThrow(cursor, "collection");
            final int _cursorIndexOfPack = CursorUtil.getColumnIndexOrThrow(cursor, "pack");
            final int _cursorIndexOfExtraAttributes = CursorUtil.getColumnIndexOrThrow(cursor, "extraAttributes");
            final int _cursorIndexOfMerchaRoomId = CursorUtil.getColumnIndexOrThrow(cursor, "merchaRoomId");
            final int _cursorIndexOfUsernameBuyer = CursorUtil.getColumnIndexOrThrow(cursor, "usernameBuyer");
            // Sized to the rows in this page only, not to the whole result. For example, a page of
            // 20 taken from 100 matching rows gives a list of 20.
            final List<MerchaATCModel> _result = new ArrayList<MerchaATCModel>(cursor.getCount());
            while(cursor.moveToNext()) {
              final MerchaATCModel _item;
              _item = new MerchaATCModel();
              final int _tmpRoomId;
              _tmpRoomId = cursor.getInt(_cursorIndexOfRoomId);
              _item.setRoomId(_tmpRoomId);
              _item.setAttributeList(Converters.fromStringToALMerchaAtt(cursor.getString(_cursorIndexOfAttributeList)));
              final long _tmpPublicationDate;
              _tmpPublicationDate = cursor.getLong(_cursorIndexOfPublicationDate);
              _item.setPublicationDate(_tmpPublicationDate);
              final String _tmpCreator;
              _tmpCreator = cursor.getString(_cursorIndexOfCreator);
              _item.setCreator(_tmpCreator);
              final String _tmpCreatorName;
              _tmpCreatorName = cursor.getString(_cursorIndexOfCreatorName);
              _item.setCreatorName(_tmpCreatorName);
              final String _tmpProductName;
              _tmpProductName = cursor.getString(_cursorIndexOfProductName);
              _item.setProductName(_tmpProductName);
              final String _tmpStripeIdentifier;
              _tmpStripeIdentifier = cursor.getString(_cursorIndexOfStripeIdentifier);
              _item.setStripeIdentifier(_tmpStripeIdentifier);
              final String _tmpShareCode;
              _tmpShareCode = cursor.getString(_cursorIndexOfShareCode);
              _item.setShareCode(_tmpShareCode);
              final ArrayList<String> _tmpSecondaryImages;
              _tmpSecondaryImages = Converters.fromStringToALString(cursor.getString(_cursorIndexOfSecondaryImages));
              _item.setSecondaryImages(_tmpSecondaryImages);
              final int _tmpPrice;
              _tmpPrice = cursor.getInt(_cursorIndexOfPrice);
              _item.setPrice(_tmpPrice);
              final String _tmpShopUrl;
              _tmpShopUrl = cursor.getString(_cursorIndexOfShopUrl);
              _item.setShopUrl(_tmpShopUrl);
              final int _tmpPk;
              _tmpPk = cursor.getInt(_cursorIndexOfPk);
              _item.setPk(_tmpPk);
              final String _tmpMainImage;
              _tmpMainImage = cursor.getString(_cursorIndexOfMainImage);
              _item.setMainImage(_tmpMainImage);
              final String _tmpDescription;
              _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              _item.setDescription(_tmpDescription);
              final boolean _tmpApproved;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfApproved);
              _tmpApproved = _tmp != 0;
              _item.setApproved(_tmpApproved);
              final boolean _tmpIsMMPayable;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfIsMMPayable);
              _tmpIsMMPayable = _tmp_1 != 0;
              _item.setMMPayable(_tmpIsMMPayable);
              final String _tmpType;
              _tmpType = cursor.getString(_cursorIndexOfType);
              _item.setType(_tmpType);
              final int _tmpQuantity;
              _tmpQuantity = cursor.getInt(_cursorIndexOfQuantity);
              _item.setQuantity(_tmpQuantity);
              final String _tmpSize;
              _tmpSize = cursor.getString(_cursorIndexOfSize);
              _item.setSize(_tmpSize);
              final String _tmpColor;
              _tmpColor = cursor.getString(_cursorIndexOfColor);
              _item.setColor(_tmpColor);
              final String _tmpCollection;
              _tmpCollection = cursor.getString(_cursorIndexOfCollection);
              _item.setCollection(_tmpCollection);
              final String _tmpPack;
              _tmpPack = cursor.getString(_cursorIndexOfPack);
              _item.setPack(_tmpPack);
              final JSONObject _tmpExtraAttributes;
              _tmpExtraAttributes = Converters.fromStringToJSONObject(cursor.getString(_cursorIndexOfExtraAttributes));
              _item.setExtraAttributes(_tmpExtraAttributes);
              final int _tmpMerchaRoomId;
              _tmpMerchaRoomId = cursor.getInt(_cursorIndexOfMerchaRoomId);
              _item.setMerchaRoomId(_tmpMerchaRoomId);
              final String _tmpUsernameBuyer;
              _tmpUsernameBuyer = cursor.getString(_cursorIndexOfUsernameBuyer);
              _item.setUsernameBuyer(_tmpUsernameBuyer);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public LiveData<MerchaATCModel> getLiveDataByRoomID(final int roomId) {
    // Selects the row whose roomId matches. Only the first matching row is read.
    final String _sql = "SELECT `MerchaATCModel`.`roomId` AS `roomId`, `MerchaATCModel`.`attributeList` AS `attributeList`, `MerchaATCModel`.`publicationDate` AS `publicationDate`, `MerchaATCModel`.`creator` AS `creator`, `MerchaATCModel`.`creatorName` AS `creatorName`, `MerchaATCModel`.`productName` AS `productName`, `MerchaATCModel`.`stripeIdentifier` AS `stripeIdentifier`, `MerchaATCModel`.`shareCode` AS `shareCode`, `MerchaATCModel`.`secondaryImages` AS `secondaryImages`, `MerchaATCModel`.`price` AS `price`, `MerchaATCModel`.`shopUrl` AS `shopUrl`, `MerchaATCModel`.`pk` AS `pk`, `MerchaATCModel`.`mainImage` AS `mainImage`, `MerchaATCModel`.`description` AS `description`, `MerchaATCModel`.`approved` AS `approved`, `MerchaATCModel`.`isMMPayable` AS `isMMPayable`, `MerchaATCModel`.`type` AS `type`, `MerchaATCModel`.`quantity` AS `quantity`, `MerchaATCModel`.`size` AS `size`, `MerchaATCModel`.`color` AS `color`, `MerchaATCModel`.`collection` AS `collection`, `MerchaATCModel`.`pack` AS `pack`, `MerchaATCModel`.`extraAttributes` AS `extraAttributes`, `MerchaATCModel`.`merchaRoomId` AS `merchaRoomId`, `MerchaATCModel`.`usernameBuyer` AS `usernameBuyer` FROM merchaATCModel WHERE roomId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // roomId is a primitive int, widened to long for binding, so there is no null case to handle.
    _statement.bindLong(_argIndex, roomId);
    // Refreshes whenever merchaATCModel changes, including writes to other rows, so observers can
    // receive an equal model again after an unrelated edit.
    return __db.getInvalidationTracker().createLiveData(new String[]{"merchaATCModel"}, false, new Callable<MerchaATCModel>() {
      @Override
      public MerchaATCModel call() throws Exception {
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
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "collection");
          final int _cursorIndexOfPack = CursorUtil.getColumnIndexOrThrow(_cursor, "pack");
          final int _cursorIndexOfExtraAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "extraAttributes");
          final int _cursorIndexOfMerchaRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchaRoomId");
          final int _cursorIndexOfUsernameBuyer = CursorUtil.getColumnIndexOrThrow(_cursor, "usernameBuyer");
          final MerchaATCModel _result;
          // moveToFirst returns false on an empty result, which is how a missing roomId is
          // detected.
          if(_cursor.moveToFirst()) {
            _result = new MerchaATCModel();
            final int _tmpRoomId;
            _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
            _result.setRoomId(_tmpRoomId);
            _result.setAttributeList(Converters.fromStringToALMerchaAtt(_cursor.getString(_cursorIndexOfAttributeList)));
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
            _tmpSecondaryImages = Converters.fromStringToALString(_cursor.getString(_cursorIndexOfSecondaryImages));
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
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfApproved);
            _tmpApproved = _tmp != 0;
            _result.setApproved(_tmpApproved);
            final boolean _tmpIsMMPayable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsMMPayable);
            _tmpIsMMPayable = _tmp_1 != 0;
            _result.setMMPayable(_tmpIsMMPayable);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _result.setType(_tmpType);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            _result.setQuantity(_tmpQuantity);
            final String _tmpSize;
            _tmpSize = _cursor.getString(_cursorIndexOfSize);
            _result.setSize(_tmpSize);
            final String _tmpColor;
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
            _result.setColor(_tmpColor);
            final String _tmpCollection;
            _tmpCollection = _cursor.getString(_cursorIndexOfCollection);
            _result.setCollection(_tmpCollection);
            final String _tmpPack;
            _tmpPack = _cursor.getString(_cursorIndexOfPack);
            _result.setPack(_tmpPack);
            final JSONObject _tmpExtraAttributes;
            _tmpExtraAttributes = Converters.fromStringToJSONObject(_cursor.getString(_cursorIndexOfExtraAttributes));
            _result.setExtraAttributes(_tmpExtraAttributes);
            final int _tmpMerchaRoomId;
            _tmpMerchaRoomId = _cursor.getInt(_cursorIndexOfMerchaRoomId);
            _result.setMerchaRoomId(_tmpMerchaRoomId);
            final String _tmpUsernameBuyer;
            _tmpUsernameBuyer = _cursor.getString(_cursorIndexOfUsernameBuyer);
            _result.setUsernameBuyer(_tmpUsernameBuyer);
          } else {
            // No matching row yields null, so the LiveData emits null when the row is absent or
            // after it has been deleted.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released on garbage collection for the same reason as in getAllLD: every refresh reuses
        // this statement.
        _statement.release();
      }
    });
  }

  @Override
  public MerchaATCModel getByRoomID(final int roomId) {
    // Blocking single-row lookup by roomId, the synchronous counterpart of getLiveDataByRoomID.
    final String _sql = "SELECT `MerchaATCModel`.`roomId` AS `roomId`, `MerchaATCModel`.`attributeList` AS `attributeList`, `MerchaATCModel`.`publicationDate` AS `publicationDate`, `MerchaATCModel`.`creator` AS `creator`, `MerchaATCModel`.`creatorName` AS `creatorName`, `MerchaATCModel`.`productName` AS `productName`, `MerchaATCModel`.`stripeIdentifier` AS `stripeIdentifier`, `MerchaATCModel`.`shareCode` AS `shareCode`, `MerchaATCModel`.`secondaryImages` AS `secondaryImages`, `MerchaATCModel`.`price` AS `price`, `MerchaATCModel`.`shopUrl` AS `shopUrl`, `MerchaATCModel`.`pk` AS `pk`, `MerchaATCModel`.`mainImage` AS `mainImage`, `MerchaATCModel`.`description` AS `description`, `MerchaATCModel`.`approved` AS `approved`, `MerchaATCModel`.`isMMPayable` AS `isMMPayable`, `MerchaATCModel`.`type` AS `type`, `MerchaATCModel`.`quantity` AS `quantity`, `MerchaATCModel`.`size` AS `size`, `MerchaATCModel`.`color` AS `color`, `MerchaATCModel`.`collection` AS `collection`, `MerchaATCModel`.`pack` AS `pack`, `MerchaATCModel`.`extraAttributes` AS `extraAttributes`, `MerchaATCModel`.`merchaRoomId` AS `merchaRoomId`, `MerchaATCModel`.`usernameBuyer` AS `usernameBuyer` FROM merchaATCModel WHERE roomId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roomId);
    // The read runs on the calling thread, and no transaction is opened for this single select.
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
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "collection");
      final int _cursorIndexOfPack = CursorUtil.getColumnIndexOrThrow(_cursor, "pack");
      final int _cursorIndexOfExtraAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "extraAttributes");
      final int _cursorIndexOfMerchaRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchaRoomId");
      final int _cursorIndexOfUsernameBuyer = CursorUtil.getColumnIndexOrThrow(_cursor, "usernameBuyer");
      final MerchaATCModel _result;
      if(_cursor.moveToFirst()) {
        _result = new MerchaATCModel();
        final int _tmpRoomId;
        _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
        _result.setRoomId(_tmpRoomId);
        _result.setAttributeList(Converters.fromStringToALMerchaAtt(_cursor.getString(_cursorIndexOfAttributeList)));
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
        _tmpSecondaryImages = Converters.fromStringToALString(_cursor.getString(_cursorIndexOfSecondaryImages));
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
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfApproved);
        _tmpApproved = _tmp != 0;
        _result.setApproved(_tmpApproved);
        final boolean _tmpIsMMPayable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsMMPayable);
        _tmpIsMMPayable = _tmp_1 != 0;
        _result.setMMPayable(_tmpIsMMPayable);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _result.setQuantity(_tmpQuantity);
        final String _tmpSize;
        _tmpSize = _cursor.getString(_cursorIndexOfSize);
        _result.setSize(_tmpSize);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        _result.setColor(_tmpColor);
        final String _tmpCollection;
        _tmpCollection = _cursor.getString(_cursorIndexOfCollection);
        _result.setCollection(_tmpCollection);
        final String _tmpPack;
        _tmpPack = _cursor.getString(_cursorIndexOfPack);
        _result.setPack(_tmpPack);
        final JSONObject _tmpExtraAttributes;
        _tmpExtraAttributes = Converters.fromStringToJSONObject(_cursor.getString(_cursorIndexOfExtraAttributes));
        _result.setExtraAttributes(_tmpExtraAttributes);
        final int _tmpMerchaRoomId;
        _tmpMerchaRoomId = _cursor.getInt(_cursorIndexOfMerchaRoomId);
        _result.setMerchaRoomId(_tmpMerchaRoomId);
        final String _tmpUsernameBuyer;
        _tmpUsernameBuyer = _cursor.getString(_cursorIndexOfUsernameBuyer);
        _result.setUsernameBuyer(_tmpUsernameBuyer);
      } else {
        // An unknown roomId returns null. For example, getByRoomID(42) with no row 42 gives null,
        // so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing in finally returns the statement to the pool on every path, including the null
      // result and any exception from a converter.
      _statement.release();
    }
  }
}
