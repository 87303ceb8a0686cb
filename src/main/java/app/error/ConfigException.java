/*
 * Checked exception carrying a message; construction rejects a null message after super runs.
 */
package app.error;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigException extends Exception {

    public ConfigException(String msg) {
        super(msg);
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
