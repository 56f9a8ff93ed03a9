/*
 * Immutable wrapper around one packed int that compares and hashes by that value alone. Its text
 * form is labelled PointerKeyboardModifiers.
 */
package o;

public final class setWarmth {
    private final int packedValue;

    public setWarmth(int packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object o) {
        int i = this.packedValue;
        if (!(o instanceof setWarmth)) {
            return false;
        }
        // Equality looks only at packedValue, so two instances built from the same int are equal.
        return i == ((setWarmth) o).packedValue;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, which keeps hashing consistent with equals.
        return Integer.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        int i = this.packedValue;
        StringBuilder sb = new StringBuilder();
        sb.append("PointerKeyboardModifiers(packedValue=");
        sb.append(i);
        sb.append(')');
        return sb.toString();
    }
}
