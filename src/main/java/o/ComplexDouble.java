/*
 * Mutable pair of doubles, a real and an imaginary part, with equality and hashing over both parts
 * and a readable text form.
 */
package o;

public final class ComplexDouble {
    double imaginary;
    double real;

    public ComplexDouble(double d, double d2) {
        this.real = d;
        this.imaginary = d2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComplexDouble)) {
            return false;
        }
        ComplexDouble complexDouble = (ComplexDouble) obj;
        // Both parts are boxed and compared through Checks.areEqual, real part first, so a
        // differing real part returns false before the imaginary part is checked.
        if (!Checks.areEqual(Double.valueOf(this.real), Double.valueOf(complexDouble.real))) {
            return false;
        }
        return Checks.areEqual(Double.valueOf(this.imaginary), Double.valueOf(complexDouble.imaginary));
    }

    @Override
    public final int hashCode() {
        // The real part's hash is weighted by 31 before the imaginary part's hash is added, so the
        // order of the two parts affects the result.
        return (Double.hashCode(this.real) * 31) + Double.hashCode(this.imaginary);
    }

    @Override
    public final String toString() {
        double d = this.real;
        double d2 = this.imaginary;
        // For real 1.0 and imaginary 2.0 this yields ComplexDouble(_real=1.0, _imaginary=2.0).
        StringBuilder sb = new StringBuilder("ComplexDouble(_real=");
        sb.append(d);
        sb.append(", _imaginary=");
        sb.append(d2);
        sb.append(')');
        return sb.toString();
    }
}
