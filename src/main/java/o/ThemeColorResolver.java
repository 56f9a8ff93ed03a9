/*
 * Resolves a theme attribute to an ARGB color, using the value the attribute resolves to as a
 * style id whose entry for that same attribute is read; a missing color gives -1, opaque white.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;

public final class ThemeColorResolver {
    public static int resolveColor(int i, Context context) {
        if (context != null) {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(i, typedValue, true);
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(typedValue.data, new int[]{i});
            int color = obtainStyledAttributes.getColor(0, -1);
            obtainStyledAttributes.recycle();
            return color;
        }
        // Light grey when there is no context to resolve the attribute from
        return -3355444;
    }
}
