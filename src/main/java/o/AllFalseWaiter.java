/*
 * Observer that, on each signal, checks the shared generator-to-status map and notifies one thread
 * waiting on the shared lock once no status is still false.
 */
package o;

import java.util.Map;

/** Wakes the waiting caller once no generator is pending any more. */
final class AllFalseWaiter extends NamedObserver<Object> {
    private ViewGeneratorManager companion;
    private Map results;
    private Object lock;

    AllFalseWaiter(
            ViewGeneratorManager companion,
            String name,
            Map results,
            Object lock) {
        super(name);
        this.companion = companion;
        this.results = results;
        this.lock = lock;
    }

    @Override
    public final void onResult(Object o) {
        // The whole map is checked again on every signal, so the outcome does not depend on how
        // many signals arrive.
        if (!this.results.containsValue(Boolean.FALSE))
            synchronized (lock) {
                lock.notify();
            }
    }
}
