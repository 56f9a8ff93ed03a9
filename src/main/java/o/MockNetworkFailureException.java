/*
 * IOException with a fixed message that signals a simulated network failure.
 */
package o;

import java.io.IOException;

final class MockNetworkFailureException extends IOException {
    MockNetworkFailureException() {
        super("Failure triggered by MockRetrofit's NetworkBehavior");
    }
}
