/*
 * Float form of ValueInterpolator. Each method takes from, to and rate, and two of them also take
 * a long.
 */
package o;

public interface FloatInterpolator extends ValueInterpolator<Float> {

    long toBits(float from, float to, float rate);

    float interpolate(long bits, float from, float to, float rate);

    float fromBits(long bits, float from, float to, float rate);

    float scale(float from, float to, float rate);
}
