/*
 * Every dispatcher operation goes through missing(), which never returns, so any attempt to
 * dispatch, delay or time out on this main dispatcher fails. With no recorded cause it throws the
 * library's missing-main-dispatcher exception; otherwise it throws an IllegalStateException that
 * carries the cause. The file-level suppression and opt-in let it reach that internal library
 * function.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package o

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.internal.throwMissingMainDispatcherException

/**
 * The main dispatcher that stands when no main dispatcher module could be loaded
 * (kotlinx.coroutines' MissingMainCoroutineDispatcher, private in the library): every use fails,
 * with the loading error and the factory's hint when there was one.
 */
class `VisaCheckoutConfiguration$Companion`(
    private val cause: Throwable?,
    private val errorHint: String? = null
) : MainCoroutineDispatcher(), Delay {

    /**
     * Returns itself instead of failing, so reading Main.immediate succeeds and the failure comes
     * only at the first real use.
     */
    override val immediate: MainCoroutineDispatcher get() = this

    override fun isDispatchNeeded(context: CoroutineContext): Boolean = missing()

    override fun limitedParallelism(parallelism: Int): CoroutineDispatcher = missing()

    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle =
        missing()

    override fun dispatch(context: CoroutineContext, block: Runnable) = missing()

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) = missing()

    private fun missing(): Nothing {
        if (cause == null) {
            throwMissingMainDispatcherException()
        } else {
            // Example: an errorHint of "add the module" gives "Module with the Main dispatcher had
            // failed to initialize. add the module"; a null hint leaves the base message as is.
            val message = "Module with the Main dispatcher had failed to initialize" + (errorHint?.let { ". $it" } ?: "")
            throw IllegalStateException(message, cause)
        }
    }

    /**
     * Does not call missing(), so printing the dispatcher does not fail; the cause is appended
     * only when present.
     */
    override fun toString(): String = "Dispatchers.Main[missing${if (cause != null) ", cause=$cause" else ""}]"
}
