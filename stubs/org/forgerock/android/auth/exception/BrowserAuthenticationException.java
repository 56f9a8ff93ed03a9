// Stand-in for the ForgeRock Android SDK's exception (the SDK is not served): a browser sign-in
// ended with an error.
package org.forgerock.android.auth.exception;

public class BrowserAuthenticationException extends Exception {
    public BrowserAuthenticationException(String message) {
        super(message);
    }
}
