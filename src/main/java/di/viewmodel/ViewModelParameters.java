package di.viewmodel;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.a1_2;
import d1.f_2;
import ea.a_2;
import kotlin.reflect.KClass;

/**
 * Carries what a view model factory needs: class, qualifier, state and parameter definitions,
 * store owner and extras. Only clazz and viewModelStoreOwner must be non-null.
 */
public final class ViewModelParameters {
    private final KClass clazz;
    private final a_2 extras;
    private final z8.a_2 parametersDefinition;
    private final f_2 extras2;
    private final z8.a_2 stateDefinition;
    private final a1_2 viewModelStoreOwner;
    
    public ViewModelParameters(final KClass clazz, final a_2 extras, final z8.a_2 stateDefinition, final z8.a_2 parametersDefinition, final a1_2 viewModelStoreOwner, final f_2 extras2) {
        Intrinsics.e(clazz, "clazz");
        Intrinsics.e(viewModelStoreOwner, "viewModelStoreOwner");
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
    
    public final z8.a_2 getParametersDefinition() {
        return this.parametersDefinition;
    }
    
    public final a_2 getQualifier() {
        return this.extras;
    }
    
    public final f_2 getExtras() {
        return this.extras2;
    }
    
    public final z8.a_2 getStateDefinition() {
        return this.stateDefinition;
    }
}
