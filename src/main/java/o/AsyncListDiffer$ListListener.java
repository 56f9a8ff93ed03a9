/*
 * Provides null-tolerant equality, hashing, default-string and non-null helpers modelled on
 * java.util.Objects. equal and hash use Objects on API 19 and above and hand-written fallbacks
 * below it. Both paths give the same results: for example, equal(null, null) is true, and hash(a,
 * b) equals Arrays.hashCode of the same array.
 */
package o;

import android.os.Build;

import java.util.Arrays;
import java.util.Objects;

public class AsyncListDiffer$ListListener {
    public static boolean equal(Object obj, Object obj2) {
        if (Build.VERSION.SDK_INT >= 19) {
            return Api19Impl.equal(obj, obj2);
        }
        if (obj == obj2) {
            return true;
        }
        return obj != null && obj.equals(obj2);
    }

    public static int hash(Object... values) {
        if (Build.VERSION.SDK_INT >= 19) {
            return Api19Impl.hash(values);
        }
        return Arrays.hashCode(values);
    }

    public static String stringOrDefault(Object obj, String defaultValue) {
        return obj != null ? obj.toString() : defaultValue;
    }

    public static <T> T requireNonNull(T t) {
        Objects.requireNonNull(t);
        return t;
    }

    /**
     * Unlike requireNonNull, the NullPointerException thrown here carries the given message.
     */
    public static <T> T checkNotNull(T t, String message) {
        Objects.requireNonNull(t, message);
        return t;
    }

    static class Api19Impl {
        static boolean equal(Object obj, Object obj2) {
            return Objects.equals(obj, obj2);
        }

        static int hash(Object... values) {
            return Objects.hash(values);
        }
    }
}
