/*
 * Checks the function that maps a network failure to a ResponseError. An SSL handshake failure
 * becomes SSLException with code 901 and the exception's message. A plain IOException becomes
 * HttpError with code 900.
 */
package com.bp.mobile.bpme.mbasslibrary.model;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import javax.net.ssl.SSLHandshakeException;
import org.junit.Test;

/** The error-to-result function every PaymentRequests call resumes with. */
public class NetworkErrorResultTest {
    private final NetworkExtensionKt$$ExternalSyntheticLambda1 toResult = NetworkExtensionKt$$ExternalSyntheticLambda1.INSTANCE;

    @Test
    public void sslFailuresGive901AndOtherFailures900() {
        ResponseError.SSLException ssl = (ResponseError.SSLException) toResult.apply(new SSLHandshakeException("bad cert"));
        ResponseError.HttpError other = (ResponseError.HttpError) toResult.apply(new IOException());

        assertEquals(901, ssl.getCode());
        assertEquals("bad cert", ssl.getMessage());
        assertEquals(900, other.getCode());
        // An IOException created without a message gives an empty message, not null.
        assertEquals("", other.getMessage());
    }
}
