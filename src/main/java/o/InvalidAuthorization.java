/*
 * Writes one value to an Appendable, through an optional conversion function, choosing the append
 * overload by the value's runtime type.
 */
package o;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

public class InvalidAuthorization {

    public static final <T> void appendValue(Appendable appendable, T obj, Function1<? super T, ? extends CharSequence> function1) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appendable, "");
        if (function1 != null) {
            appendable.append(function1.invoke(obj));
            return;
        }
        // Null goes down the CharSequence path, where Appendable writes the text null. A Character
        // 'x' appends one char, and 7 becomes "7".
        if (obj == null ? true : obj instanceof CharSequence) {
            appendable.append((CharSequence) obj);
        } else if (obj instanceof Character) {
            appendable.append(((Character) obj).charValue());
        } else {
            appendable.append((CharSequence) String.valueOf(obj));
        }
    }
}
