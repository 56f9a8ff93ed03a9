/*
 * Kotlin Function0 that gives each invoke a fresh IDPAccessTokenResponse, so a response is never
 * shared between calls.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Creates an empty response, lets the callback fill it in and returns it.
public final class DefaultResponseFunction extends kotlin.jvm.internal.Lambda implements Function0 {
    private Function1<IDPAccessTokenResponse, Unit> callback;

    public DefaultResponseFunction(Function1<? super IDPAccessTokenResponse, Unit> callback) {
        // The argument 0 is the arity passed to the Kotlin Lambda base.
        super(0);
        // The cast drops the wildcard so that the field can be invoked with an
        // IDPAccessTokenResponse.
        this.callback = (Function1<IDPAccessTokenResponse, Unit>) callback;
    }

    public final Object invoke() {
        IDPAccessTokenResponse response = new IDPAccessTokenResponse();
        this.callback.invoke(response);
        return response;
    }
}
