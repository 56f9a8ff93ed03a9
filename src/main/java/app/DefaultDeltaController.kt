/*
 * Forwards float deltas to the onDelta callback, either directly through dispatchDelta or from
 * inside execute, whose block runs with a scope whose applyDelta calls the same callback. execute
 * holds a PriorityMutex at the given priority and keeps the running flag true only while the block
 * runs.
 */
package app

class DefaultDeltaController(private val onDelta: (Float) -> Float) :
    DeltaController {
    private val scope: DeltaScope =
        object : DeltaScope {
            override fun applyDelta(f: Float): Float {
                return onDelta.invoke(f)
            }
        }
    private val mutex = PriorityMutex()
    private val running: StateValue<Boolean> =
        StateValues.create(false, EqualsPolicy as MutationPolicy<Boolean>)

    override fun dispatchDelta(f: Float): Float {
        return onDelta.invoke(f)
    }

    override fun isRunning(): Boolean {
        return running.get()
    }

    override suspend fun execute(
        priority: RunPriority,
        block: suspend DeltaScope.() -> Unit
    ) {
        withChildScope {
            mutex.runExclusive(scope, priority) {
                running.set(true)
                try {
                    block()
                } finally {
                    // Cleared in finally, so isRunning returns false again even when the block
                    // throws or is cancelled.
                    running.set(false)
                }
            }
        }
    }
}
