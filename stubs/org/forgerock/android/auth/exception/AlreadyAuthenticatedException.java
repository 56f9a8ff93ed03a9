// Stand-in for the ForgeRock Android SDK's exception (the SDK is not served): a sign-in was asked
// for while a user is signed in.
package org.forgerock.android.auth.exception;

public class AlreadyAuthenticatedException extends Exception {
    public AlreadyAuthenticatedException(String message) {
        super(message);
    }
}
