package app.listadd2;

import a9.l_2;

import androidx.lifecycle.b0_2;

import base.BaseViewModel;

import vic.tools.random.pick.contain.mvvm.viewmodel.listAdd.ListAddViewResultItem;

public final class ListAddObserver extends BaseViewModel.BaseObserver {

    final ListAddViewModel viewModel;

    ListAddObserver(ListAddViewModel vm){
        vm.super();
        this.viewModel = vm;
    }

    @Override
    protected void onSubscribe(z7.b_2 b) {

    }

    protected void onResult(ListAddViewResultItem o) {
        l_2.e(o, "o");
        b0_2 liveData = ListAddViewModel.getResultLiveData(viewModel);
        liveData.n(o);
    }

    /**
     * Errors post nothing, so observers of getResult() receive no value.
     */
    @Override
    protected void onError(Throwable e) {

    }

    @Override
    protected void onComplete() {

    }

    /**
     * Items arrive untyped, and anything other than ListAddViewResultItem fails the cast.
     */
    @Override
    public void e(Object o) {
        onResult((ListAddViewResultItem) o);
    }
}
