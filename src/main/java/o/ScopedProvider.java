/*
 * Memoising ValueProvider that stores the first result of its delegate and returns it on every
 * later call. It uses a volatile field and a lock for double-checked initialisation.
 */
package o;

public final class ScopedProvider<T> implements ValueProvider<T>
{
    private static final Object UNINITIALIZED = new Object();
    private volatile ValueProvider<T> provider;
    private volatile Object value;
    
    public ScopedProvider(final ValueProvider<T> provider) {
        this.value = ScopedProvider.UNINITIALIZED;
        this.provider = provider;
    }
    
    // Double-checked lazy initialization; the delegate is dropped once the value is cached.
    @Override
    public final T get() {
        Object uninitialized;
        if ((uninitialized = this.value) == ScopedProvider.UNINITIALIZED) {
            synchronized (this) {
                if ((uninitialized = this.value) == ScopedProvider.UNINITIALIZED) {
                    uninitialized = this.provider.get();
                    // Re-read after the call, because a recursive get() on this thread may already
                    // have stored a value (the lock is reentrant). A differing stored value
                    // signals a cycle, while UNINITIALIZED or a Sentinel is tolerated.
                    final Object value = this.value;
                    if ((value != ScopedProvider.UNINITIALIZED && !(value instanceof Sentinel)) && value != uninitialized) {
                        throw new IllegalStateException(("Scoped provider was invoked recursively returning different results: " + value + " & " + uninitialized + ". This is likely due to a circular dependency.").toString());
                    }
                    this.value = uninitialized;
                    // Clearing the delegate lets it be collected; later calls take the fast path
                    // and never touch it.
                    this.provider = null;
                }
            }
        }
        return (T)uninitialized;
    }
}
