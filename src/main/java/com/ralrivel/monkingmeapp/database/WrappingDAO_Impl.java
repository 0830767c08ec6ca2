/*
 * Writes rows of the WrappingModel table, each holding a model type, a model id and a wrappingId,
 * with the model type turned into text through Converters before binding. The constructor builds
 * four statement adapters on one shared database: replace-insert, ignore-insert, and delete and
 * update matched on wrappingId. Each write method opens a transaction, runs one adapter, marks
 * success and ends the transaction, so a failure partway through leaves no change.
 * runInTransaction lets callers group several of these writes into one outer transaction.
 */
package com.ralrivel.monkingmeapp.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralrivel.monkingmeapp.model.WrappingModel;
import com.ralrivel.monkingmeapp.model.helper.Converters;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WrappingDAO_Impl extends WrappingDAO {
  /**
   * Database shared by every adapter and transaction in this class.
   */
  private final RoomDatabase __db;

  /**
   * Replace-insert adapter used by both insert overloads; a conflicting existing row is replaced
   * by the new one.
   */
  private final EntityInsertionAdapter<WrappingModel> __insertionAdapterOfWrappingModel;

  /**
   * Ignore-insert adapter used only by insertOrIgnore; on conflict the existing row stays and
   * nothing is written.
   */
  private final EntityInsertionAdapter<WrappingModel> __insertionAdapterOfWrappingModel_1;

  private final EntityDeletionOrUpdateAdapter<WrappingModel> __deletionAdapterOfWrappingModel;

  private final EntityDeletionOrUpdateAdapter<WrappingModel> __updateAdapterOfWrappingModel;

  public WrappingDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWrappingModel = new EntityInsertionAdapter<WrappingModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `WrappingModel` (`modelType`,`modelId`,`wrappingId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WrappingModel value) {
        // The model type is stored as the converter's string form; a null result is stored as
        // NULL.
        final String _tmp = Converters.fromModelTypeToString(value.getModelType());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // modelId and wrappingId are bound as NULL when absent instead of throwing.
        if (value.getModelId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getModelId());
        }
        if (value.getWrappingId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWrappingId());
        }
      }
    };
    this.__insertionAdapterOfWrappingModel_1 = new EntityInsertionAdapter<WrappingModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `WrappingModel` (`modelType`,`modelId`,`wrappingId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WrappingModel value) {
        final String _tmp = Converters.fromModelTypeToString(value.getModelType());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        if (value.getModelId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getModelId());
        }
        if (value.getWrappingId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWrappingId());
        }
      }
    };
    // Rows are matched only on wrappingId, so two models with different types and ids but the same
    // wrappingId are deleted together.
    this.__deletionAdapterOfWrappingModel = new EntityDeletionOrUpdateAdapter<WrappingModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `WrappingModel` WHERE `wrappingId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WrappingModel value) {
        if (value.getWrappingId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getWrappingId());
        }
      }
    };
    this.__updateAdapterOfWrappingModel = new EntityDeletionOrUpdateAdapter<WrappingModel>(__db) {
      @Override
      public String createQuery() {
        // wrappingId is both a new value (slot 3) and the WHERE key (slot 4), taken from the same
        // object, so an update rewrites modelType and modelId but never changes the row's
        // wrappingId.
        return "UPDATE OR ABORT `WrappingModel` SET `modelType` = ?,`modelId` = ?,`wrappingId` = ? WHERE `wrappingId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WrappingModel value) {
        final String _tmp = Converters.fromModelTypeToString(value.getModelType());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        if (value.getModelId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getModelId());
        }
        if (value.getWrappingId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWrappingId());
        }
        // A null wrappingId makes the WHERE clause match no row, so the update does nothing.
        if (value.getWrappingId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWrappingId());
        }
      }
    };
  }

  @Override
  public void insert(final WrappingModel WrappingModel) {
    // Refuses to run inside a suspending transaction before opening this blocking one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWrappingModel.insert(WrappingModel);
      // Success is marked only after the insert returns; an exception skips it and endTransaction
      // rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends WrappingModel> WrappingModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every model in the list is inserted under one transaction, so one failure undoes the whole
      // batch.
      __insertionAdapterOfWrappingModel.insert(WrappingModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrIgnore(final WrappingModel WrappingModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when the row was ignored because of a conflict.
      long _result = __insertionAdapterOfWrappingModel_1.insertAndReturnId(WrappingModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final WrappingModel WrappingModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of deleted rows is not reported; a missing wrappingId simply deletes nothing.
      __deletionAdapterOfWrappingModel.handle(WrappingModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends WrappingModel> WrappingModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWrappingModel.handleMultiple(WrappingModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final WrappingModel WrappingModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // OR ABORT makes a constraint violation throw, and the transaction is then rolled back; a
      // wrappingId with no matching row changes nothing and is not inserted.
      __updateAdapterOfWrappingModel.handle(WrappingModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends WrappingModel> WrappingModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All updates share one transaction, so if any of them aborts, none of the list is kept.
      __updateAdapterOfWrappingModel.handleMultiple(WrappingModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void runInTransaction(final Function0<Unit> body) {
    // Opens a transaction around the superclass's handling of body and commits only if that call
    // returns normally.
    __db.beginTransaction();
    try {
      super.runInTransaction(body);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
