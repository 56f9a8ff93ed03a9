package app

import kotlin.coroutines.coroutineContext

// Waits for a frame, wrapped by the context's FrameWaitPolicy when one is present.
suspend fun <R> awaitFrameWithPolicy(onFrame: (Long) -> R): R {
    val policy = coroutineContext[FrameWaitPolicy.Key]
    if (policy == null) {
        return coroutineContext.frameClock().awaitFrame(onFrame)
    }
    // The whole frame wait, including the callback, runs inside the policy's wrapper.
    return policy.runWrapped {
        coroutineContext.frameClock().awaitFrame(onFrame)
    }
}
