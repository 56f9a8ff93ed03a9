package o;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class sendCheckoutRequest {
    // Turns a result into a state: a failure wrapper for an exception, otherwise the value, paired with the handler when one is given.
    public static final <T> Object MediaBrowserCompat$CustomActionResultReceiver(Object obj, Function1<? super Throwable, Unit> function1) {
        Throwable exception = OrderDetailsPayload$OrderDetailsProvisioning.RemoteActionCompatParcelizer(obj);
        return exception == null ? function1 != null ? new parseUrlResponseData(obj, function1) : obj : new getAnalyticsEventPrefix(exception, false, 2, null);
    }



    // Turns a state back into a result, a failure wrapper becoming a failed result.
    public static final <T> Object RemoteActionCompatParcelizer(Object obj, Continuation<? super T> resources) {
        // A value that is not a failure wrapper goes straight to the result conversion.
        if (!(obj instanceof getAnalyticsEventPrefix)) {
            return OrderDetailsPayload$OrderDetailsProvisioning.IconCompatParcelizer(obj);
        }
        getAnalyticsEventPrefix failure = (getAnalyticsEventPrefix) obj;
        Throwable cause = failure.read;

        // The cause is replaced only when getClientId's check passes and the resources are a
        // getNetworkTypeLabel; otherwise the wrapped exception is used as is.
        if (getClientId.IconCompatParcelizer() && (resources instanceof getNetworkTypeLabel)) {
            cause = ImageHeaderParser$ImageType.RemoteActionCompatParcelizer(cause, (getNetworkTypeLabel) resources);
        }
        Intrinsics.checkNotNullParameter(cause, "");
        // The cause ends up as a failed result, not a thrown exception.
        return OrderDetailsPayload$OrderDetailsProvisioning.IconCompatParcelizer(new OrderDetailsPayload$OrderDetailsProvisioning.IconCompatParcelizer(cause));
    }
}
