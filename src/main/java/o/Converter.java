/*
 * Holds one string, checked through Preconditions.checkNotNull before being stored.
 */
package o;

public final class Converter {
    final String value;

    public Converter(String value) {
        Preconditions.checkNotNull(value, "");
        this.value = value;
    }
}
