/*
 * Builds one coroutine scope per holder from the companion's exception handler, the given context
 * and whatever redirectUrl derives from that context's Job. The handler is read only during init,
 * so replacing it affects only holders built afterwards.
 */
package o

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

class ScopeHolder(
    internal val drawerLockMode: setDrawerLockMode = setDrawerLockMode(),
    context: CoroutineContext = Status.read,
) : FlexBuffers.FlexBufferException {
    internal var scope: CoroutineScope

    init {
        // Context elements are added after the handler, so a handler inside context replaces the
        // shared one, and the redirectUrl result, added last, wins on any shared key.
        val combined = handler.plus(context)
        val parent = context[Job]
        scope = CoroutineScope(combined.plus(redirectUrl(parent)))
    }

    // Wraps the task in a coroutine block.
    internal fun taskBlock(task: setDrawerTitle): suspend CoroutineScope.() -> Unit = { task() }

    companion object {
        init {
            DialogFragment()
        }

        /**
         * The default handler ignores every exception it receives.
         */
        @JvmField
        var handler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, _ -> }
    }
}
