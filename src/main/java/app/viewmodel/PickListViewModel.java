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
 * Runs repository work on the IO scheduler and posts each result to its own b0_2 on the main
 * scheduler.
 */
public final class PickListViewModel extends BaseViewModel {

    public final class DataObserver extends BaseObserver {

        final PickListViewModel viewModel;

        DataObserver(PickListViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onError(Throwable th) {
        }

        @Override
        public void onSuccess(Object o) {
            // Unchecked cast: the stream feeding this observer must emit ListData.
            h((ListData) o);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
        }

        protected void h(ListData listData) {
            Intrinsics.checkNotNullParameter(listData, "o");
            // Publishes the loaded record, then calls a() once the single value has been handled.
            peekData(viewModel).setValue(listData);
            dispose();
        }
    }

    public final class ListObserver extends BaseObserver {

        final PickListViewModel viewModel;

        ListObserver(PickListViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onError(Throwable th) {
        }

        @Override
        public void onSuccess(Object o) {
            h((List) o);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
        }

        protected void h(List list) {
            Intrinsics.checkNotNullParameter(list, "o");
            // Unlike DataObserver, this does not call a() after publishing.
            peekList(viewModel).setValue(list);
        }
    }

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

        @Override
        public void onSuccess(Object o) {
            // A null emission would fail here, on auto-unboxing to boolean.
            h((Boolean) o);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
        }

        protected void h(boolean contained) {
            peekContain(viewModel).setValue(contained);
        }
    }

    public final class ToggleObserver extends BaseObserver {

        final PickListViewModel viewModel;

        ToggleObserver(PickListViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onError(Throwable th) {
            // A failed removal is reported as false, like a removal that changed no row.
            peekToggle(viewModel).setValue(false);
        }

        @Override
        public void onSuccess(Object o) {
            // Accepts any Number, so an int or a long delete count both map to int.
            h(((Number) o).intValue());
        }

        @Override
        public void onSubscribe(Disposable disposable) {
        }

        protected void h(int result) {
            // Only a result of exactly 1 counts as true, so 0 or several affected rows both give
            // false.
            peekToggle(viewModel).setValue(result == 1);
            dispose();
        }
    }

    public final class ResultObserver extends BaseObserver {

        final PickListViewModel viewModel;

        ResultObserver(PickListViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onError(Throwable th) {
            // -99 is the error value, kept apart from the 0 and -1 that saveContainRecord emits.
            peekResult(viewModel).setValue(-99);
        }

        @Override
        public void onSuccess(Object o) {
            h(((Number) o).intValue());
        }

        @Override
        public void onSubscribe(Disposable disposable) {
        }

        protected void h(int result) {
            peekResult(viewModel).setValue(result);
        }
    }

    private final SchedulerProvider rxProvider;
    private final ListDataRepository repository;
    private MutableLiveData listLiveData;
    private MutableLiveData resultLiveData;
    private MutableLiveData toggleLiveData;
    private MutableLiveData dataLiveData;
    private MutableLiveData containLiveData;

    public PickListViewModel(SchedulerProvider rxProvider, ListDataRepository repository) {
        Intrinsics.checkNotNullParameter(rxProvider, "mRxProvider");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.rxProvider = rxProvider;
        this.repository = repository;
        listLiveData = new MutableLiveData();
        containLiveData = new MutableLiveData();
        dataLiveData = new MutableLiveData();
        toggleLiveData = new MutableLiveData();
        resultLiveData = new MutableLiveData();
    }

    private static final void fetchData(PickListViewModel viewModel, String str, MaybeEmitter emitter) {
        Intrinsics.checkNotNullParameter(emitter, "it");
        ListData data = viewModel.repository.findByTitleName(str);
        // Fails on a missing title, so that error reaches DataObserver, whose onError does
        // nothing.
        Intrinsics.checkNotNull(data);
        emitter.onSuccess(data);
    }

    private static final void fetchAll(PickListViewModel viewModel, MaybeEmitter emitter) {
        Intrinsics.checkNotNullParameter(emitter, "it");
        emitter.onSuccess(viewModel.repository.getAll());
    }

    /**
     * Static accessors that let the inner observer classes reach private fields through an
     * explicit instance.
     */
    public static final MutableLiveData peekList(PickListViewModel $this) {
        return $this.listLiveData;
    }

    public static final MutableLiveData peekContain(PickListViewModel $this) {
        return $this.containLiveData;
    }

