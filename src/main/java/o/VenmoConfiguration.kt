/*
 * Runs tasks on a delegate dispatcher while capping how many of its own workers run at once at
 * maxWorkers. dispatch queues the block and, if a worker slot is free, sends this object to the
 * delegate as the Runnable that drains the queue. Under lock, a worker gives up its slot once the
 * queue is empty. Timed resume and task scheduling go to fallback, which is the delegate when it
 * implements PayPalConfiguration.Companion and otherwise DefaultDispatcher.defaultDelay().
 */
package o
import kotlin.coroutines.CoroutineContext as ExecutionContext

internal class VenmoConfiguration(
    private val delegate: TaskDispatcher,
    private val maxWorkers: Int
) : TaskDispatcher(), Runnable, PayPalConfiguration.Companion {

    private val fallback = delegate as? PayPalConfiguration.Companion ?: DefaultDispatcher.defaultDelay()

    private val queue = VisaCheckoutConfiguration<Runnable>()

    private val lock = Any()

    override fun limitParallelism(parallelism: Int): TaskDispatcher {
        parallelism.validateParallelism()
        // Asking for at least maxWorkers cannot tighten the cap, so this is returned; with
        // maxWorkers 4, a request of 8 gives this, while 2 goes to super.
        return if (parallelism >= maxWorkers) this else super.limitParallelism(parallelism)
    }

    override fun run() {
        var fairnessCounter = 0
        while (true) {
            val task = queue.poll()
            if (task != null) {
                try {
                    task.run()
                } catch (e: Throwable) {
                    // A failing task is reported and the loop carries on, so one exception does
                    // not stop the worker.
                    ExceptionHandlers.handleException(Status, e)
                }
                // After 16 tasks the worker is handed back to the delegate if it asks for it
                if (++fairnessCounter >= 16 && delegate.needsDispatch(this)) {
                    delegate.dispatch(this, this)
                    return
                }
                continue
            }

            // The recheck under lock covers a task added after poll returned null: its dispatch
            // may have seen every slot taken and started no worker, so this worker takes its slot
            // back and continues.
            synchronized(lock) {
                runningWorkers--
                // The queue is empty when its tail and head indices are equal
                val state = (queue._cur as QueueCore)._state
                if (((((state and 0xfffffffc0000000L) shr 30).toInt() - (state and 0x3fffffffL).toInt()) and 0x3fffffff) == 0) return
                runningWorkers++
                fairnessCounter = 0
            }
        }
    }

    override fun dispatch(context: ExecutionContext, block: Runnable) {
        queue.add(block)
        // The unlocked check is a shortcut, and tryAddWorker decides under lock; either way the
        // block stays queued for a running worker.
        if (runningWorkers >= maxWorkers || !tryAddWorker()) return
        delegate.dispatch(this, this)
    }

    override fun dispatchDeferred(context: ExecutionContext, block: Runnable) {
        queue.add(block)
        if (runningWorkers >= maxWorkers || !tryAddWorker()) return
        delegate.dispatchDeferred(this, this)
    }

    @Volatile
    private var runningWorkers: Int = 0

    /**
     * Reserves a worker slot atomically with the decrement in run.
     */
    private fun tryAddWorker(): Boolean = synchronized(lock) {
        if (runningWorkers >= maxWorkers) return false
        ++runningWorkers
        return true
    }

    override fun scheduleResume(time: Long, continuation: PayPalBrowserSwitchException<in Unit>) =
        fallback.scheduleResume(time, continuation)

    override fun scheduleTask(
        time: Long,
        block: Runnable,
        context: ExecutionContext
    ) = fallback.scheduleTask(time, block, context)

    companion object {
        @JvmField
        val REMOVE_PREPARED: Any = Registry.NoImageHeaderParserException("REMOVE_PREPARED")
    }
}
