package vic.tools.random.pick.contain.mvvm.model.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import data.list.ListDataDao;
import data.list.RoomListDataDao;

import e1.g_2;
import e1.h_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ListDataRoomDatabase_Impl extends ListDataRoomDatabase {
    private volatile ListDataDao _listDataDao;

    @Override
    protected h_2 h(final DatabaseConfiguration configuration) {
        // The delegate is built for schema version 1. The identity hash written into
        // room_master_table and the one passed to this constructor must stay identical for an
        // existing file to be accepted.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void a(final g_2 _db) {
                // This column list must match the expected table built in g below. Any change to
                // one needs the same change to the other and a new schema version.
                _db.q("CREATE TABLE IF NOT EXISTS `list_data_table` (`key_name` TEXT NOT NULL, `list_contain` TEXT NOT NULL, `is_Update` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                _db.q("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // OR REPLACE keeps a single row with id 42 however often this runs.
                _db.q("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c3b1bac9681af4a3bd574cead974175c')");
            }

            @Override
            public void b(final g_2 _db) {
                // The table is dropped before each entry in h is called, so those entries run
                // after the schema is already gone.
                _db.q("DROP TABLE IF EXISTS `list_data_table`");
                if (ListDataRoomDatabase_Impl.this.h != null) {
                    final int _size = ListDataRoomDatabase_Impl.this.h.size();
                    for (int _i = 0; _i < _size; _i ++) {
                        ListDataRoomDatabase_Impl.this.h.get(_i).b(_db);
                    }
                }
            }

            @Override
            protected void c(final g_2 _db) {
                if (ListDataRoomDatabase_Impl.this.h != null) {
                    final int _size = ListDataRoomDatabase_Impl.this.h.size();
                    for (int _i = 0; _i < _size; _i ++) {
                        ListDataRoomDatabase_Impl.this.h.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void d(final g_2 _db) {
                // Stored first, so it is already set when t and the entries in h are called.
                ListDataRoomDatabase_Impl.this.a = _db;
                ListDataRoomDatabase_Impl.this.t(_db);
                if (ListDataRoomDatabase_Impl.this.h != null) {
                    final int _size = ListDataRoomDatabase_Impl.this.h.size();
                    for (int _i = 0; _i < _size; _i ++) {
                        ListDataRoomDatabase_Impl.this.h.get(_i).c(_db);
                    }
                }
            }

            @Override
            public void e(final g_2 _db) {
            }

            @Override
            public void f(final g_2 _db) {
                c1.c_2.a(_db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult g(final g_2 _db) {
                // Mirrors the CREATE statement column by column. The fourth argument is 1 only for
                // id, the primary key, and every column is marked not null.
                final HashMap<String, c1.g_2.a_2> _columnsListData = new HashMap<String, c1.g_2.a_2>(6);
                _columnsListData.put("key_name", new c1.g_2.a_2("key_name", "TEXT", true, 0, null, 1));
                _columnsListData.put("list_contain", new c1.g_2.a_2("list_contain", "TEXT", true, 0, null, 1));
                _columnsListData.put("is_Update", new c1.g_2.a_2("is_Update", "INTEGER", true, 0, null, 1));
                _columnsListData.put("update_time", new c1.g_2.a_2("update_time", "INTEGER", true, 0, null, 1));
                _columnsListData.put("create_time", new c1.g_2.a_2("create_time", "INTEGER", true, 0, null, 1));
                _columnsListData.put("id", new c1.g_2.a_2("id", "INTEGER", true, 1, null, 1));
                final HashSet _foreignKeysListData = new HashSet(0);
                final HashSet _indicesListData = new HashSet(0);
                final c1.g_2 _infoListData = new c1.g_2("list_data_table", _columnsListData, _foreignKeysListData, _indicesListData);
                final c1.g_2 _existingListData = c1.g_2.a(_db, "list_data_table");
                // Any difference in columns, foreign keys or indices fails validation. The message
                // prints both shapes so the difference can be seen.
                if (!_infoListData.equals(_existingListData)) {
                    return new RoomOpenHelper.ValidationResult(false, "list_data_table(vic.tools.random.pick.contain.mvvm.model.room.ListData).\n"
                            + " Expected:\n" + _infoListData + "\n"
                            + " Found:\n" + _existingListData);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "c3b1bac9681af4a3bd574cead974175c", "7261fd3fca75c49b9ac4b16a4ed13eff");
        final h_2.b_2 _sqliteConfig = h_2.b_2.a(configuration.b).c(configuration.c).b(_openCallback).a();
        final h_2 _helper = configuration.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker g() {
        final HashMap _shadowTablesMap = new HashMap(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only list_data_table is observed; there are no shadow tables or views.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "list_data_table");
    }

    @Override
    public List getAutoMigrations(Map autoMigrationSpecs) {
        return Arrays.asList();
    }

    @Override
    public Set n() {
        return new HashSet();
    }

    @Override
    protected Map o() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Converters required by the DAO are registered under its interface type.
        _typeConvertersMap.put(ListDataDao.class, RoomListDataDao.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public ListDataDao listDataDao() {
        // Lazy creation with a second null check under the lock, so concurrent first calls share
        // one DAO. The field is volatile for the unlocked read.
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
