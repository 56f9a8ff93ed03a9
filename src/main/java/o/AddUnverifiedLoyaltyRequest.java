/*
 * A time of day is kept as four int fields. It is built either by of, which passes hour and minute
 * to their field ranges and zeroes the rest, or by ofNanoOfDay, which splits a single count by
 * division. getLong reads each time field back from the four parts. compareTime, equals and
 * hashCode all depend on the same four values, so any two times equal under equals also hash
 * alike. toString prints the shortest form that keeps every set part.
 */
package o;

import java.io.Serializable;
import java.time.DateTimeException;
import java.time.temporal.UnsupportedTemporalTypeException;

/**
 * A time of day to the nanosecond, with no date or offset: the time half of
 * AddUnverifiedCardResponse, and what NanoTimeExtractor builds from a NANO_OF_DAY value.
 */
public final class AddUnverifiedLoyaltyRequest implements InvokeAdditionalProcessResponse, Serializable {
    /**
     * Each unit is a long, so products built from these stay in long arithmetic; a day is
     * 86,400,000,000,000 nanos.
     */
    private static final long NANOS_PER_SECOND = 1_000_000_000L;
    private static final long NANOS_PER_MINUTE = 60 * NANOS_PER_SECOND;
    private static final long NANOS_PER_HOUR = 60 * NANOS_PER_MINUTE;
    private static final long NANOS_PER_DAY = 24 * NANOS_PER_HOUR;

    /**
     * The two ends of the range, 00:00 and 23:59:59.999999999.
     */
    public static final AddUnverifiedLoyaltyRequest MIN = new AddUnverifiedLoyaltyRequest(0, 0, 0, 0);
    public static final AddUnverifiedLoyaltyRequest MAX = new AddUnverifiedLoyaltyRequest(23, 59, 59, 999_999_999);

    public final int hour;
    public final int minute;
    public final int second;
    public final int nano;

    /**
     * No checks here; each caller must pass in-range parts.
     */
    private AddUnverifiedLoyaltyRequest(int hour, int minute, int second, int nano) {
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.nano = nano;
    }

    /**
     * Second and nano are always zero; only hour and minute go through their ranges.
     */
    public static AddUnverifiedLoyaltyRequest of(int hour, int minute) {
        ExternalEventType.HOUR_OF_DAY.range.write(hour, ExternalEventType.HOUR_OF_DAY);
        ExternalEventType.MINUTE_OF_HOUR.range.write(minute, ExternalEventType.MINUTE_OF_HOUR);
        return new AddUnverifiedLoyaltyRequest(hour, minute, 0, 0);
    }

    /**
     * Example: 3,723,000,000,005 gives 1 hour, leaving 123,000,000,005, then 2 minutes, leaving
     * 3,000,000,005, then 3 seconds and 5 nanos, i.e. 01:02:03.000000005.
     */
    public static AddUnverifiedLoyaltyRequest ofNanoOfDay(long nanoOfDay) {
        if (nanoOfDay < 0 || nanoOfDay >= NANOS_PER_DAY) {
            throw new DateTimeException("Invalid value for NanoOfDay (valid values "
                    + ExternalEventType.NANO_OF_DAY.range + "): " + nanoOfDay);
        }
        // The int hours times the long constant is a long product, so the subtraction cannot
        // overflow.
        int hours = (int) (nanoOfDay / NANOS_PER_HOUR);
        nanoOfDay -= hours * NANOS_PER_HOUR;
        int minutes = (int) (nanoOfDay / NANOS_PER_MINUTE);
        nanoOfDay -= minutes * NANOS_PER_MINUTE;
        int seconds = (int) (nanoOfDay / NANOS_PER_SECOND);
        nanoOfDay -= seconds * NANOS_PER_SECOND;
        return new AddUnverifiedLoyaltyRequest(hours, minutes, seconds, (int) nanoOfDay);
    }

    public long toNanoOfDay() {
        // hour * NANOS_PER_HOUR promotes to long before adding; at MAX this yields one day minus
        // one nano.
        return hour * NANOS_PER_HOUR + minute * NANOS_PER_MINUTE + second * NANOS_PER_SECOND + nano;
    }

    public int toSecondOfDay() {
        // Fits an int: at most 86,399.
        return hour * 3600 + minute * 60 + second;
    }

