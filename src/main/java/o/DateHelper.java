package o;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date parsing and formatting by pattern; times are epoch milliseconds.
 */
public final class DateHelper {
    private DateHelper() {
    }

    /**
     * The time of the date in the pattern, or null when it is null or does not match.
     */
    public static Long parse(String date, String pattern) {
        if (date == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.US).parse(date).getTime();
        } catch (ParseException e) {
            return null;
        }
    }

    public static Long parseToMillis(String date, String pattern) {
        return parse(date, pattern);
    }

    public static Long toMillis(String date, String pattern) {
        return parse(date, pattern);
    }

    public static Long now() {
        return System.currentTimeMillis();
    }

    /**
     * The start of the current day.
     */
    public static Long todayInMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    /**
     * The date read in one pattern and written in another, or null when it does not match.
     */
    public static String reformatDate(String date, String fromPattern, String toPattern) {
        Long time = parse(date, fromPattern);
        return time == null ? null : format(new Date(time), toPattern);
    }

    public static String formatDate(String date, String fromPattern, String toPattern) {
        return reformatDate(date, fromPattern, toPattern);
    }
}
