package app.storage;

import files.FileStore;

import java.io.File;

/**
 * Adds nothing to FileStore; only the three values passed to super reach it.
 */
public final class FileBackedStore extends FileStore {
    public FileBackedStore(File file, File tempDir, String packageName, int mode) {
        // Every mode builds the store the same way
        super(file, tempDir, packageName);
    }
}
