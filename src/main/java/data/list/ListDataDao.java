/*
 * Declares the storage operations on ListData rows: fetch all, look up one by key name, insert,
 * update, delete and clear.
 */
package data.list;

import java.util.List;

import vic.tools.random.pick.contain.mvvm.model.room.ListData;

public interface ListDataDao {
    List getAll();

    void deleteAll();

    ListData findByKey(String title);

    ListData findByKeyName(String key_name);

    int update(ListData listData);

    long insert(ListData listData);

    int delete(ListData listData);
}
