/*
 * Square root of a real number as a complex value; for example, -4 gives (0.0, 2.0).
 */
package o;

public final class ComplexMath {
    public static final ComplexDouble sqrt(double d) {
        if (d < 0.0d) {
            return new ComplexDouble(0.0d, Math.sqrt(Math.abs(d)));
        }
        return new ComplexDouble(Math.sqrt(d), 0.0d);
    }
}
