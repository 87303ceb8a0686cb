/*
 * Declares the Room database that exposes the list-data DAO and keeps one process-wide instance of
 * it. Companion.getDatabase returns the cached instance when one is set and otherwise builds it
 * under a lock, using double-checked locking on the volatile INSTANCE field, which is read and
 * written only through getInstance and setInstance.
 */
package vic.tools.random.pick.contain.mvvm.model.room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import data.list.ListDataDao;

public abstract class ListDataRoomDatabase extends RoomDatabase {

    public abstract ListDataDao listDataDao();

    /**
     * Volatile so an instance published by one thread is seen fully built by others on the
     * unlocked fast path.
     */
    private static volatile ListDataRoomDatabase INSTANCE;

    public static final ListDataRoomDatabase.Companion Companion =
            new ListDataRoomDatabase.Companion(null);



    public static final ListDataRoomDatabase getInstance() {
        return INSTANCE;
    }

    public static final void setInstance(ListDataRoomDatabase instance) {
        INSTANCE = instance;
    }

    public static  final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ListDataRoomDatabase getDatabase(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            ListDataRoomDatabase database = ListDataRoomDatabase.getInstance();
            if (database != null) {
                return database;
            } else {
                synchronized(this) {
                    // Another thread may have built it while this one waited for the lock.
                    database = ListDataRoomDatabase.getInstance();
                    if (database != null) {
                        return database;
                    }
                    // Built from the application context, so the cached instance does not keep the
                    // caller's context alive.
                    database = Room.databaseBuilder(context.getApplicationContext(), ListDataRoomDatabase.class, "list_data_database").build();
                    Intrinsics.checkNotNullExpressionValue(database, "build(...)");
                    ListDataRoomDatabase.setInstance(database);
                    return database;
                }
            }
        }

        private Companion() {
        }
    }
}
