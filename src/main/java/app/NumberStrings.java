/*
 * Static helpers that turn number strings into formatted or integer text without throwing on bad
 * input. Depending on the helper, unparseable text comes back unchanged, becomes a default value,
 * or becomes an empty string.
 */
package app;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.regex.Pattern;

public final class NumberStrings
{
    /**
     * Matches any single non-digit character; parseIntSafely removes every match.
     */
    private static final Pattern NON_DIGITS;
    
    static {
        NON_DIGITS = Pattern.compile("\\D");
    }
    
    public static String formatDecimal(final String str, final RoundingMode roundingMode) {
        if (str == null) {
            return "";
        }
        final double value;
        try {
            value = Double.parseDouble(str);
        }
        catch (NumberFormatException ex) {
            return str;
        }
        // Rounds to two decimal places with the given mode: "3.14159" with HALF_UP gives "3.14",
        // and "2" gives "2.00". The mode UNNECESSARY throws ArithmeticException when rounding is
        // needed.
        return String.valueOf(BigDecimal.valueOf(value).setScale(2, roundingMode));
    }
    
    public static String toIntegerString(final String s) {
        if (s == null) {
            return "";
        }
        try {
            // The cast truncates toward zero and saturates at the int limits: "12.9" gives "12",
            // "-12.9" gives "-12", and "1e12" gives "2147483647".
            return Integer.valueOf((int)Double.parseDouble(s)).toString();
        }
        catch (NumberFormatException ex) {
            return s;
        }
    }
    
    /**
     * All non-digits are dropped, so "1,234" gives 1234 and "-12a3" gives -123. The sign comes
     * only from the first character after trimming. More digits than an int can hold give
     * defaultValue.
     */
    public static int parseIntSafely(final String s, final int defaultValue) {
        if (s == null) {
            return defaultValue;
        }
        final String trim = s.trim();
        if (trim.isEmpty()) {
            return defaultValue;
        }
        final boolean negative = trim.charAt(0) == '-';
        final String digits = NumberStrings.NON_DIGITS.matcher((CharSequence)trim).replaceAll("");
        if (digits.isEmpty()) {
            return defaultValue;
        }
        final int parsed;
        try {
            // The digits are parsed without the sign, so "-2147483648" also overflows and yields
            // defaultValue.
            parsed = Integer.parseInt(digits);
        }
        catch (NumberFormatException ex) {
            return defaultValue;
        }
        int result;
        if (negative) {
            result = -parsed;
        }
        else {
            result = parsed;
        }
        return result;
    }
    
    public static int parseIntOrZero(final String s) {
        return parseIntSafely(s, 0);
    }
    
    public static int parseIntOr(final String s, final int defaultValue) {
        return parseIntSafely(s, defaultValue);
    }
    
    public static String clamp(final String s, final int min, final int max) {
        while (true) {
            try {
                final int value = Integer.parseInt(s);
                // Out-of-range values are clamped to the nearer bound, so ("150", 0, 100) gives
                // "100", while an in-range value returns the original string. Every path returns,
                // so the loop body runs once.
                if (value < min || value > max) {
                    if (value > max) {
                        return String.valueOf(max);
                    }
                    if (value < min) {
                        return String.valueOf(min);
                    }
                    return null;
                }
                return s;
            }
            catch (NumberFormatException ex) {
                // A null or non-integer input, such as "12.5", gives min.
                return String.valueOf(min);
            }
        }
    }
    
    public static String formatFixed(final String s, final int maximumFractionDigits) {
        final NumberFormat instance = NumberFormat.getInstance(Locales.NUMBER_LOCALE);
        instance.setMaximumFractionDigits(maximumFractionDigits);
        instance.setMinimumFractionDigits(maximumFractionDigits);
        // Only digits and dots pass this check, so signs, grouping commas or exponents give an
        // empty string. Text like "1.2.3" passes the pattern but fails parseFloat, which also
        // gives an empty string.
        if (s != null && !s.isEmpty() && s.matches("[0-9.]*")) {
            final float value;
            try {
                value = Float.parseFloat(s);
            }
            catch (NumberFormatException ex) {
                return "";
            }
            // Output always has exactly maximumFractionDigits decimals in Locales.NUMBER_LOCALE,
            // rounded half-even by NumberFormat's default. For example, "3.14159" with 2 gives
            // 3.14 with that locale's separator. Parsing as float loses precision on long inputs.
            final String format = instance.format(value);
            if (!format.equals("")) {
                return format;
            }
            return s;
        }
        return "";
    }
}
