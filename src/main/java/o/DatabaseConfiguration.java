/*
 * Turns a File into a string made of its path, optionally followed by a colon and its
 * last-modified time. For example, path a/b with time 1000 gives "a/b:1000".
 */
package o;

import java.io.File;

public final class DatabaseConfiguration implements EntityDeletionOrUpdateAdapter {
    private final boolean includeLastModified;

    public DatabaseConfiguration(boolean includeLastModified) {
        this.includeLastModified = includeLastModified;
    }

    @Override
    public final String MediaBrowserCompat$CustomActionResultReceiver(Object obj, runInTransaction transaction) {
        File file = (File) obj;
        StringBuilder sb = new StringBuilder();
        sb.append(file.getPath());
        if (this.includeLastModified) {
            sb.append(':');
            // File.lastModified returns 0 for a missing file, so the result then ends in ":0".
            sb.append(file.lastModified());
        }
        return sb.toString();
    }
}
