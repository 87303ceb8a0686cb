/*
 * Observer for random-id generation that keeps the loading flag in step with the run and publishes
 * the shuffled ids to randomList.
 */
package pick.viewmodel;

import base.BaseViewModel;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;

public final class RandomIdsObserver extends BaseViewModel.BaseObserver {

	final PickViewModel viewModel;


	RandomIdsObserver(PickViewModel outer) {
		outer.super();
		this.viewModel = outer;
	}

	@Override
	public void onComplete() {
		PickViewModel.loadingOf(this.viewModel).setValue(false);
	}

	@Override
	public void onError(Throwable exception) {
		// Errors, such as a JSONException from generation, also clear loading.
		PickViewModel.loadingOf(this.viewModel).setValue(false);
	}

	@Override
	public void onSuccess(Object result) {
		onRandomIds((ArrayList) result);
	}

	@Override
	public void onSubscribe(Disposable disposable) {
		// Called when the chain is subscribed, before any ids are generated, so loading is true
		// for the whole run.
		PickViewModel.loadingOf(this.viewModel).setValue(true);
	}

	/**
	 * Disposes after delivery. A success never clears loading unless completion also arrives, so
	 * it clears loading itself.
	 */
	protected void onRandomIds(ArrayList ids) {
		PickViewModel.randomListOf(this.viewModel).setValue(ids);
		PickViewModel.loadingOf(this.viewModel).setValue(false);
		this.dispose();
	}

}
