/*
 * Wraps a single long value with value-based equality, hashing and a readable string form.
 */
package o;

public final class StartOffset {
    private long value;

    @Override
    public final boolean equals(Object other) {
        long current = this.value;
        // Null or any non-StartOffset object compares unequal.
        if (!(other instanceof StartOffset)) {
            return false;
        }
        return current == ((StartOffset) other).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "StartOffset(value=" + this.value + ')';
    }
}
