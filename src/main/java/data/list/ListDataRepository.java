/*
 * Thin layer over a ListDataDao: each method forwards to one DAO call and returns its result
 * unchanged, after rejecting null arguments.
 */
package data.list;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import vic.tools.random.pick.contain.mvvm.model.room.ListData;

public final class ListDataRepository {
    private final ListDataDao dao;

    public ListDataRepository(ListDataDao listDataDao) {
        // checkNotNullParameter throws on null, so a repository is never built without a DAO.
        Intrinsics.checkNotNullParameter(listDataDao, "listDataDao");
        this.dao = listDataDao;
    }

    public final long insert(ListData item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return this.dao.insert(item);
    }

    /**
     * Both title lookups pass the string through as the key; with RoomListDataDao they run the
     * same key_name query.
     */
    public final ListData findByTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        return this.dao.findByKey(title);
    }

    public final ListData findByTitleName(String titleName) {
        Intrinsics.checkNotNullParameter(titleName, "titleName");
        return this.dao.findByKeyName(titleName);
    }

    public final List getAll() {
        return this.dao.getAll();
    }

    public final int delete(ListData listData) {
        Intrinsics.checkNotNullParameter(listData, "listData");
        return this.dao.delete(listData);
    }

    public final void deleteAll() {
        this.dao.deleteAll();
    }

    public final int update(ListData item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return this.dao.update(item);
    }
}
