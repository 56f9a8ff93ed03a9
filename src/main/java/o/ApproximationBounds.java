/*
 * A pair of lower and upper values with value equality. Two instances are equal when both fields
 * match by Objects.equals, null included. The hash combines both fields, so equal pairs hash
 * alike. Only upper is public; lower is package-visible.
 */
package o;

import java.util.Objects;

public final class ApproximationBounds<T> {
    final T lower;
    public final T upper;

    public ApproximationBounds(T lower, T upper) {
        this.lower = lower;
        this.upper = upper;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ApproximationBounds)) {
                return false;
            }
            if (!Objects.equals(this.lower, ((ApproximationBounds) other).lower) || !Objects.equals(this.upper, ((ApproximationBounds) other).upper)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        T t = this.lower;
        int i = 0;
        // A null field counts as 0. For example, a lower hash of 2 and an upper hash of 5 give 2 *
        // 31 + 5 = 67.
        int hashCode = (t == null ? 0 : t.hashCode()) * 31;
        T t2 = this.upper;
        if (t2 != null) {
            i = t2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "ApproximationBounds(lower=" + this.lower + ", upper=" + this.upper + ')';
    }
}
