package o;

import java.io.IOException;

/**
 * The default error RetryPolicy holds as its last error: the failure a simulated failed call
 * reports.
 */
final class RetryException extends IOException {
    RetryException() {
        super("Simulated network failure");
    }
}
