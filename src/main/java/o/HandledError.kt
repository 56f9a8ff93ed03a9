/*
 * Pairs a throwable with a handled flag stored as an int, 1 or 0, so that the shared updater can
 * change it atomically across threads.
 */
package o

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

internal open class HandledError(
    @JvmField val error: Throwable,
    handled: Boolean = false
) {
    @Volatile
    @JvmField
    internal var _handled = if (handled) 1 else 0
    override fun toString(): String =
        "${this::class.java.simpleName}[$error]"

    companion object {
        @JvmField
        val handledUpdater: AtomicIntegerFieldUpdater<HandledError> =
            AtomicIntegerFieldUpdater.newUpdater(HandledError::class.java, "_handled")
    }
}
