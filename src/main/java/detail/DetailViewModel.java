package detail;

import base.BaseViewModel;

import data.list.ListDataRepository;

import kotlin.jvm.internal.Intrinsics;

import rx.schedulers.SchedulerProvider;

/**
 * View model of the list edit screen.
 */
public final class DetailViewModel extends BaseViewModel {
    private final SchedulerProvider rxProvider;
    private final ListDataRepository repository;

    public DetailViewModel(SchedulerProvider rxProvider, ListDataRepository repository) {
        Intrinsics.checkNotNullParameter(rxProvider, "rxProvider");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.rxProvider = rxProvider;
        this.repository = repository;
    }
}
