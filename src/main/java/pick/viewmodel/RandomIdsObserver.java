package pick.viewmodel;

import base.BaseViewModel;

import disposables.SubscriptionToken;

import java.util.ArrayList;

/**
 * Drives the loading flag: true on subscribe, false on completion or error.
 */
public final class RandomIdsObserver extends BaseViewModel.BaseObserver {

	final PickViewModel viewModel;


	RandomIdsObserver(PickViewModel outer) {
		outer.super();
		this.viewModel = outer;
	}

	@Override
	protected void onComplete() {
		PickViewModel.loadingOf(this.viewModel).n(false);
	}

	@Override
	protected void onError(Throwable exception) {
		PickViewModel.loadingOf(this.viewModel).n(false);
	}

	@Override
	public void onSuccess(Object o) {
		onRandomIds((ArrayList) o);
	}

	@Override
	protected void onSubscribe(SubscriptionToken disposable) {
		PickViewModel.loadingOf(this.viewModel).n(true);
	}

	/**
	 * Disposes after delivery. A success never clears loading unless completion also arrives, so
	 * loading may stay true.
	 */
	protected void onRandomIds(ArrayList o) {
		PickViewModel.randomListOf(this.viewModel).n(o);
		this.dispose();
	}

}
