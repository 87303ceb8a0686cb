package app.listadd;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.viewmodel.ListAddViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds the view model factory for ListAddViewModel from the owner, qualifier, scope and extra
 * arguments taken from the fragment.
 */
public final class ViewModelFactoryProvider extends Lambda implements Function0 {

	final Function0 owner;
	final ea.a_2 qualifier;
	final Function0 scope;
	final Fragment fragment;

	public ViewModelFactoryProvider(
		Function0 owner,
		ea.a_2 qualifier,
		Function0 scope,
		Fragment fragment
	) {
		super(0);
		this.owner = owner;
		this.qualifier = qualifier;
		this.scope = scope;
		this.fragment = fragment;
	}

	@Override
	public final ViewModelProvider.Factory invoke() {
		// The owner function must return a ViewModelStoreOwner; otherwise this cast throws.
		ViewModelStoreOwner storeOwn = (ViewModelStoreOwner) owner.invoke();
		ea.a_2 qual = qualifier;
		Function0 scopeVal = scope;
		ga.a_2 extraPrpts = q9.a_2.a(fragment);

		return u9.a_2.a(
			storeOwn,
			Reflection.getOrCreateKotlinClass(ListAddViewModel.class),
			qual,
			scopeVal,
			null,
			extraPrpts
		);
	}

}
