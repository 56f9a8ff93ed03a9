/*
 * Resolves theme color attributes for a Context, one attribute at a time through a shared
 * one-element array. getColor and getColorStateList obtain a TintTypedArray for that array and
 * recycle it in finally blocks. getDisabledColor prefers the disabled-state color of a stateful
 * color list. Otherwise it scales the plain color's alpha by a float read from the theme.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.TypedValue;

public final class ColorStateHelper {
    static final int[] CHECKED_STATE_SET = {16842912};
    static final int[] DISABLED_STATE_SET = {-16842910};
    static final int[] EMPTY_STATE_SET = new int[0];
    static final int[] FOCUSED_STATE_SET = {16842908};
    static final int[] PRESSED_STATE_SET = {16842919};
    /**
     * Reused by getColor and getColorStateList, which overwrite its only element with the
     * requested attribute on every call.
     */
    private static final int[] TEMP_ARRAY = new int[1];
    /**
     * Holds one TypedValue per thread, created the first time getDisabledColor needs it.
     */
    private static final ThreadLocal<TypedValue> TYPED_VALUE = new ThreadLocal<>();

    public static void checkAttrs(Context context) {
        // Queries windowActionBar from the AppCompat theme attributes and discards the answer. The
        // finally recycles the array even if the query throws.
        TypedArray array = context.obtainStyledAttributes(androidx.appcompat.R.styleable.AppCompatTheme);
        try {
            array.hasValue(androidx.appcompat.R.styleable.AppCompatTheme_windowActionBar);
        } finally {
            array.recycle();
        }
    }

    public static int getColor(Context context, int i) {
        int[] attrs = TEMP_ARRAY;
        attrs[0] = i;
        androidx.appcompat.widget.TintTypedArray tintArray = androidx.appcompat.widget.TintTypedArray.obtainStyledAttributes(context, null, attrs);
        try {
            // Index 0 is the attribute just placed in attrs, and 0 is returned when it has no
            // color.
            return tintArray.getColor(0, 0);
        } finally {
            tintArray.recycle();
        }
    }

    public static ColorStateList getColorStateList(Context context, int i) {
        int[] attrs = TEMP_ARRAY;
        attrs[0] = i;
        androidx.appcompat.widget.TintTypedArray tintArray = androidx.appcompat.widget.TintTypedArray.obtainStyledAttributes(context, null, attrs);
        try {
            return tintArray.getColorStateList(0);
        } finally {
            tintArray.recycle();
        }
    }

    public static int getDisabledColor(Context context, int i) {
        ColorStateList colorStateList = getColorStateList(context, i);
        // A stateful list supplies its disabled-state color, falling back to its default color. A
        // null or stateless list takes the alpha path below.
        if (colorStateList != null && colorStateList.isStateful()) {
            return colorStateList.getColorForState(DISABLED_STATE_SET, colorStateList.getDefaultColor());
        }
        ThreadLocal<TypedValue> threadLocal = TYPED_VALUE;
        TypedValue typedValue = threadLocal.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            threadLocal.set(typedValue);
        }
        // Resolves the theme attribute by its numeric id, following references, then reads the
        // result as a float factor.
        context.getTheme().resolveAttribute(16842803, typedValue, true);
        float f = typedValue.getFloat();
        int color = getColor(context, i);
        // Scales and rounds the alpha: an alpha of 255 with a factor of 0.5 gives
        // Math.round(127.5) = 128, while the RGB channels are kept.
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, Math.round(((float) Color.alpha(color)) * f));
    }
}
