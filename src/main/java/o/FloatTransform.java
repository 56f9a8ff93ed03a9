/*
 * Single-method interface mapping one float value to another.
 */
package o;

public interface FloatTransform {
    float scale(float value);
}
