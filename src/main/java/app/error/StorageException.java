package app.error;

import kotlin.jvm.internal.Intrinsics;

public final class StorageException extends Exception {

    public StorageException(String msg) {
        super(msg);
        // Checked after super, since the superclass call has to come first.
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
