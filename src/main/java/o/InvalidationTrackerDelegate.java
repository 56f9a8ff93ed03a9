/*
 * Puts a primary store and a fallback store behind InvalidationTracker. A lookup tries the primary
 * store first and uses the fallback only when that gives null. Writes go only to the primary
 * store, and trimming by client id applies to both.
 */
package o;

public final class InvalidationTrackerDelegate implements InvalidationTracker {
    private final FallbackTrackerStore fallback;
    private final PrimaryTrackerStore delegate;

    public InvalidationTrackerDelegate(PrimaryTrackerStore primary, FallbackTrackerStore fallback) {
        this.delegate = primary;
        this.fallback = fallback;
    }

    // Looks up the primary store first and falls back to the second store.
    @Override
    public final InvalidationTracker.read MediaBrowserCompat$CustomActionResultReceiver(InvalidationTracker.IconCompatParcelizer query) {
        InvalidationTracker.read entry = this.delegate.get(query);
        return entry == null ? this.fallback.get(query) : entry;
    }

    @Override
    public final void read(InvalidationTracker.IconCompatParcelizer spec, InvalidationTracker.read delegate) {
        // The key is rebuilt from spec with ImmutableCopies.copyOf applied to its
        // IconCompatParcelizer field, and the entry's RemoteActionCompatParcelizer goes through
        // ImmutableCopies.copyOf too.
        this.delegate.put(InvalidationTracker.IconCompatParcelizer.MediaBrowserCompat$CustomActionResultReceiver(spec, ImmutableCopies.copyOf(spec.IconCompatParcelizer)), delegate.read, ImmutableCopies.copyOf(delegate.RemoteActionCompatParcelizer));
    }

    @Override
    public final void RemoteActionCompatParcelizer(int clientId) {
        // The same client id is trimmed in both stores.
        this.delegate.trim(clientId);
        this.fallback.trim(clientId);
    }
}
