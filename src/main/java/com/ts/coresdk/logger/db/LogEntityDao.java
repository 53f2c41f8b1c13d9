/*
 * Reads and writes log rows in the table te through Room. The constructor builds three statement
 * adapters (insert, delete and update) that the single-item and list write methods share. Each
 * write runs inside its own transaction, which commits only if the adapter call returns. Reads run
 * a query given by the caller and turn rows into TSLogEntity objects through entityFromCursor,
 * while countBySubSystem builds its own query. Delete and update find rows by timestamp alone.
 */
package com.ts.coresdk.logger.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ts.coresdk.db.TSBaseEntity;

import java.util.ArrayList;
import java.util.List;

public final class LogEntityDao extends LogDao {
  public static final int DEFAULT_COUNT = 0;

  /**
   * Uses INSERT OR IGNORE over seven columns and is shared by both insert methods, one row per
   * entity.
   */
  public final EntityInsertionAdapter insertAdapter;

  /**
   * Matches rows by timestamp only, so every row sharing the entity's timestamp is deleted.
   */
  public final EntityDeletionOrUpdateAdapter deleteAdapter;

  /**
   * Also keyed by timestamp, and it rewrites all seven columns of each matching row.
   */
  public final EntityDeletionOrUpdateAdapter updateAdapter;

  public final RoomDatabase database;

