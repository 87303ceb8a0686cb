/*
 * Observer for the list load that copies a delivered list into the view model's itemList.
 */
package pick.viewmodel;

import base.BaseViewModel;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public final class ItemListObserver extends BaseViewModel.BaseObserver {

	final PickViewModel viewModel;

	ItemListObserver(PickViewModel outer) {
		outer.super();
		this.viewModel = outer;
	}

	/**
	 * An empty repository completes without a value, so itemList keeps its previous value; errors
	 * are likewise ignored.
	 */
	@Override
	public void onComplete() {
	}

	@Override
	public void onError(Throwable exception) {
	}

	@Override
	public void onSuccess(Object result) {
		onItemList((List) result);
	}

	@Override
	public void onSubscribe(Disposable disposable) {

	}

	/**
	 * setValue replaces the list held by itemList.
	 */
	protected void onItemList(List items) {
		PickViewModel.itemListOf(this.viewModel).setValue(items);
	}

}