    public static final MutableLiveData peekData(PickListViewModel $this) {
        return $this.dataLiveData;
    }

    public static final MutableLiveData peekResult(PickListViewModel $this) {
        return $this.resultLiveData;
    }

    public static final MutableLiveData peekToggle(PickListViewModel $this) {
        return $this.toggleLiveData;
    }

    private static final void fetchContainState(PickListViewModel pickListViewModel, String str, MaybeEmitter emitter) {
        Intrinsics.checkNotNullParameter(emitter, "obj");
        // Only null or non-null is checked; the record itself is not emitted.
        if (pickListViewModel.repository.findByTitle(str) != null) {
            emitter.onSuccess(true);
        }
        else {
            emitter.onSuccess(false);
        }
    }

    // Emits 0 when a new list was inserted, -1 when it already exists or the insert failed.
    private static final void saveContainRecord(String title, String containStr, long time, PickListViewModel pickListViewModel, MaybeEmitter emitter) {
        Intrinsics.checkNotNullParameter(emitter, "it");
        // The record is built on every call but used only when the title is new.
        ListData newData = new ListData(title, containStr, false, time, time, 0);
        ListData oldData = pickListViewModel.repository.findByTitleName(title);
        if (oldData != null) {
            // Fields of the existing record change only in memory; nothing here writes them back.
            oldData.setListContain(containStr);
        }
        if (oldData != null) {
            oldData.setUpdateTime(time);
        }
        if (oldData == null) {
            // Insert counts as success only when it returns a positive value, so 0 or a negative
            // gives -1.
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

    private static final void removeRecord(PickListViewModel pickListViewModel, String str, MaybeEmitter emitter) {
        Intrinsics.checkNotNullParameter(emitter, "it");
        ListData it = pickListViewModel.repository.findByTitleName(str);
        // Fails when the title is absent, so ToggleObserver's onError reports false.
        Intrinsics.checkNotNull(it);
        emitter.onSuccess(pickListViewModel.repository.delete(it));
    }

    public final 	void loadData(String str) {
        Intrinsics.checkNotNullParameter(str, "titleName");
        PickListViewModel viewModel = this;
        // subscribeOn IO keeps the repository call off the main thread, and observeOn main makes
        // the b0_2 update run there.
        Maybe.create(emitter -> fetchData(viewModel, str, emitter)).subscribeOn(rxProvider.ioScheduler()).observeOn(rxProvider.mainScheduler()).subscribe(new DataObserver(this));
    }

    public final 	void loadAll() {
        PickListViewModel viewModel = this;
        Maybe.create(emitter -> fetchAll(viewModel, emitter)).subscribeOn(rxProvider.ioScheduler()).observeOn(rxProvider.mainScheduler()).subscribe(new ListObserver(this));
    }

    public final 	void checkContain(String str) {
        Intrinsics.checkNotNullParameter(str, "title");
        PickListViewModel viewModel = this;
        Maybe.create(emitter -> fetchContainState(viewModel, str, emitter)).subscribeOn(rxProvider.ioScheduler()).observeOn(rxProvider.mainScheduler()).subscribe(new ContainObserver(this));
    }

    public final 	void saveContain(String title, String containStr, long time) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(containStr, "containStr");
        PickListViewModel viewModel = this;
        Maybe.create(emitter -> saveContainRecord(title, containStr, time, viewModel, emitter)).subscribeOn(rxProvider.ioScheduler()).observeOn(rxProvider.mainScheduler()).subscribe(new ResultObserver(this));
    }

    public final 	void removeData(String str) {
        Intrinsics.checkNotNullParameter(str, "titleName");
        PickListViewModel viewModel = this;
        Maybe.create(emitter -> removeRecord(viewModel, str, emitter)).subscribeOn(rxProvider.ioScheduler()).observeOn(rxProvider.mainScheduler()).subscribe(new ToggleObserver(this));
    }

    /**
     * Exposed as z_2 so callers see the read-only type rather than the b0_2 used internally.
     */
    public final  LiveData getListLiveData() {
        return this.listLiveData;
    }

    public final  LiveData getResultLiveData() {
        return this.resultLiveData;
    }

    public final  LiveData getToggleLiveData() {
        return this.toggleLiveData;
    }

    public final  LiveData getDataLiveData() {
        return this.dataLiveData;
    }

    public final  LiveData<Boolean> getContainLiveData() {
        return this.containLiveData;
    }
}
