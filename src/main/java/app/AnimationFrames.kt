package app

import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.platform.InfiniteAnimationPolicy as FrameWaitPolicy
import kotlin.coroutines.coroutineContext

// Waits for a frame, wrapped by the context's FrameWaitPolicy when one is present.
suspend fun <R> awaitFrameWithPolicy(onFrame: (Long) -> R): R {
    val policy = coroutineContext[FrameWaitPolicy.Key]
    if (policy == null) {
        return withFrameNanos(onFrame)
    }
    // The whole frame wait, including the callback, runs inside the policy's wrapper.
    return policy.onInfiniteOperation {
        withFrameNanos(onFrame)
    }
}
