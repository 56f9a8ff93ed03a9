/*
 * Delegates lock and unlock to a held Lock. The no-argument and byte constructors both end with a
 * new ReentrantLock, and subclasses reach the lock through getLock. Only lock can be overridden.
 */
package o;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class BrowserSwitchClient implements Lockable {
    private final Lock lock;

    protected final Lock getLock() {
        return this.lock;
    }

    @Override
    public void lock() {
        this.lock.lock();
    }

    @Override
    public final void unlock() {
        this.lock.unlock();
    }

    // The byte argument is ignored; a new ReentrantLock is used.
    public BrowserSwitchClient(byte b) {
        this(new ReentrantLock());
    }

    public BrowserSwitchClient(Lock lock) {
        Checks.checkNotNull(lock, "");
        this.lock = lock;
    }

    public BrowserSwitchClient() {
        this((byte) 0);
    }
}
