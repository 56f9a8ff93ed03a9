package com.cardinalcommerce.a;

/**
 * Stand-in for the card authentication SDK's bundled JOSE library exception (R8 named it
 * setMinHeight) that reports an integer overflow: a length in bits that does not fit in an int.
 */
public class setMinHeight extends com.cardinalcommerce.dependencies.internal.nimbusds.jose.JOSEException {

    public setMinHeight() {
        super("Integer overflow");
    }
}
