/*
 * Adds a titled list entry off the main thread and reports the outcome as a LiveData value.
 * submitAdd checks the title in the repository on the io scheduler, inserts only when no entry has
 * that title, and emits a result code of 0 for a successful insert and -1 otherwise.
 * ListAddObserver receives it on the main scheduler and stores it where getResult exposes it.
 */
package app.listadd2;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import base.BaseViewModel;

import data.list.ListDataRepository;

import io.reactivex.rxjava3.core.Maybe;

import rx.schedulers.SchedulerProvider;

import vic.tools.random.pick.contain.mvvm.model.room.ListData;
import vic.tools.random.pick.contain.mvvm.viewmodel.listAdd.ListAddViewResultItem;

public final class ListAddViewModel extends BaseViewModel {
    private final SchedulerProvider rxProvider;
    private final ListDataRepository repository;
    private MutableLiveData resultLiveData;

    public ListAddViewModel(
            SchedulerProvider mRxProvider,
            ListDataRepository repository) {
        Intrinsics.checkNotNullParameter(mRxProvider, "mRxProvider");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.rxProvider = mRxProvider;
        this.repository = repository;
        this.resultLiveData = new MutableLiveData();
    }

    /**
     * Static accessor through which ListAddObserver reaches the private live data; getResult hands
     * out the same object as read-only LiveData.
     */
    public static final MutableLiveData getResultLiveData(ListAddViewModel listAddViewModel) {
        return listAddViewModel.resultLiveData;
    }

    public final LiveData getResult() {
        return getResultLiveData(this);
    }

    public final void submitAdd(
            final String keyTitleName,
            final String containStr,
            final long time
    ) {
        Intrinsics.checkNotNullParameter(keyTitleName, "keyTitleName");
        Intrinsics.checkNotNullParameter(containStr, "containStr");
        // The body calls the repository, so it runs on the io scheduler; every path ends in
        // onSuccess, and only a thrown exception reaches the observer's onError.
        Maybe.create(emitter -> {
            ListData newItem = new ListData(keyTitleName, containStr, false, time, time, 0);
            ListData existingItem = repository.findByTitleName(keyTitleName);
            // For an existing title the fetched object gets the new contain and time, no insert is
            // made, and the code is -1.
            if (existingItem != null) {
                existingItem.setListContain(containStr);
            }
            if (existingItem != null) {
                existingItem.setUpdateTime(time);
            }
            if (existingItem != null) {
                emitter.onSuccess(new ListAddViewResultItem(-1));
            } else {
                long res = repository.insert(newItem);
                // Any insert return above zero counts as success: a return of 7 posts 0, while 0
                // or -1 posts -1.
                if (res > 0) {
                    emitter.onSuccess(new ListAddViewResultItem(0));
                } else {
                    emitter.onSuccess(new ListAddViewResultItem(-1));
                }
            }
        }).subscribeOn(rxProvider.ioScheduler())
                .observeOn(rxProvider.mainScheduler())
                .subscribe(new ListAddObserver(this));
    }
}
