package o;

/**
 * State kept per thread by ThreadLocalHolder.
 */
public final class ThreadState {
}
