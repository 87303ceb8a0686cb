package history;

import base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import rx.schedulers.SchedulerProvider;

/**
 * View model of the random-number.
 */
public final class HistoryViewModel extends BaseViewModel {
    private final SchedulerProvider rxProvider;

    public HistoryViewModel(SchedulerProvider rxProvider) {
        Intrinsics.checkNotNullParameter(rxProvider, "rxProvider");
        this.rxProvider = rxProvider;
    }
}
