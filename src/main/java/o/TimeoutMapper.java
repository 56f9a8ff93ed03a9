/*
 * Singleton mapper whose read never returns: it wraps the given object, cast to Throwable, in a
 * SynchronizationException and throws it.
 */
package o;

public final class TimeoutMapper implements getBirthday.IconCompatParcelizer {
    public static final TimeoutMapper INSTANCE = new TimeoutMapper();

    @Override
    public final Object read(Object obj) {
        throw new com.google.android.datatransport.runtime.synchronization.SynchronizationException("Timed out while trying to acquire the lock.", (Throwable) obj);
    }

    private TimeoutMapper() {
    }
}
