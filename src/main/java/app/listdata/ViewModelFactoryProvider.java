/*
 * Builds the ViewModelProvider.Factory for PickListViewModel on demand, as the factory producer
 * for createViewModelLazy. It takes the owner from ownerProducer and uses the fragment's Koin
 * scope, along with the optional qualifier and parameters producer. The fragment passes null for
 * both of those. So creation goes through Koin's scope for that fragment with no qualifier and no
 * parameters.
 */
package app.listdata;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.viewmodel.PickListViewModel;

import viewmodel.factory.ViewModelFactoryHelper;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {

    final Qualifier qualifier;
    final Function0 ownerProducer;
    final Function0 parametersProducer;
    final Fragment fragment;

    public ViewModelFactoryProvider(Function0 ownerProducer, Qualifier qualifier, Function0 parametersProducer, Fragment fragment) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.qualifier = qualifier;
        this.parametersProducer = parametersProducer;
        this.fragment = fragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // The owner is resolved on every invocation, not cached at construction. It must be a
        // ViewModelStoreOwner, or the cast throws ClassCastException.
        return ViewModelFactoryHelper.getViewModelFactory(
                (ViewModelStoreOwner) ownerProducer.invoke(),
                Reflection.getOrCreateKotlinClass(PickListViewModel.class),
                qualifier,
                parametersProducer,
                null,
                AndroidKoinScopeExtKt.getKoinScope(fragment));
    }
}
