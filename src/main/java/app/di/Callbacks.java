/*
 * Wraps one optional close callback as a value type: equality, hash code and text depend only on
 * onClose, so two instances holding the same callback, or both holding null, are equal.
 */
package app.di;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class Callbacks {

    private final Function1 onClose;

    /**
     * If bit 0 of mask is set, onClose is ignored and stays null. marker is not used.
     */
    public Callbacks(Function1 onClose, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : onClose);
    }

    public Callbacks(Function1 onClose) {
        this.onClose = onClose;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Callbacks)) {
            return false;
        }
        Callbacks callbacks = (Callbacks) object;
        // Intrinsics.areEqual counts two nulls as equal and otherwise uses onClose's own equals.
        return Intrinsics.areEqual(onClose, callbacks.onClose);
    }

    @Override
    public int hashCode() {
        Function1 callback = onClose;
        // A null callback hashes to 0, which matches the null case in equals.
        return callback == null ? 0 : callback.hashCode();
    }

    @Override
    public String toString() {
        return "Callbacks(onClose=" + onClose + ")";
    }

}
