/*
 * DistanceConverter that divides by 1000 in float, so 2500 becomes 2.5.
 */
package o;

public final class StringVariant implements DistanceConverter {
    @Override // o.DistanceConverter
    public final float convert(int value) {
        return value / 1000.0f;
    }
}
