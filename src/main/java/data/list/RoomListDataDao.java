/*
 * Room-style SQLite access for list_data_table, mapping each row to a ListData. Writes go through
 * prepared adapters built once in the constructor; each is bound from the entity's fields and run
 * inside a transaction that commits only when the statement finishes without throwing. Reads
 * acquire a pooled query and bind the key when needed. They then walk the cursor column by column
 * into ListData objects and close the cursor and release the query in finally, so both are
 * returned even when mapping fails. Column order in every bind must match the placeholders in its
 * SQL.
 */
package data.list;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vic.tools.random.pick.contain.mvvm.model.room.ListData;

public final class RoomListDataDao implements ListDataDao {
    /**
     * Shared by all adapters and queries; every operation checks that it is not inside a
     * suspending transaction before touching it.
     */
    private final RoomDatabase database;
    private final EntityInsertionAdapter insertAdapter;
    private final EntityDeletionOrUpdateAdapter deleteAdapter;
    /**
     * The update and delete adapters share a type but differ in SQL and binding; handle on either
     * returns the number of rows changed.
     */
    private final EntityDeletionOrUpdateAdapter updateAdapter;
    /**
     * One reusable statement for clearing the table; acquire and release hand it out so it can be
     * reused across calls.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    public RoomListDataDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter(database) {
                    @Override
                    public String createQuery() {
                        // OR IGNORE turns a conflicting insert into a no-op instead of an error,
                        // and nullif(?, 0) stores an id of 0 as NULL, e.g. id 0 goes in as NULL
                        // while id 7 goes in as 7.
                        return "INSERT OR IGNORE INTO `list_data_table` (`key_name`,`list_contain`,`is_Update`,`update_time`,`create_time`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
                    }

                    @Override
                    public void bind(SupportSQLiteStatement statement, Object value) {
                        this.bind(statement, (ListData)value);
                    }

                    protected void bind(SupportSQLiteStatement statement, ListData entity) {
                        // Placeholders are 1-based and follow the column list: key_name,
                        // list_contain, is_Update, update_time, create_time, id. Null strings are
                        // bound with bindNull rather than passed to bindString.
                        if (entity.getKeyName() == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindString(1, entity.getKeyName());
                        }

                        if (entity.getListContain() == null) {
                            statement.bindNull(2);
                        } else {
                            statement.bindString(2, entity.getListContain());
                        }

                        // The boolean is stored as 1 or 0; reads turn any nonzero value back into
                        // true.
                        statement.bindLong(3, (long)(entity.isUpdate() ? 1 : 0));
                        statement.bindLong(4, entity.getUpdateTime());
                        statement.bindLong(5, entity.getCreateTime());
                        statement.bindLong(6, entity.getId());
                    }
                };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter(database) {
                    @Override
                    public String createQuery() {
                        // Matches on id alone, so only the entity's id is bound and the other
                        // fields do not affect which row is removed.
                        return "DELETE FROM `list_data_table` WHERE `id` = ?";
                    }

                    @Override
                    public void bind(SupportSQLiteStatement statement, Object value) {
                        this.bind(statement, (ListData)value);
                    }

                    protected void bind(SupportSQLiteStatement statement, ListData entity) {
                        statement.bindLong(1, entity.getId());
                    }
                };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter(database) {
                    @Override
                    public String createQuery() {
                        // OR ABORT makes a constraint failure abort the statement and throw, which
                        // skips setTransactionSuccessful in update.
                        return "UPDATE OR ABORT `list_data_table` SET `key_name` = ?,`list_contain` = ?,`is_Update` = ?,`update_time` = ?,`create_time` = ?,`id` = ? WHERE `id` = ?";
                    }

                    @Override
                    public void bind(SupportSQLiteStatement statement, Object value) {
                        this.bind(statement, (ListData)value);
                    }

                    protected void bind(SupportSQLiteStatement statement, ListData entity) {
                        if (entity.getKeyName() == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindString(1, entity.getKeyName());
                        }

                        if (entity.getListContain() == null) {
                            statement.bindNull(2);
                        } else {
                            statement.bindString(2, entity.getListContain());
                        }

                        statement.bindLong(3, (long)(entity.isUpdate() ? 1 : 0));
                        statement.bindLong(4, entity.getUpdateTime());
                        statement.bindLong(5, entity.getCreateTime());
                        // Placeholder 6 sets the new id and 7 selects the row by the same id, so
                        // the id column is rewritten with its own value and rows are never
                        // re-keyed.
                        statement.bindLong(6, entity.getId());
                        statement.bindLong(7, entity.getId());
                    }
                };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
                    @Override
                    public String createQuery() {
                        // No WHERE clause: every row is removed.
                        return "DELETE FROM list_data_table";
                    }
                };
    }

    /**
     * Returns an empty list: the mapping uses only strings, ints, longs and a boolean stored as an
     * int, so no type converters are needed.
     */
    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public long insert(ListData listData) {
        // The check runs before the transaction opens, so the statement never starts without it.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            // Returns the new row id, or -1 when OR IGNORE skipped the row because of a conflict.
            long id = this.insertAdapter.insertAndReturnId(listData);
            // setTransactionSuccessful marks success before endTransaction; an exception skips it,
            // so endTransaction ends the transaction without commit.
            this.database.setTransactionSuccessful();
            return id;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int delete(ListData listData) {
        this.database.assertNotSuspendingTransaction();
        // Same transaction pattern as insert: an exception from handle ends the transaction
        // without committing the delete.
        this.database.beginTransaction();

        int count;
        try {
            // handle returns how many rows matched the id, so 0 means no row had it.
            count = this.deleteAdapter.handle(listData);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

        return count;
    }

    @Override
    public int update(ListData listData) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        int count;
        try {
            // Returns the count of rows updated; it is 0 when no row has the entity's id.
            count = this.updateAdapter.handle(listData);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

        return count;
    }

    @Override
    public List getAll() {
        // No arguments are bound (count 0); rows come newest update_time first, e.g. times 300,
        // 100, 200 come back as 300, 200, 100.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from list_data_table ORDER BY update_time DESC", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

        List items;
        try {
            // Indexes are resolved by name once before the loop; getColumnIndexOrThrow throws if a
            // column is absent from the result.
            int _cursorIndexOfKeyName = CursorUtil.getColumnIndexOrThrow(_cursor, "key_name");
            int _cursorIndexOfListContain = CursorUtil.getColumnIndexOrThrow(_cursor, "list_contain");
            int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_Update");
            int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
            int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // Sized to the row count up front; an empty table yields an empty list, never null.
            ArrayList _result = new ArrayList(_cursor.getCount());

            // The cursor starts before the first row, so moveToNext visits each row, the first
            // included, exactly once.
            while(_cursor.moveToNext()) {
                String _tmpKeyName;
                // SQL NULL maps to a Java null rather than to an empty string.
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
                // The id is read as an int to match the ListData constructor, while writes bind it
                // with bindLong.
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.add(new ListData(_tmpKeyName, _tmpListContain, _tmpIsUpdate, _tmpUpdateTime, _tmpCreateTime, _tmpId));
            }

            items = _result;
        } finally {
            // Runs even when mapping throws: the cursor is closed and the pooled query released,
            // and neither may be used afterwards.
            _cursor.close();
            _statement.release();
        }

        return items;
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // Acquired before the transaction and always handed back to release in finally, so the pooled
        // statement is reused.
        SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
        this.database.beginTransaction();

        try {
            // The affected-row count from executeUpdateDelete is discarded, so callers cannot tell
            // how many rows were removed.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(_stmt);
        }

    }

    @Override
    public ListData findByKey(String title) {
        // The second argument, 1, reserves one bind slot for the key.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from list_data_table where key_name == ?", 1);
        // A null key binds NULL, and key_name == NULL is never true in SQL, so the lookup then
        // returns null.
        if (title == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, title);
        }

        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

        ListData found;
        try {
            int _cursorIndexOfKeyName = CursorUtil.getColumnIndexOrThrow(_cursor, "key_name");
            int _cursorIndexOfListContain = CursorUtil.getColumnIndexOrThrow(_cursor, "list_contain");
            int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_Update");
            int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
            int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            ListData _result = null;
            // Only the first matching row is mapped; further rows with the same key are ignored,
            // and no match leaves the result null.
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
            _statement.release();
        }

        return found;
    }

    @Override
    public ListData findByKeyName(String key_name) {
        // Same query and mapping as findByKey, so both lookups return the same row for the same
        // string.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from list_data_table where key_name == ?", 1);
        if (key_name == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, key_name);
        }

        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

        ListData found;
        try {
            int _cursorIndexOfKeyName = CursorUtil.getColumnIndexOrThrow(_cursor, "key_name");
            int _cursorIndexOfListContain = CursorUtil.getColumnIndexOrThrow(_cursor, "list_contain");
            int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_Update");
            int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
            int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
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
            _statement.release();
        }

        return found;
    }
}
