package vic.tools.random.pick;

import a9.l_2;
import a9.w_2;

import android.app.Application;
import android.content.Context;

import backuphelper.BackupHelperViewModel;

import ca.a_2;

import combination.CombinationViewModel;

import data.list.ListDataDao;
import data.list.ListDataRepository;

import detail.DetailViewModel;

import history.HistoryViewModel;

import ia.b_2;

import java.util.List;

import keyboard.KeyboardHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import listadd.ListAddViewModel;

import n8.k_2;

import pick.viewmodel.PickViewModel;

import pickconfig.PickConfigViewModel;

import app.viewmodel.PickListViewModel;

import rx.schedulers.RxSchedulerProvider;
import rx.schedulers.SchedulerProvider;

import settings.Settings;

import storage.FileStore;

import vic.tools.random.pick.contain.mvvm.model.room.ListDataRoomDatabase;
import vic.tools.random.pick.contain.mvvm.viewmodel.backup.BackupViewModel;

/**
 * Builds the dependency module once and starts the container in onCreate, before any component
 * asks for a dependency.
 */
public final class MyApplication extends Application {
    /**
     * The lambda only describes the definitions; nothing is created until a dependency is first
     * requested.
     */
    private a_2 koinModule = b_2.b(false, module -> declareModules$lambda$15((a_2) module), 1, null);

    private static final FileStore provideFileStore$lambda$1(ga.a_2 $this$single, da.a_2 it) {
        l_2.e($this$single, "$this$single");
        l_2.e(it, "it");
        // Context is resolved from the container, so this provider works only after the
        // application context has been registered.
        return new FileStore((Context)$this$single.c(w_2.b(Context.class), null, null));
    }

    private static final ListDataDao provideListDao$lambda$2(ga.a_2 $this$single, da.a_2 it) {
        l_2.e($this$single, "$this$single");
        l_2.e(it, "it");
        // The DAO is taken from the shared database instance, and this provider is declared with
        // the Singleton kind.
        return ListDataRoomDatabase.Companion.getInstance((Context)$this$single.c(w_2.b(Context.class), null, null)).listDataDao();
    }

    private static final ListDataRepository provideListRepository$lambda$3(ga.a_2 $this$single, da.a_2 it) {
        l_2.e($this$single, "$this$single");
        l_2.e(it, "it");
        // Needs a ListDataDao definition in the same container; the repository wraps that one DAO.
        return new ListDataRepository((ListDataDao)$this$single.c(w_2.b(ListDataDao.class), null, null));
    }

    private static final HistoryViewModel createHistoryViewModel$lambda$5(ga.a_2 $this$viewModel, da.a_2 it) {
        l_2.e($this$viewModel, "$this$viewModel");
        l_2.e(it, "it");
        return new HistoryViewModel((SchedulerProvider)$this$viewModel.c(w_2.b(SchedulerProvider.class), null, null));
    }

    private static final PickConfigViewModel createPickViewModel$lambda$6(ga.a_2 $this$viewModel, da.a_2 it) {
        l_2.e($this$viewModel, "$this$viewModel");
        l_2.e(it, "it");
        return new PickConfigViewModel((SchedulerProvider)$this$viewModel.c(w_2.b(SchedulerProvider.class), null, null));
    }

    private static final BackupHelperViewModel createBackupViewModel$lambda$7(ga.a_2 $this$viewModel, da.a_2 it) {
        l_2.e($this$viewModel, "$this$viewModel");
        l_2.e(it, "it");
        return new BackupHelperViewModel((SchedulerProvider)$this$viewModel.c(w_2.b(SchedulerProvider.class), null, null), (ListDataRepository)$this$viewModel.c(w_2.b(ListDataRepository.class), null, null));
    }

