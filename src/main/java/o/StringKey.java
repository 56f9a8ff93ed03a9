/*
 * Serializable wrapper around a non-null string. Equality and hash code come only from that
 * string, so instances with the same text match as map keys or set members.
 */
package o;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public class StringKey implements Serializable {
    public final String value;

    public StringKey(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.value = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof lets subclass instances compare equal by value.
        if (!(obj instanceof StringKey)) {
            return false;
        }
        if (Intrinsics.areEqual((Object) this.value, (Object) ((StringKey) obj).value)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }
}
