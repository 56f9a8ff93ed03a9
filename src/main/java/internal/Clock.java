package internal;

/**
 * A clock that tells the time since boot, as {@link GuardedClock} implements it.
 */
public interface Clock {
    long elapsedRealtime();
}
