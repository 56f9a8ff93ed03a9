/*
 * Empties a directory tree on an Okio file system depth first, clearing each subdirectory before
 * deleting it.
 */
package app;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import okio.FileSystem;
import okio.Path;

public final class FileTreeDeleter {

    // Deletes everything below the directory and rethrows the first failure after trying all entries.
    public static final void deleteContents(FileSystem fileStore, Path directory) {
        try {
            List<Path> children;
            try {
                children = fileStore.list(directory);
            } catch (FileNotFoundException e) {
                // A directory that does not exist counts as already empty, so the call returns
                // without error.
                return;
            }
            IOException firstFailure = null;
            for (Path child : children) {
                try {
                    if (fileStore.metadata(child).isDirectory()) {
                        deleteContents(fileStore, child);
                    }
                    // Deletion does not require the path to exist; a failure from the recursive
                    // call is an IOException too, so it is recorded here and the loop goes on to
                    // the next sibling.
                    fileStore.delete(child, false);
                } catch (IOException e) {
                    if (firstFailure == null) {
                        firstFailure = e;
                    }
                }
            }
            if (firstFailure != null) {
                throw firstFailure;
            }
        } catch (Throwable thrown) {
            // Failures leave with their type unchanged, so callers can still catch IOException
            // even though none is declared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
