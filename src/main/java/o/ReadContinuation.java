package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument coroutine lambda that takes an int and reports whether it is positive.
 */
final class ReadContinuation extends getPaymentNetworkTypeName implements Function2 {
    private int label;
    private int index;

    @Override
    public final Object MediaBrowserCompat$CustomActionResultReceiver(Object obj) {
        OrderDetailsPayload$OrderDetailsProvisioning.IconCompatParcelizer failure;
        isSuccessCodeInAvailableArray suspended = isSuccessCodeInAvailableArray.COROUTINE_SUSPENDED;
        // A failure result is rethrown. Otherwise the stored index is tested.
        if (obj instanceof OrderDetailsPayload$OrderDetailsProvisioning.IconCompatParcelizer) {
            failure = (OrderDetailsPayload$OrderDetailsProvisioning.IconCompatParcelizer) obj;
        } else {
            failure = null;
        }
        if (failure == null) {
            // True only for strictly positive values. Zero and negatives give false.
            return Boolean.valueOf(this.index > 0);
        }
        throw ReadContinuation.<RuntimeException>sneakyThrow(failure.write);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Number number = (Number) obj;
        // Each call builds a fresh instance holding the index and runs it at once with Unit.
        return ((ReadContinuation) (Object) read(Integer.valueOf(number.intValue()), (getSiteResources) obj2)).MediaBrowserCompat$CustomActionResultReceiver(Unit.INSTANCE);
    }

    ReadContinuation(getSiteResources<? super ReadContinuation> completion) {
        // Arity 2 matches Function2.
        super(2, (getSiteResources) completion);
    }

    @Override
    public final getSiteResources<Unit> read(Object obj, getSiteResources<?> completion) {
        // A new instance per call keeps index separate between invocations.
        ReadContinuation readContinuation = new ReadContinuation((getSiteResources) completion);
        Number number = (Number) obj;
        readContinuation.index = number.intValue();
        return (getSiteResources) readContinuation;
    }

    // Rethrows a stored failure without declaring its checked type.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
