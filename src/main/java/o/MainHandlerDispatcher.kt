/*
 * Base for main-thread coroutine dispatchers whose immediate variant keeps the same type. Timeouts
 * are not scheduled here; they are handed to the default delay from DefaultDispatcher.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package o

import kotlin.coroutines.CoroutineContext as DispatchContext
import kotlinx.coroutines.Delay as TimeoutDelay
import kotlinx.coroutines.DisposableHandle as CancelHandle
import kotlinx.coroutines.MainCoroutineDispatcher as MainDispatcher

sealed class MainHandlerDispatcher : MainDispatcher(), TimeoutDelay {
    abstract override val immediate: MainHandlerDispatcher

    override fun invokeOnTimeout(timeMillis: Long, runnable: Runnable, context: DispatchContext): CancelHandle {
        return DefaultDispatcher.defaultDelay().invokeOnTimeout(timeMillis, runnable, context)
    }
}
