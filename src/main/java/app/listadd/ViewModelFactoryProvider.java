/*
 * Supplies, on demand, the factory that the fragment's view model lazy uses. Each invoke resolves
 * the owner supplier, then passes the owner, the ListAddViewModel class, the qualifier, the
 * parameters and the fragment's Koin scope to ViewModelFactoryHelper. Nothing is resolved at
 * construction, so the scope is looked up only when the factory is needed.
 */
package app.listadd;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.listadd2.ListAddViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;

import viewmodel.factory.ViewModelFactoryHelper;

/**
 * Builds the view model factory for ListAddViewModel from the owner, qualifier and parameters, with
 * the Koin scope taken from the fragment.
 */
public final class ViewModelFactoryProvider extends Lambda implements Function0 {

	final Function0 owner;
	final Qualifier qualifier;
	final Function0 parameters;
	final Fragment fragment;

	public ViewModelFactoryProvider(
		Function0 owner,
		Qualifier qualifier,
		Function0 parameters,
		Fragment fragment
	) {
		super(0);
		this.owner = owner;
		this.qualifier = qualifier;
		this.parameters = parameters;
		this.fragment = fragment;
	}

	@Override
	public final ViewModelProvider.Factory invoke() {
		// The owner supplier's result is cast to ViewModelStoreOwner, so a supplier returning any
		// other type fails with ClassCastException.
		return ViewModelFactoryHelper.getViewModelFactory(
			(ViewModelStoreOwner) owner.invoke(),
			Reflection.getOrCreateKotlinClass(ListAddViewModel.class),
			qualifier,
			parameters,
			null,
			AndroidKoinScopeExtKt.getKoinScope(fragment)
		);
	}

}
