/*
 * Declares a closeable cache that exposes a File. Its load and clear calls report back through a
 * Completion callback, and status listeners receive a boolean success flag.
 */
package o;

import java.io.Closeable;
import java.io.File;

public interface UserConsentsCache extends Closeable {
    boolean commit();
    void setStatus(Listener listener);
    boolean isEmpty();
    void load(Completion callback);
    void clear(Completion callback);
    File getFile();
    void setPendingStatus(Listener listener);

    interface Completion {
        void onComplete();
    }

    interface Listener {
        void onResult(boolean success);
    }
}
