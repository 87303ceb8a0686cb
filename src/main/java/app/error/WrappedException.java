/*
 * Checked exception pairing a message with a cause; both must be non-null, checked after super
 * runs.
 */
package app.error;

import kotlin.jvm.internal.Intrinsics;

public final class WrappedException extends Exception {

    public WrappedException(String msg, Exception parent) {
        super(msg, parent);
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(parent, "parent");
    }
}
