package o;

/**
 * Makes the state a thread gets on its first ThreadLocalHolder.current() call.
 */
public final class ThreadStates {
    private ThreadStates() {
    }

    public static ThreadState create() {
        return new ThreadState();
    }
}
