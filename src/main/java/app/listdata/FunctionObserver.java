package app.listdata;

import a9.h_2;

import androidx.lifecycle.Observer;

import n8.c_2;

import app.api.l_2;

/**
 * Adapts a function to a LiveData Observer. Equality and hashCode follow the wrapped function, so
 * two wrappers of the same function compare equal.
 */
final class FunctionObserver implements Observer, h_2 {

    private final l_2 function;

    FunctionObserver(l_2 function) {
        a9.l_2.e(function, "function");
        this.function = function;
    }

    @Override
    public final c_2 a() {
        return function;
    }

    @Override
    public final void onChanged(Object obj) {
        function.h(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Observer) && (obj instanceof h_2) && a9.l_2.a(a(), ((h_2) obj).a());
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }
}
