/*
 * Caches one wrapping function per exception class from ExceptionFactory.create, behind a
 * read-write lock. Hits are answered under the read lock. On a miss the caller's read holds are
 * dropped, the write lock is taken, the cache is rechecked, and the function is built and stored.
 */
package app

import java.util.WeakHashMap
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.withLock

internal object CachingExceptionMapper : ExceptionMapper() {

    private val lock = ReentrantReadWriteLock()
    private val cache = WeakHashMap<Class<out Throwable>, (Throwable) -> Throwable>()

    override fun lookup(exceptionClass: Class<out Throwable>): (Throwable) -> Throwable {

        lock.readLock().withLock {
            cache[exceptionClass]?.let { return it }
        }

        // Read holds are released before taking the write lock and restored afterwards
        val readLock = lock.readLock()
        // A read hold cannot be upgraded to the write lock without deadlocking, so this thread's
        // read holds are counted and released; a thread already holding the write lock keeps them.
        val readHoldCount = if (lock.writeHoldCount == 0) lock.readHoldCount else 0
        for (i in 0.until(readHoldCount)) readLock.unlock()

        val writeLock = lock.writeLock()
        writeLock.lock()
        try {
            // Another thread may have stored this class while no lock was held.
            cache[exceptionClass]?.let { return it }
            val function = ExceptionFactory.create(exceptionClass)
            cache[exceptionClass] = function
            return function
        } finally {
            for (i in 0.until(readHoldCount)) readLock.lock()
            writeLock.unlock()
        }
    }
}
