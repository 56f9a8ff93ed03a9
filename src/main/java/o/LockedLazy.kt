/*
 * Computes a value on first read and caches it. Once the value is set, reads take a volatile field
 * without locking; until then they fall back to a synchronized second check on a shared monitor.
 * The initializer is dropped after it runs, and serialization writes an already computed lazy
 * value instead.
 */
package o

import java.io.Serializable

class LockedLazy<T>(initializer: () -> T, lock: Any? = null) : Lazy<T>, Serializable {

    private var initializer: (() -> T)? = initializer

    @Volatile
    private var currentValue: Any? = UninitializedMarker

    // Without an explicit lock the instance itself is the monitor
    private val lock: Any = lock ?: this

    override val value: T
        get() {
            val cached = currentValue
            if (cached !== UninitializedMarker) {
                @Suppress("UNCHECKED_CAST")
                return cached as T
            }
            val stored: Any?
            synchronized(lock) {
                var current = currentValue
                // Checked again under the lock, because another thread may have stored the value
                // while this one was waiting.
                if (current === UninitializedMarker) {
                    current = initializer!!()
                    currentValue = current
                    initializer = null
                }
                stored = current
            }
            @Suppress("UNCHECKED_CAST")
            return stored as T
        }

    override fun isInitialized(): Boolean = currentValue !== UninitializedMarker

    override fun toString(): String =
        if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    private fun writeReplace(): Any = lazyOf(value)
}
