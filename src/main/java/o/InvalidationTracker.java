package o;

/**
 * The key and entry types ImageCache stores and looks up; no member of either is read yet.
 */
public interface InvalidationTracker {
    final class Key {
    }

    final class Entry {
    }
}
