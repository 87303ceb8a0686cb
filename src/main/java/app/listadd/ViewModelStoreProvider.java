/*
 * Supplies a ViewModelStore on demand: each invoke calls the owner supplier, casts the result to
 * ViewModelStoreOwner and returns that owner's store.
 */
package app.listadd;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

	final Function0 owner;

	public ViewModelStoreProvider(
		Function0 owner
	) {
		super(0);
		this.owner = owner;
	}

	@Override
	public ViewModelStore invoke() {
		return ((ViewModelStoreOwner) owner.invoke())
				.getViewModelStore();
	}

}
