/*
 * Holds a compression algorithm name as an immutable value that is both Serializable and
 * JSON-serializable. Equality and hashing rest on the name alone, so any instance made from the
 * same string is interchangeable with the shared DEF constant.
 */
package o;

import java.io.Serializable;

public final class CompressionAlgorithm implements JsonSerializable, Serializable {
    public static final CompressionAlgorithm DEF = new CompressionAlgorithm("DEF");
    private final String name;

    public CompressionAlgorithm(String str) {
        // Rejecting null here lets hashCode, toString and toJson use the name without checks.
        if (str != null) {
            this.name = str;
            return;
        }
        throw new IllegalArgumentException("The compression algorithm name must not be null");
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return obj != null && obj instanceof CompressionAlgorithm && toString().equals(obj.toString());
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.name;
    }

    @Override // o.JsonSerializable
    public final String toJson() {
        return "\"" + JsonMap.quote(this.name) + '\"';
    }
}