    @Override
    public boolean isSupported(GenerateBraintreeTokenResponse field) {
        // A null field ends up false rather than throwing.
        if (field instanceof ExternalEventType) {
            return ((ExternalEventType) field).isTimeBased();
        }
        return field != null && field.isSupportedBy(this);
    }

    @Override
    public long getLong(GenerateBraintreeTokenResponse field) {
        // Fields of other kinds compute the value themselves; a null field fails here with a
        // NullPointerException.
        if (!(field instanceof ExternalEventType)) {
            return field.getValue(this);
        }
        switch ((ExternalEventType) field) {
            case NANO_OF_SECOND: return nano;
            case NANO_OF_DAY: return toNanoOfDay();
            case MICRO_OF_SECOND: return nano / 1000;
            case MICRO_OF_DAY: return toNanoOfDay() / 1000;
            case MILLI_OF_SECOND: return nano / 1_000_000;
            case MILLI_OF_DAY: return toNanoOfDay() / 1_000_000;
            case SECOND_OF_MINUTE: return second;
            case SECOND_OF_DAY: return toSecondOfDay();
            case MINUTE_OF_HOUR: return minute;
            case MINUTE_OF_DAY: return hour * 60 + minute;
            // For hour 0 this gives 0, and CLOCK_HOUR_OF_AMPM gives 12; for hour 13, both give 1.
            case HOUR_OF_AMPM: return hour % 12;
            case CLOCK_HOUR_OF_AMPM: return hour % 12 == 0 ? 12 : hour % 12;
            case HOUR_OF_DAY: return hour;
            // Midnight reads as 24 on the 1 to 24 clock.
            case CLOCK_HOUR_OF_DAY: return hour == 0 ? 24 : hour;
            case AMPM_OF_DAY: return hour / 12;
            // ExternalEventType fields not listed above, such as date fields, land here.
            default: throw new UnsupportedTemporalTypeException("Unsupported field: " + field);
        }
    }

    /** Orders by hour, then minute, second and nanosecond. */
    public int compareTime(AddUnverifiedLoyaltyRequest other) {
        // Compares field by field, which for in-range parts orders the same as toNanoOfDay.
        int result = Integer.compare(hour, other.hour);
        if (result == 0) {
            result = Integer.compare(minute, other.minute);
            if (result == 0) {
                result = Integer.compare(second, other.second);
                if (result == 0) {
                    result = Integer.compare(nano, other.nano);
                }
            }
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddUnverifiedLoyaltyRequest)) {
            return false;
        }
        AddUnverifiedLoyaltyRequest other = (AddUnverifiedLoyaltyRequest) obj;
        return hour == other.hour && minute == other.minute && second == other.second && nano == other.nano;
    }

    @Override
    public int hashCode() {
        // Equal fields give an equal nano-of-day, so this agrees with equals.
        return Long.hashCode(toNanoOfDay());
    }

    /** HH:mm, then :ss when seconds or nanoseconds are set, then the fraction in groups of three digits. */
    @Override
    public String toString() {
        // 18 chars fit the longest form, HH:mm:ss plus a dot and nine digits.
        StringBuilder text = new StringBuilder(18);
        text.append(hour < 10 ? "0" : "").append(hour).append(minute < 10 ? ":0" : ":").append(minute);
        // Seconds are dropped only when both seconds and nanos are zero, so 10:05:00 prints
        // "10:05".
        if (second > 0 || nano > 0) {
            text.append(second < 10 ? ":0" : ":").append(second);
            if (nano > 0) {
                text.append('.');
                if (nano % 1_000_000 == 0) {
                    // Adding 1000 and dropping the leading 1 pads to three digits: nano 5,000,000
                    // gives "005", so the time prints as ".005".
                    text.append(Integer.toString(nano / 1_000_000 + 1000).substring(1));
                } else if (nano % 1000 == 0) {
                    // Six digits when the nanos are whole micros: 5,000 gives "000005".
                    text.append(Integer.toString(nano / 1000 + 1_000_000).substring(1));
                } else {
                    // Otherwise all nine digits: 5 gives "000000005".
                    text.append(Integer.toString(nano + 1_000_000_000).substring(1));
                }
            }
        }
        return text.toString();
    }
}