    private static final CombinationViewModel createSettingsViewModel$lambda$9(ga.a_2 $this$viewModel, da.a_2 it) {
        l_2.e($this$viewModel, "$this$viewModel");
        l_2.e(it, "it");
        return new CombinationViewModel((SchedulerProvider)$this$viewModel.c(w_2.b(SchedulerProvider.class), null, null), (ListDataRepository)$this$viewModel.c(w_2.b(ListDataRepository.class), null, null));
    }

    /**
     * Declares each dependency: Settings, KeyboardHelper, SchedulerProvider, FileStore,
     * ListDataDao and ListDataRepository use the Singleton kind, and every ViewModel uses the
     * Factory kind, so each lookup makes a new one.
     */
    private static final Unit declareModules$lambda$15(a_2 $this$module) {
        l_2.e($this$module, "$this$module");
        Function2 settingsDefinition = (scope, params) -> provideSettings$lambda$18((ga.a_2) scope, (da.a_2) params);
        fa.c_2.a_2 scopeRegistry = fa.c_2.e;
        ea.c_2 settingsScope = scopeRegistry.a();
        // Every definition up to the repository reuses this Singleton kind, so each gets one
        // shared instance.
        y9.d_2 singletonKind = y9.d_2.Singleton;
        List settingsSecondaryTypes = o8.l_2.e();
        y9.a_2 settingsBean = new y9.a_2(settingsScope, w_2.b(Settings.class), null, settingsDefinition, singletonKind, settingsSecondaryTypes);
        aa.d_2 settingsFactory = new aa.d_2(settingsBean);
        $this$module.f(settingsFactory);
        // When the module's e() flag is set, the Singleton definition is also passed to g();
        // Factory definitions never take this branch.
        if ($this$module.e()) {
            $this$module.g(settingsFactory);
        }
        new k_2($this$module, settingsFactory);
        Function2 keyboardDefinition = (scope, params) -> provideAudio$lambda$19((ga.a_2) scope, (da.a_2) params);
        ea.c_2 keyboardScope = scopeRegistry.a();
        // Each definition gets an empty list of secondary types, so it can be looked up only by
        // its own class.
        List keyboardSecondaryTypes = o8.l_2.e();
        y9.a_2 keyboardBean = new y9.a_2(keyboardScope, w_2.b(KeyboardHelper.class), null, keyboardDefinition, singletonKind, keyboardSecondaryTypes);
        aa.d_2 keyboardFactory = new aa.d_2(keyboardBean);
        $this$module.f(keyboardFactory);
        if ($this$module.e()) {
            $this$module.g(keyboardFactory);
        }
        new k_2($this$module, keyboardFactory);
        Function2 schedulersDefinition = (scope, params) -> provideSchedulers$lambda$26((ga.a_2) scope, (da.a_2) params);
        ea.c_2 schedulersScope = scopeRegistry.a();
        List schedulersSecondaryTypes = o8.l_2.e();
        y9.a_2 schedulersBean = new y9.a_2(schedulersScope, w_2.b(SchedulerProvider.class), null, schedulersDefinition, singletonKind, schedulersSecondaryTypes);
        aa.d_2 schedulersFactory = new aa.d_2(schedulersBean);
        $this$module.f(schedulersFactory);
        if ($this$module.e()) {
            $this$module.g(schedulersFactory);
        }
        new k_2($this$module, schedulersFactory);
        Function2 fileStoreDefinition = (scope, params) -> provideFileStore$lambda$1((ga.a_2) scope, (da.a_2) params);
        ea.c_2 fileStoreScope = scopeRegistry.a();
        List fileStoreSecondaryTypes = o8.l_2.e();
        y9.a_2 fileStoreBean = new y9.a_2(fileStoreScope, w_2.b(FileStore.class), null, fileStoreDefinition, singletonKind, fileStoreSecondaryTypes);
        aa.d_2 fileStoreFactory = new aa.d_2(fileStoreBean);
        $this$module.f(fileStoreFactory);
        if ($this$module.e()) {
            $this$module.g(fileStoreFactory);
        }
        new k_2($this$module, fileStoreFactory);
        Function2 listDaoDefinition = (scope, params) -> provideListDao$lambda$2((ga.a_2) scope, (da.a_2) params);
        ea.c_2 listDaoScope = scopeRegistry.a();
        List listDaoSecondaryTypes = o8.l_2.e();
        y9.a_2 listDaoBean = new y9.a_2(listDaoScope, w_2.b(ListDataDao.class), null, listDaoDefinition, singletonKind, listDaoSecondaryTypes);
        aa.d_2 listDaoFactory = new aa.d_2(listDaoBean);
        $this$module.f(listDaoFactory);
        if ($this$module.e()) {
            $this$module.g(listDaoFactory);
        }
        new k_2($this$module, listDaoFactory);
        Function2 repositoryDefinition = (scope, params) -> provideListRepository$lambda$3((ga.a_2) scope, (da.a_2) params);
        ea.c_2 repositoryScope = scopeRegistry.a();
        List repositorySecondaryTypes = o8.l_2.e();
        y9.a_2 repositoryBean = new y9.a_2(repositoryScope, w_2.b(ListDataRepository.class), null, repositoryDefinition, singletonKind, repositorySecondaryTypes);
        aa.d_2 repositoryFactory = new aa.d_2(repositoryBean);
        $this$module.f(repositoryFactory);
        if ($this$module.e()) {
            $this$module.g(repositoryFactory);
        }
        new k_2($this$module, repositoryFactory);
        Function2 historyDefinition = (scope, params) -> createHistoryViewModel$lambda$5((ga.a_2) scope, (da.a_2) params);
        ea.c_2 historyScope = scopeRegistry.a();
        // From here on every ViewModel uses the Factory kind, so each lookup builds a fresh
        // instance with new dependencies.
        y9.d_2 factoryKind = y9.d_2.Factory;
        List historySecondaryTypes = o8.l_2.e();
        y9.a_2 historyBean = new y9.a_2(historyScope, w_2.b(HistoryViewModel.class), null, historyDefinition, factoryKind, historySecondaryTypes);
        // Factory definitions use aa.a_2 in place of aa.d_2 and skip the g() step.
        aa.a_2 historyFactory = new aa.a_2(historyBean);
        $this$module.f(historyFactory);
        new k_2($this$module, historyFactory);
        Function2 pickConfigDefinition = (scope, params) -> createPickViewModel$lambda$6((ga.a_2) scope, (da.a_2) params);
        ea.c_2 pickConfigScope = scopeRegistry.a();
        List pickConfigSecondaryTypes = o8.l_2.e();
        y9.a_2 pickConfigBean = new y9.a_2(pickConfigScope, w_2.b(PickConfigViewModel.class), null, pickConfigDefinition, factoryKind, pickConfigSecondaryTypes);
        aa.a_2 pickConfigFactory = new aa.a_2(pickConfigBean);
        $this$module.f(pickConfigFactory);
        new k_2($this$module, pickConfigFactory);
        Function2 backupHelperDefinition = (scope, params) -> createBackupViewModel$lambda$7((ga.a_2) scope, (da.a_2) params);
        ea.c_2 backupHelperScope = scopeRegistry.a();
        List backupHelperSecondaryTypes = o8.l_2.e();
        y9.a_2 backupHelperBean = new y9.a_2(backupHelperScope, w_2.b(BackupHelperViewModel.class), null, backupHelperDefinition, factoryKind, backupHelperSecondaryTypes);
        aa.a_2 backupHelperFactory = new aa.a_2(backupHelperBean);
        $this$module.f(backupHelperFactory);
        new k_2($this$module, backupHelperFactory);
        Function2 combinationDefinition = (scope, params) -> createSettingsViewModel$lambda$9((ga.a_2) scope, (da.a_2) params);
        ea.c_2 combinationScope = scopeRegistry.a();
        List combinationSecondaryTypes = o8.l_2.e();
        y9.a_2 combinationBean = new y9.a_2(combinationScope, w_2.b(CombinationViewModel.class), null, combinationDefinition, factoryKind, combinationSecondaryTypes);
        aa.a_2 combinationFactory = new aa.a_2(combinationBean);
        $this$module.f(combinationFactory);
        new k_2($this$module, combinationFactory);
        // The lambda names differ from the ViewModels they build, e.g. createShuffleViewModel
        // builds PickListViewModel; the bound class passed to w_2.b is what counts.
        Function2 pickListDefinition = (scope, params) -> createShuffleViewModel$lambda$21((ga.a_2) scope, (da.a_2) params);
        ea.c_2 pickListScope = scopeRegistry.a();
        List pickListSecondaryTypes = o8.l_2.e();
        y9.a_2 pickListBean = new y9.a_2(pickListScope, w_2.b(PickListViewModel.class), null, pickListDefinition, factoryKind, pickListSecondaryTypes);
        aa.a_2 pickListFactory = new aa.a_2(pickListBean);
        $this$module.f(pickListFactory);
        new k_2($this$module, pickListFactory);
        Function2 listAddDefinition = (scope, params) -> createResultViewModel$lambda$22((ga.a_2) scope, (da.a_2) params);
        ea.c_2 listAddScope = scopeRegistry.a();
        List listAddSecondaryTypes = o8.l_2.e();
        y9.a_2 listAddBean = new y9.a_2(listAddScope, w_2.b(ListAddViewModel.class), null, listAddDefinition, factoryKind, listAddSecondaryTypes);
        aa.a_2 listAddFactory = new aa.a_2(listAddBean);
        $this$module.f(listAddFactory);
        new k_2($this$module, listAddFactory);
        Function2 detailDefinition = (scope, params) -> createDetailViewModel$lambda$23((ga.a_2) scope, (da.a_2) params);
        ea.c_2 detailScope = scopeRegistry.a();
        List detailSecondaryTypes = o8.l_2.e();
        y9.a_2 detailBean = new y9.a_2(detailScope, w_2.b(DetailViewModel.class), null, detailDefinition, factoryKind, detailSecondaryTypes);
        aa.a_2 detailFactory = new aa.a_2(detailBean);
        $this$module.f(detailFactory);
        new k_2($this$module, detailFactory);
        // BackupViewModel is the only definition that also needs KeyboardHelper, so that singleton
        // must stay declared.
        Function2 backupDefinition = (scope, params) -> createMainViewModel$lambda$24((ga.a_2) scope, (da.a_2) params);
        ea.c_2 backupScope = scopeRegistry.a();
        List backupSecondaryTypes = o8.l_2.e();
        y9.a_2 backupBean = new y9.a_2(backupScope, w_2.b(BackupViewModel.class), null, backupDefinition, factoryKind, backupSecondaryTypes);
        aa.a_2 backupFactory = new aa.a_2(backupBean);
        $this$module.f(backupFactory);
        new k_2($this$module, backupFactory);
        Function2 pickDefinition = (scope, params) -> createDrawViewModel$lambda$25((ga.a_2) scope, (da.a_2) params);
        ea.c_2 pickScope = scopeRegistry.a();
        List pickSecondaryTypes = o8.l_2.e();
        y9.a_2 pickBean = new y9.a_2(pickScope, w_2.b(PickViewModel.class), null, pickDefinition, factoryKind, pickSecondaryTypes);
        aa.a_2 pickFactory = new aa.a_2(pickBean);
        $this$module.f(pickFactory);
        new k_2($this$module, pickFactory);
        return Unit.INSTANCE;
    }

