package combination;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import base.BaseViewModel;

import data.list.ListDataRepository;

import io.reactivex.rxjava3.core.Maybe;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import rx.schedulers.SchedulerProvider;

import vic.tools.random.pick.contain.mvvm.model.room.ListData;

/**
 * View model of the two-list screens: the first and the second chosen list, and all lists for
 * the picker.
 */
public final class CombinationViewModel extends BaseViewModel {
    private final SchedulerProvider rxProvider;
    private final ListDataRepository repository;
    private final MutableLiveData<ListData> firstList = new MutableLiveData<>();
    private final MutableLiveData<ListData> secondList = new MutableLiveData<>();
    private final MutableLiveData<List<ListData>> allLists = new MutableLiveData<>();

    public CombinationViewModel(SchedulerProvider rxProvider, ListDataRepository repository) {
        Intrinsics.checkNotNullParameter(rxProvider, "rxProvider");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.rxProvider = rxProvider;
        this.repository = repository;
    }

    public final LiveData<ListData> getFirstList() {
        return firstList;
    }

    public final LiveData<ListData> getSecondList() {
        return secondList;
    }

    public final LiveData<List<ListData>> getAllLists() {
        return allLists;
    }

    /**
     * Loads the list with this id into the first (first true) or the second list; an id no list
     * has falls back to the first stored list, and with no lists stored nothing is sent.
     */
    public final void loadList(int id, boolean first) {
        Maybe.fromCallable(() -> {
                    List<ListData> lists = (List<ListData>) repository.getAll();
                    // Starting from the first list makes an id no list has fall back to it; null
                    // when nothing is stored.
                    ListData found = lists.isEmpty() ? null : lists.get(0);
                    // No break: with duplicate ids the last match wins.
                    for (ListData list : lists) {
                        if (list.getId() == id) {
                            found = list;
                        }
                    }
                    // A null return completes the Maybe with no value, so the target LiveData
                    // keeps what it held.
                    return found;
                })
                .subscribeOn(rxProvider.ioScheduler())
                .observeOn(rxProvider.mainScheduler())
                .subscribe(new ListObserver<ListData>(first ? firstList : secondList));
    }

    /**
     * Loads every stored list into allLists.
     */
    public final void loadAllLists() {
        // Read on the io scheduler; the whole result replaces allLists at once.
        Maybe.fromCallable(() -> (List<ListData>) repository.getAll())
                .subscribeOn(rxProvider.ioScheduler())
                .observeOn(rxProvider.mainScheduler())
                .subscribe(new ListObserver<List<ListData>>(allLists));
    }

    /**
     * Receives on the main scheduler, where LiveData.setValue must run.
     */
    private final class ListObserver<T> extends BaseObserver<T> {
        private final MutableLiveData<T> target;

        ListObserver(MutableLiveData<T> target) {
            this.target = target;
        }

        @Override
        protected void onResult(T result) {
            target.setValue(result);
        }
    }
}
