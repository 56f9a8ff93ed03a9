package o;

/**
 * Common parent of the interpolators for one value type (FloatInterpolator, ...); declares no
 * members of its own.
 */
public interface ValueInterpolator<T> {
}