    /**
     * Runs inside container start-up: a setup call on r9.a_2, then registering this application,
     * then loading the module.
     */
    private static final Unit configureKoin$lambda$16(MyApplication this$0, w9.b_2 koinApplication) {
        l_2.e(koinApplication, "$this$startKoin");
        r9.a_2.c(koinApplication, null, 1, null);
        // Registers the application context, which every Context lookup in the providers depends
        // on.
        r9.a_2.a(koinApplication, this$0);
        // The module is loaded after the context is registered.
        koinApplication.e(this$0.koinModule);
        return Unit.INSTANCE;
    }

    private static final Settings provideSettings$lambda$18(ga.a_2 $this$single, da.a_2 it) {
        l_2.e($this$single, "$this$single");
        l_2.e(it, "it");
        return new Settings((Context)$this$single.c(w_2.b(Context.class), null, null));
    }

    private static final KeyboardHelper provideAudio$lambda$19(ga.a_2 $this$single, da.a_2 it) {
        l_2.e($this$single, "$this$single");
        l_2.e(it, "it");
        return new KeyboardHelper((Context)$this$single.c(w_2.b(Context.class), null, null));
    }

    private static final PickListViewModel createShuffleViewModel$lambda$21(ga.a_2 $this$viewModel, da.a_2 it) {
        l_2.e($this$viewModel, "$this$viewModel");
        l_2.e(it, "it");
        return new PickListViewModel((SchedulerProvider)$this$viewModel.c(w_2.b(SchedulerProvider.class), null, null), (ListDataRepository)$this$viewModel.c(w_2.b(ListDataRepository.class), null, null));
    }

