/*
 * Holds where a file-backed store keeps its data. All three values are fixed at construction and
 * never change afterwards.
 */
package files;

import java.io.File;

/**
 * A store kept in a file: its file, the folder for temporary files and the owning package
 * (app.storage.FileBackedStore extends it).
 */
public class FileStore {
    public final File file;
    public final File tempDir;
    public final String packageName;

    public FileStore(File file, File tempDir, String packageName) {
        this.file = file;
        this.tempDir = tempDir;
        this.packageName = packageName;
    }
}
