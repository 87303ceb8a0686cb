/*
 * Sets up the app's dependency container when the process starts. onCreate starts Koin with
 * configureKoin, which turns on Android logging, registers this application as the Context and
 * loads koinModule. declareModules fills that module with singletons for the preferences, keyboard
 * helper, scheduler provider, file store, list DAO, list repository and ad provider, plus
 * per-request factories for nine view models. Each provider method pulls its constructor arguments
 * back out of the scope, so objects are built on demand along a chain. The Context feeds the
 * storage and helper singletons, the DAO feeds the repository, and every view model takes the
 * scheduler provider, most of them also the repository.
 */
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

public final class MyApplication extends Application {
    /**
     * Created when the application object is constructed, before onCreate, so configureKoin can
     * load it; its definitions come from declareModules.
     */
    private Module koinModule = ModuleBuilder.createModule$default(false, module -> declareModules((Module) module), 1, null);

    /**
     * Singleton provider: one FileStore per container, built from the application Context
     * registered by androidContext.
     */
    private static final FileStore provideFileStore(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(params, "params");
        return new FileStore((Context)scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    /**
     * Takes the DAO from the Room database that getDatabase returns for the Context; as a
     * singleton, this lookup runs once per container unless it fails.
     */
    private static final ListDataDao provideListDao(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(params, "params");
        return ListDataRoomDatabase.Companion.getDatabase((Context)scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)).listDataDao();
    }

    /**
     * Resolving the DAO here means the first repository request also creates the DAO and obtains
     * the database.
     */
    private static final ListDataRepository provideListRepository(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(params, "params");
        return new ListDataRepository((ListDataDao)scope.get(Reflection.getOrCreateKotlinClass(ListDataDao.class), null, null));
    }

    /**
     * Factory provider: each request builds a new HistoryViewModel, but the SchedulerProvider it
     * receives is the shared singleton.
     */
    private static final HistoryViewModel createHistoryViewModel(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(params, "params");
        return new HistoryViewModel((SchedulerProvider)scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null));
    }

