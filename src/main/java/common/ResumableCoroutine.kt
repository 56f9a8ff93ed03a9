/*
 * Adds an atomic decision flag to ScopedCoroutine that settles how each resume is handled. Both
 * resume paths claim the flag: from 0 it moves to 2 and the resume returns without dispatching;
 * from 1 the value is dispatched to the delegate through its dispatcher; from 2 the claim throws.
 */
package common
import kotlin.coroutines.CoroutineContext as ExecutionContext

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

@Suppress("PrivatePropertyName")
class ResumableCoroutine<T>(
    context: ExecutionContext,
    delegate: Resumable<in T>
) : ScopedCoroutine<T>(context, delegate) {

    @Volatile
    private var _decision = 0

    // Moves the decision from 0 to 2; returns false if it is already 1, throws if it is 2.
    private fun claimResume(): Boolean {
        // A failed compare-and-set means the value changed, so the loop reads it again.
        while (true) {
            when (_decision) {
                0 -> {
                    if (decisionUpdater.compareAndSet(
                            this,
                            0,
                            2
                        )
                    ) return true
                }
                1 -> return false
                else -> error("Already resumed")
            }
        }
    }

    private companion object {
        /**
         * Looks up the volatile Int field by name, so renaming _decision breaks this updater.
         */
        val decisionUpdater = AtomicIntegerFieldUpdater.newUpdater(
            ResumableCoroutine::class.java,
            "_decision"
        )
    }

    override fun resumeWith(value: Any?) {
        if (!claimResume()) {
            DispatchSupport
                .dispatch(
                    Interception
                        .dispatcherOf(delegate),
                    ResumeValues
                        .resumeValueOf(value, delegate)
                )
        }
    }

    override fun resumeCancellable(value: Any?) {
        if (claimResume()) return
        DispatchSupport.dispatch(
            Interception.dispatcherOf(delegate),
            ResumeValues.resumeValueOf(value, delegate)
        )
    }
}
