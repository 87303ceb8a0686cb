package viewmodel.factory;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;

import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.reflect.KClass;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import org.koin.androidx.viewmodel.ViewModelParameter;
import org.koin.androidx.viewmodel.ViewModelResolverKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public abstract class ViewModelFactoryHelper {
    public static final ViewModelProvider.Factory getViewModelFactory(ViewModelStoreOwner owner, KClass clazz, Qualifier qualifier, Function0 parameters, Function0 state, Scope scope) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(scope, "scope");
        SavedStateRegistryOwner savedState = null;
        // A saved-state owner is passed along only when state is non-null and the owner implements
        // SavedStateRegistryOwner; otherwise null goes through.
        if (state != null && owner instanceof SavedStateRegistryOwner) {
            savedState = (SavedStateRegistryOwner)owner;
        }

        // The qualifier and parameters may be null; they are handed to ViewModelParameter unchecked.
        return ViewModelResolverKt.pickFactory(scope, (new ViewModelParameter(clazz, qualifier, state, parameters, owner, savedState)));
    }
}
