package viewmodel.factory;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;

import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.reflect.KClass;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import di.viewmodel.ViewModelFactoryKt;
import di.viewmodel.ViewModelParameters;

public abstract class ViewModelFactoryHelper {
    public static final ViewModelProvider.Factory createViewModelScope(ViewModelStoreOwner owner, KClass clazz, Qualifier qualifier, Function0 extras, Function0 state, Scope scope) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(scope, "scope");
        SavedStateRegistryOwner savedState = null;
        // A saved-state owner is passed along only when state is non-null and the owner implements
        // f_2; otherwise null goes through.
        if (state != null && owner instanceof SavedStateRegistryOwner) {
            savedState = (SavedStateRegistryOwner)owner;
        }

        // The qualifier and extras may be null; they are handed to t9.a_2 unchecked.
        return ViewModelFactoryKt.createFactory(scope, (new ViewModelParameters(clazz, qualifier, state, extras, owner, savedState)));
    }
}
