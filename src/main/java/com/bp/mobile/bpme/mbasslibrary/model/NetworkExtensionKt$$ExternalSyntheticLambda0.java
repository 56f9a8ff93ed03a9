/*
 * A single shared instance whose accept sends true to PaymentRequests.getStatusSubject() when the
 * given Result is a ResponseError.SSLException and false otherwise; a null result also yields
 * false.
 */
package com.bp.mobile.bpme.mbasslibrary.model;

import o.PaymentRequests;
import o.getCachedJWT$lambda_14;

public final /* synthetic */ class NetworkExtensionKt$$ExternalSyntheticLambda0 implements getCachedJWT$lambda_14<Result> {
    public static final /* synthetic */ NetworkExtensionKt$$ExternalSyntheticLambda0 INSTANCE = new NetworkExtensionKt$$ExternalSyntheticLambda0();

    private /* synthetic */ NetworkExtensionKt$$ExternalSyntheticLambda0() {
    }

    @Override
    public final void accept(Result obj) {
        Result result = obj;
        // Reports whether the result is an SSL error
        PaymentRequests.getStatusSubject()
                .onNext(Boolean.valueOf(result instanceof ResponseError.SSLException));
    }
}
