/*
 * Prunes a FileCache after a successful call, using the delivered list of file names as the files
 * to keep. Any other file survives only if its stored version matches the cache's current version.
 */
package o;

import java.io.File;
import java.util.List;

public final class FileCleanupCallback implements SuccessCallback {
    private FileCache fileCache;

    @Override
    public final void onSuccess(Object obj) {
        FileCache fileCache = this.fileCache;
        // The success value must be a List, or this cast throws ClassCastException.
        List<String> list = (List) obj;
        // Read once before the loop, so every file is compared against the same version.
        int currentVersion = fileCache.versionProvider.getVersion();
        for (File file : (List<File>) fileCache.listFiles()) {
            // Removes unlisted files whose stored version differs from the current one.
            if (!list.contains(file.getName()) && FileCache.readVersion(file, true) != currentVersion) {
                FileCache.delete(file);
            }
        }
    }

    public FileCleanupCallback(FileCache fileCache) {
        this.fileCache = fileCache;
    }
}
