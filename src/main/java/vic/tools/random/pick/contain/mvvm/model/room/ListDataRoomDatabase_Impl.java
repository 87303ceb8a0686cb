/*
 * Concrete Room database that creates, validates and opens the single table list_data_table and
 * hands out one lazily built RoomListDataDao. createOpenHelper plugs a RoomOpenHelper delegate for
 * schema version 1 into the configured SQLite open-helper factory. Room calls that delegate to
 * create or drop tables, check the on-disk schema and pass lifecycle events to the registered
 * callbacks. The invalidation tracker watches the same table, and clearAllTables empties it in a
 * transaction.
 */
package vic.tools.random.pick.contain.mvvm.model.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import data.list.ListDataDao;
import data.list.RoomListDataDao;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ListDataRoomDatabase_Impl extends ListDataRoomDatabase {
    // Volatile for the double-checked lazy creation in listDataDao.
    private volatile ListDataDao _listDataDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // 1 is the schema version; the first hash string passed after the delegate must equal the
        // identity hash written into room_master_table below, since Room compares the two when
        // opening an existing file.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase _db) {
                // This column list must match the expected table built in onValidateSchema below. Any change to
                // one needs the same change to the other and a new schema version.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `list_data_table` (`key_name` TEXT NOT NULL, `list_contain` TEXT NOT NULL, `is_Update` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // room_master_table keeps one row, id 42, recording the schema identity; INSERT OR
                // REPLACE keeps it to that one row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c3b1bac9681af4a3bd574cead974175c')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase _db) {
                // The table is dropped before each entry in mCallbacks is called, so those entries run
                // after the schema is already gone.
                _db.execSQL("DROP TABLE IF EXISTS `list_data_table`");
                if (ListDataRoomDatabase_Impl.this.mCallbacks != null) {
                    final int _size = ListDataRoomDatabase_Impl.this.mCallbacks.size();
                    // The size is read once, so callbacks added during the loop are not called.
                    for (int _i = 0; _i < _size; _i ++) {
                        ListDataRoomDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase _db) {
                if (ListDataRoomDatabase_Impl.this.mCallbacks != null) {
                    final int _size = ListDataRoomDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i ++) {
                        ListDataRoomDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase _db) {
                // Stored first, so it is already set when internalInitInvalidationTracker and the entries in mCallbacks are called.
                ListDataRoomDatabase_Impl.this.mDatabase = _db;
                // Starts invalidation tracking on this connection before any callback's onOpen
                // runs.
                ListDataRoomDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (ListDataRoomDatabase_Impl.this.mCallbacks != null) {
                    final int _size = ListDataRoomDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i ++) {
                        ListDataRoomDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(final SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase _db) {
                // Drops full-text-search sync triggers before a migration; onPostMigrate does
                // nothing afterwards.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
                // Expected schema: each Column gives name, SQL type, not-null flag, primary-key
                // position (0 for none, 1 for id), no default and a created-from value; foreign
                // keys and indices are empty.
                final HashMap<String, TableInfo.Column> _columnsListData = new HashMap<String, TableInfo.Column>(6);
                _columnsListData.put("key_name", new TableInfo.Column("key_name", "TEXT", true, 0, null, 1));
                _columnsListData.put("list_contain", new TableInfo.Column("list_contain", "TEXT", true, 0, null, 1));
                _columnsListData.put("is_Update", new TableInfo.Column("is_Update", "INTEGER", true, 0, null, 1));
                _columnsListData.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, 1));
                _columnsListData.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, 1));
                _columnsListData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                final HashSet _foreignKeysListData = new HashSet(0);
                final HashSet _indicesListData = new HashSet(0);
                final TableInfo _infoListData = new TableInfo("list_data_table", _columnsListData, _foreignKeysListData, _indicesListData);
                // Reads the actual columns, foreign keys and indices of the table in the open
                // file.
                final TableInfo _existingListData = TableInfo.read(_db, "list_data_table");
                // Any difference, such as a changed column type or nullability without a version
                // bump, yields a failed result whose message shows the expected and found tables,
                // and Room then fails the open.
                if (!_infoListData.equals(_existingListData)) {
                    return new RoomOpenHelper.ValidationResult(false, "list_data_table(vic.tools.random.pick.contain.mvvm.model.room.ListData).\n"
                            + " Expected:\n" + _infoListData + "\n"
                            + " Found:\n" + _existingListData);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "c3b1bac9681af4a3bd574cead974175c", "7261fd3fca75c49b9ac4b16a4ed13eff");
        // Uses the database name from the builder configuration and routes open events through the
        // helper above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views, so the tracker observes only list_data_table.
        final HashMap _shadowTablesMap = new HashMap(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "list_data_table");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread because the delete runs synchronously.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Deletes rows but keeps the table; endTransaction in finally rolls back if
            // setTransactionSuccessful was not reached.
            _db.execSQL("DELETE FROM `list_data_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public List getAutoMigrations(Map autoMigrationSpecs) {
        // This database declares no automatic migrations.
        return Arrays.asList();
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    protected Map getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Maps the DAO to the type-converter classes RoomListDataDao reports it needs.
        _typeConvertersMap.put(ListDataDao.class, RoomListDataDao.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public ListDataDao listDataDao() {
        // The unlocked read returns an existing DAO cheaply; the recheck under the lock stops two
        // threads from each building one.
        if (_listDataDao != null) {
            return _listDataDao;
        } else {
            synchronized(this) {
                if(_listDataDao == null) {
                    _listDataDao = new RoomListDataDao(this);
                }
                return _listDataDao;
            }
        }
    }
}
