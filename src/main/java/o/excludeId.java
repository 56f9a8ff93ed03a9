/*
 * Two static accessors that always return null, one for a String and one for a Typeface, so
 * callers must handle null.
 */
package o;

import android.graphics.Typeface;

public class excludeId {
    public static String IconCompatParcelizer() {
        return null;
    }

    public static Typeface read() {
        return null;
    }
}
