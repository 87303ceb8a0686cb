package viewmodel.factory;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.x0_2;

import d1.f_2;

import f9.b_2;

import kotlin.jvm.internal.Intrinsics;

public abstract class ViewModelFactoryHelper {
    public static final x0_2.c_2 createViewModelScope(a1_2 owner, b_2 clazz, ea.a_2 qualifier, z8.a_2 extras, z8.a_2 state, ga.a_2 scope) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(scope, "scope");
        f_2 savedState = null;
        // A saved-state owner is passed along only when state is non-null and the owner implements
        // f_2; otherwise null goes through.
        if (state != null && owner instanceof f_2) {
            savedState = (f_2)owner;
        }

        // The qualifier and extras may be null; they are handed to t9.a_2 unchecked.
        return t9.b_2.a(scope, (new t9.a_2(clazz, qualifier, state, extras, owner, savedState)));
    }
}
