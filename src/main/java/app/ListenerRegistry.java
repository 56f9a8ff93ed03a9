package app;

/**
 * Holds the listener type that LayoutDescriptionListener extends; nothing names a member of it
 * (guess: a marker interface).
 */
public final class ListenerRegistry {
    private ListenerRegistry() {
    }

    public interface Listener {
    }
}
