/*
 * Error consumer whose Throwable argument is cast but not used. If the provider holds a
 * getInvocations, it calls write(false) on it and then
 * MediaBrowserCompat$CustomActionResultReceiver(), in that order.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class evaluate implements getCachedJWT$lambda_14 {
    private CachedInvocationProvider RemoteActionCompatParcelizer;

    public evaluate(CachedInvocationProvider cachedInvocationProvider) {
        this.RemoteActionCompatParcelizer = cachedInvocationProvider;
    }

    @Override
    public final void accept(Object object) {
        CachedInvocationProvider cachedInvocationProvider = this.RemoteActionCompatParcelizer;
        Throwable error = (Throwable) object;
        Intrinsics.checkNotNullParameter(cachedInvocationProvider, "");
        getInvocations invocations = cachedInvocationProvider.RemoteActionCompatParcelizer;
        // When the provider's getInvocations is null, the error is dropped and nothing else
        // happens.
        if (invocations != null) {
            invocations.write(false);
            invocations.MediaBrowserCompat$CustomActionResultReceiver();
        }
    }
}
