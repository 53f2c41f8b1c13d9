/*
 * Room's open delegate drives the opening of the database. On a new file it creates te and writes
 * the schema's identity hash to room_master_table. On every open it starts the invalidation
 * tracker, and validation compares te's live columns with the expected ones. logDao lazily builds
 * one LogEntityDao bound to this database and returns that same instance on later calls.
 */
package com.ts.coresdk.db;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.RoomOpenDelegateMarker;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.ts.coresdk.logger.db.LogDao;
import com.ts.coresdk.logger.db.LogEntityDao;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of CDatabase: creates and checks the log table te that LogEntityDao uses.
 */
public final class CDatabase_Impl extends CDatabase {
    /**
     * Volatile, so the unlocked read in logDao sees a DAO fully built by another thread.
     */
    private volatile LogDao _logDao;

    @Override
    @NonNull
    protected RoomOpenDelegateMarker createOpenDelegate() {
        // Schema version 1; the same identity hash is given twice and written to room_master_table
        // below, where later opens read it back to tell whether the schema changed.
        return new RoomOpenDelegate(1, "6fd41f4d78261f3b3d00b71095dd3011", "6fd41f4d78261f3b3d00b71095dd3011") {
            @Override
            public void createAllTables(@NonNull SQLiteConnection connection) {
                // timestamp is the primary key, so two log rows with equal timestamps can't both
                // be stored; every column is NOT NULL.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `te` (`s` INTEGER NOT NULL, `cn` TEXT NOT NULL, `mn` TEXT NOT NULL, `t` TEXT NOT NULL, `pn` TEXT NOT NULL, `ssn` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`timestamp`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE under a fixed id keeps exactly one hash row, however often the
                // tables are created.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6fd41f4d78261f3b3d00b71095dd3011')");
            }

            @Override
            public void dropAllTables(@NonNull SQLiteConnection connection) {
                // Only te is dropped; room_master_table stays, and the create step rewrites its
                // hash.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `te`");
            }

            @Override
            public void onCreate(@NonNull SQLiteConnection connection) {
            }

            @Override
            public void onOpen(@NonNull SQLiteConnection connection) {
                // Starts change tracking on each open, so observers of te hear of writes.
                internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPreMigrate(@NonNull SQLiteConnection connection) {
            }

            @Override
            public void onPostMigrate(@NonNull SQLiteConnection connection) {
            }

            @Override
            @NonNull
            public RoomOpenDelegate.ValidationResult onValidateSchema(@NonNull SQLiteConnection connection) {
                // Expected columns mirror the CREATE TABLE above: the type, NOT NULL and key
                // position of each, where 0 means not part of the primary key.
                Map<String, TableInfo.Column> columns = new HashMap<>(7);
                columns.put("s", new TableInfo.Column("s", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("cn", new TableInfo.Column("cn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("mn", new TableInfo.Column("mn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("t", new TableInfo.Column("t", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("pn", new TableInfo.Column("pn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("ssn", new TableInfo.Column("ssn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Position 1 makes timestamp the first and only primary key column, matching
                // PRIMARY KEY(`timestamp`).
                columns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                TableInfo info = new TableInfo("te", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                // Reads te's live schema from the open connection to compare against the expected
                // one.
                TableInfo existing = TableInfo.Companion.read(connection, "te");
                // Any difference, such as an added or retyped column, fails validation, and the
                // message shows both schemas.
                if (!info.equals(existing)) {
                    return new RoomOpenDelegate.ValidationResult(false, "te(com.ts.coresdk.logger.db.TSLogEntity).\n"
                            + " Expected:\n" + info + "\n Found:\n" + existing);
                }
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are mapped; te is the only table whose changes are tracked.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "te");
    }

    @Override
    public void clearAllTables() {
        // Clears only te, the single table of this database.
        performClear(false, "te");
    }

    @Override
    public LogDao logDao() {
        // Fast path without locking once the DAO exists; the check inside the lock keeps it to one
        // LogEntityDao.
        if (_logDao != null) return _logDao;
        synchronized (this) {
            if (_logDao == null) _logDao = new LogEntityDao(this);
            return _logDao;
        }
    }
}
