package o;

/**
 * Converts a TwoWayConverter source into a VectorizedAnimationSpec over the same value type.
 */
public interface setBackgroundResource<T> {
    <V extends androidx.compose.animation.core.AnimationVector> androidx.compose.animation.core.VectorizedAnimationSpec<V> MediaBrowserCompat$CustomActionResultReceiver(androidx.compose.animation.core.TwoWayConverter<T, V> source);
}
