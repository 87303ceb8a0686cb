/*
 * Loads, checks, saves and removes ListData records through ListDataRepository and exposes each
 * kind of result through its own LiveData. Every public method wraps one private static worker in
 * Maybe.create, subscribes it on the IO scheduler, observes on the main scheduler, and subscribes
 * a new inner observer that writes the outcome into the matching MutableLiveData through the
 * static peek accessors. The five holders are created in the constructor and never reassigned, so
 * anything observing the getters keeps receiving later results. Calls do not wait for each other,
 * so overlapping calls of one kind publish in whatever order their work completes.
 */
package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import base.BaseViewModel;

import java.util.List;

import data.list.ListDataRepository;

import rx.schedulers.SchedulerProvider;

import vic.tools.random.pick.contain.mvvm.model.room.ListData;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeEmitter;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Runs repository work on the IO scheduler and posts each result to its own MutableLiveData on the
 * main scheduler.
 */
public final class PickListViewModel extends BaseViewModel {

    /**
     * Handles loadData: onSuccess casts the emitted value to ListData and publishes it to
     * dataLiveData, while the other callbacks do nothing.
     */
    public final class DataObserver extends BaseObserver {

        final PickListViewModel viewModel;

        DataObserver(PickListViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void onComplete() {
        }

        /**
         * Errors, including the checkNotNull failure in fetchData when no record has the title,
         * are dropped, so dataLiveData keeps its previous value.
         */
        @Override
        public void onError(Throwable th) {
        }

        @Override
        public void onSuccess(Object o) {
            publish((ListData) o);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
        }

        protected void publish(ListData listData) {
            Intrinsics.checkNotNullParameter(listData, "o");
            // Publishes the loaded record, then calls dispose() once the single value has been
            // handled.
            peekData(viewModel).setValue(listData);
            dispose();
        }
    }

    /**
     * Handles loadAll, publishing the repository's list to listLiveData.
     */
    public final class ListObserver extends BaseObserver {

        final PickListViewModel viewModel;

        ListObserver(PickListViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void onComplete() {
        }

        /**
         * Repository failures are dropped and listLiveData keeps its previous list.
         */
        @Override
        public void onError(Throwable th) {
        }

        @Override
        public void onSuccess(Object o) {
            publish((List) o);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
        }

        protected void publish(List list) {
            Intrinsics.checkNotNullParameter(list, "o");
            // Unlike DataObserver, this does not call dispose() after publishing.
            peekList(viewModel).setValue(list);
        }
    }

    /**
     * Handles checkContain, storing whether a record exists in containLiveData.
     */
    public final class ContainObserver extends BaseObserver {

        final PickListViewModel viewModel;

        ContainObserver(PickListViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onError(Throwable th) {
        }

        /**
         * The emitted Boolean is unboxed on the way into publish.
         */
        @Override
        public void onSuccess(Object o) {
            publish((Boolean) o);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
        }

        protected void publish(boolean contained) {
            peekContain(viewModel).setValue(contained);
        }
    }

    /**
     * Handles removeData, turning the deleted-row count into a boolean on removeLiveData.
     */
    public final class RemoveObserver extends BaseObserver {

        final PickListViewModel viewModel;

        RemoveObserver(PickListViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onError(Throwable th) {
            // A failed removal is reported as false, like a removal that changed no row.
            peekRemove(viewModel).setValue(false);
        }

        @Override
        public void onSuccess(Object o) {
            publish(((Number) o).intValue());
        }

        @Override
        public void onSubscribe(Disposable disposable) {
        }

        /**
         * Only a count of exactly 1 means success; 0 deleted rows, or 2, both publish false.
         */
        protected void publish(int result) {
            peekRemove(viewModel).setValue(result == 1);
            dispose();
        }
    }

    /**
     * Handles saveContain, forwarding its integer status code to resultLiveData.
     */
    public final class ResultObserver extends BaseObserver {

        final PickListViewModel viewModel;

