/*
 * Runs a three-argument suspend step as a resumable state machine. invoke makes a fresh instance
 * holding the collector and an argument pair, calls details on the pair's two elements, then emits
 * the result to the collector. step records where to resume: 0 before details, 1 after details
 * suspended, 2 after emit suspended. Each resume rethrows a Failure result.
 */
package app

import kotlin.Unit

internal class PreferredPaymentMethodsContinuation(
    private val details: SuspendBiFunction,
    continuation: ContinuationHandle<Any?>?
) : SuspendLambdaBase(3,continuation), SuspendBiFunction {
    private var pair: Any? = null
    private var collector: Any? = null
    private var step = 0

    @Suppress("UNCHECKED_CAST")
    override fun runStep(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        var value = result
        val target: ValueCollector<Any?>
        when (step) {
            0 -> {
                if (value is StepOutcome.Failure) {
                    throw value.error
                }
                target = collector as ValueCollector<Any?>
                val pair = pair as Array<Any?>
                collector = target
                step = 1
                value = details.invoke(
                    pair[0],
                    pair[1],
                    this
                )
                // When details suspends, runStep returns here and is resumed later in step 1, with
                // the details result as value.
                if (value === suspended) {
                    return suspended
                }
            }
            1 -> {
                target = collector as ValueCollector<Any?>
                if (value is StepOutcome.Failure) {
                    throw value.error
                }
            }
            2 -> {
                if (value is StepOutcome.Failure) {
                    throw value.error
                }
                return Unit
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        // collector is cleared before emitting, and step 2 makes a resume after a suspended emit
        // finish with Unit.
        collector = null
        step = 2
        if (target.emit(value, this) === suspended) {
            return suspended
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        target: Any?,
        args: Any?,
        continuation: Any?
    ): Any? {
        val preferredPaymentMethodsContinuation = PreferredPaymentMethodsContinuation(
            details, continuation as ContinuationHandle<Any?>
        )
        // Each invoke works on a fresh instance, so the instance built in
        // PreferredPaymentMethodsInvoke holds no per-call state.
        preferredPaymentMethodsContinuation.collector = target
        preferredPaymentMethodsContinuation.pair = args
        return preferredPaymentMethodsContinuation.runStep(Unit)
    }
}
