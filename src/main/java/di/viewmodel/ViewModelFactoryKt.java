package di.viewmodel;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.StateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import org.koin.core.scope.Scope;
import org.koin.androidx.viewmodel.ViewModelParameter;
import viewmodel.koin.ViewModelFactory;

public abstract class ViewModelFactoryKt {
    public static final ViewModelProvider.Factory createFactory(final Scope receiver, final ViewModelParameters viewModelParameters) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(viewModelParameters, "viewModelParameters");
        // The u0_2 factory is chosen only when both extras and a state definition are set;
        // otherwise v9.a_2 is used.
        return (viewModelParameters.getExtras() != null && viewModelParameters.getStateDefinition() != null) ? new StateViewModelFactory(receiver, toKoinParameter(viewModelParameters)) : new ViewModelFactory(receiver, viewModelParameters);
    }

    // Koin's own saved-state factory reads its parameters from Koin's ViewModelParameter.
    private static ViewModelParameter toKoinParameter(final ViewModelParameters viewModelParameters) {
        return new ViewModelParameter(viewModelParameters.getClazz(), viewModelParameters.getQualifier(), viewModelParameters.getStateDefinition(), viewModelParameters.getParametersDefinition(), viewModelParameters.getViewModelStoreOwner(), viewModelParameters.getExtras());
    }
}
