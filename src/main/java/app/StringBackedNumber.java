/*
 * A Number that keeps its decimal text and parses it again on every conversion. It serializes as a
 * BigDecimal and compares by exact text.
 */
package app;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamException;
import java.math.BigDecimal;

public final class StringBackedNumber extends Number {
    private final String value;

    public StringBackedNumber(String str) {
        this.value = str;
    }

    public final int intValue() {
        try {
            // On failure this falls back to a long cut to its low 32 bits, then to BigDecimal. For
            // example, "4294967297" becomes 1, and "1.9" fails both integer parses and becomes 1.
            return Integer.parseInt(this.value);
        } catch (NumberFormatException e) {
            try {
                return (int) Long.parseLong(this.value);
            } catch (NumberFormatException e2) {
                return new BigDecimal(this.value).intValue();
            }
        }
    }

    public final long longValue() {
        try {
            // Values that are not whole numbers, such as "2.5", fall back to BigDecimal, which
            // truncates them to 2.
            return Long.parseLong(this.value);
        } catch (NumberFormatException e) {
            return new BigDecimal(this.value).longValue();
        }
    }

    public final float floatValue() {
        return Float.parseFloat(this.value);
    }

    public final double doubleValue() {
        return Double.parseDouble(this.value);
    }

    public final String toString() {
        return this.value;
    }

    /**
     * Serialization writes a BigDecimal instead, so streams never hold this class. readObject
     * rejects any attempt to read this class back directly.
     */
    private final Object writeReplace() throws ObjectStreamException {
        return new BigDecimal(this.value);
    }

    private final void readObject(ObjectInputStream objectInputStream) throws IOException {
        throw new InvalidObjectException("Deserialization is unsupported");
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    /**
     * Equality is by text, so "1.0" and "1" are not equal even though their numeric values match.
     */
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof StringBackedNumber) && (this.value == ((StringBackedNumber) obj).value || this.value.equals(((StringBackedNumber) obj).value)));
    }
}
