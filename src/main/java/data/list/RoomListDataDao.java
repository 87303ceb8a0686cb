package data.list;

import a1.f_2;
import a1.g_2;
import a1.l_2;
import a1.m_2;

import android.database.Cursor;

import androidx.room.r_2;

import e1.k_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vic.tools.random.pick.contain.mvvm.model.room.ListData;

public final class RoomListDataDao implements ListDataDao {
    private final r_2 database;
    private final g_2 insertAdapter;
    private final f_2 deleteAdapter;
    private final f_2 updateAdapter;
    private final m_2 deleteAllStatement;

    public RoomListDataDao(r_2 database) {
        this.database = database;
        this.insertAdapter = new g_2(database) {
                    @Override
                    public String d() {
                        // OR IGNORE skips conflicting rows instead of failing, and nullif turns an
                        // id of 0 into NULL so the table assigns one.
                        return "INSERT OR IGNORE INTO `list_data_table` (`key_name`,`list_contain`,`is_Update`,`update_time`,`create_time`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
                    }

                    @Override
                    public void g(k_2 statement, Object value) {
                        this.bind(statement, (ListData)value);
                    }

                    protected void bind(k_2 statement, ListData entity) {
                        if (entity.getKeyName() == null) {
                            statement.v(1);
                        } else {
                            statement.r(1, entity.getKeyName());
                        }

                        if (entity.getListContain() == null) {
                            statement.v(2);
                        } else {
                            statement.r(2, entity.getListContain());
                        }

                        // The boolean is stored as 1 or 0 and read back as true for any non-zero
                        // value.
                        statement.N(3, (long)(entity.isUpdate() ? 1 : 0));
                        statement.N(4, entity.getUpdateTime());
                        statement.N(5, entity.getCreateTime());
                        // An id of 0 is bound here and turned into NULL by nullif, which marks the
                        // row as new.
                        statement.N(6, entity.getId());
                    }
                };
        this.deleteAdapter = new f_2(database) {
                    @Override
                    public String d() {
                        return "DELETE FROM `list_data_table` WHERE `id` = ?";
                    }

                    @Override
                    public void g(k_2 statement, Object value) {
                        this.bind(statement, (ListData)value);
                    }

                    protected void bind(k_2 statement, ListData entity) {
                        statement.N(1, entity.getId());
                    }
                };
        this.updateAdapter = new f_2(database) {
                    @Override
                    public String d() {
                        // OR ABORT fails the statement on a constraint conflict. The id is both
                        // set and matched, so the row keeps its key.
                        return "UPDATE OR ABORT `list_data_table` SET `key_name` = ?,`list_contain` = ?,`is_Update` = ?,`update_time` = ?,`create_time` = ?,`id` = ? WHERE `id` = ?";
                    }

                    @Override
                    public void g(k_2 statement, Object value) {
                        this.bind(statement, (ListData)value);
                    }

                    protected void bind(k_2 statement, ListData entity) {
                        if (entity.getKeyName() == null) {
                            statement.v(1);
                        } else {
                            statement.r(1, entity.getKeyName());
                        }

                        if (entity.getListContain() == null) {
                            statement.v(2);
                        } else {
                            statement.r(2, entity.getListContain());
                        }

                        statement.N(3, (long)(entity.isUpdate() ? 1 : 0));
                        statement.N(4, entity.getUpdateTime());
                        statement.N(5, entity.getCreateTime());
                        // Slot 6 writes the new id and slot 7 selects the row, both from the same
                        // getId.
                        statement.N(6, entity.getId());
                        statement.N(7, entity.getId());
                    }
                };
        this.deleteAllStatement = new m_2(database) {
                    @Override
                    public String d() {
                        // No WHERE clause, so every row goes.
                        return "DELETE FROM list_data_table";
                    }
                };
    }

    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public long insert(ListData listData) {
        // d runs before the transaction opens, so the statement never starts without it.
        this.database.d();
        this.database.e();

        try {
            long id = this.insertAdapter.i(listData);
            // A marks success before i ends the transaction; an exception skips A, so i ends it
            // without commit.
            this.database.A();
            return id;
        } finally {
            this.database.i();
        }
    }

    @Override
    public int delete(ListData listData) {
        this.database.d();
        this.database.e();

        int count;
        try {
            // Returns how many rows matched the id, 0 when none did.
            count = this.deleteAdapter.h(listData);
            this.database.A();
        } finally {
            this.database.i();
        }

        return count;
    }

    @Override
    public int update(ListData listData) {
        this.database.d();
        this.database.e();

        int count;
        try {
            count = this.updateAdapter.h(listData);
            this.database.A();
        } finally {
            this.database.i();
        }

        return count;
    }

