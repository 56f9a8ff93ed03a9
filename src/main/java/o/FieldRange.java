package o;

import java.time.DateTimeException;

/**
 * The range of valid values of a date-time field, from minimum to maximum (inclusive).
 */
public final class FieldRange {
    private final long minimum;
    private final long maximum;

    private FieldRange(long minimum, long maximum) {
        this.minimum = minimum;
        this.maximum = maximum;
    }

    public static FieldRange of(long minimum, long maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Minimum value must be less than maximum value");
        }
        return new FieldRange(minimum, maximum);
    }

    /** Checks that the value lies in this range and fits an int, and returns it as an int. */
    public int write(long value, GenerateBraintreeTokenResponse field) {
        if (minimum < Integer.MIN_VALUE || maximum > Integer.MAX_VALUE || value < minimum || value > maximum) {
            throw new DateTimeException("Invalid value for " + field + " (valid values " + this + "): " + value);
        }
        return (int) value;
    }

    @Override
    public String toString() {
        return minimum + " - " + maximum;
    }
}
