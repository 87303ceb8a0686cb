/*
 * Checked exception carrying a message; construction rejects a null message after super runs.
 */
package app.error;

import kotlin.jvm.internal.Intrinsics;

public final class ValidationException extends Exception {

    public ValidationException(String msg) {
        super(msg);
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
