package o

import android.os.Handler
import android.os.Looper

/**
 * Runs the deep-link navigation steps on the main thread. Steps are gathered in four phases,
 * delay, later, post and last, and on the next turn of the main loop every gathered step runs,
 * phase by phase, each phase in the order its steps were handed in.
 */
object Scheduler {

    private val handler by lazy { Handler(Looper.getMainLooper()) }
    private val phases = List(4) { ArrayList<() -> Unit>() }
    private var drainPosted = false

    /** Queues a step for the first phase. */
    fun delay(step: () -> Unit) = enqueue(0, step)

    /** Queues a step for the second phase. */
    fun later(step: () -> Unit) = enqueue(1, step)

    /** Queues a step for the third phase. */
    fun post(step: () -> Unit) = enqueue(2, step)

    /** Queues a step for the last phase. */
    fun last(step: () -> Unit) = enqueue(3, step)

    @Synchronized
    private fun enqueue(phase: Int, step: () -> Unit) {
        phases[phase].add(step)
        if (!drainPosted) {
            drainPosted = true
            handler.post { drain() }
        }
    }

    private fun drain() {
        val steps = synchronized(this) {
            drainPosted = false
            phases.flatMap { phase -> phase.toList().also { phase.clear() } }
        }
        steps.forEach { it.invoke() }
    }
}
