/*
 * Saves an edited list and reports the outcome through LiveData. updateList runs the repository
 * update on the io scheduler and turns the count of changed rows into a status. UpdateObserver
 * then writes that status into updateResult on the main scheduler. An error from the update is
 * also written there as status -1.
 */
package detail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import base.BaseViewModel;

import data.list.ListDataRepository;

import io.reactivex.rxjava3.core.Maybe;

import kotlin.jvm.internal.Intrinsics;

import rx.schedulers.SchedulerProvider;

import vic.tools.random.pick.contain.mvvm.model.room.ListData;
import vic.tools.random.pick.contain.mvvm.viewmodel.listEdit.ListEditViewResultItem;

/**
 * View model of the list edit screen.
 */
public final class DetailViewModel extends BaseViewModel {
    private final SchedulerProvider rxProvider;
    private final ListDataRepository repository;
    /**
     * Holds only the latest result; each call overwrites the one before.
     */
    private final MutableLiveData<ListEditViewResultItem> updateResult = new MutableLiveData<>();

    public DetailViewModel(SchedulerProvider rxProvider, ListDataRepository repository) {
        Intrinsics.checkNotNullParameter(rxProvider, "rxProvider");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.rxProvider = rxProvider;
        this.repository = repository;
    }

    /**
     * The result of the last updateList: status 0 when the stored row was changed, -1 otherwise.
     */
    public final LiveData<ListEditViewResultItem> getUpdateResult() {
        return updateResult;
    }

    /**
     * Writes the list over the stored row with its id, on the io scheduler.
     */
    public final void updateList(ListData listData) {
        Intrinsics.checkNotNullParameter(listData, "listData");
        // A count above zero gives status 0, and a count of zero, as when no stored row has that
        // id, gives -1. For example, update returns 1, so the item carries 0.
        Maybe.fromCallable(() -> new ListEditViewResultItem(repository.update(listData) > 0 ? 0 : -1))
                .subscribeOn(rxProvider.ioScheduler())
                .observeOn(rxProvider.mainScheduler())
                .subscribe(new UpdateObserver());
    }

    private final class UpdateObserver extends BaseObserver<ListEditViewResultItem> {
        @Override
        protected void onResult(ListEditViewResultItem result) {
            // LiveData.setValue is only allowed on the main thread, so this relies on the
            // mainScheduler set in updateList.
            updateResult.setValue(result);
        }

        @Override
        protected void onFailure(Throwable e) {
            // A thrown error is reported the same way as an update that changed no row.
            updateResult.setValue(new ListEditViewResultItem(-1));
        }
    }
}
