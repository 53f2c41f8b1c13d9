/*
 * Supplies the concrete database behind AppDatabase through an open delegate. The delegate creates
 * and drops the four tables, records Room's identity hash, and on open checks each existing table
 * against the expected columns. The invalidation tracker and clearAllTables name the same four
 * tables, so those lists and the CREATE statements must change together. DAO objects are created
 * lazily and cached in volatile fields, with double-checked locking on this instance so that
 * concurrent first calls still share one DAO.
 */
package tns.bcr.banca.movil.data;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.RoomOpenDelegateMarker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import tns.bcr.banca.movil.data.dao.CatalogDao;
import tns.bcr.banca.movil.data.dao.CatalogDao_Impl;
import tns.bcr.banca.movil.data.dao.ConfigurationDao;
import tns.bcr.banca.movil.data.dao.ContactDao;
import tns.bcr.banca.movil.data.dao.ContactDao_Impl;
import tns.bcr.banca.movil.data.dao.SliderDao;
import tns.bcr.banca.movil.data.dao.SliderDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    public static final int ZERO = 0;

    // Null until the matching getter first runs; volatile so a thread reading it outside the lock
    // sees a fully built DAO.
    private volatile SliderDao _sliderDao;

    private volatile CatalogDao _catalogDao;

    private volatile ContactDao _contactDao;

    private volatile ConfigurationDao _configurationDao;

    @Override
    @NonNull
    public final RoomOpenDelegateMarker createOpenDelegate() {
        // Version 2 must match the @Database version on AppDatabase. createAllTables stores the
        // first hash in room_master_table. On open, Room compares the stored value with these
        // hashes, accepts the second as an alternative when the first does not match, and
        // otherwise fails the open.
        final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(2, "b540a8611361ad0698fbd3bf7a70a2fb", "35b2b270b83f1ddd0f36a02b611acb4f") {
            // Creates all tables and records the schema identity hash.
            @Override
            public void createAllTables(@NonNull final SQLiteConnection connection) {
                // IF NOT EXISTS leaves tables that are already present untouched. contacts and
                // configuration get AUTOINCREMENT integer ids, while catalog and sliderEntity use
                // their TEXT column as a NOT NULL primary key, so a second row with the same
                // recordId or imageURL conflicts.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `contacts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Phone_Number` TEXT, `Name` TEXT, `Photo` TEXT, `User` TEXT)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `catalog` (`recordId` TEXT NOT NULL, `epoch` TEXT, PRIMARY KEY(`recordId`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `sliderEntity` (`imageURL` TEXT NOT NULL, `redirectTo` TEXT, PRIMARY KEY(`imageURL`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `configuration` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Photo_Position` INTEGER NOT NULL, `Random_Display` INTEGER NOT NULL)");
                // The master table keeps one row with id 42, and INSERT OR REPLACE overwrites it
                // on repeated runs instead of adding rows. The hash written here must equal the
                // first hash passed to the delegate.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b540a8611361ad0698fbd3bf7a70a2fb')");
            }

            // Drops all tables.
            @Override
            public void dropAllTables(@NonNull final SQLiteConnection connection) {
                // No foreign keys link these tables, so the drop order does not matter.
                // room_master_table stays in place, and createAllTables rewrites its row when the
                // schema is rebuilt.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `contacts`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `catalog`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `sliderEntity`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `configuration`");
            }

            @Override
            public void onCreate(@NonNull final SQLiteConnection connection) {
            }

            // Starts invalidation tracking for the opened connection.
            @Override
            public void onOpen(@NonNull final SQLiteConnection connection) {
                // Connects the tracker from createInvalidationTracker to this connection so that
                // writes to the four tables can be reported.
                internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPostMigrate(@NonNull final SQLiteConnection connection) {
            }

            @Override
            public void onPreMigrate(@NonNull final SQLiteConnection connection) {
                // Runs before migration steps and clears any FTS sync triggers; none of the four
                // tables declared here is an FTS table.
                DBUtil.dropFtsSyncTriggers(connection);
            }

            // Compares each table with the expected schema.
            @Override
            @NonNull
            public ValidationResult onValidateSchema(
                    @NonNull final SQLiteConnection connection) {
                // Each block builds the expected TableInfo for one table and compares it with what
                // TableInfo.Companion.read finds on the connection. The first mismatch returns a
                // failed result naming the table, its entity class and both descriptions, and
                // later tables are not checked. Column arguments are name, type, not-null flag,
                // primary-key position and default: id is NOT NULL at key position 1, while
                // Phone_Number is nullable at 0, meaning it is not part of the key.
                final Map<String, TableInfo.Column> _columnsContacts = new HashMap<String, TableInfo.Column>(5);
                _columnsContacts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContacts.put("Phone_Number", new TableInfo.Column("Phone_Number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContacts.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContacts.put("Photo", new TableInfo.Column("Photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContacts.put("User", new TableInfo.Column("User", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysContacts = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesContacts = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoContacts = new TableInfo("contacts", _columnsContacts, _foreignKeysContacts, _indicesContacts);
                final TableInfo _existingContacts = TableInfo.Companion.read(connection, "contacts");
                // Equality covers columns, foreign keys and indices, so an extra index or a
                // changed nullability on disk fails validation just as a missing column would.
                if (!_infoContacts.equals(_existingContacts)) {
                    return new RoomOpenDelegate.ValidationResult(false, "contacts(tns.bcr.banca.movil.data.entity.ContactEntity).\n"
                            + " Expected:\n" + _infoContacts + "\n"
                            + " Found:\n" + _existingContacts);
                }
                final Map<String, TableInfo.Column> _columnsCatalog = new HashMap<String, TableInfo.Column>(2);
                // recordId is NOT NULL and the only key column, matching PRIMARY KEY(`recordId`)
                // in createAllTables.
                _columnsCatalog.put("recordId", new TableInfo.Column("recordId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCatalog.put("epoch", new TableInfo.Column("epoch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysCatalog = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesCatalog = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCatalog = new TableInfo("catalog", _columnsCatalog, _foreignKeysCatalog, _indicesCatalog);
                final TableInfo _existingCatalog = TableInfo.Companion.read(connection, "catalog");
                if (!_infoCatalog.equals(_existingCatalog)) {
                    return new RoomOpenDelegate.ValidationResult(false, "catalog(tns.bcr.banca.movil.data.entity.CatalogEntity).\n"
                            + " Expected:\n" + _infoCatalog + "\n"
                            + " Found:\n" + _existingCatalog);
                }
                final Map<String, TableInfo.Column> _columnsSliderEntity = new HashMap<String, TableInfo.Column>(2);
                _columnsSliderEntity.put("imageURL", new TableInfo.Column("imageURL", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSliderEntity.put("redirectTo", new TableInfo.Column("redirectTo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysSliderEntity = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesSliderEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSliderEntity = new TableInfo("sliderEntity", _columnsSliderEntity, _foreignKeysSliderEntity, _indicesSliderEntity);
                final TableInfo _existingSliderEntity = TableInfo.Companion.read(connection, "sliderEntity");
                if (!_infoSliderEntity.equals(_existingSliderEntity)) {
                    return new RoomOpenDelegate.ValidationResult(false, "sliderEntity(tns.bcr.banca.movil.data.entity.SliderEntity).\n"
                            + " Expected:\n" + _infoSliderEntity + "\n"
                            + " Found:\n" + _existingSliderEntity);
                }
                final Map<String, TableInfo.Column> _columnsConfiguration = new HashMap<String, TableInfo.Column>(3);
                _columnsConfiguration.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // Both flags are NOT NULL but outside the key (position 0), as in the CREATE
                // statement for configuration; a file where they were nullable would fail here.
                _columnsConfiguration.put("Photo_Position", new TableInfo.Column("Photo_Position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfiguration.put("Random_Display", new TableInfo.Column("Random_Display", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysConfiguration = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesConfiguration = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoConfiguration = new TableInfo("configuration", _columnsConfiguration, _foreignKeysConfiguration, _indicesConfiguration);
                final TableInfo _existingConfiguration = TableInfo.Companion.read(connection, "configuration");
                if (!_infoConfiguration.equals(_existingConfiguration)) {
                    return new RoomOpenDelegate.ValidationResult(false, "configuration(tns.bcr.banca.movil.data.entity.ConfigurationEntity).\n"
                            + " Expected:\n" + _infoConfiguration + "\n"
                            + " Found:\n" + _existingConfiguration);
                }
                // Reached only when all four tables match their expected descriptions.
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
        return _openDelegate;
    }

    @Override
    @NonNull
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because no table has an FTS shadow table and no views are declared.
        Map<String, String> shadowTablesMap = new HashMap<>(0);
        Map<String, Set<String>> viewTables = new HashMap<>(0);
        // Observers are notified only for the tables named here, so a new entity's table must be
        // added to this list and to clearAllTables.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "contacts", "catalog", "sliderEntity", "configuration");
    }

    @Override
    public final void clearAllTables() {
        // false tells Room that no foreign keys need handling while rows are deleted, which holds
        // because no table declares one. Table definitions survive; only their rows are removed.
        super.performClear(false, "contacts", "catalog", "sliderEntity", "configuration");
    }

    @Override
    @NonNull
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Every DAO maps to an empty list, so no type converter has to be supplied when the
        // database is built.
        final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ContactDao.class, Collections.emptyList());
        _typeConvertersMap.put(CatalogDao.class, Collections.emptyList());
        _typeConvertersMap.put(SliderDao.class, Collections.emptyList());
        _typeConvertersMap.put(ConfigurationDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty, as is the list from getAutoMigrations below. The builder in AppDatabase registers
        // no migrations either, so a version change falls to its destructive fallback.
        final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    @NonNull
    public final List<Migration> getAutoMigrations(
            @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    // Double-checked locking: the unsynchronized read serves later calls cheaply, and the second
    // null check inside the lock stops two threads that both saw null from building two DAOs.
    // Example: threads A and B both find null; A builds and stores the DAO, then B enters the
    // lock, sees the field set and returns A's object.
    @Override
    public final SliderDao getSliderDao() {
        if (_sliderDao != null) {
            return _sliderDao;
        } else {
            synchronized(this) {
                if(_sliderDao == null) {
                    _sliderDao = new SliderDao_Impl(this);
                }
                return _sliderDao;
            }
        }
    }

    // Uses the same lazy, locked creation as getSliderDao and caches one CatalogDao_Impl bound to
    // this database.
    @Override
    public final CatalogDao getCatalogDao() {
        if (_catalogDao != null) {
            return _catalogDao;
        } else {
            synchronized(this) {
                if(_catalogDao == null) {
                    _catalogDao = new CatalogDao_Impl(this);
                }
                return _catalogDao;
            }
        }
    }

    // Uses the same pattern for contacts, so every caller gets the single ContactDao_Impl held in
    // _contactDao.
    @Override
    public final ContactDao getContactDao() {
        if (_contactDao != null) {
            return _contactDao;
        } else {
            synchronized(this) {
                if(_contactDao == null) {
                    _contactDao = new ContactDao_Impl(this);
                }
                return _contactDao;
            }
        }
    }

}
