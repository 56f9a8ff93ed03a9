/*
 * Value wrapper around an int: equality, hashing and the "ProcessResult(value=n)" string depend on
 * that int alone, and equals is false for other types.
 */
package o;

public final class ProcessResult {
    private int value;

    @Override
    public final boolean equals(
            final Object other
    ) {
        int value = this.value;
        if (!(other instanceof ProcessResult)) {
            return false;
        }
        return value == ((ProcessResult) other).value;
    }

    @Override
    public final int hashCode() {
        int value = this.value;
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        int value = this.value;
        return "ProcessResult(value=" + value + ')';
    }
}
