package o

sealed class MainHandlerDispatcher : MainDispatcher(), TimeoutDelay {
    abstract val immediate: MainHandlerDispatcher

    /**
     * Timeouts go to the default delay, not to this dispatcher.
     */
    override fun invokeOnTimeout(timeMillis: Long, runnable: Runnable, context: DispatchContext): CancelHandle {
        return DefaultDispatcher.defaultDelay().invokeOnTimeout(timeMillis, runnable, context)
    }
}
