/*
 * Passes emitted states to payloads' updateState. Each value goes with payloads to
 * _IconCompatParcelizer.read; the suspension marker is propagated, and other results become Unit.
 * It also serves as a function-reference holder, so equality and hashing rely on a freshly built
 * UpdatePaymentCardResponse describing updateState on payloads. As a result, two such collectors
 * compare equal when they target the same reference.
 */
package o

import kotlin.coroutines.Continuation
import kotlin.Unit
import kotlin.jvm.internal.Intrinsics

internal class StateUpdateReference(private val payloads: getUnmodifiedPayloads) : isEmpty<Any?>, getResponseFreebeesInternalServerError {

    override fun RemoteActionCompatParcelizer(value: Any?, resources: Continuation<in Unit>): Any? {
        val state = _IconCompatParcelizer.read(payloads, value as getUnmodifiedPayloads.RemoteActionCompatParcelizer)
        return if (state == isSuccessCodeInAvailableArray.COROUTINE_SUSPENDED) state else Unit
    }

    override fun equals(obj: Any?): Boolean {
        // Matches only objects that are both collectors and reference holders, and compares them
        // by the equality of their references.
        return obj is isEmpty<*> && obj is getResponseFreebeesInternalServerError && Intrinsics.areEqual(
                UpdatePaymentCardResponse(2, payloads, getUnmodifiedPayloads::class.java, "updateState", "updateState(Lcoil/compose/AsyncImagePainter\$State;)V", 4) as `NetworkExtensionKt$$ExternalSyntheticLambda1`<*>,
                obj.RemoteActionCompatParcelizer())
    }

    override fun hashCode(): Int {
        // Hashes the same reference that equals compares, which keeps hashCode consistent with
        // equals.
        return (UpdatePaymentCardResponse(2, payloads, getUnmodifiedPayloads::class.java, "updateState", "updateState(Lcoil/compose/AsyncImagePainter\$State;)V", 4) as `NetworkExtensionKt$$ExternalSyntheticLambda1`<*>).hashCode()
    }

    // The adapted function reference this collector delegates to.
    override fun RemoteActionCompatParcelizer(): `NetworkExtensionKt$$ExternalSyntheticLambda1`<*> {
        return UpdatePaymentCardResponse(2, payloads, getUnmodifiedPayloads::class.java, "updateState", "updateState(Lcoil/compose/AsyncImagePainter\$State;)V", 4) as `NetworkExtensionKt$$ExternalSyntheticLambda1`<*>
    }
}