    @Override
    public List getAll() {
        // Newest update first. The statement takes no arguments.
        l_2 _statement = l_2.f("SELECT * from list_data_table ORDER BY update_time DESC", 0);
        this.database.d();
        // Close the cursor and release the statement in finally, even when reading a row throws.
        Cursor _cursor = c1.c_2.b(this.database, _statement, false, null);

        List items;
        try {
            int _cursorIndexOfKeyName = c1.b_2.e(_cursor, "key_name");
            int _cursorIndexOfListContain = c1.b_2.e(_cursor, "list_contain");
            int _cursorIndexOfIsUpdate = c1.b_2.e(_cursor, "is_Update");
            int _cursorIndexOfUpdateTime = c1.b_2.e(_cursor, "update_time");
            int _cursorIndexOfCreateTime = c1.b_2.e(_cursor, "create_time");
            int _cursorIndexOfId = c1.b_2.e(_cursor, "id");
            // Sized from the row count up front; an empty table gives an empty list, not null.
            ArrayList _result = new ArrayList(_cursor.getCount());

            while(_cursor.moveToNext()) {
                String _tmpKeyName;
                if (_cursor.isNull(_cursorIndexOfKeyName)) {
                    _tmpKeyName = null;
                } else {
                    _tmpKeyName = _cursor.getString(_cursorIndexOfKeyName);
                }

                String _tmpListContain;
                if (_cursor.isNull(_cursorIndexOfListContain)) {
                    _tmpListContain = null;
                } else {
                    _tmpListContain = _cursor.getString(_cursorIndexOfListContain);
                }

                boolean _tmpIsUpdate = _cursor.getInt(_cursorIndexOfIsUpdate) != 0;
                long _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                long _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                // The id is read as an int, while it is bound elsewhere as a long.
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.add(new ListData(_tmpKeyName, _tmpListContain, _tmpIsUpdate, _tmpUpdateTime, _tmpCreateTime, _tmpId));
            }

            items = _result;
        } finally {
            _cursor.close();
            _statement.m();
        }

        return items;
    }

    @Override
    public void deleteAll() {
        this.database.d();
        // Acquired before the transaction and always handed back to f in finally, so the pooled
        // statement is reused.
        k_2 _stmt = this.deleteAllStatement.a();
        this.database.e();

        try {
            _stmt.s();
            this.database.A();
        } finally {
            this.database.i();
            this.deleteAllStatement.f(_stmt);
        }

    }

    @Override
    public ListData findByKey(String title) {
        // Binds NULL when title is null; SQL equality with NULL matches no row, so the result is
        // null.
        l_2 _statement = l_2.f("SELECT * from list_data_table where key_name == ?", 1);
        if (title == null) {
            _statement.v(1);
        } else {
            _statement.r(1, title);
        }

        this.database.d();
        Cursor _cursor = c1.c_2.b(this.database, _statement, false, null);

        ListData found;
        try {
            int _cursorIndexOfKeyName = c1.b_2.e(_cursor, "key_name");
            int _cursorIndexOfListContain = c1.b_2.e(_cursor, "list_contain");
            int _cursorIndexOfIsUpdate = c1.b_2.e(_cursor, "is_Update");
            int _cursorIndexOfUpdateTime = c1.b_2.e(_cursor, "update_time");
            int _cursorIndexOfCreateTime = c1.b_2.e(_cursor, "create_time");
            int _cursorIndexOfId = c1.b_2.e(_cursor, "id");
            ListData _result = null;
            // Only the first matching row is used; any other rows sharing the key are ignored.
            if (_cursor.moveToFirst()) {
                String _tmpKeyName;
                if (_cursor.isNull(_cursorIndexOfKeyName)) {
                    _tmpKeyName = null;
                } else {
                    _tmpKeyName = _cursor.getString(_cursorIndexOfKeyName);
                }

                String _tmpListContain;
                if (_cursor.isNull(_cursorIndexOfListContain)) {
                    _tmpListContain = null;
                } else {
                    _tmpListContain = _cursor.getString(_cursorIndexOfListContain);
                }

                boolean _tmpIsUpdate = _cursor.getInt(_cursorIndexOfIsUpdate) != 0;
                long _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                long _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result = new ListData(_tmpKeyName, _tmpListContain, _tmpIsUpdate, _tmpUpdateTime, _tmpCreateTime, _tmpId);
            }

            found = _result;
        } finally {
            _cursor.close();
            _statement.m();
        }

        return found;
    }

    @Override
    public ListData findByKeyName(String key_name) {
        // Same query and mapping as findByKey.
        l_2 _statement = l_2.f("SELECT * from list_data_table where key_name == ?", 1);
        if (key_name == null) {
            _statement.v(1);
        } else {
            _statement.r(1, key_name);
        }

        this.database.d();
        Cursor _cursor = c1.c_2.b(this.database, _statement, false, null);

        ListData found;
        try {
            int _cursorIndexOfKeyName = c1.b_2.e(_cursor, "key_name");
            int _cursorIndexOfListContain = c1.b_2.e(_cursor, "list_contain");
            int _cursorIndexOfIsUpdate = c1.b_2.e(_cursor, "is_Update");
            int _cursorIndexOfUpdateTime = c1.b_2.e(_cursor, "update_time");
            int _cursorIndexOfCreateTime = c1.b_2.e(_cursor, "create_time");
            int _cursorIndexOfId = c1.b_2.e(_cursor, "id");
            ListData _result = null;
            if (_cursor.moveToFirst()) {
                String _tmpKeyName;
                if (_cursor.isNull(_cursorIndexOfKeyName)) {
                    _tmpKeyName = null;
                } else {
                    _tmpKeyName = _cursor.getString(_cursorIndexOfKeyName);
                }

                String _tmpListContain;
                if (_cursor.isNull(_cursorIndexOfListContain)) {
                    _tmpListContain = null;
                } else {
                    _tmpListContain = _cursor.getString(_cursorIndexOfListContain);
                }

                boolean _tmpIsUpdate = _cursor.getInt(_cursorIndexOfIsUpdate) != 0;
                long _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                long _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result = new ListData(_tmpKeyName, _tmpListContain, _tmpIsUpdate, _tmpUpdateTime, _tmpCreateTime, _tmpId);
            }

            found = _result;
        } finally {
            _cursor.close();
            _statement.m();
        }

        return found;
    }
}
