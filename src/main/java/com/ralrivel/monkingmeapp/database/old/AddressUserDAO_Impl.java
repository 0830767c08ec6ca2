/*
 * Stores and loads AddressUserModel rows through a Room database. The constructor builds three
 * statement adapters once. Each adapter binds a model's fields to an insert, delete or update
 * statement, and each write method runs its adapter inside its own transaction on the shared
 * database. Reads come in two forms: LiveData results, which the invalidation tracker re-queries
 * whenever the table changes, and Sync methods, which query once on the caller's thread. Each read
 * copies every cursor row into a new model through its setters. Delete and update find rows by
 * roomId, while the username lookups return the first matching row or null.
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

import com.ralrivel.monkingmeapp.model.old.AddressUserModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AddressUserDAO_Impl implements AddressUserDAO {
  // Shared database handle. Writes open transactions on it, reads run cursors against it, and the
  // LiveData queries register with its invalidation tracker.
  private final RoomDatabase __db;

  // Binds all sixteen columns of a model into the insert statement; insert uses it to get back the
  // new row id.
  private final EntityInsertionAdapter<AddressUserModel> __insertionAdapterOfAddressUserModel;

  // Binds only roomId into the delete statement, so delete needs no other field of the model to be
  // set.
  private final EntityDeletionOrUpdateAdapter<AddressUserModel> __deletionAdapterOfAddressUserModel;

  // Binds every column plus the roomId used in the WHERE clause, so update rewrites the whole
  // stored row from the model.
  private final EntityDeletionOrUpdateAdapter<AddressUserModel> __updateAdapterOfAddressUserModel;

  // Builds the adapters once and keeps them in final fields, so each write reuses the same
  // statement text and binding logic.
  public AddressUserDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAddressUserModel = new EntityInsertionAdapter<AddressUserModel>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a roomId of 0 into NULL, so a model whose roomId was never set is not
        // written with the literal key 0. A nonzero roomId is inserted as given. Because of OR
        // REPLACE, a row that clashes with an existing row on a unique key overwrites that row
        // rather than failing.
        return "INSERT OR REPLACE INTO `AddressUserModel` (`roomId`,`username`,`country`,`countryCode`,`name`,`pk`,`postalCode`,`addressLine1`,`addressLine2`,`phoneNumber`,`city`,`price`,`waitingPeriod`,`shippingCompanyName`,`shippingMethod`,`email`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddressUserModel value) {
        // roomId, pk and price are primitive ints, bound as longs and never NULL. A default 0
        // roomId reaches nullif as 0 and becomes NULL.
        stmt.bindLong(1, value.getRoomId());
        // Each String field is checked for null first and bound as SQL NULL, so a model with an
        // unset username stores NULL rather than failing the bind.
        if (value.getUsername() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUsername());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCountry());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCountryCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        // pk sits at position 6 in the column list, between name and postalCode, so it is bound
        // there even though it is numeric.
        stmt.bindLong(6, value.getPk());
        if (value.getPostalCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPostalCode());
        }
        if (value.getAddressLine1() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAddressLine1());
        }
        if (value.getAddressLine2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAddressLine2());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPhoneNumber());
        }
        if (value.getCity() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCity());
        }
        // price is bound as a long at position 12, and a value of 0 is stored as 0, not NULL.
        stmt.bindLong(12, value.getPrice());
        if (value.getWaitingPeriod() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getWaitingPeriod());
        }
        if (value.getShippingCompanyName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getShippingCompanyName());
        }
        if (value.getShippingMethod() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getShippingMethod());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEmail());
        }
      }
    };
    // Deletes by roomId alone. A model whose roomId matches no row deletes nothing and raises no
    // error.
    this.__deletionAdapterOfAddressUserModel = new EntityDeletionOrUpdateAdapter<AddressUserModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `AddressUserModel` WHERE `roomId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddressUserModel value) {
        // The only parameter is the WHERE roomId value, so all other fields of the passed model
        // are ignored.
        stmt.bindLong(1, value.getRoomId());
      }
    };
    // Update keyed on roomId. OR ABORT makes a constraint violation abort the statement, and the
    // exception reaches update, whose transaction then rolls back.
    this.__updateAdapterOfAddressUserModel = new EntityDeletionOrUpdateAdapter<AddressUserModel>(__db) {
      @Override
      public String createQuery() {
        // The SET list writes roomId back to itself along with the other fifteen columns, so the
        // statement has seventeen parameters, the last being the key in the WHERE clause.
        return "UPDATE OR ABORT `AddressUserModel` SET `roomId` = ?,`username` = ?,`country` = ?,`countryCode` = ?,`name` = ?,`pk` = ?,`postalCode` = ?,`addressLine1` = ?,`addressLine2` = ?,`phoneNumber` = ?,`city` = ?,`price` = ?,`waitingPeriod` = ?,`shippingCompanyName` = ?,`shippingMethod` = ?,`email` = ? WHERE `roomId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddressUserModel value) {
        // Positions 1 to 16 mirror the insert binding order; any change to the SET list must be
        // matched here.
        stmt.bindLong(1, value.getRoomId());
        if (value.getUsername() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUsername());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCountry());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCountryCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        stmt.bindLong(6, value.getPk());
        if (value.getPostalCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPostalCode());
        }
        if (value.getAddressLine1() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAddressLine1());
        }
        if (value.getAddressLine2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAddressLine2());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPhoneNumber());
        }
        if (value.getCity() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCity());
        }
        stmt.bindLong(12, value.getPrice());
        if (value.getWaitingPeriod() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getWaitingPeriod());
        }
        if (value.getShippingCompanyName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getShippingCompanyName());
        }
        if (value.getShippingMethod() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getShippingMethod());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEmail());
        }
        // Position 17 is the WHERE roomId. A model whose roomId matches no stored row updates
        // nothing, and update returns normally.
        stmt.bindLong(17, value.getRoomId());
      }
    };
  }

  @Override
  public long insert(final AddressUserModel addressUserModel) {
    // Fails fast when called from inside a suspending (coroutine) transaction, so this blocking
    // transaction is not mixed with one on another thread.
    __db.assertNotSuspendingTransaction();
    // Each write gets its own transaction. If the adapter throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      // insertAndReturnId binds the model through the insertion adapter and executes the INSERT OR
      // REPLACE statement on the open transaction.
      long _result = __insertionAdapterOfAddressUserModel.insertAndReturnId(addressUserModel);
      // Marks the transaction for commit only after the insert has succeeded; the return waits
      // until finally has ended the transaction.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on success and on failure alike. The commit happens here, and the open transaction is
      // never left dangling even when an exception propagates.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AddressUserModel addressUserModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAddressUserModel.handle(addressUserModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AddressUserModel addressUserModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAddressUserModel.handle(addressUserModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<AddressUserModel>> getAllLD() {
    // The FROM clause names the table in lower case; SQLite compares table names
    // case-insensitively, so this reads the same AddressUserModel table the writes use.
    final String _sql = "SELECT `AddressUserModel`.`roomId` AS `roomId`, `AddressUserModel`.`username` AS `username`, `AddressUserModel`.`country` AS `country`, `AddressUserModel`.`countryCode` AS `countryCode`, `AddressUserModel`.`name` AS `name`, `AddressUserModel`.`pk` AS `pk`, `AddressUserModel`.`postalCode` AS `postalCode`, `AddressUserModel`.`addressLine1` AS `addressLine1`, `AddressUserModel`.`addressLine2` AS `addressLine2`, `AddressUserModel`.`phoneNumber` AS `phoneNumber`, `AddressUserModel`.`city` AS `city`, `AddressUserModel`.`price` AS `price`, `AddressUserModel`.`waitingPeriod` AS `waitingPeriod`, `AddressUserModel`.`shippingCompanyName` AS `shippingCompanyName`, `AddressUserModel`.`shippingMethod` AS `shippingMethod`, `AddressUserModel`.`email` AS `email` FROM addressUserModel";
    // The statement has no parameters. It is acquired once here and reused by every re-run of the
    // callable below, which is why it is not released after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the addressUserModel table, so any insert, delete or update through this class makes
    // the LiveData re-run the callable. The false flag runs each query without wrapping it in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"addressUserModel"}, false, new Callable<List<AddressUserModel>>() {
      @Override
      public List<AddressUserModel> call() throws Exception {
        // Each re-run opens a fresh cursor from the same statement. The cursor is closed in
        // finally even if mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once per query by alias. A missing column throws here,
          // before any row is read.
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
          final int _cursorIndexOfAddressLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLine1");
          final int _cursorIndexOfAddressLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLine2");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfWaitingPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "waitingPeriod");
          final int _cursorIndexOfShippingCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "shippingCompanyName");
          final int _cursorIndexOfShippingMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "shippingMethod");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          // Presized to the row count, so an empty table yields an empty list rather than null.
          final List<AddressUserModel> _result = new ArrayList<AddressUserModel>(_cursor.getCount());
          // Every row becomes a new model, so observers get a fresh list each emission and never
          // share objects with an earlier one.
          while(_cursor.moveToNext()) {
            final AddressUserModel _item;
            _item = new AddressUserModel();
            final int _tmpRoomId;
            // roomId, pk and price are read with getInt. The String columns use getString, which
            // returns null for SQL NULL, so a NULL stored by the insert adapter comes back as
            // null.
            _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
            _item.setRoomId(_tmpRoomId);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            _item.setUsername(_tmpUsername);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            _item.setCountry(_tmpCountry);
            final String _tmpCountryCode;
            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            _item.setCountryCode(_tmpCountryCode);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final int _tmpPk;
            _tmpPk = _cursor.getInt(_cursorIndexOfPk);
            _item.setPk(_tmpPk);
            final String _tmpPostalCode;
            _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
            _item.setPostalCode(_tmpPostalCode);
            final String _tmpAddressLine1;
            _tmpAddressLine1 = _cursor.getString(_cursorIndexOfAddressLine1);
            _item.setAddressLine1(_tmpAddressLine1);
            final String _tmpAddressLine2;
            _tmpAddressLine2 = _cursor.getString(_cursorIndexOfAddressLine2);
            _item.setAddressLine2(_tmpAddressLine2);
            final String _tmpPhoneNumber;
            _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            _item.setPhoneNumber(_tmpPhoneNumber);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            _item.setCity(_tmpCity);
            final int _tmpPrice;
            _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
            _item.setPrice(_tmpPrice);
            final String _tmpWaitingPeriod;
            _tmpWaitingPeriod = _cursor.getString(_cursorIndexOfWaitingPeriod);
            _item.setWaitingPeriod(_tmpWaitingPeriod);
            final String _tmpShippingCompanyName;
            _tmpShippingCompanyName = _cursor.getString(_cursorIndexOfShippingCompanyName);
            _item.setShippingCompanyName(_tmpShippingCompanyName);
            final String _tmpShippingMethod;
            _tmpShippingMethod = _cursor.getString(_cursorIndexOfShippingMethod);
            _item.setShippingMethod(_tmpShippingMethod);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _item.setEmail(_tmpEmail);
            _result.add(_item);
          }
          // The finished list becomes the LiveData's next value, replacing any earlier emission as
          // a whole.
          return _result;
        } finally {
          // Closing the cursor after each run frees it before the next invalidation triggers
          // another query.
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
  public List<AddressUserModel> getAllSync() {
    final String _sql = "SELECT `AddressUserModel`.`roomId` AS `roomId`, `AddressUserModel`.`username` AS `username`, `AddressUserModel`.`country` AS `country`, `AddressUserModel`.`countryCode` AS `countryCode`, `AddressUserModel`.`name` AS `name`, `AddressUserModel`.`pk` AS `pk`, `AddressUserModel`.`postalCode` AS `postalCode`, `AddressUserModel`.`addressLine1` AS `addressLine1`, `AddressUserModel`.`addressLine2` AS `addressLine2`, `AddressUserModel`.`phoneNumber` AS `phoneNumber`, `AddressUserModel`.`city` AS `city`, `AddressUserModel`.`price` AS `price`, `AddressUserModel`.`waitingPeriod` AS `waitingPeriod`, `AddressUserModel`.`shippingCompanyName` AS `shippingCompanyName`, `AddressUserModel`.`shippingMethod` AS `shippingMethod`, `AddressUserModel`.`email` AS `email` FROM addressUserModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Checked before the cursor opens, so a call from inside a suspending transaction fails before
    // any query runs.
    __db.assertNotSuspendingTransaction();
    // Runs the query immediately on the caller's thread, unlike getAllLD. The false flag means no
    // cancellation signal is passed in.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
      final int _cursorIndexOfAddressLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLine1");
      final int _cursorIndexOfAddressLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLine2");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfWaitingPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "waitingPeriod");
      final int _cursorIndexOfShippingCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "shippingCompanyName");
      final int _cursorIndexOfShippingMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "shippingMethod");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      // An empty table gives an empty list, never null, matching the LiveData variant.
      final List<AddressUserModel> _result = new ArrayList<AddressUserModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AddressUserModel _item;
        _item = new AddressUserModel();
        final int _tmpRoomId;
        _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
        _item.setRoomId(_tmpRoomId);
        final String _tmpUsername;
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        _item.setUsername(_tmpUsername);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        _item.setCountry(_tmpCountry);
        final String _tmpCountryCode;
        _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        _item.setCountryCode(_tmpCountryCode);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final int _tmpPk;
        _tmpPk = _cursor.getInt(_cursorIndexOfPk);
        _item.setPk(_tmpPk);
        final String _tmpPostalCode;
        _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
        _item.setPostalCode(_tmpPostalCode);
        final String _tmpAddressLine1;
        _tmpAddressLine1 = _cursor.getString(_cursorIndexOfAddressLine1);
        _item.setAddressLine1(_tmpAddressLine1);
        final String _tmpAddressLine2;
        _tmpAddressLine2 = _cursor.getString(_cursorIndexOfAddressLine2);
        _item.setAddressLine2(_tmpAddressLine2);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _item.setPhoneNumber(_tmpPhoneNumber);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item.setCity(_tmpCity);
        final int _tmpPrice;
        _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final String _tmpWaitingPeriod;
        _tmpWaitingPeriod = _cursor.getString(_cursorIndexOfWaitingPeriod);
        _item.setWaitingPeriod(_tmpWaitingPeriod);
        final String _tmpShippingCompanyName;
        _tmpShippingCompanyName = _cursor.getString(_cursorIndexOfShippingCompanyName);
        _item.setShippingCompanyName(_tmpShippingCompanyName);
        final String _tmpShippingMethod;
        _tmpShippingMethod = _cursor.getString(_cursorIndexOfShippingMethod);
        _item.setShippingMethod(_tmpShippingMethod);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        _result.add(_item);
      }
      // The list is built fully before the cursor closes, so callers hold plain objects that stay
      // valid after finally runs.
      return _result;
    } finally {
      _cursor.close();
      // Released right after the cursor closes, because this statement is used for one query only;
      // the LiveData variants keep theirs alive until finalize instead.
      _statement.release();
    }
  }

  @Override
  public LiveData<AddressUserModel> getAddressByUsername(final String username) {
    final String _sql = "SELECT `AddressUserModel`.`roomId` AS `roomId`, `AddressUserModel`.`username` AS `username`, `AddressUserModel`.`country` AS `country`, `AddressUserModel`.`countryCode` AS `countryCode`, `AddressUserModel`.`name` AS `name`, `AddressUserModel`.`pk` AS `pk`, `AddressUserModel`.`postalCode` AS `postalCode`, `AddressUserModel`.`addressLine1` AS `addressLine1`, `AddressUserModel`.`addressLine2` AS `addressLine2`, `AddressUserModel`.`phoneNumber` AS `phoneNumber`, `AddressUserModel`.`city` AS `city`, `AddressUserModel`.`price` AS `price`, `AddressUserModel`.`waitingPeriod` AS `waitingPeriod`, `AddressUserModel`.`shippingCompanyName` AS `shippingCompanyName`, `AddressUserModel`.`shippingMethod` AS `shippingMethod`, `AddressUserModel`.`email` AS `email` FROM addressUserModel WHERE username = ?";
    // Acquired with one parameter slot for the username, and kept for every re-run of the callable
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null username is bound as SQL NULL. Because NULL = NULL is not true in SQL, the WHERE
    // clause then matches no row, and the LiveData emits null.
    if (username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, username);
    }
    // Re-queries whenever the addressUserModel table changes, so observers see a newly inserted
    // address for this username without asking again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"addressUserModel"}, false, new Callable<AddressUserModel>() {
      @Override
      public AddressUserModel call() throws Exception {
        // The bound statement is reused, so each re-run looks up the same username that was passed
        // when this LiveData was created.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
          final int _cursorIndexOfAddressLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLine1");
          final int _cursorIndexOfAddressLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLine2");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfWaitingPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "waitingPeriod");
          final int _cursorIndexOfShippingCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "shippingCompanyName");
          final int _cursorIndexOfShippingMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "shippingMethod");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final AddressUserModel _result;
          // moveToFirst reads only one row. With two rows sharing a username, say roomIds 3 and 7,
          // the one returned depends on SQLite's scan order, since the query has no ORDER BY.
          if(_cursor.moveToFirst()) {
            _result = new AddressUserModel();
            final int _tmpRoomId;
            _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
            _result.setRoomId(_tmpRoomId);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            _result.setUsername(_tmpUsername);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            _result.setCountry(_tmpCountry);
            final String _tmpCountryCode;
            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            _result.setCountryCode(_tmpCountryCode);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final int _tmpPk;
            _tmpPk = _cursor.getInt(_cursorIndexOfPk);
            _result.setPk(_tmpPk);
            final String _tmpPostalCode;
            _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
            _result.setPostalCode(_tmpPostalCode);
            final String _tmpAddressLine1;
            _tmpAddressLine1 = _cursor.getString(_cursorIndexOfAddressLine1);
            _result.setAddressLine1(_tmpAddressLine1);
            final String _tmpAddressLine2;
            _tmpAddressLine2 = _cursor.getString(_cursorIndexOfAddressLine2);
            _result.setAddressLine2(_tmpAddressLine2);
            final String _tmpPhoneNumber;
            _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            _result.setPhoneNumber(_tmpPhoneNumber);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            _result.setCity(_tmpCity);
            final int _tmpPrice;
            _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
            _result.setPrice(_tmpPrice);
            final String _tmpWaitingPeriod;
            _tmpWaitingPeriod = _cursor.getString(_cursorIndexOfWaitingPeriod);
            _result.setWaitingPeriod(_tmpWaitingPeriod);
            final String _tmpShippingCompanyName;
            _tmpShippingCompanyName = _cursor.getString(_cursorIndexOfShippingCompanyName);
            _result.setShippingCompanyName(_tmpShippingCompanyName);
            final String _tmpShippingMethod;
            _tmpShippingMethod = _cursor.getString(_cursorIndexOfShippingMethod);
            _result.setShippingMethod(_tmpShippingMethod);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _result.setEmail(_tmpEmail);
          } else {
            // No matching row leaves the result null, and that null is what the LiveData emits to
            // its observers.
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

  @Override
  public AddressUserModel getAddressByUsernameSync(final String username) {
    final String _sql = "SELECT `AddressUserModel`.`roomId` AS `roomId`, `AddressUserModel`.`username` AS `username`, `AddressUserModel`.`country` AS `country`, `AddressUserModel`.`countryCode` AS `countryCode`, `AddressUserModel`.`name` AS `name`, `AddressUserModel`.`pk` AS `pk`, `AddressUserModel`.`postalCode` AS `postalCode`, `AddressUserModel`.`addressLine1` AS `addressLine1`, `AddressUserModel`.`addressLine2` AS `addressLine2`, `AddressUserModel`.`phoneNumber` AS `phoneNumber`, `AddressUserModel`.`city` AS `city`, `AddressUserModel`.`price` AS `price`, `AddressUserModel`.`waitingPeriod` AS `waitingPeriod`, `AddressUserModel`.`shippingCompanyName` AS `shippingCompanyName`, `AddressUserModel`.`shippingMethod` AS `shippingMethod`, `AddressUserModel`.`email` AS `email` FROM addressUserModel WHERE username = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, username);
    }
    // Binding happens before this check, but the check still comes before any database access, so
    // a misuse fails before the query runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");
      final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
      final int _cursorIndexOfAddressLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLine1");
      final int _cursorIndexOfAddressLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLine2");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfWaitingPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "waitingPeriod");
      final int _cursorIndexOfShippingCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "shippingCompanyName");
      final int _cursorIndexOfShippingMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "shippingMethod");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final AddressUserModel _result;
      // Only the first row is mapped; any further rows with the same username are skipped.
      if(_cursor.moveToFirst()) {
        _result = new AddressUserModel();
        final int _tmpRoomId;
        _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
        _result.setRoomId(_tmpRoomId);
        final String _tmpUsername;
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        _result.setUsername(_tmpUsername);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        _result.setCountry(_tmpCountry);
        final String _tmpCountryCode;
        _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        _result.setCountryCode(_tmpCountryCode);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final int _tmpPk;
        _tmpPk = _cursor.getInt(_cursorIndexOfPk);
        _result.setPk(_tmpPk);
        final String _tmpPostalCode;
        _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
        _result.setPostalCode(_tmpPostalCode);
        final String _tmpAddressLine1;
        _tmpAddressLine1 = _cursor.getString(_cursorIndexOfAddressLine1);
        _result.setAddressLine1(_tmpAddressLine1);
        final String _tmpAddressLine2;
        _tmpAddressLine2 = _cursor.getString(_cursorIndexOfAddressLine2);
        _result.setAddressLine2(_tmpAddressLine2);
        final String _tmpPhoneNumber;
        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _result.setPhoneNumber(_tmpPhoneNumber);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _result.setCity(_tmpCity);
        final int _tmpPrice;
        _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
        _result.setPrice(_tmpPrice);
        final String _tmpWaitingPeriod;
        _tmpWaitingPeriod = _cursor.getString(_cursorIndexOfWaitingPeriod);
        _result.setWaitingPeriod(_tmpWaitingPeriod);
        final String _tmpShippingCompanyName;
        _tmpShippingCompanyName = _cursor.getString(_cursorIndexOfShippingCompanyName);
        _result.setShippingCompanyName(_tmpShippingCompanyName);
        final String _tmpShippingMethod;
        _tmpShippingMethod = _cursor.getString(_cursorIndexOfShippingMethod);
        _result.setShippingMethod(_tmpShippingMethod);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
      } else {
        // No row matched, so callers must check for null before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after use, since this statement serves this one call only.
      _statement.release();
    }
  }
}
