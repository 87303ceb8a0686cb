package app.viewmodel;

import a9.l_2;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.z_2;

import base.BaseViewModel;

import java.util.List;

import data.list.ListDataRepository;

import rx.schedulers.SchedulerProvider;

import vic.tools.random.pick.contain.mvvm.model.room.ListData;

import w7.d_2;

import z7.b_2;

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
        protected void onComplete() {
        }

        @Override
        protected void onError(Throwable th) {
        }

        @Override
        public void e(Object o) {
            // Unchecked cast: the stream feeding this observer must emit ListData.
            h((ListData) o);
        }

        @Override
        protected void onSubscribe(b_2 disposable) {
        }

        protected void h(ListData listData) {
            l_2.e(listData, "o");
            // Publishes the loaded record, then calls a() once the single value has been handled.
            peekData(viewModel).n(listData);
            a();
        }
    }

    public final class ListObserver extends BaseObserver {

        final PickListViewModel viewModel;

        ListObserver(PickListViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        protected void onComplete() {
        }

        @Override
        protected void onError(Throwable th) {
        }

        @Override
        public void e(Object o) {
            h((List) o);
        }

        @Override
        protected void onSubscribe(b_2 disposable) {
        }

        protected void h(List list) {
            l_2.e(list, "o");
            // Unlike DataObserver, this does not call a() after publishing.
            peekList(viewModel).n(list);
        }
    }

    public final class ContainObserver extends BaseObserver {

        final PickListViewModel viewModel;

        ContainObserver(PickListViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        protected void onComplete() {
        }

        @Override
        protected void onError(Throwable th) {
        }

        @Override
        public void e(Object o) {
            // A null emission would fail here, on auto-unboxing to boolean.
            h((Boolean) o);
        }

        @Override
        protected void onSubscribe(b_2 disposable) {
        }

        protected void h(boolean contained) {
            peekContain(viewModel).n(contained);
        }
    }

    public final class ToggleObserver extends BaseObserver {

        final PickListViewModel viewModel;

        ToggleObserver(PickListViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        protected void onComplete() {
        }

        @Override
        protected void onError(Throwable th) {
        }

        @Override
        public void e(Object o) {
            // Accepts any Number, so an int or a long delete count both map to int.
            h(((Number) o).intValue());
        }

        @Override
        protected void onSubscribe(b_2 disposable) {
        }

        protected void h(int result) {
            // Only a result of exactly 1 counts as true, so 0 or several affected rows both give
            // false.
            peekToggle(viewModel).n(result == 1);
            a();
        }
    }

    public final class ResultObserver extends BaseObserver {

        final PickListViewModel viewModel;

        ResultObserver(PickListViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        protected void onComplete() {
        }

        @Override
        protected void onError(Throwable th) {
            // -99 is the error value, kept apart from the 0 and -1 that saveContainRecord emits.
            peekResult(viewModel).n(-99);
        }

        @Override
        public void e(Object o) {
            h(((Number) o).intValue());
        }

        @Override
        protected void onSubscribe(b_2 disposable) {
        }

        protected void h(int result) {
            peekResult(viewModel).n(result);
        }
    }

    private final SchedulerProvider rxProvider;
    private final ListDataRepository repository;
    private b0_2 listLiveData;
    private b0_2 resultLiveData;
    private b0_2 toggleLiveData;
    private b0_2 dataLiveData;
    private b0_2 containLiveData;

    public PickListViewModel(SchedulerProvider rxProvider, ListDataRepository repository) {
        l_2.e(rxProvider, "mRxProvider");
        l_2.e(repository, "repository");
        this.rxProvider = rxProvider;
        this.repository = repository;
        listLiveData = new b0_2();
        containLiveData = new b0_2();
        dataLiveData = new b0_2();
        toggleLiveData = new b0_2();
        resultLiveData = new b0_2();
    }

    private static final void fetchData(PickListViewModel viewModel, String str, d_2 emitter) {
        l_2.e(emitter, "it");
        ListData data = viewModel.repository.findByTitleName(str);
        // Fails on a missing title, so that error reaches DataObserver, whose onError does
        // nothing.
        l_2.b(data);
        emitter.c(data);
    }

    private static final void fetchAll(PickListViewModel viewModel, d_2 emitter) {
        l_2.e(emitter, "it");
        emitter.c(viewModel.repository.getAll());
    }

    /**
     * Static accessors that let the inner observer classes reach private fields through an
     * explicit instance.
     */
    public static final b0_2 peekList(PickListViewModel $this) {
        return $this.listLiveData;
    }

    public static final b0_2 peekContain(PickListViewModel $this) {
        return $this.containLiveData;
    }

    public static final b0_2 peekData(PickListViewModel $this) {
        return $this.dataLiveData;
    }

    public static final b0_2 peekResult(PickListViewModel $this) {
        return $this.resultLiveData;
    }

    public static final b0_2 peekToggle(PickListViewModel $this) {
        return $this.toggleLiveData;
    }

    private static final void fetchContainState(PickListViewModel pickListViewModel, String str, d_2 emitter) {
        l_2.e(emitter, "obj");
        // Only null or non-null is checked; the record itself is not emitted.
        if (pickListViewModel.repository.findByTitle(str) != null) {
            emitter.c(true);
        }
        else {
            emitter.c(false);
        }
    }

    // Emits 0 when a new list was inserted, -1 when it already exists or the insert failed.
    private static final void saveContainRecord(String title, String containStr, long time, PickListViewModel pickListViewModel, d_2 emitter) {
        l_2.e(emitter, "it");
        // The record is built on every call but used only when the title is new.
        ListData newData = new ListData(title, containStr, false, time, time, 0, 32, null);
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
                emitter.c(0);
            }
            else {
                emitter.c(-1);
            }
        }
        else {
            emitter.c(-1);
        }
    }

    private static final void removeRecord(PickListViewModel pickListViewModel, String str, d_2 emitter) {
        l_2.e(emitter, "it");
        ListData it = pickListViewModel.repository.findByTitleName(str);
        // Fails when the title is absent, so ToggleObserver's empty onError gets the error.
        l_2.b(it);
        emitter.c(pickListViewModel.repository.delete(it));
    }

    public final 	void loadData(String str) {
        l_2.e(str, "titleName");
        PickListViewModel viewModel = this;
        // subscribeOn IO keeps the repository call off the main thread, and observeOn main makes
        // the b0_2 update run there.
        w7.c_2.c(emitter -> fetchData(viewModel, str, emitter)).g(rxProvider.ioScheduler()).d(rxProvider.mainScheduler()).a(new DataObserver(this));
    }

    public final 	void loadAll() {
        PickListViewModel viewModel = this;
        w7.c_2.c(emitter -> fetchAll(viewModel, emitter)).g(rxProvider.ioScheduler()).d(rxProvider.mainScheduler()).a(new ListObserver(this));
    }

    public final 	void checkContain(String str) {
        l_2.e(str, "title");
        PickListViewModel viewModel = this;
        w7.c_2.c(emitter -> fetchContainState(viewModel, str, emitter)).g(rxProvider.ioScheduler()).d(rxProvider.mainScheduler()).a(new ContainObserver(this));
    }

    public final 	void saveContain(String title, String containStr, long time) {
        l_2.e(title, "title");
        l_2.e(containStr, "containStr");
        PickListViewModel viewModel = this;
        w7.c_2.c(emitter -> saveContainRecord(title, containStr, time, viewModel, emitter)).g(rxProvider.ioScheduler()).d(rxProvider.mainScheduler()).a(new ResultObserver(this));
    }

    public final 	void removeData(String str) {
        l_2.e(str, "titleName");
        PickListViewModel viewModel = this;
        w7.c_2.c(emitter -> removeRecord(viewModel, str, emitter)).g(rxProvider.ioScheduler()).d(rxProvider.mainScheduler()).a(new ToggleObserver(this));
    }

    /**
     * Exposed as z_2 so callers see the read-only type rather than the b0_2 used internally.
     */
    public final  z_2 getListLiveData() {
        return this.listLiveData;
    }

    public final  z_2 getResultLiveData() {
        return this.resultLiveData;
    }

    public final  z_2 getToggleLiveData() {
        return this.toggleLiveData;
    }

    public final  z_2 getDataLiveData() {
        return this.dataLiveData;
    }

    public final  z_2 getContainLiveData() {
        return this.containLiveData;
    }
}
