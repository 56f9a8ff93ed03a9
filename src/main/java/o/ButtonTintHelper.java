/*
 * Applies and reads a CompoundButton's button tint and button drawable across Android versions. On
 * API 21 and newer the tint calls go straight to the platform; below that only buttons
 * implementing TintableCompoundButton get support tinting, other buttons are left unchanged and
 * getTint returns null. getDrawable uses the platform getter on API 23 and newer; on older
 * releases it reads the private mButtonDrawable field by reflection, looking it up once and
 * caching it in static state that every call shares.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.CompoundButton;

import androidx.core.widget.TintableCompoundButton;

public final class ButtonTintHelper {
    /**
     * Set once the reflective lookup has run, whether or not the field was found, so a missing
     * field is not searched for again.
     */
    private static boolean sFieldFetched;
    /**
     * Accessible field for mButtonDrawable; it stays null if the lookup failed and is cleared
     * after an IllegalAccessException.
     */
    private static java.lang.reflect.Field sButtonDrawableField;

    /**
     * Each of these methods is called only after the matching SDK_INT check in the public methods
     * below.
     */
    static class Api21Impl {
        static void setTint(CompoundButton compoundButton, ColorStateList colorStateList) {
            compoundButton.setButtonTintList(colorStateList);
        }

        static ColorStateList getTint(CompoundButton compoundButton) {
            return compoundButton.getButtonTintList();
        }

        static void setTintMode(CompoundButton compoundButton, PorterDuff.Mode mode) {
            compoundButton.setButtonTintMode(mode);
        }
    }

    static class Api23Impl {
        static Drawable getDrawable(CompoundButton compoundButton) {
            return compoundButton.getButtonDrawable();
        }
    }

    public static void setTint(CompoundButton compoundButton, ColorStateList colorStateList) {
        if (Build.VERSION.SDK_INT >= 21) {
            Api21Impl.setTint(compoundButton, colorStateList);
        } else if (compoundButton instanceof TintableCompoundButton) {
            ((TintableCompoundButton) compoundButton).setSupportButtonTintList(colorStateList);
        }
    }

    public static ColorStateList getTint(CompoundButton compoundButton) {
        if (Build.VERSION.SDK_INT >= 21) {
            return Api21Impl.getTint(compoundButton);
        }
        if (compoundButton instanceof TintableCompoundButton) {
            return ((TintableCompoundButton) compoundButton).getSupportButtonTintList();
        }
        return null;
    }

    public static void setTintMode(CompoundButton compoundButton, PorterDuff.Mode mode) {
        if (Build.VERSION.SDK_INT >= 21) {
            Api21Impl.setTintMode(compoundButton, mode);
        } else if (compoundButton instanceof TintableCompoundButton) {
            ((TintableCompoundButton) compoundButton).setSupportButtonTintMode(mode);
        }
    }

    /**
     * Below API 23 this returns null when the field cannot be found or read.
     */
    public static Drawable getDrawable(CompoundButton compoundButton) {
        if (Build.VERSION.SDK_INT >= 23) {
            return Api23Impl.getDrawable(compoundButton);
        }
        if (!sFieldFetched) {
            try {
                java.lang.reflect.Field declaredField = CompoundButton.class.getDeclaredField("mButtonDrawable");
                sButtonDrawableField = declaredField;
                declaredField.setAccessible(true);
            } catch (NoSuchFieldException e) {
            }
            // Set even after NoSuchFieldException, so every later call goes straight to the null
            // check and returns null.
            sFieldFetched = true;
        }
        java.lang.reflect.Field field = sButtonDrawableField;
        if (field != null) {
            try {
                return (Drawable) field.get(compoundButton);
            } catch (IllegalAccessException e2) {
                // Clearing the field makes every later call skip reflection and return null.
                sButtonDrawableField = null;
            }
        }
        return null;
    }
}
