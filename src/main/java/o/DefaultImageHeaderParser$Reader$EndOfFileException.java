package o;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DefaultImageHeaderParser$Reader$EndOfFileException {
    /**
     * Builds a continuation from function2, r and continuation, then resumes it with Unit, passing
     * function1 along.
     */
    public static final <R, T> void IconCompatParcelizer(Function2<? super R, ? super Continuation<? super T>, ? extends Object> function2, R r, Continuation<? super T> continuation, Function1<? super Throwable, Unit> function1) {
        try {
            Continuation intercepted = getPaymentAccount.RemoteActionCompatParcelizer(getPaymentAccount.MediaBrowserCompat$CustomActionResultReceiver(function2, r, continuation));
            OrderDetailsPayload$OrderDetailsProvisioning.write resultCompanion = OrderDetailsPayload$OrderDetailsProvisioning.write;
            UUIDHelper$Companion.RemoteActionCompatParcelizer(intercepted, OrderDetailsPayload$OrderDetailsProvisioning.IconCompatParcelizer(Unit.INSTANCE), function1);
        } catch (Throwable th) {
            OrderDetailsPayload$OrderDetailsProvisioning.write resultCompanion2 = OrderDetailsPayload$OrderDetailsProvisioning.write;
            continuation.a_(OrderDetailsPayload$OrderDetailsProvisioning.IconCompatParcelizer(new OrderDetailsPayload$OrderDetailsProvisioning.IconCompatParcelizer(th)));
            throw th;
        }
    }
}
