package vic.tools.random.pick.contain.mvvm.model.room;

import a9.g_2;
import a9.l_2;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import data.list.ListDataDao;

/**
 * Holds one shared Room database in a static field; callers go through Companion.getDatabase
 * rather than building their own.
 */
public abstract class ListDataRoomDatabase extends RoomDatabase {

    public abstract ListDataDao listDataDao();

    private static volatile ListDataRoomDatabase INSTANCE;

    public static final ListDataRoomDatabase.Companion Companion =
            new ListDataRoomDatabase.Companion((g_2)null);



    public static final ListDataRoomDatabase getInstance() {
        return INSTANCE;
    }

    public static final void setInstance(ListDataRoomDatabase instance) {
        INSTANCE = instance;
    }

    public static  final class Companion {
        public Companion(g_2 marker) {
            this();
        }

        public final ListDataRoomDatabase getDatabase(Context context) {
            l_2.e(context, "context");
            // Returns the cached instance when one is present, without taking the lock.
            ListDataRoomDatabase database = ListDataRoomDatabase.getInstance();
            if (database != null) {
                return database;
            } else {
                synchronized(this) {
                    // Built from the application context so the cached database does not keep the
                    // caller's context alive; the file is named list_data_database.
                    RoomDatabase builtDatabase = Room.databaseBuilder(context.getApplicationContext(), ListDataRoomDatabase.class, "list_data_database").d();
                    l_2.d(builtDatabase, "build(...)");
                    database = (ListDataRoomDatabase)builtDatabase;
                    ListDataRoomDatabase.setInstance(database);
                    return database;
                }
            }
        }

        private Companion() {
        }
    }
}
