package vic.tools.random.pick;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.app.Application;
import android.content.Context;

import backuphelper.BackupHelperViewModel;

import combination.CombinationViewModel;

import data.list.ListDataDao;
import data.list.ListDataRepository;

import detail.DetailViewModel;

import history.HistoryViewModel;

import java.util.List;

import app.util.KeyboardHelper;

import koin.startup.KoinBootstrap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import app.listadd2.ListAddViewModel;

import modules.builder.ModuleBuilder;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.logger.Level;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;

import pick.viewmodel.PickViewModel;

import pickconfig.PickConfigViewModel;

import app.viewmodel.PickListViewModel;

import rx.schedulers.RxSchedulerProvider;
import rx.schedulers.SchedulerProvider;

import app.ads2.AdMobAdsProvider;
import app.settings.AppPreferences;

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
    private Module koinModule = ModuleBuilder.createModule$default(false, module -> declareModules$lambda$15((Module) module), 1, null);

    private static final FileStore provideFileStore$lambda$1(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Context is resolved from the container, so this provider works only after the
        // application context has been registered.
        return new FileStore((Context)$this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    private static final ListDataDao provideListDao$lambda$2(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The DAO is taken from the shared database instance, and this provider is declared with
        // the Singleton kind.
        return ListDataRoomDatabase.Companion.getDatabase((Context)$this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)).listDataDao();
    }

    private static final ListDataRepository provideListRepository$lambda$3(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Needs a ListDataDao definition in the same container; the repository wraps that one DAO.
        return new ListDataRepository((ListDataDao)$this$single.get(Reflection.getOrCreateKotlinClass(ListDataDao.class), null, null));
    }

    private static final HistoryViewModel createHistoryViewModel$lambda$5(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new HistoryViewModel((SchedulerProvider)$this$viewModel.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null));
    }

    private static final PickConfigViewModel createPickViewModel$lambda$6(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new PickConfigViewModel((SchedulerProvider)$this$viewModel.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null));
    }

    private static final BackupHelperViewModel createBackupViewModel$lambda$7(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new BackupHelperViewModel((SchedulerProvider)$this$viewModel.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (ListDataRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(ListDataRepository.class), null, null));
    }

    private static final CombinationViewModel createSettingsViewModel$lambda$9(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new CombinationViewModel((SchedulerProvider)$this$viewModel.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (ListDataRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(ListDataRepository.class), null, null));
    }

    /**
     * Declares each dependency: Settings, KeyboardHelper, SchedulerProvider, FileStore,
     * ListDataDao and ListDataRepository use the Singleton kind, and every ViewModel uses the
     * Factory kind, so each lookup makes a new one.
     */
    private static final Unit declareModules$lambda$15(Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        Function2 settingsDefinition = (scope, params) -> provideSettings$lambda$18((Scope) scope, (ParametersHolder) params);
        ScopeRegistry.Companion scopeRegistry = ScopeRegistry.Companion;
        StringQualifier settingsScope = scopeRegistry.getRootScopeQualifier();
        // Every definition up to the repository reuses this Singleton kind, so each gets one
        // shared instance.
        Kind singletonKind = Kind.Singleton;
        List settingsSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition settingsBean = new BeanDefinition(settingsScope, Reflection.getOrCreateKotlinClass(AppPreferences.class), null, settingsDefinition, singletonKind, settingsSecondaryTypes);
        SingleInstanceFactory settingsFactory = new SingleInstanceFactory(settingsBean);
        $this$module.indexPrimaryType(settingsFactory);
        // When the module's createdAtStart flag is set, the Singleton definition is also passed to
        // prepareForCreationAtStart();
        // Factory definitions never take this branch.
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(settingsFactory);
        }
        new Pair($this$module, settingsFactory);
        Function2 keyboardDefinition = (scope, params) -> provideAudio$lambda$19((Scope) scope, (ParametersHolder) params);
        StringQualifier keyboardScope = scopeRegistry.getRootScopeQualifier();
        // Each definition gets an empty list of secondary types, so it can be looked up only by
        // its own class.
        List keyboardSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition keyboardBean = new BeanDefinition(keyboardScope, Reflection.getOrCreateKotlinClass(KeyboardHelper.class), null, keyboardDefinition, singletonKind, keyboardSecondaryTypes);
        SingleInstanceFactory keyboardFactory = new SingleInstanceFactory(keyboardBean);
        $this$module.indexPrimaryType(keyboardFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(keyboardFactory);
        }
        new Pair($this$module, keyboardFactory);
        Function2 schedulersDefinition = (scope, params) -> provideSchedulers$lambda$26((Scope) scope, (ParametersHolder) params);
        StringQualifier schedulersScope = scopeRegistry.getRootScopeQualifier();
        List schedulersSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition schedulersBean = new BeanDefinition(schedulersScope, Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, schedulersDefinition, singletonKind, schedulersSecondaryTypes);
        SingleInstanceFactory schedulersFactory = new SingleInstanceFactory(schedulersBean);
        $this$module.indexPrimaryType(schedulersFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(schedulersFactory);
        }
        new Pair($this$module, schedulersFactory);
        Function2 fileStoreDefinition = (scope, params) -> provideFileStore$lambda$1((Scope) scope, (ParametersHolder) params);
        StringQualifier fileStoreScope = scopeRegistry.getRootScopeQualifier();
        List fileStoreSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition fileStoreBean = new BeanDefinition(fileStoreScope, Reflection.getOrCreateKotlinClass(FileStore.class), null, fileStoreDefinition, singletonKind, fileStoreSecondaryTypes);
        SingleInstanceFactory fileStoreFactory = new SingleInstanceFactory(fileStoreBean);
        $this$module.indexPrimaryType(fileStoreFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(fileStoreFactory);
        }
        new Pair($this$module, fileStoreFactory);
        Function2 listDaoDefinition = (scope, params) -> provideListDao$lambda$2((Scope) scope, (ParametersHolder) params);
        StringQualifier listDaoScope = scopeRegistry.getRootScopeQualifier();
        List listDaoSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition listDaoBean = new BeanDefinition(listDaoScope, Reflection.getOrCreateKotlinClass(ListDataDao.class), null, listDaoDefinition, singletonKind, listDaoSecondaryTypes);
        SingleInstanceFactory listDaoFactory = new SingleInstanceFactory(listDaoBean);
        $this$module.indexPrimaryType(listDaoFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(listDaoFactory);
        }
        new Pair($this$module, listDaoFactory);
        Function2 repositoryDefinition = (scope, params) -> provideListRepository$lambda$3((Scope) scope, (ParametersHolder) params);
        StringQualifier repositoryScope = scopeRegistry.getRootScopeQualifier();
        List repositorySecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition repositoryBean = new BeanDefinition(repositoryScope, Reflection.getOrCreateKotlinClass(ListDataRepository.class), null, repositoryDefinition, singletonKind, repositorySecondaryTypes);
        SingleInstanceFactory repositoryFactory = new SingleInstanceFactory(repositoryBean);
        $this$module.indexPrimaryType(repositoryFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(repositoryFactory);
        }
        new Pair($this$module, repositoryFactory);
        Function2 historyDefinition = (scope, params) -> createHistoryViewModel$lambda$5((Scope) scope, (ParametersHolder) params);
        StringQualifier historyScope = scopeRegistry.getRootScopeQualifier();
        // From here on every ViewModel uses the Factory kind, so each lookup builds a fresh
        // instance with new dependencies.
        Kind factoryKind = Kind.Factory;
        List historySecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition historyBean = new BeanDefinition(historyScope, Reflection.getOrCreateKotlinClass(HistoryViewModel.class), null, historyDefinition, factoryKind, historySecondaryTypes);
        // Factory definitions use FactoryInstanceFactory in place of SingleInstanceFactory and skip the
        // prepareForCreationAtStart() step.
        FactoryInstanceFactory historyFactory = new FactoryInstanceFactory(historyBean);
        $this$module.indexPrimaryType(historyFactory);
        new Pair($this$module, historyFactory);
        Function2 pickConfigDefinition = (scope, params) -> createPickViewModel$lambda$6((Scope) scope, (ParametersHolder) params);
        StringQualifier pickConfigScope = scopeRegistry.getRootScopeQualifier();
        List pickConfigSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition pickConfigBean = new BeanDefinition(pickConfigScope, Reflection.getOrCreateKotlinClass(PickConfigViewModel.class), null, pickConfigDefinition, factoryKind, pickConfigSecondaryTypes);
        FactoryInstanceFactory pickConfigFactory = new FactoryInstanceFactory(pickConfigBean);
        $this$module.indexPrimaryType(pickConfigFactory);
        new Pair($this$module, pickConfigFactory);
        Function2 backupHelperDefinition = (scope, params) -> createBackupViewModel$lambda$7((Scope) scope, (ParametersHolder) params);
        StringQualifier backupHelperScope = scopeRegistry.getRootScopeQualifier();
        List backupHelperSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition backupHelperBean = new BeanDefinition(backupHelperScope, Reflection.getOrCreateKotlinClass(BackupHelperViewModel.class), null, backupHelperDefinition, factoryKind, backupHelperSecondaryTypes);
        FactoryInstanceFactory backupHelperFactory = new FactoryInstanceFactory(backupHelperBean);
        $this$module.indexPrimaryType(backupHelperFactory);
        new Pair($this$module, backupHelperFactory);
        Function2 combinationDefinition = (scope, params) -> createSettingsViewModel$lambda$9((Scope) scope, (ParametersHolder) params);
        StringQualifier combinationScope = scopeRegistry.getRootScopeQualifier();
        List combinationSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition combinationBean = new BeanDefinition(combinationScope, Reflection.getOrCreateKotlinClass(CombinationViewModel.class), null, combinationDefinition, factoryKind, combinationSecondaryTypes);
        FactoryInstanceFactory combinationFactory = new FactoryInstanceFactory(combinationBean);
        $this$module.indexPrimaryType(combinationFactory);
        new Pair($this$module, combinationFactory);
        // The lambda names differ from the ViewModels they build, e.g. createShuffleViewModel
        // builds PickListViewModel; the bound class passed to getOrCreateKotlinClass counts.
        Function2 pickListDefinition = (scope, params) -> createShuffleViewModel$lambda$21((Scope) scope, (ParametersHolder) params);
        StringQualifier pickListScope = scopeRegistry.getRootScopeQualifier();
        List pickListSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition pickListBean = new BeanDefinition(pickListScope, Reflection.getOrCreateKotlinClass(PickListViewModel.class), null, pickListDefinition, factoryKind, pickListSecondaryTypes);
        FactoryInstanceFactory pickListFactory = new FactoryInstanceFactory(pickListBean);
        $this$module.indexPrimaryType(pickListFactory);
        new Pair($this$module, pickListFactory);
        Function2 listAddDefinition = (scope, params) -> createResultViewModel$lambda$22((Scope) scope, (ParametersHolder) params);
        StringQualifier listAddScope = scopeRegistry.getRootScopeQualifier();
        List listAddSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition listAddBean = new BeanDefinition(listAddScope, Reflection.getOrCreateKotlinClass(ListAddViewModel.class), null, listAddDefinition, factoryKind, listAddSecondaryTypes);
        FactoryInstanceFactory listAddFactory = new FactoryInstanceFactory(listAddBean);
        $this$module.indexPrimaryType(listAddFactory);
        new Pair($this$module, listAddFactory);
        Function2 detailDefinition = (scope, params) -> createDetailViewModel$lambda$23((Scope) scope, (ParametersHolder) params);
        StringQualifier detailScope = scopeRegistry.getRootScopeQualifier();
        List detailSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition detailBean = new BeanDefinition(detailScope, Reflection.getOrCreateKotlinClass(DetailViewModel.class), null, detailDefinition, factoryKind, detailSecondaryTypes);
        FactoryInstanceFactory detailFactory = new FactoryInstanceFactory(detailBean);
        $this$module.indexPrimaryType(detailFactory);
        new Pair($this$module, detailFactory);
        // BackupViewModel is the only definition that also needs KeyboardHelper, so that singleton
        // must stay declared.
        Function2 backupDefinition = (scope, params) -> createMainViewModel$lambda$24((Scope) scope, (ParametersHolder) params);
        StringQualifier backupScope = scopeRegistry.getRootScopeQualifier();
        List backupSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition backupBean = new BeanDefinition(backupScope, Reflection.getOrCreateKotlinClass(BackupViewModel.class), null, backupDefinition, factoryKind, backupSecondaryTypes);
        FactoryInstanceFactory backupFactory = new FactoryInstanceFactory(backupBean);
        $this$module.indexPrimaryType(backupFactory);
        new Pair($this$module, backupFactory);
        Function2 pickDefinition = (scope, params) -> createDrawViewModel$lambda$25((Scope) scope, (ParametersHolder) params);
        StringQualifier pickScope = scopeRegistry.getRootScopeQualifier();
        List pickSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition pickBean = new BeanDefinition(pickScope, Reflection.getOrCreateKotlinClass(PickViewModel.class), null, pickDefinition, factoryKind, pickSecondaryTypes);
        FactoryInstanceFactory pickFactory = new FactoryInstanceFactory(pickBean);
        $this$module.indexPrimaryType(pickFactory);
        new Pair($this$module, pickFactory);
        // The ad manager BaseActivity and BaseFragment resolve, one shared instance.
        Function2 adsDefinition = (scope, params) -> provideAds$lambda$27((Scope) scope, (ParametersHolder) params);
        BeanDefinition adsBean = new BeanDefinition(scopeRegistry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AdMobAdsProvider.class), null, adsDefinition, singletonKind, CollectionsKt.emptyList());
        SingleInstanceFactory adsFactory = new SingleInstanceFactory(adsBean);
        $this$module.indexPrimaryType(adsFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(adsFactory);
        }
        new Pair($this$module, adsFactory);
        return Unit.INSTANCE;
    }

    /**
     * Runs inside container start-up: the Android logger, then registering this application,
     * then loading the module.
     */
    private static final Unit configureKoin$lambda$16(MyApplication this$0, KoinApplication koinApplication) {
        Intrinsics.checkNotNullParameter(koinApplication, "$this$startKoin");
        KoinExtKt.androidLogger(koinApplication, Level.INFO);
        // Registers the application context, which every Context lookup in the providers depends
        // on.
        KoinExtKt.androidContext(koinApplication, this$0);
        // The module is loaded after the context is registered.
        koinApplication.modules(this$0.koinModule);
        return Unit.INSTANCE;
    }

    private static final AppPreferences provideSettings$lambda$18(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new AppPreferences((Context)$this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    private static final KeyboardHelper provideAudio$lambda$19(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new KeyboardHelper((Context)$this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    private static final PickListViewModel createShuffleViewModel$lambda$21(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new PickListViewModel((SchedulerProvider)$this$viewModel.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (ListDataRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(ListDataRepository.class), null, null));
    }

    private static final ListAddViewModel createResultViewModel$lambda$22(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ListAddViewModel((SchedulerProvider)$this$viewModel.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (ListDataRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(ListDataRepository.class), null, null));
    }

    private static final DetailViewModel createDetailViewModel$lambda$23(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new DetailViewModel((SchedulerProvider)$this$viewModel.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (ListDataRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(ListDataRepository.class), null, null));
    }

    private static final BackupViewModel createMainViewModel$lambda$24(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new BackupViewModel((SchedulerProvider)$this$viewModel.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (KeyboardHelper)$this$viewModel.get(Reflection.getOrCreateKotlinClass(KeyboardHelper.class), null, null), (ListDataRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(ListDataRepository.class), null, null));
    }

    private static final PickViewModel createDrawViewModel$lambda$25(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new PickViewModel((SchedulerProvider)$this$viewModel.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (ListDataRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(ListDataRepository.class), null, null));
    }

    /**
     * A plain RxSchedulerProvider with no dependencies, shared as a singleton by every ViewModel.
     */
    private static final SchedulerProvider provideSchedulers$lambda$26(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new RxSchedulerProvider();
    }

    private static final AdMobAdsProvider provideAds$lambda$27(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new AdMobAdsProvider((Context)$this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    @Override
    public void onCreate() {
        // The container is started after super.onCreate() and before any activity can resolve a
        // ViewModel.
        super.onCreate();
        KoinBootstrap.startKoin(koinApplication -> configureKoin$lambda$16(this, (KoinApplication) koinApplication));
    }
}
