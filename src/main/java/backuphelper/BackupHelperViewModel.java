/*
 * Holds a scheduler provider and the list repository, and defines no methods of its own. The
 * constructor's checkNotNullParameter calls throw a NullPointerException naming the null argument.
 */
package backuphelper;

import base.BaseViewModel;

import data.list.ListDataRepository;

import kotlin.jvm.internal.Intrinsics;

import rx.schedulers.SchedulerProvider;

/**
 * Declared in the app module beside BackupViewModel; no screen asks for it.
 */
public final class BackupHelperViewModel extends BaseViewModel {
    private final SchedulerProvider rxProvider;
    private final ListDataRepository repository;

    public BackupHelperViewModel(SchedulerProvider rxProvider, ListDataRepository repository) {
        Intrinsics.checkNotNullParameter(rxProvider, "rxProvider");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.rxProvider = rxProvider;
        this.repository = repository;
    }
}
