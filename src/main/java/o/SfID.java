/*
 * Client state provider that keeps a callback, rejecting null at construction, and returns
 * BraintreeClient.ERROR from getClient on every call.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class SfID extends ClientStateProvider {
    private final CipAccessTokenRepositoryCallback source;

    public SfID(CipAccessTokenRepositoryCallback callback) {
        Intrinsics.checkNotNull(callback, "");
        this.source = callback;
    }

    @Override
    public final BraintreeClient getClient() {
        return BraintreeClient.ERROR;
    }
}