    private static final ListAddViewModel createResultViewModel$lambda$22(ga.a_2 $this$viewModel, da.a_2 it) {
        l_2.e($this$viewModel, "$this$viewModel");
        l_2.e(it, "it");
        return new ListAddViewModel((SchedulerProvider)$this$viewModel.c(w_2.b(SchedulerProvider.class), null, null), (ListDataRepository)$this$viewModel.c(w_2.b(ListDataRepository.class), null, null));
    }

    private static final DetailViewModel createDetailViewModel$lambda$23(ga.a_2 $this$viewModel, da.a_2 it) {
        l_2.e($this$viewModel, "$this$viewModel");
        l_2.e(it, "it");
        return new DetailViewModel((SchedulerProvider)$this$viewModel.c(w_2.b(SchedulerProvider.class), null, null), (ListDataRepository)$this$viewModel.c(w_2.b(ListDataRepository.class), null, null));
    }

    private static final BackupViewModel createMainViewModel$lambda$24(ga.a_2 $this$viewModel, da.a_2 it) {
        l_2.e($this$viewModel, "$this$viewModel");
        l_2.e(it, "it");
        return new BackupViewModel((SchedulerProvider)$this$viewModel.c(w_2.b(SchedulerProvider.class), null, null), (KeyboardHelper)$this$viewModel.c(w_2.b(KeyboardHelper.class), null, null), (ListDataRepository)$this$viewModel.c(w_2.b(ListDataRepository.class), null, null));
    }

    private static final PickViewModel createDrawViewModel$lambda$25(ga.a_2 $this$viewModel, da.a_2 it) {
        l_2.e($this$viewModel, "$this$viewModel");
        l_2.e(it, "it");
        return new PickViewModel((SchedulerProvider)$this$viewModel.c(w_2.b(SchedulerProvider.class), null, null), (ListDataRepository)$this$viewModel.c(w_2.b(ListDataRepository.class), null, null));
    }

    /**
     * A plain RxSchedulerProvider with no dependencies, shared as a singleton by every ViewModel.
     */
    private static final SchedulerProvider provideSchedulers$lambda$26(ga.a_2 $this$single, da.a_2 it) {
        l_2.e($this$single, "$this$single");
        l_2.e(it, "it");
        return new RxSchedulerProvider();
    }

    @Override
    public void onCreate() {
        // The container is started after super.onCreate() and before any activity can resolve a
        // ViewModel.
        super.onCreate();
        x9.a_2.a(koinApplication -> configureKoin$lambda$16(this, (w9.b_2) koinApplication));
    }
}