        ResultObserver(PickListViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void onComplete() {
        }

        /**
         * Any error publishes -99, a value distinct from the 0 and -1 that saveContainRecord
         * emits, so observers can tell a failure from both of those outcomes.
         */
        @Override
        public void onError(Throwable th) {
            peekResult(viewModel).setValue(-99);
        }

        @Override
        public void onSuccess(Object o) {
            publish(((Number) o).intValue());
        }

        @Override
        public void onSubscribe(Disposable disposable) {
        }

        protected void publish(int result) {
            peekResult(viewModel).setValue(result);
        }
    }

    /**
     * In every public method, ioScheduler runs the repository work and mainScheduler delivers the
     * results.
     */
    private final SchedulerProvider rxProvider;
    private final ListDataRepository repository;
    /**
     * The holders are raw-typed; the values set are a List in listLiveData, an Integer in
     * resultLiveData, a Boolean in removeLiveData and containLiveData, and a ListData in
     * dataLiveData.
     */
    private MutableLiveData listLiveData;
    private MutableLiveData resultLiveData;
    private MutableLiveData removeLiveData;
    private MutableLiveData dataLiveData;
    private MutableLiveData containLiveData;

    /**
     * Rejects null arguments, then creates all five holders without an initial value, so observers
     * get nothing until a first result is published.
     */
    public PickListViewModel(SchedulerProvider rxProvider, ListDataRepository repository) {
        Intrinsics.checkNotNullParameter(rxProvider, "mRxProvider");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.rxProvider = rxProvider;
        this.repository = repository;
        listLiveData = new MutableLiveData();
        containLiveData = new MutableLiveData();
        dataLiveData = new MutableLiveData();
        removeLiveData = new MutableLiveData();
        resultLiveData = new MutableLiveData();
    }

    /**
     * Runs on the IO scheduler; if no record has the title, checkNotNull throws, and Maybe.create
     * routes that to DataObserver.onError instead of emitting.
     */
    private static final void fetchData(PickListViewModel viewModel, String titleName, MaybeEmitter emitter) {
        Intrinsics.checkNotNullParameter(emitter, "it");
        ListData data = viewModel.repository.findByTitleName(titleName);
        Intrinsics.checkNotNull(data);
        emitter.onSuccess(data);
    }

    /**
     * Emits whatever getAll returns; an empty list still counts as success and replaces the
     * previous list.
     */
    private static final void fetchAll(PickListViewModel viewModel, MaybeEmitter emitter) {
        Intrinsics.checkNotNullParameter(emitter, "it");
        emitter.onSuccess(viewModel.repository.getAll());
    }

    /**
     * These static accessors let the inner observers reach the private holders of the view model
     * they were given.
     */
    public static final MutableLiveData peekList(PickListViewModel viewModel) {
        return viewModel.listLiveData;
    }

    public static final MutableLiveData peekContain(PickListViewModel viewModel) {
        return viewModel.containLiveData;
    }

    public static final MutableLiveData peekData(PickListViewModel viewModel) {
        return viewModel.dataLiveData;
    }

    public static final MutableLiveData peekResult(PickListViewModel viewModel) {
        return viewModel.resultLiveData;
    }

    public static final MutableLiveData peekRemove(PickListViewModel viewModel) {
        return viewModel.removeLiveData;
    }

    /**
     * Emits true when findByTitle returns a record and false when it returns null; a thrown
     * exception reaches ContainObserver.onError, which ignores it.
     */
    private static final void fetchContainState(PickListViewModel pickListViewModel, String title, MaybeEmitter emitter) {
        Intrinsics.checkNotNullParameter(emitter, "obj");
        if (pickListViewModel.repository.findByTitle(title) != null) {
            emitter.onSuccess(true);
        }
        else {
            emitter.onSuccess(false);
        }
    }

