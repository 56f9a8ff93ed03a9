/*
 * Adapts a downstream collector of `SavedStateRegistry$$ExternalSyntheticLambda0` values so it
 * accepts any value. Each incoming value is cast to getCardBackgroundColor, and its
 * RemoteActionCompatParcelizer is converted through hasAnyOfTheFlags.write; only non-null results
 * are forwarded. The emit method is a hand-written suspend state machine. EmitContinuation holds
 * the label and the resumed result, and its resume callback re-enters RemoteActionCompatParcelizer
 * with a null value so that label 1 finishes the call.
 */
package o

import kotlin.coroutines.Continuation
import kotlin.Unit

class GuardedCollector<T>(private val empty: isEmpty<`SavedStateRegistry$$ExternalSyntheticLambda0`>) : isEmpty<Any?> {

    override fun RemoteActionCompatParcelizer(value: Any?, resources: Continuation<in Unit>): Any? {
        val continuation: EmitContinuation
        // A set high bit in the label marks a resumption of this same call.
        if (resources is EmitContinuation && (resources.label and Int.MIN_VALUE) != 0) {
            continuation = resources
            // When the high bit is set, adding Int.MIN_VALUE wraps around and clears it. For
            // example, 1 or Int.MIN_VALUE becomes 1 again, so the resumed call takes the
            // completion branch instead of emitting again.
            continuation.label += Int.MIN_VALUE
        } else {
            // Any other continuation belongs to the caller, so a fresh state machine wraps it as
            // its completion.
            continuation = EmitContinuation(this, resources as Continuation<Any?>)
        }
        val result = continuation.result
        val state = isSuccessCodeInAvailableArray.COROUTINE_SUSPENDED
        val i = continuation.label
        if (i != 0) {
            if (i != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            if (result is `OrderDetailsPayload$OrderDetailsProvisioning`.IconCompatParcelizer) {
                throw result.write
            }
        } else {
            if (result is `OrderDetailsPayload$OrderDetailsProvisioning`.IconCompatParcelizer) {
                throw result.write
            }
            val downstream = empty
            // Only non-null converted values are passed on.
            val converted = hasAnyOfTheFlags.write((value as getCardBackgroundColor).RemoteActionCompatParcelizer)
            if (converted != null) {
                continuation.label = 1
                // The label is set before the call so that a suspension resumes at label 1. If the
                // downstream suspends, its marker is returned upward unchanged.
                if (downstream.RemoteActionCompatParcelizer(converted, continuation) == state) {
                    return state
                }
            }
        }
        // Reached after completion and also when the converted value is null and nothing was
        // emitted.
        return Unit
    }

    private class EmitContinuation(
            private val collector: GuardedCollector<*>,
            completion: Continuation<Any?>
    ) : StatusCard(completion) {
        /**
         * 0 before emitting and 1 after the downstream call; the high bit flags a re-entry from
         * resume.
         */
        var label = 0
        var result: Any? = null

        /**
         * Stores the result and flags the label, so that the next RemoteActionCompatParcelizer
         * call reuses this instance instead of wrapping it again.
         */
        override fun `MediaBrowserCompat$CustomActionResultReceiver`(result: Any?): Any? {
            this.result = result
            label = label or Int.MIN_VALUE
            return collector.RemoteActionCompatParcelizer(null, this)
        }
    }
}
