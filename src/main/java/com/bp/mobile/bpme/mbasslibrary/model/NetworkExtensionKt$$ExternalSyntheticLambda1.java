/*
 * Converts a Throwable into a Result that carries an error code and the throwable's message, using
 * one shared instance.
 */
package com.bp.mobile.bpme.mbasslibrary.model;

import javax.net.ssl.SSLException;

import io.reactivex.functions.Function;

public final /* synthetic */ class NetworkExtensionKt$$ExternalSyntheticLambda1 implements Function<Throwable, Result> {
    public static final /* synthetic */ NetworkExtensionKt$$ExternalSyntheticLambda1 INSTANCE = new NetworkExtensionKt$$ExternalSyntheticLambda1();

    private /* synthetic */ NetworkExtensionKt$$ExternalSyntheticLambda1() {
    }

    @Override
    public final Result apply(Throwable obj) {
        Throwable throwable = obj;
        // Maps the failure to an SSL error (901) or an HTTP error (900)
        Result result;
        // Only javax.net.ssl.SSLException and its subclasses take this branch; every other
        // throwable, including other IOExceptions, becomes the HTTP error.
        if (throwable instanceof SSLException) {
            String message = throwable.getMessage();
            // A null message becomes an empty string, so the error never carries null text; the
            // third argument is always passed as null.
            String errorMessage = message == null ? "" : message;
            result = (Result) new ResponseError.SSLException(901, errorMessage, null);
        } else {
            String message = throwable.getMessage();
            String errorMessage = message == null ? "" : message;
            result = (Result) new ResponseError.HttpError(900, errorMessage, null);
        }
        return result;
    }
}