    // Emits 0 when a new list was inserted, -1 when it already exists or the insert failed.
    private static final void saveContainRecord(String title, String containStr, long time, PickListViewModel pickListViewModel, MaybeEmitter emitter) {
        Intrinsics.checkNotNullParameter(emitter, "it");
        // The new record is built with time passed for two constructor arguments and is inserted
        // only when findByTitleName finds nothing.
        ListData newData = new ListData(title, containStr, false, time, time, 0);
        ListData oldData = pickListViewModel.repository.findByTitleName(title);
        if (oldData != null) {
            oldData.setListContain(containStr);
        }
        if (oldData != null) {
            oldData.setUpdateTime(time);
        }
        if (oldData == null) {
            // insert must return a positive value to count as success; a return of 0 emits -1, the
            // same code as for an existing title.
            if (pickListViewModel.repository.insert(newData) > 0) {
                emitter.onSuccess(0);
            }
            else {
                emitter.onSuccess(-1);
            }
        }
        else {
            emitter.onSuccess(-1);
        }
    }

    private static final void removeRecord(PickListViewModel pickListViewModel, String titleName, MaybeEmitter emitter) {
        Intrinsics.checkNotNullParameter(emitter, "it");
        ListData listData = pickListViewModel.repository.findByTitleName(titleName);
        // Fails when the title is absent, so RemoveObserver's onError reports false.
        Intrinsics.checkNotNull(listData);
        emitter.onSuccess(pickListViewModel.repository.delete(listData));
    }

    public final 	void loadData(String titleName) {
        Intrinsics.checkNotNullParameter(titleName, "titleName");
        // subscribeOn IO keeps the repository call off the main thread, and observeOn main makes
        // the MutableLiveData update run there.
        Maybe.create(emitter -> fetchData(this, titleName, emitter)).subscribeOn(rxProvider.ioScheduler()).observeOn(rxProvider.mainScheduler()).subscribe(new DataObserver(this));
    }

    /**
     * Follows the same IO-then-main pattern as loadData, with a new subscription and ListObserver
     * on each call.
     */
    public final 	void loadAll() {
        Maybe.create(emitter -> fetchAll(this, emitter)).subscribeOn(rxProvider.ioScheduler()).observeOn(rxProvider.mainScheduler()).subscribe(new ListObserver(this));
    }

    /**
     * Looks up with findByTitle, whereas loading, saving and removing use findByTitleName.
     */
    public final 	void checkContain(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        Maybe.create(emitter -> fetchContainState(this, title, emitter)).subscribeOn(rxProvider.ioScheduler()).observeOn(rxProvider.mainScheduler()).subscribe(new ContainObserver(this));
    }

    /**
     * The status code, 0 or -1, arrives on resultLiveData, or -99 if the work fails.
     */
    public final 	void saveContain(String title, String containStr, long time) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(containStr, "containStr");
        Maybe.create(emitter -> saveContainRecord(title, containStr, time, this, emitter)).subscribeOn(rxProvider.ioScheduler()).observeOn(rxProvider.mainScheduler()).subscribe(new ResultObserver(this));
    }

    /**
     * The result arrives on removeLiveData as a boolean through RemoveObserver.
     */
    public final 	void removeData(String titleName) {
        Intrinsics.checkNotNullParameter(titleName, "titleName");
        Maybe.create(emitter -> removeRecord(this, titleName, emitter)).subscribeOn(rxProvider.ioScheduler()).observeOn(rxProvider.mainScheduler()).subscribe(new RemoveObserver(this));
    }

    /**
     * Exposed as LiveData so callers see the read-only type rather than the MutableLiveData used
     * internally.
     */
    public final  LiveData getListLiveData() {
        return this.listLiveData;
    }

    /**
     * Holds the last status code from saveContain: 0, -1 or -99.
     */
    public final  LiveData getResultLiveData() {
        return this.resultLiveData;
    }

    /**
     * Holds true only after a removal that deleted exactly one row.
     */
    public final  LiveData getRemoveLiveData() {
        return this.removeLiveData;
    }

    /**
     * Holds the last ListData loaded by loadData, and stays unchanged when the title is not found.
     */
    public final  LiveData getDataLiveData() {
        return this.dataLiveData;
    }

    /**
     * Holds the last result of checkContain.
     */
    public final  LiveData<Boolean> getContainLiveData() {
        return this.containLiveData;
    }
}
