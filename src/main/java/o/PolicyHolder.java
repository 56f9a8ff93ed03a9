/*
 * Exposes a list of Policy objects on top of IDmeVerificationResponse.
 */
package o;

import java.util.List;

public interface PolicyHolder extends IDmeVerificationResponse {
    List<Policy> policies();
}
