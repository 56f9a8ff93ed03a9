package o;

/**
 * Holds the listener type that TimestampListener extends; nothing names a member of it (guess: a
 * marker interface).
 */
public final class Listeners {
    private Listeners() {
    }

    public interface Listener {
    }
}
