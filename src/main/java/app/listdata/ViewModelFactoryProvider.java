package app.listdata;

import a9.w_2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.viewmodel.PickListViewModel;

import app.api.a_2;

/**
 * Builds the view model factory on demand. ownerProducer must yield a ViewModelStoreOwner or the
 * cast fails. The fragment passes null for the qualifier and the parameters producer.
 */
public final class ViewModelFactoryProvider extends a9.m_2 implements a_2 {

    final ea.a_2 qualifier;
    final a_2 ownerProducer;
    final a_2 parametersProducer;
    final Fragment fragment;

    public ViewModelFactoryProvider(a_2 ownerProducer, ea.a_2 qualifier, a_2 parametersProducer, Fragment fragment) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.qualifier = qualifier;
        this.parametersProducer = parametersProducer;
        this.fragment = fragment;
    }

    @Override
    public final ViewModelProvider.Factory a() {
        return u9.a_2.a(
                (ViewModelStoreOwner) ownerProducer.a(),
                w_2.b(PickListViewModel.class),
                qualifier,
                parametersProducer,
                null,
                q9.a_2.a(fragment));
    }
}
