/*
 * Builds a lookup key string of the form fullName:name:scope from a class, an optional instance
 * qualifier and a scope qualifier.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;
import org.koin.ext.KClassExtKt;

public abstract class InstanceKeys {

    public static final String createKey(KClass clazz, Qualifier instanceName, Qualifier scopeQualifier) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(scopeQualifier, "scopeQualifier");
        String str = instanceName != null ? instanceName.getValue() : null;
        if (str == null) {
            str = "";
        }
        // A null qualifier or value leaves the middle part empty: class a.B with no name and a
        // scope printing S gives a.B::S.
        return KClassExtKt.getFullName(clazz) + ':' + str + ':' + scopeQualifier;
    }
}
