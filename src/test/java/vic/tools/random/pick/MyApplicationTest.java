/*
 * Checks the Koin setup made by MyApplication, which Robolectric creates as the test application.
 * Each single resolves to one shared instance, each view model type gives a new instance on every
 * get, and a second onCreate is refused while Koin runs. After each test Koin is stopped and the
 * held Room database instance is cleared.
 */
package vic.tools.random.pick;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.ads2.AdMobAdsProvider;
import app.listadd2.ListAddViewModel;
import app.settings.AppPreferences;
import app.util.KeyboardHelper;
import app.viewmodel.PickListViewModel;
import backuphelper.BackupHelperViewModel;
import combination.CombinationViewModel;
import data.list.ListDataDao;
import data.list.ListDataRepository;
import detail.DetailViewModel;
import history.HistoryViewModel;
import kotlin.jvm.internal.Reflection;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.error.KoinAppAlreadyStartedException;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import pick.viewmodel.PickViewModel;
import pickconfig.PickConfigViewModel;
import rx.schedulers.SchedulerProvider;
import storage.FileStore;
import vic.tools.random.pick.contain.mvvm.model.room.ListDataRoomDatabase;
import vic.tools.random.pick.contain.mvvm.viewmodel.backup.BackupViewModel;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @After
    public void stop() {
        GlobalContext.INSTANCE.stopKoin();
        ListDataRoomDatabase.setInstance(null);
    }

    private static Object get(Koin koin, Class<?> type) {
        // Calls Koin's get with a Kotlin class made from the Java class and with null qualifier
        // and parameters, the Java form of get<T>().
        return koin.get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    @Test
    public void startsKoinWhereEveryDefinitionResolves() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        Koin koin = GlobalContext.INSTANCE.get();

        Class<?>[] singles = {AppPreferences.class, KeyboardHelper.class, SchedulerProvider.class,
                FileStore.class, ListDataDao.class, ListDataRepository.class, AdMobAdsProvider.class};
        for (Class<?> type : singles) {
            // Two gets of a single return the very same object; the class name is the failure
            // message.
            assertSame(type.getName(), get(koin, type), get(koin, type));
        }
        Class<?>[] viewModels = {HistoryViewModel.class, PickConfigViewModel.class,
                BackupHelperViewModel.class, CombinationViewModel.class, PickListViewModel.class,
                ListAddViewModel.class, DetailViewModel.class, BackupViewModel.class, PickViewModel.class};
        for (Class<?> type : viewModels) {
            Object first = get(koin, type);
            assertNotNull(type.getName(), first);
            // Two gets of a view model return different objects, so each get builds a new one.
            assertNotSame(type.getName(), first, get(koin, type));
        }
    }

    @Test
    public void aSecondStartIsRefusedWhileKoinRuns() {
        // A fresh MyApplication's onCreate tries to start Koin a second time. That start throws
        // KoinAppAlreadyStartedException, whose message names the cause.
        KoinAppAlreadyStartedException refused = assertThrows(KoinAppAlreadyStartedException.class, () -> new MyApplication().onCreate());
        assertTrue(refused.getMessage().contains("already been started"));
    }
}
