/*
 * Keeps links between a request path and merch rows, matched by an integer pk, in a Room SQLite
 * table, and reads them back. Each link row also carries a position and a fetch time. Writes and
 * deletes each run in their own transaction: an insert that replaces a conflicting row, a delete
 * by path pattern, and a delete by path plus pk. The reads give the single link for a path, the
 * full merch rows joined and sorted by position, or only their pks. Insert stores the path through
 * Converters, while the other methods compare against a plain string, so both must use the same
 * form. The database and three compiled statements are held for the object's lifetime; each
 * statement is acquired and released within a single call.
 */
package com.ralrivel.monkingmeapp.old.relations.merchaPagingRequest;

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
import com.ralrivel.monkingmeapp.model.old.MerchaEntity;

import java.util.ArrayList;
import java.util.List;

public final class MerchaEntityPagingRequestRelationDAO_Impl implements MerchaEntityPagingRequestRelationDAO {
  private final RoomDatabase __db;

  /**
   * Reused for every insert. It binds the four columns of one relation into the INSERT OR REPLACE
   * below.
   */
  private final EntityInsertionAdapter<MerchaEntityPagingRequestRelationEntity> __insertionAdapterOfMerchaEntityPagingRequestRelationEntity;

  /**
   * Shared compiled statement. Each call must acquire it and release it in finally, or it stays
   * held for later calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFullPagingRequest;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSpecificRelation;

  public MerchaEntityPagingRequestRelationDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMerchaEntityPagingRequestRelationEntity = new EntityInsertionAdapter<MerchaEntityPagingRequestRelationEntity>(__db) {
      @Override
      public String createQuery() {
        // If the new row conflicts with an existing one on a key or unique constraint, the old row
        // is removed and this one takes its place. A repeated link updates its position and fetch
        // time instead of failing.
        return "INSERT OR REPLACE INTO `MerchaEntityPagingRequestRelationEntity` (`requestPath`,`entityPk`,`position`,`lastTimeFetched`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MerchaEntityPagingRequestRelationEntity value) {
        final String _tmp;
        // The RequestPath is stored as its string form. The string arguments of the other methods
        // must match this form exactly, apart from the LIKE rules on delete.
        _tmp = Converters.fromRequestPathToString(value.getRequestPath());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // entityPk, position and lastTimeFetched are primitives, so only requestPath can be NULL.
        // The int pk is widened to long for binding.
        stmt.bindLong(2, value.getEntityPk());
        stmt.bindLong(3, value.getPosition());
        stmt.bindLong(4, value.getLastTimeFetched());
      }
    };
    this.__preparedStmtOfDeleteFullPagingRequest = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The table name differs from the insert only in the case of its first letter, and SQLite
        // table names ignore case, so this is the same table. LIKE lets % and _ in the argument
        // match many paths, and by default it ignores ASCII case.
        final String _query = "DELETE FROM merchaEntityPagingRequestRelationEntity WHERE requestPath LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSpecificRelation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM merchaEntityPagingRequestRelationEntity WHERE requestPath = ? AND entityPk = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MerchaEntityPagingRequestRelationEntity relationEntity) {
    // Room throws here if the caller is inside a suspending transaction, which this blocking call
    // cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMerchaEntityPagingRequestRelationEntity.insert(relationEntity);
      // Skipping this mark would make endTransaction roll the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFullPagingRequest(final String requestPath) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFullPagingRequest.acquire();
    int _argIndex = 1;
    // A null path binds NULL, which LIKE never matches, so no rows are removed.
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
      // Released after endTransaction in finally, so the statement is returned even when the
      // delete throws.
      __preparedStmtOfDeleteFullPagingRequest.release(_stmt);
    }
  }

  @Override
  public void deleteSpecificRelation(final String requestPath, final int pk) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSpecificRelation.acquire();
    int _argIndex = 1;
    if (requestPath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, requestPath);
    }
    _argIndex = 2;
    // The pk is a primitive and is always bound as a number. The row is removed only when both
    // path and pk match; a path that matches but a different pk leaves it in place.
    _stmt.bindLong(_argIndex, pk);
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
  public MerchaEntityPagingRequestRelationEntity getRelation(final String requestPath) {
    final String _sql = "SELECT `MerchaEntityPagingRequestRelationEntity`.`requestPath` AS `requestPath`, `MerchaEntityPagingRequestRelationEntity`.`entityPk` AS `entityPk`, `MerchaEntityPagingRequestRelationEntity`.`position` AS `position`, `MerchaEntityPagingRequestRelationEntity`.`lastTimeFetched` AS `lastTimeFetched` FROM merchaEntityPagingRequestRelationEntity WHERE requestPath = ?";
    // Pooled query object with one argument slot. It is released in finally after the cursor is
    // closed.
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
      final int _cursorIndexOfRequestPath = CursorUtil.getColumnIndexOrThrow(_cursor, "requestPath");
      final int _cursorIndexOfEntityPk = CursorUtil.getColumnIndexOrThrow(_cursor, "entityPk");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfLastTimeFetched = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTimeFetched");
      final MerchaEntityPagingRequestRelationEntity _result;
      // Reads only the first row. An empty result gives null, and when several rows match, SQLite
      // chooses which one is returned.
      if(_cursor.moveToFirst()) {
        final RequestPath _tmpRequestPath;
        // Turns the stored string back into a RequestPath, the reverse of the conversion done on
        // insert.
        _tmpRequestPath = Converters.fromStringToRequestPath(_cursor.getString(_cursorIndexOfRequestPath));
        final int _tmpEntityPk;
        _tmpEntityPk = _cursor.getInt(_cursorIndexOfEntityPk);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        // The constructor covers path, pk and position only, so lastTimeFetched is filled in from
        // its own column afterwards.
        _result = new MerchaEntityPagingRequestRelationEntity(_tmpRequestPath,_tmpEntityPk,_tmpPosition);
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
  public List<MerchaEntity> getEntitiesFromPagingRequest(final String requestPath) {
    // Joins on merchaEntity.pk = entityPk and keeps only links whose pk exists in merchaEntity.
    // ORDER BY position sorts them ascending; for example, links at positions 3, 0 and 1 come back
    // as 0, 1, 3.
    final String _sql = "SELECT `MerchaEntity`.`name` AS `name`, `MerchaEntity`.`description` AS `description`, `MerchaEntity`.`gender` AS `gender`, `MerchaEntity`.`creator` AS `creator`, `MerchaEntity`.`creatorName` AS `creatorName`, `MerchaEntity`.`creatorImg` AS `creatorImg`, `MerchaEntity`.`img` AS `img`, `MerchaEntity`.`secondaryImgs` AS `secondaryImgs`, `MerchaEntity`.`categories` AS `categories`, `MerchaEntity`.`genres` AS `genres`, `MerchaEntity`.`ismmpayable` AS `ismmpayable`, `MerchaEntity`.`price` AS `price`, `MerchaEntity`.`originalPrice` AS `originalPrice`, `MerchaEntity`.`pubDate` AS `pubDate`, `MerchaEntity`.`isapproved` AS `isapproved`, `MerchaEntity`.`attributeList` AS `attributeList`, `MerchaEntity`.`stripeId` AS `stripeId`, `MerchaEntity`.`shopUrl` AS `shopUrl`, `MerchaEntity`.`pk` AS `pk`, `MerchaEntity`.`share_code` AS `share_code` FROM merchaEntity INNER JOIN merchaEntityPagingRequestRelationEntity ON merchaEntity.pk = merchaEntityPagingRequestRelationEntity.entityPk WHERE merchaEntityPagingRequestRelationEntity.requestPath = ? ORDER BY position ASC";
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
      // Every index is resolved once before the loop, and any missing column throws before rows
      // are read.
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
      final int _cursorIndexOfIsMMPayable = CursorUtil.getColumnIndexOrThrow(_cursor, "ismmpayable");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "originalPrice");
      final int _cursorIndexOfPubDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pubDate");
      final int _cursorIndexOfIsApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "isapproved");
      final int _cursorIndexOfAttributeList = CursorUtil.getColumnIndexOrThrow(_cursor, "attributeList");
      final int _cursorIndexOfStripeId = CursorUtil.getColumnIndexOrThrow(_cursor, "stripeId");
      final int _cursorIndexOfShopUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shopUrl");
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfShareCode = CursorUtil.getColumnIndexOrThrow(_cursor, "share_code");
      // Sized from the row count. A path with no links returns an empty list, not null.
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
        // secondaryImgs, categories and genres are each stored as one text column, and Converters
        // rebuilds each into a list.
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
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsMMPayable);
        // ismmpayable is held as an integer. Any non-zero value such as 1 becomes true, and 0
        // becomes false.
        _tmpIsMMPayable = _tmp_3 != 0;
        _item.setMMPayable(_tmpIsMMPayable);
        final int _tmpPrice;
        _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final Integer _tmpOriginalPrice;
        // originalPrice is an Integer, so a NULL column stays null. price above is read into a
        // primitive int and has no null state.
        if (_cursor.isNull(_cursorIndexOfOriginalPrice)) {
          _tmpOriginalPrice = null;
        } else {
          _tmpOriginalPrice = _cursor.getInt(_cursorIndexOfOriginalPrice);
        }
        _item.setOriginalPrice(_tmpOriginalPrice);
        final double _tmpPubDate;
        // pubDate is read as a double, so a stored fractional value keeps its fraction.
        _tmpPubDate = _cursor.getDouble(_cursorIndexOfPubDate);
        _item.setPubDate(_tmpPubDate);
        final boolean _tmpIsApproved;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsApproved);
        _tmpIsApproved = _tmp_4 != 0;
        _item.setApproved(_tmpIsApproved);
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfAttributeList);
        // attributeList is stored as text and turned into its attribute list by Converters before
        // it is set.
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
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Integer> getPksFromPagingRequest(final String requestPath) {
    // Selects only the pk, in the same join and position order as the full-entity query.
    final String _sql = "SELECT merchaEntity.pk FROM merchaEntity INNER JOIN merchaEntityPagingRequestRelationEntity ON merchaEntity.pk = merchaEntityPagingRequestRelationEntity.entityPk WHERE merchaEntityPagingRequestRelationEntity.requestPath = ? ORDER BY position ASC";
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
        // The join condition merchaEntity.pk = entityPk cannot hold for a NULL pk, because NULL
        // equals nothing. Rows reaching here therefore have a pk, and the null branch is not taken
        // for this query.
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
