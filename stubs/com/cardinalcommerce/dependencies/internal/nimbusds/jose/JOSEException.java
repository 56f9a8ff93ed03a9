package com.cardinalcommerce.dependencies.internal.nimbusds.jose;

/**
 * Stand-in for the JOSE library the card authentication SDK bundles under its own package: the
 * checked exception its signing, encryption and key-derivation code throws.
 */
public class JOSEException extends Exception {

    public JOSEException(String message) {
        super(message);
    }

    public JOSEException(String message, Throwable cause) {
        super(message, cause);
    }
}
