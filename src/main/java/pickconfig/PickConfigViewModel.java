package pickconfig;

import base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import rx.schedulers.SchedulerProvider;

/**
 * View model of the quick-draw.
 */
public final class PickConfigViewModel extends BaseViewModel {
    private final SchedulerProvider rxProvider;

    public PickConfigViewModel(SchedulerProvider rxProvider) {
        Intrinsics.checkNotNullParameter(rxProvider, "rxProvider");
        this.rxProvider = rxProvider;
    }
}
