package app.listadd2;

import a9.l_2;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.z_2;

import base.BaseViewModel;

import data.list.ListDataRepository;

import rx.schedulers.SchedulerProvider;

import vic.tools.random.pick.contain.mvvm.model.room.ListData;
import vic.tools.random.pick.contain.mvvm.viewmodel.listAdd.ListAddViewResultItem;

public final class ListAddViewModel extends BaseViewModel {
    private final SchedulerProvider rxProvider;
    private final ListDataRepository repository;
    private b0_2 resultLiveData;

    public ListAddViewModel(
            SchedulerProvider mRxProvider,
            ListDataRepository repository) {
        l_2.e(mRxProvider, "mRxProvider");
        l_2.e(repository, "repository");
        this.rxProvider = mRxProvider;
        this.repository = repository;
        this.resultLiveData = new b0_2();
    }

    public static final b0_2 getResultLiveData(ListAddViewModel listAddViewModel) {
        return listAddViewModel.resultLiveData;
    }

    public final z_2 getResult() {
        return getResultLiveData(this);
    }

    /**
     * Inserts a new entry unless the title already exists. On the main scheduler, it posts 0 if
     * the insert succeeded and -1 otherwise.
     */
    public final void submitAdd(
            final String keyTitleName,
            final String containStr,
            final long time
    ) {
        l_2.e(keyTitleName, "keyTitleName");
        l_2.e(containStr, "containStr");
        final ListAddViewModel self = this;
        // Lookup and insert run on the io scheduler. The result is delivered on the main
        // scheduler.
        w7.c_2.c(emitter -> {
            // Built up front but used only when the title is new. The same time is passed for both
            // time arguments.
            ListData newItm = new ListData(keyTitleName, containStr, false, time, time, 0, 32, null);
            ListData exitedItm = repository.findByTitleName(keyTitleName);
            if (exitedItm != null) {
                exitedItm.setListContain(containStr);
            }
            if (exitedItm != null) {
                exitedItm.setUpdateTime(time);
            }
            // An existing title gives -1, the same code as a failed insert.
            if (exitedItm != null) {
                emitter.c(new ListAddViewResultItem(-1));
            } else {
                long res = repository.insert(newItm);
                // Only a positive insert result counts as success.
                if (res > 0) {
                    emitter.c(new ListAddViewResultItem(0));
                } else {
                    emitter.c(new ListAddViewResultItem(-1));
                }
            }
        }).g(rxProvider.ioScheduler())
                .d(rxProvider.mainScheduler())
                .a(new ListAddObserver(self));
    }
}
