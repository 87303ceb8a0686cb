package viewmodel.koin;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

import org.koin.core.scope.Scope;

import di.viewmodel.ViewModelParameters;

/**
 * Builds every requested ViewModel from one scope lookup with fixed parameters, so modelClass only
 * has to be non-null.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    private final Scope scope;
    private final ViewModelParameters parameters;

    public ViewModelFactory(Scope scope, ViewModelParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        this.scope = scope;
        this.parameters = parameters;
    }

    @Override
    public ViewModel create(Class modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // The three parameter values are passed to the scope lookup in the order a, c, b, not as
        // declared.
        return (ViewModel) this.scope.get(this.parameters.getClazz(), this.parameters.getQualifier(), this.parameters.getParametersDefinition());
    }

    @Override
    public ViewModel create(KClass modelClass, CreationExtras extras) {
        // The extras overloads defer to the interface defaults instead of using the scope
        // directly.
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }
}
