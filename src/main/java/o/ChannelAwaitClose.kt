package o

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

// Suspends until the channel is closed, then runs [block], also when cancelled or failed.
public suspend fun ProducerScope<*>.awaitClose(block: () -> Unit = {}) {
    // Only the producer's own coroutine may wait here; any other Job fails this check with
    // IllegalStateException.
    check(kotlin.coroutines.coroutineContext[Job] === this) { "awaitClose() can only be invoked from the producer context" }
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            invokeOnClose {
                // Closing the channel resumes the wait, which then falls through to the finally
                // block.
                cont.resume(Unit)
            }
        }
    } finally {
        block()
    }
}
