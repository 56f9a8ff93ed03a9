/*
 * Single-method check that accepts or rejects an AccessToken.
 */
package o;

import org.forgerock.android.auth.AccessToken;

public interface TokenValidator {
    boolean validate(AccessToken accessToken);
}
