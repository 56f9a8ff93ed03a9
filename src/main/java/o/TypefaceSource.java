/*
 * A FontResource that can also supply an Android Typeface directly.
 */
package o;

import android.graphics.Typeface;

public interface TypefaceSource extends FontResource {
    Typeface getTypeface();
}
