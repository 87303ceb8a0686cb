package viewmodel.koin;

import a9.l_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

/**
 * Builds every requested ViewModel from one scope lookup with fixed parameters, so modelClass only
 * has to be non-null.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    private final ga.a_2 scope;
    private final t9.a_2 parameters;

    public ViewModelFactory(ga.a_2 scope, t9.a_2 parameters) {
        l_2.e(scope, "scope");
        l_2.e(parameters, "parameters");
        this.scope = scope;
        this.parameters = parameters;
    }

    @Override
    public ViewModel create(Class modelClass) {
        l_2.e(modelClass, "modelClass");
        // The three parameter values are passed to the scope lookup in the order a, c, b, not as
        // declared.
        return (ViewModel) this.scope.c(this.parameters.a(), this.parameters.c(), this.parameters.b());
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
