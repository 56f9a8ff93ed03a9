/*
 * Filename filter that accepts names fully matching PackPaths.NAME_PATTERN, ignoring the
 * directory, through one shared instance.
 */
package app;

import java.io.File;
import java.io.FilenameFilter;

public final class PackDirectoryFilter implements FilenameFilter {
    public static final PackDirectoryFilter INSTANCE = new PackDirectoryFilter();

    private PackDirectoryFilter() {
    }

    @Override
    public final boolean accept(File file, String str) {
        return PackPaths.NAME_PATTERN.matcher(str).matches();
    }
}
