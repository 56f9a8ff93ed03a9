package o;

/**
 * Converts an onBoundsChange source into an isStateful over the same value type.
 */
public interface setBackgroundResource<T> {
    <V extends onCreateDialog> isStateful<V> MediaBrowserCompat$CustomActionResultReceiver(onBoundsChange<T, V> source);
}
