package com.neolane.android.v1;

/**
 * Stand-in for the Adobe Campaign (Neolane) SDK's error type, which no registry serves.
 */
public class NeolaneException extends Exception {
    public NeolaneException(String message) {
        super(message);
    }

    /** The SDK's numbered failures (e.g. 21: no server address, 24: malformed URL). */
    public NeolaneException(int errorCode) {
        super("Neolane error " + errorCode);
    }
}
