package storage;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * The backup file's store.
 */
public final class FileStore {
    private final Context context;

    public FileStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