  @Override
  public final void deleteData$core_android_sdk_release(TSBaseEntity param) {
    this.database.assertNotSuspendingTransaction();
    // If the cast or the adapter throws, setTransactionSuccessful is skipped and endTransaction in
    // the finally block rolls the delete back.
    this.database.beginTransaction();
    try {
      // The cast fails with ClassCastException for any TSBaseEntity that is not a TSLogEntity.
      this.deleteAdapter.handle((TSLogEntity) param);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public final long insertData$core_android_sdk_release(TSBaseEntity param) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      long __result;
      // Because the query uses INSERT OR IGNORE, a row dropped by a constraint gives -1 here
      // instead of an exception. The adapter binds the entity and releases its statement.
      __result = this.insertAdapter.insertAndReturnId((TSLogEntity) param);
      this.database.setTransactionSuccessful();
      return __result;
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public final int deleteAll$core_android_sdk_release(SupportSQLiteQuery _query) {
    this.database.assertNotSuspendingTransaction();
    // No transaction is opened here, and false tells Room not to copy the cursor into memory
    // before returning it.
    Cursor _cursor = DBUtil.query(this.database, _query, false);
    try {
      int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public final List getEntities$core_android_sdk_release(SupportSQLiteQuery _query) {
    this.database.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(this.database, _query, false);

    try {
      // Sized from the row count up front so the list does not grow while filling.
      List _result = new ArrayList(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(entityFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Builds an entity from the current cursor row; missing columns fall back to 0 or null.
  public static TSLogEntity entityFromCursor(Cursor _cursor) {
    // getColumnIndex gives -1 for a column the query did not select. For example, selecting only t
    // and timestamp yields severity 0 and null class, method, package and subsystem names.
    int _severityIndex = _cursor.getColumnIndex("s");
    int _classNameIndex = _cursor.getColumnIndex("cn");
    int _methodNameIndex = _cursor.getColumnIndex("mn");
    int _textIndex = _cursor.getColumnIndex("t");
    int _packageNameIndex = _cursor.getColumnIndex("pn");
    int _subSystemNameIndex = _cursor.getColumnIndex("ssn");
    int _timeIndex = _cursor.getColumnIndex("timestamp");
    int severity = _severityIndex == -1 ? 0 : _cursor.getInt(_severityIndex);
    String name = _classNameIndex == -1 || _cursor.isNull(_classNameIndex) ? null : _cursor.getString(_classNameIndex);
    String methodName = _methodNameIndex == -1 || _cursor.isNull(_methodNameIndex) ? null : _cursor.getString(_methodNameIndex);
    String text = _textIndex == -1 || _cursor.isNull(_textIndex) ? null : _cursor.getString(_textIndex);
    String packageName = _packageNameIndex == -1 || _cursor.isNull(_packageNameIndex) ? null : _cursor.getString(_packageNameIndex);
    // Same test as the lines above written the other way round: the string is read only when the
    // column exists and is not NULL.
    String subSystemName = _subSystemNameIndex != -1 && !_cursor.isNull(_subSystemNameIndex) ? _cursor.getString(_subSystemNameIndex) : null;
    long timestamp = _timeIndex == -1 ? 0L : _cursor.getLong(_timeIndex);
    return new TSLogEntity(severity, name, methodName, text, packageName, subSystemName, timestamp);
  }


  @Override
  public final void updateData$core_android_sdk_release(TSBaseEntity param) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      updateAdapter.handle((TSLogEntity) param);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public final void deleteData$core_android_sdk_release(List<TSLogEntity> items) {
    RoomDatabase database = this.database;
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      deleteAdapter.handleMultiple(items);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public final void updateData$core_android_sdk_release(List<TSLogEntity> items) {
    RoomDatabase database = this.database;
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      updateAdapter.handleMultiple(items);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public final long[] insertData$core_android_sdk_release(List<TSLogEntity> items) {
    RoomDatabase database = this.database;
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      long[] longs = insertAdapter.insertAndReturnIdsArray(items);
      database.setTransactionSuccessful();
      return longs;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public final int countBySubSystem(String subSystem) {
    final String query = "SELECT COUNT(*) FROM te  WHERE ssn LIKE ?";
    // This is a pooled statement with one bind slot, released in the finally block after the
    // cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(query, 1);
    int _bindIndex = 1;
    if (subSystem == null) {
      _statement.bindNull(_bindIndex);
    } else {
      _statement.bindString(_bindIndex, subSystem);
    }
    this.database.assertNotSuspendingTransaction();
    int count = 0;
    final Cursor _cursor = DBUtil.query(this.database, _statement, false);
    try {
      if (_cursor.moveToFirst()) {
        count = _cursor.getInt(0);
      }
      return count;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public LogEntityDao(RoomDatabase database) {
    super("te");
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<TSLogEntity>(database) {

      @Override
      public final String createQuery() {
        // Placeholder order 1 to 7 must stay in step with the bind indexes below.
        return "INSERT OR IGNORE INTO `te` (`s`,`cn`,`mn`,`t`,`pn`,`ssn`,`timestamp`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public final void bind(SupportSQLiteStatement stmt, TSLogEntity value) {
        stmt.bindLong(1, value.getSeverity());
        if (value.getClassName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClassName());
        }
        if (value.getMethodName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMethodName());
        }
        if (value.getText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getText());
        }
        if (value.getPackageName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPackageName());
        }
        if (value.getSubSystemName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSubSystemName());
        }
        stmt.bindLong(7, value.getTimestamp());
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<TSLogEntity>(database) {

      @Override
      public final String createQuery() {
        return "DELETE FROM `te` WHERE `timestamp` = ?";
      }

      @Override
      public final void bind(SupportSQLiteStatement stmt, TSLogEntity value) {
        // Only the timestamp is bound, matching the single placeholder in the WHERE clause.
        stmt.bindLong(1, value.getTimestamp());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<TSLogEntity>(database) {

      @Override
      public final String createQuery() {
        return "UPDATE OR ABORT `te` SET `s` = ?,`cn` = ?,`mn` = ?,`t` = ?,`pn` = ?,`ssn` = ?,`timestamp` = ? WHERE `timestamp` = ?";
      }

      @Override
      public final void bind(SupportSQLiteStatement stmt, TSLogEntity value) {
        stmt.bindLong(1, value.getSeverity());
        if (value.getClassName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClassName());
        }
        if (value.getMethodName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMethodName());
        }
        if (value.getText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getText());
        }
        if (value.getPackageName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPackageName());
        }
        if (value.getSubSystemName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSubSystemName());
        }
        // Placeholder 7 sets the new timestamp and 8 selects the row. Both take the same value, so
        // the update never changes a row's timestamp.
        stmt.bindLong(7, value.getTimestamp());
        stmt.bindLong(8, value.getTimestamp());
      }
    };
  }

}
