/*
 * Contract for measuring, interpolating, extrapolating and combining Value states between a start
 * and a destination.
 */
package o;

public interface Interpolator<V extends Value> {

    long distance(V start, V end);

    float progress();

    V interpolate(long progress, V current, V destine);

    V extrapolate(long progress, V previous, V destine);

    V add(V state, V current);
}
