package combination;

import base.BaseViewModel;

import data.list.ListDataRepository;

import kotlin.jvm.internal.Intrinsics;

import rx.schedulers.SchedulerProvider;

/**
 * View model of the two-list screens.
 */
public final class CombinationViewModel extends BaseViewModel {
    private final SchedulerProvider rxProvider;
    private final ListDataRepository repository;

    public CombinationViewModel(SchedulerProvider rxProvider, ListDataRepository repository) {
        Intrinsics.checkNotNullParameter(rxProvider, "rxProvider");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.rxProvider = rxProvider;
        this.repository = repository;
    }
}
