package app.listdata;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.api.a_2;

/**
 * Returns the owner's ViewModelStore, read on each call. The owner must be a ViewModelStoreOwner
 * or the cast throws.
 */
public final class ViewModelStoreProvider extends a9.m_2 implements a_2 {

    final a_2 ownerProducer;

    public ViewModelStoreProvider(a_2 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore a() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.a()).getViewModelStore();
        a9.l_2.d(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
