/*
 * Wraps a non-null string as a Base64 value with value semantics: equality and hashing follow the
 * string, and it can render as an escaped, double-quoted literal or pass the string to a decoder.
 */
package o;

import java.io.Serializable;

public class Base64Value implements QuotableValue, Serializable {
    public final String value;

    public Base64Value(String value) {
        // Rejecting null here lets hashCode, toString and equals use the string without null
        // checks.
        if (value == null) {
            throw new IllegalArgumentException("The Base64 value must not be null");
        }
        this.value = value;
    }

    public final byte[] decode() {
        return AFd1mSDK$3.write(this.value);
    }

    @Override
    public final String toQuotedString() {
        return "\"" + StringEscaper.escape(this.value) + "\"";
    }

    @Override
    public String toString() {
        return this.value;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        // Any two Base64Value instances holding equal strings are equal, which matches hashCode.
        return other != null && (other instanceof Base64Value) && toString().equals(other.toString());
    }
}
