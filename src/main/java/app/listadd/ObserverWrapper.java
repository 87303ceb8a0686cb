/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, with onChanged passing each
 * value straight to the function. Equality and hash code follow the wrapped function, so two
 * wrappers around the same function count as one observer.
 */
package app.listadd;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class ObserverWrapper implements Observer, FunctionAdapter {

    private final Function1 function;

    ObserverWrapper(
            Function1 function
    ) {
        super();
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(
            Object result
    ) {
        function.invoke(result);
    }

    @Override
    public final boolean equals(
            Object other
    ) {
        // Anything that is not both an Observer and a FunctionAdapter is unequal.
        return other instanceof Observer && other instanceof FunctionAdapter ?
                Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate())
                : false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

}
