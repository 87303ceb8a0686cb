/*
 * Each test gets the database from ListDataRoomDatabase.Companion.getDatabase and builds a
 * ListDataRepository over its DAO. Afterwards the database is closed, setInstance(null) drops the
 * held instance, Koin is stopped and the worker executor is shut down. Every repository call goes
 * through onIo, which blocks the test thread until the single worker finishes, so calls run one
 * after another in the written order.
 */
package data.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vic.tools.random.pick.contain.mvvm.model.room.ListData;
import vic.tools.random.pick.contain.mvvm.model.room.ListDataRoomDatabase;

/** The list store as the app builds it: the shared Room database and the repository over its DAO. */
@RunWith(RobolectricTestRunner.class)
public class ListDataRepositoryTest {
    /**
     * There is one worker thread, so queued calls never overlap.
     */
    private final ExecutorService io = Executors.newSingleThreadExecutor();
    private ListDataRoomDatabase database;
    private ListDataRepository repository;

    @Before
    public void openStore() {
        database = ListDataRoomDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication());
        repository = new ListDataRepository(database.listDataDao());
    }

    @After
    public void closeStore() {
        database.close();
        ListDataRoomDatabase.setInstance(null);
        GlobalContext.INSTANCE.stopKoin();
        io.shutdown();
    }

    /** Room refuses queries on the main thread, so each call runs on a worker as the view models do. */
    private <T> T onIo(Callable<T> call) throws Exception {
        // Future.get waits for the result. A failure on the worker is rethrown as an
        // ExecutionException and fails the test.
        return io.submit(call).get();
    }

    private static ListData list(String name, String items, long time) {
        // Both time arguments take the same value, and the last argument, 0, is the id. The insert
        // tests below treat such a row as new.
        return new ListData(name, items, false, time, time, 0);
    }

    @Test
    public void savedListsAreReadNewestUpdateFirst() throws Exception {
        onIo(() -> repository.insert(list("old", "[\"a\",\"b\"]", 100L)));
        onIo(() -> repository.insert(list("new", "[\"c\",\"d\"]", 200L)));

        // getAll puts the newest update first: "new" at 200 comes before "old" at 100.
        List<ListData> all = onIo(() -> repository.getAll());

        assertEquals(2, all.size());
        assertEquals("new", all.get(0).getKeyName());
        assertEquals("[\"c\",\"d\"]", all.get(0).getListContain());
        assertEquals("old", all.get(1).getKeyName());
        assertEquals("old", onIo(() -> repository.findByTitle("old")).getKeyName());
        assertEquals("[\"a\",\"b\"]", onIo(() -> repository.findByTitleName("old")).getListContain());
    }

    @Test
    public void updateAndDeleteChangeWhatIsRead() throws Exception {
        long first = onIo(() -> repository.insert(list("first", "[\"a\",\"b\"]", 100L)));
        onIo(() -> repository.insert(list("second", "[\"c\",\"d\"]", 200L)));
        ListData stored = onIo(() -> repository.findByTitle("first"));
        // insert returns the new row's id, and it matches the id read back by title.
        assertEquals(first, stored.getId());

        stored.setKeyName("renamed");
        stored.setListContain("[\"x\",\"y\",\"z\"]");
        stored.setUpdateTime(300L);
        // update returns the number of changed rows, here 1. The renamed row, updated at 300, now
        // leads getAll ahead of "second" at 200.
        assertEquals(1, (int) onIo(() -> repository.update(stored)));
        List<ListData> all = onIo(() -> repository.getAll());
        assertEquals("renamed", all.get(0).getKeyName());
        assertEquals("[\"x\",\"y\",\"z\"]", all.get(0).getListContain());
        // Once the row is renamed the old title matches nothing, so the lookup returns null.
        assertNull(onIo(() -> repository.findByTitle("first")));

        // delete also returns the number of rows removed.
        assertEquals(1, (int) onIo(() -> repository.delete(stored)));
        all = onIo(() -> repository.getAll());
        assertEquals(1, all.size());
        assertEquals("second", all.get(0).getKeyName());

        // deleteAll returns nothing, so the lambda returns null to fit Callable.
        onIo(() -> { repository.deleteAll(); return null; });
        assertEquals(0, onIo(() -> repository.getAll()).size());
    }

    @Test
    public void edgesOfEachMethod() throws Exception {
        long id = onIo(() -> repository.insert(list("kept", "[\"a\",\"b\"]", 100L)));
        // sameRow reuses the stored id. missing uses an id 50 past it, which no row holds at this
        // point.
        ListData sameRow = new ListData("copy", "[\"c\",\"d\"]", false, 200L, 200L, (int) id);
        ListData missing = new ListData("missing", "[]", false, 1L, 1L, (int) id + 50);

        // A second insert with a stored id is ignored; the stored row stays as it was.
        assertEquals(-1L, (long) onIo(() -> repository.insert(sameRow)));
        assertEquals("kept", ((ListData) onIo(() -> repository.getAll()).get(0)).getKeyName());
        // Titles are not unique: the same title with a new id is stored beside the first.
        onIo(() -> repository.insert(list("kept", "[\"e\",\"f\"]", 50L)));
        assertEquals(2, onIo(() -> repository.getAll()).size());
        // A missing id changes no row and a missing title finds nothing.
        assertEquals(0, (int) onIo(() -> repository.delete(missing)));
        assertEquals(0, (int) onIo(() -> repository.update(missing)));
        assertNull(onIo(() -> repository.findByTitleName("missing")));
        // Neither call with the missing id touched the two stored rows.
        assertEquals(2, onIo(() -> repository.getAll()).size());
    }
}
