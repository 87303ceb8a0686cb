/*
 * Receives the single result of ListAddViewModel.submitAdd and writes it into that view model's
 * result live data; success passes the item through and an error posts a failure item.
 */
package app.listadd2;

import kotlin.jvm.internal.Intrinsics;

import base.BaseViewModel;

import io.reactivex.rxjava3.disposables.Disposable;

import vic.tools.random.pick.contain.mvvm.viewmodel.listAdd.ListAddViewResultItem;

public final class ListAddObserver extends BaseViewModel.BaseObserver {

    final ListAddViewModel viewModel;

    ListAddObserver(ListAddViewModel vm){
        // BaseObserver is an inner class of BaseViewModel, so its constructor needs the enclosing
        // view model as the qualifier.
        vm.super();
        this.viewModel = vm;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    protected void onResult(ListAddViewResultItem result) {
        Intrinsics.checkNotNullParameter(result, "o");
        // setValue must run on the main thread; submitAdd observes on the main scheduler before it
        // subscribes this observer.
        ListAddViewModel.getResultLiveData(viewModel).setValue(result);
    }

    /**
     * An error posts -1, the failure code, so the screen shows that the add failed.
     */
    @Override
    public void onError(Throwable e) {
        ListAddViewModel.getResultLiveData(viewModel).setValue(new ListAddViewResultItem(-1));
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSuccess(Object o) {
        onResult((ListAddViewResultItem) o);
    }
}
