/*
 * A singleton that supplies fixed ASCII number-formatting symbols: '0' as the zero digit, '+' and
 * '-' as signs, and '.' as the decimal separator. The symbols are constants, so equals, hashCode
 * and toString all give the same result for every instance.
 */
package app;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class DecimalStyle {
    /**
     * This is the only instance, because the constructor is private.
     */
    public static final DecimalStyle INSTANCE = new DecimalStyle();

    static {
        new ConcurrentHashMap<>(16, 0.75f, 2);
    }

    private DecimalStyle() {
    }

    static String identity(String str) {
        return str;
    }

    public static char zeroDigit() {
        return '0';
    }

    public static char positiveSign() {
        return '+';
    }

    public static char negativeSign() {
        return '-';
    }

    public static char decimalSeparator() {
        return '.';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Every DecimalStyle equals every other, since none of them holds state of its own.
        if (other instanceof DecimalStyle) {
            Objects.requireNonNull((DecimalStyle) other);
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Gives 48 + 43 + 45 + 46 = 182 for every instance, which agrees with equals.
        return zeroDigit() + positiveSign() + negativeSign() + decimalSeparator();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("DecimalStyle[");
        stringBuilder.append(zeroDigit());
        stringBuilder.append(positiveSign());
        stringBuilder.append(negativeSign());
        stringBuilder.append(decimalSeparator());
        stringBuilder.append(']');
        return stringBuilder.toString();
    }
}
