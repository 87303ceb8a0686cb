/*
 * Reaches Throwable.addSuppressed through reflection, so the call becomes a no-op where that
 * method is absent, and hands out a fallback Random. The method lookup happens once, when the
 * nested holder class is first loaded on the first addSuppressed call, and the result is cached in
 * static fields.
 */
package errors.suppress;

import java.lang.reflect.Method;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;

public abstract class ExceptionSuppressor {
    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(cause, "cause");
            Intrinsics.checkNotNullParameter(exception, "exception");
            Method method = ExceptionSuppressor.SuppressedMethods.ADD_SUPPRESSED;
            // A null method means the platform's Throwable has no addSuppressed(Throwable), so the
            // call silently does nothing.
            if (method != null) {
                method.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            // Any failure, including the null checks and the exceptions thrown by invoke, is
            // rethrown as is, without wrapping and without being declared.
            throw sneakyThrow(thrown);
        }
    }

    public Random defaultPlatformRandom() {
        // A new instance on every call; nothing is cached.
        return new FallbackThreadLocalRandom();
    }

    // Rethrows the reflection's checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static final class SuppressedMethods {
        public static final SuppressedMethods INSTANCE = new SuppressedMethods();
        public static final Method ADD_SUPPRESSED;
        public static final Method GET_SUPPRESSED;

        static {
            // getMethods lists the public methods, including inherited ones.
            Method[] methods = Throwable.class.getMethods();
            Intrinsics.checkNotNull(methods);

            Method addSuppressed = null;
            for (Method it : methods) {
                if (Intrinsics.areEqual(it.getName(), "addSuppressed")) {
                    Class[] parameterTypes = it.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                    // singleOrNull yields null unless there is exactly one parameter, so only the
                    // one-argument overload taking a Throwable matches.
                    if (Intrinsics.areEqual(ArraysKt.singleOrNull(parameterTypes), Throwable.class)) {
                        addSuppressed = it;
                        break;
                    }
                }
            }
            ADD_SUPPRESSED = addSuppressed;

            Method getSuppressed = null;
            // Matched by name only, with no parameter check, taking the first hit.
            for (Method it : methods) {
                if (Intrinsics.areEqual(it.getName(), "getSuppressed")) {
                    getSuppressed = it;
                    break;
                }
            }
            GET_SUPPRESSED = getSuppressed;
        }
    }
}
