/*
 * Holds a volatile slot for a pending Callable and a single-thread executor.
 */
package o;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class setMetadata {
    private volatile Callable<Void> pendingCall = null;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
}
