package o;

import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Maps a locale to a layout direction: 1 for right-to-left, 0 otherwise.
 */
public final class LocaleDirectionUtils {

	static class Api17Impl {
		static int getLayoutDirectionFromLocale(Locale locale) {
			return TextUtils.getLayoutDirectionFromLocale(locale);
		}
	}

    /**
     * Locale with empty language and country; before API 17 it is treated as left-to-right without
     * further lookup.
     */
    private static final java.util.Locale EMPTY_LOCALE = new Locale("", "");

    /**
     * Returns 1 for a right-to-left locale and 0 otherwise.
     */
    public static int getLayoutDirection(java.util.Locale locale) {
        if (Build.VERSION.SDK_INT >= 17) {
            return Api17Impl.getLayoutDirectionFromLocale(locale);
        }
        if ((locale == null) || locale.equals(EMPTY_LOCALE)) {
            return 0;
        }
        // When no script is obtained, the locale's display name is used instead.
        String script = androidx.core.text.ICUCompat.maximizeAndGetScript(locale);
        if (script == null) {
            return getDirectionalityFromDisplayName(locale);
        }

        // Arabic and Hebrew scripts are written right to left.
        if (script.equalsIgnoreCase("Arab")
                || script.equalsIgnoreCase("Hebr")) {
            return 1;
        }
        return 0;
    }

    /**
     * Returns the layout direction for code executed on earlier versions of Android.
     *
     * @param locale the locale to check
     */
    private static int getDirectionalityFromDisplayName(java.util.Locale locale) {
        // No script code is available for locale, trying to guess layout direction by
        // getting a directionality for the first displayed character of a language
        // this locale represents.
        final byte directionality = Character.getDirectionality(
                locale.getDisplayName(locale).charAt(0));
        // Only the first character of the display name, in the locale's own language, decides the
        // result.
        if (directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT
                || directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) {
            return 1;
        }
        return 0;
    }

}
