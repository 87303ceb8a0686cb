/*
 * Locates the single backup file. The folder is asked of KeyboardHelper on every call, and the
 * file name is fixed.
 */
package storage;

import android.content.Context;

import app.util.KeyboardHelper;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

/**
 * The backup file's store: one file in the folder KeyboardHelper writes to and reads from.
 */
public final class FileStore {
    public static final String BACKUP_FILE_NAME = "RandomPickBackup.json";

    private final Context context;

    public FileStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public String getBackupFolder() {
        return new KeyboardHelper(context).getStorageDirectory();
    }

    public boolean hasBackupFile() {
        // isFile is false both when nothing exists at the path and when a directory has that name.
        return new File(getBackupFolder(), BACKUP_FILE_NAME).isFile();
    }

    public String getBackupPath() {
        return new File(getBackupFolder(), BACKUP_FILE_NAME).getAbsolutePath();
    }
}