    /**
     * Like the history view model, it needs only the scheduler provider and not the repository.
     */
    private static final PickConfigViewModel createPickConfigViewModel(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(params, "params");
        return new PickConfigViewModel((SchedulerProvider)scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null));
    }

    /**
     * Receives the singleton repository, so it works on the same data layer as the other list view
     * models.
     */
    private static final BackupHelperViewModel createBackupHelperViewModel(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(params, "params");
        return new BackupHelperViewModel((SchedulerProvider)scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (ListDataRepository)scope.get(Reflection.getOrCreateKotlinClass(ListDataRepository.class), null, null));
    }

    /**
     * New instance per request; both arguments are shared singletons.
     */
    private static final CombinationViewModel createCombinationViewModel(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(params, "params");
        return new CombinationViewModel((SchedulerProvider)scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (ListDataRepository)scope.get(Reflection.getOrCreateKotlinClass(ListDataRepository.class), null, null));
    }

    /**
     * Registers sixteen definitions in the root scope: seven singletons and nine factories. None
     * has a qualifier or secondary types, so each is found only by its exact class; a request for
     * SchedulerProvider yields the RxSchedulerProvider, while a request for RxSchedulerProvider
     * matches nothing. Registration order does not affect dependencies, because constructor
     * arguments are resolved only when a definition is requested.
     */
    private static final Unit declareModules(Module module) {
        Intrinsics.checkNotNullParameter(module, "module");
        // Each singleton follows the same steps. Wrap the provider in a lambda, describe it in a
        // BeanDefinition, wrap that in a SingleInstanceFactory that caches one instance, and index
        // it by its class.
        Function2 settingsDefinition = (scope, params) -> provideSettings((Scope) scope, (ParametersHolder) params);
        ScopeRegistry.Companion scopeRegistry = ScopeRegistry.Companion;
        StringQualifier settingsScope = scopeRegistry.getRootScopeQualifier();
        Kind singletonKind = Kind.Singleton;
        List settingsSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition settingsBean = new BeanDefinition(settingsScope, Reflection.getOrCreateKotlinClass(AppPreferences.class), null, settingsDefinition, singletonKind, settingsSecondaryTypes);
        SingleInstanceFactory settingsFactory = new SingleInstanceFactory(settingsBean);
        // Indexing under the primary class is what lets scope.get(AppPreferences) find this
        // factory.
        module.indexPrimaryType(settingsFactory);
        // When the module's createdAtStart flag is set, the Singleton definition is also passed to
        // prepareForCreationAtStart();
        // Factory definitions never take this branch.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(settingsFactory);
        }
        new Pair(module, settingsFactory);
        // Registered as a singleton, so every BackupViewModel shares one helper.
        Function2 keyboardDefinition = (scope, params) -> provideKeyboardHelper((Scope) scope, (ParametersHolder) params);
        StringQualifier keyboardScope = scopeRegistry.getRootScopeQualifier();
        List keyboardSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition keyboardBean = new BeanDefinition(keyboardScope, Reflection.getOrCreateKotlinClass(KeyboardHelper.class), null, keyboardDefinition, singletonKind, keyboardSecondaryTypes);
        SingleInstanceFactory keyboardFactory = new SingleInstanceFactory(keyboardBean);
        module.indexPrimaryType(keyboardFactory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(keyboardFactory);
        }
        new Pair(module, keyboardFactory);
        // Registered under the SchedulerProvider interface, the type every view model below
        // resolves.
        Function2 schedulersDefinition = (scope, params) -> provideSchedulers((Scope) scope, (ParametersHolder) params);
        StringQualifier schedulersScope = scopeRegistry.getRootScopeQualifier();
        List schedulersSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition schedulersBean = new BeanDefinition(schedulersScope, Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, schedulersDefinition, singletonKind, schedulersSecondaryTypes);
        SingleInstanceFactory schedulersFactory = new SingleInstanceFactory(schedulersBean);
        module.indexPrimaryType(schedulersFactory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(schedulersFactory);
        }
        new Pair(module, schedulersFactory);
        Function2 fileStoreDefinition = (scope, params) -> provideFileStore((Scope) scope, (ParametersHolder) params);
        StringQualifier fileStoreScope = scopeRegistry.getRootScopeQualifier();
        List fileStoreSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition fileStoreBean = new BeanDefinition(fileStoreScope, Reflection.getOrCreateKotlinClass(FileStore.class), null, fileStoreDefinition, singletonKind, fileStoreSecondaryTypes);
        SingleInstanceFactory fileStoreFactory = new SingleInstanceFactory(fileStoreBean);
        module.indexPrimaryType(fileStoreFactory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(fileStoreFactory);
        }
        new Pair(module, fileStoreFactory);
        // Singleton, so the DAO from getDatabase is fetched once and then reused by the
        // repository.
        Function2 listDaoDefinition = (scope, params) -> provideListDao((Scope) scope, (ParametersHolder) params);
        StringQualifier listDaoScope = scopeRegistry.getRootScopeQualifier();
        List listDaoSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition listDaoBean = new BeanDefinition(listDaoScope, Reflection.getOrCreateKotlinClass(ListDataDao.class), null, listDaoDefinition, singletonKind, listDaoSecondaryTypes);
        SingleInstanceFactory listDaoFactory = new SingleInstanceFactory(listDaoBean);
        module.indexPrimaryType(listDaoFactory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(listDaoFactory);
        }
        new Pair(module, listDaoFactory);
        // Seven view models resolve this one repository instance: backup helper, combination, pick
        // list, list add, detail, backup and pick.
        Function2 repositoryDefinition = (scope, params) -> provideListRepository((Scope) scope, (ParametersHolder) params);
        StringQualifier repositoryScope = scopeRegistry.getRootScopeQualifier();
        List repositorySecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition repositoryBean = new BeanDefinition(repositoryScope, Reflection.getOrCreateKotlinClass(ListDataRepository.class), null, repositoryDefinition, singletonKind, repositorySecondaryTypes);
        SingleInstanceFactory repositoryFactory = new SingleInstanceFactory(repositoryBean);
        module.indexPrimaryType(repositoryFactory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(repositoryFactory);
        }
        new Pair(module, repositoryFactory);
        Function2 historyDefinition = (scope, params) -> createHistoryViewModel((Scope) scope, (ParametersHolder) params);
        StringQualifier historyScope = scopeRegistry.getRootScopeQualifier();
        // The view model definitions that follow use Kind.Factory, so each resolution runs the
        // create method again. For example, two requests for PickViewModel give two objects that
        // share one repository and one scheduler provider.
        Kind factoryKind = Kind.Factory;
        List historySecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition historyBean = new BeanDefinition(historyScope, Reflection.getOrCreateKotlinClass(HistoryViewModel.class), null, historyDefinition, factoryKind, historySecondaryTypes);
        // Factory definitions use FactoryInstanceFactory in place of SingleInstanceFactory and skip the
        // prepareForCreationAtStart() step.
        FactoryInstanceFactory historyFactory = new FactoryInstanceFactory(historyBean);
        module.indexPrimaryType(historyFactory);
        new Pair(module, historyFactory);
        Function2 pickConfigDefinition = (scope, params) -> createPickConfigViewModel((Scope) scope, (ParametersHolder) params);
        StringQualifier pickConfigScope = scopeRegistry.getRootScopeQualifier();
        List pickConfigSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition pickConfigBean = new BeanDefinition(pickConfigScope, Reflection.getOrCreateKotlinClass(PickConfigViewModel.class), null, pickConfigDefinition, factoryKind, pickConfigSecondaryTypes);
        FactoryInstanceFactory pickConfigFactory = new FactoryInstanceFactory(pickConfigBean);
        module.indexPrimaryType(pickConfigFactory);
        new Pair(module, pickConfigFactory);
        Function2 backupHelperDefinition = (scope, params) -> createBackupHelperViewModel((Scope) scope, (ParametersHolder) params);
        StringQualifier backupHelperScope = scopeRegistry.getRootScopeQualifier();
        List backupHelperSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition backupHelperBean = new BeanDefinition(backupHelperScope, Reflection.getOrCreateKotlinClass(BackupHelperViewModel.class), null, backupHelperDefinition, factoryKind, backupHelperSecondaryTypes);
        FactoryInstanceFactory backupHelperFactory = new FactoryInstanceFactory(backupHelperBean);
        module.indexPrimaryType(backupHelperFactory);
        new Pair(module, backupHelperFactory);
        Function2 combinationDefinition = (scope, params) -> createCombinationViewModel((Scope) scope, (ParametersHolder) params);
        StringQualifier combinationScope = scopeRegistry.getRootScopeQualifier();
        List combinationSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition combinationBean = new BeanDefinition(combinationScope, Reflection.getOrCreateKotlinClass(CombinationViewModel.class), null, combinationDefinition, factoryKind, combinationSecondaryTypes);
        FactoryInstanceFactory combinationFactory = new FactoryInstanceFactory(combinationBean);
        module.indexPrimaryType(combinationFactory);
        new Pair(module, combinationFactory);
        Function2 pickListDefinition = (scope, params) -> createPickListViewModel((Scope) scope, (ParametersHolder) params);
        StringQualifier pickListScope = scopeRegistry.getRootScopeQualifier();
        List pickListSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition pickListBean = new BeanDefinition(pickListScope, Reflection.getOrCreateKotlinClass(PickListViewModel.class), null, pickListDefinition, factoryKind, pickListSecondaryTypes);
        FactoryInstanceFactory pickListFactory = new FactoryInstanceFactory(pickListBean);
        module.indexPrimaryType(pickListFactory);
        new Pair(module, pickListFactory);
        Function2 listAddDefinition = (scope, params) -> createListAddViewModel((Scope) scope, (ParametersHolder) params);
        StringQualifier listAddScope = scopeRegistry.getRootScopeQualifier();
        List listAddSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition listAddBean = new BeanDefinition(listAddScope, Reflection.getOrCreateKotlinClass(ListAddViewModel.class), null, listAddDefinition, factoryKind, listAddSecondaryTypes);
        FactoryInstanceFactory listAddFactory = new FactoryInstanceFactory(listAddBean);
        module.indexPrimaryType(listAddFactory);
        new Pair(module, listAddFactory);
        Function2 detailDefinition = (scope, params) -> createDetailViewModel((Scope) scope, (ParametersHolder) params);
        StringQualifier detailScope = scopeRegistry.getRootScopeQualifier();
        List detailSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition detailBean = new BeanDefinition(detailScope, Reflection.getOrCreateKotlinClass(DetailViewModel.class), null, detailDefinition, factoryKind, detailSecondaryTypes);
        FactoryInstanceFactory detailFactory = new FactoryInstanceFactory(detailBean);
        module.indexPrimaryType(detailFactory);
        new Pair(module, detailFactory);
        Function2 backupDefinition = (scope, params) -> createBackupViewModel((Scope) scope, (ParametersHolder) params);
        StringQualifier backupScope = scopeRegistry.getRootScopeQualifier();
        List backupSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition backupBean = new BeanDefinition(backupScope, Reflection.getOrCreateKotlinClass(BackupViewModel.class), null, backupDefinition, factoryKind, backupSecondaryTypes);
        FactoryInstanceFactory backupFactory = new FactoryInstanceFactory(backupBean);
        module.indexPrimaryType(backupFactory);
        new Pair(module, backupFactory);
        Function2 pickDefinition = (scope, params) -> createPickViewModel((Scope) scope, (ParametersHolder) params);
        StringQualifier pickScope = scopeRegistry.getRootScopeQualifier();
        List pickSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition pickBean = new BeanDefinition(pickScope, Reflection.getOrCreateKotlinClass(PickViewModel.class), null, pickDefinition, factoryKind, pickSecondaryTypes);
        FactoryInstanceFactory pickFactory = new FactoryInstanceFactory(pickBean);
        module.indexPrimaryType(pickFactory);
        new Pair(module, pickFactory);
        // The ad manager BaseActivity and BaseFragment resolve, one shared instance.
        Function2 adsDefinition = (scope, params) -> provideAds((Scope) scope, (ParametersHolder) params);
        // Built inline, but it goes through the same singleton steps, including the createdAtStart
        // check.
        BeanDefinition adsBean = new BeanDefinition(scopeRegistry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AdMobAdsProvider.class), null, adsDefinition, singletonKind, CollectionsKt.emptyList());
        SingleInstanceFactory adsFactory = new SingleInstanceFactory(adsBean);
        module.indexPrimaryType(adsFactory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(adsFactory);
        }
        new Pair(module, adsFactory);
        // Returns Unit to satisfy the Kotlin function type of the module builder callback.
        return Unit.INSTANCE;
    }

    /**
     * Runs inside container start-up: the Android logger, then registering this application,
     * then loading the module.
     */
    private static final Unit configureKoin(MyApplication application, KoinApplication koinApplication) {
        // Only koinApplication is null-checked; application is the instance captured in onCreate.
        Intrinsics.checkNotNullParameter(koinApplication, "koinApplication");
        // INFO level sends container events to the Android log.
        KoinExtKt.androidLogger(koinApplication, Level.INFO);
        // Registers the application as the Context that provideSettings, provideKeyboardHelper,
        // provideFileStore, provideListDao and provideAds resolve; without it, those lookups fail.
        KoinExtKt.androidContext(koinApplication, application);
        // Loads koinModule's definitions into the container so later scope.get calls can find
        // them.
        koinApplication.modules(application.koinModule);
        return Unit.INSTANCE;
    }

    /**
     * Singleton preferences object built from the registered Context.
     */
    private static final AppPreferences provideSettings(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(params, "params");
        return new AppPreferences((Context)scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    /**
     * KeyboardHelper built from the Context; in this module BackupViewModel is its only consumer.
     */
    private static final KeyboardHelper provideKeyboardHelper(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(params, "params");
        return new KeyboardHelper((Context)scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    /**
     * Factory provider: a fresh view model per request, wired to the shared scheduler provider and
     * repository.
     */
    private static final PickListViewModel createPickListViewModel(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(params, "params");
        return new PickListViewModel((SchedulerProvider)scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (ListDataRepository)scope.get(Reflection.getOrCreateKotlinClass(ListDataRepository.class), null, null));
    }

    /**
     * Same wiring as the pick list view model: shared scheduler provider and repository, new
     * instance each time.
     */
    private static final ListAddViewModel createListAddViewModel(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(params, "params");
        return new ListAddViewModel((SchedulerProvider)scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (ListDataRepository)scope.get(Reflection.getOrCreateKotlinClass(ListDataRepository.class), null, null));
    }

    private static final DetailViewModel createDetailViewModel(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(params, "params");
        return new DetailViewModel((SchedulerProvider)scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (ListDataRepository)scope.get(Reflection.getOrCreateKotlinClass(ListDataRepository.class), null, null));
    }

    /**
     * The only view model with three dependencies. It needs the KeyboardHelper singleton as well
     * as the scheduler provider and repository.
     */
    private static final BackupViewModel createBackupViewModel(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(params, "params");
        return new BackupViewModel((SchedulerProvider)scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (KeyboardHelper)scope.get(Reflection.getOrCreateKotlinClass(KeyboardHelper.class), null, null), (ListDataRepository)scope.get(Reflection.getOrCreateKotlinClass(ListDataRepository.class), null, null));
    }

    /**
     * Resolving PickViewModel the first time creates RxSchedulerProvider, then ListDataRepository,
     * which creates ListDataDao through getDatabase. Later requests build a new view model but
     * reuse those three singletons.
     */
    private static final PickViewModel createPickViewModel(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(params, "params");
        return new PickViewModel((SchedulerProvider)scope.get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null), (ListDataRepository)scope.get(Reflection.getOrCreateKotlinClass(ListDataRepository.class), null, null));
    }

    /**
     * Needs nothing from the scope; registered as a singleton, so the whole app shares one
     * RxSchedulerProvider.
     */
    private static final SchedulerProvider provideSchedulers(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(params, "params");
        return new RxSchedulerProvider();
    }

    /**
     * Ad provider built once from the application Context and shared as a singleton.
     */
    private static final AdMobAdsProvider provideAds(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(params, "params");
        return new AdMobAdsProvider((Context)scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    @Override
    public void onCreate() {
        // The platform's onCreate runs first, then the container starts; nothing may resolve
        // dependencies before this point.
        super.onCreate();
        // configureKoin receives this application, which becomes the container's Context.
        KoinBootstrap.startKoin(koinApplication -> configureKoin(this, (KoinApplication) koinApplication));
    }
}
