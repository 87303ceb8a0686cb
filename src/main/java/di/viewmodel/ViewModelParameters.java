package di.viewmodel;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Carries what a view model factory needs: class, qualifier, state and parameter definitions,
 * store owner and extras. Only clazz and viewModelStoreOwner must be non-null.
 */
public final class ViewModelParameters {
    private final KClass clazz;
    private final Qualifier extras;
    private final Function0 parametersDefinition;
    private final SavedStateRegistryOwner extras2;
    private final Function0 stateDefinition;
    private final ViewModelStoreOwner viewModelStoreOwner;
    
    public ViewModelParameters(final KClass clazz, final Qualifier extras, final Function0 stateDefinition, final Function0 parametersDefinition, final ViewModelStoreOwner viewModelStoreOwner, final SavedStateRegistryOwner extras2) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(viewModelStoreOwner, "viewModelStoreOwner");
        this.clazz = clazz;
        // This field is the value getQualifier returns, while getExtras returns extras2.
        this.extras = extras;
        this.stateDefinition = stateDefinition;
        this.parametersDefinition = parametersDefinition;
        this.viewModelStoreOwner = viewModelStoreOwner;
        this.extras2 = extras2;
    }
    
    public final KClass getClazz() {
        return this.clazz;
    }
    
    public final Function0 getParametersDefinition() {
        return this.parametersDefinition;
    }
    
    public final Qualifier getQualifier() {
        return this.extras;
    }
    
    public final SavedStateRegistryOwner getExtras() {
        return this.extras2;
    }
    
    public final Function0 getStateDefinition() {
        return this.stateDefinition;
    }

    public final ViewModelStoreOwner getViewModelStoreOwner() {
        return this.viewModelStoreOwner;
    }
}
