/*
 * Declares a closeable service that opens named sessions by UUID and can be checked, updated and
 * refreshed.
 */
package app;

import java.io.Closeable;
import java.util.UUID;

public interface SessionManager extends Closeable {
    /**
     * Declared to throw IllegalArgumentException on input it rejects.
     */
    Session open(String name, UUID id, SessionOptions options, SessionCallback callback) throws IllegalArgumentException;

    boolean isAvailable();

    void update(String value);

    void refresh();
}
