/*
 * Observer for the single-item load that stores the delivered item as the view model's selected
 * item.
 */
package pick.viewmodel;

import base.BaseViewModel;

import io.reactivex.rxjava3.disposables.Disposable;

import vic.tools.random.pick.contain.mvvm.model.room.ListData;

public final class ItemObserver extends BaseViewModel.BaseObserver {

	final PickViewModel viewModel;

	ItemObserver(PickViewModel outer) {
		outer.super();
		this.viewModel = outer;
	}

	/**
	 * Completion without a value, from an empty repository, and errors both leave selectedItem
	 * unchanged.
	 */
	@Override
	public void onComplete() {
	}

	@Override
	public void onError(Throwable exception) {
	}

	@Override
	public void onSuccess(Object result) {
		// The cast relies on findById emitting a ListData.
		onItem((ListData) result);
	}

	@Override
	public void onSubscribe(Disposable disposable) {

	}

	/**
	 * setValue sets the value on the LiveData; this runs on the main scheduler.
	 */
	protected void onItem(ListData item) {
		PickViewModel.selectedItemOf(this.viewModel).setValue(item);
	}

}
