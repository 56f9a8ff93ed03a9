package o;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date text by pattern, as the receipt and points code calls it: parse reads a string, format
 * writes a date, convert re-writes a string from one pattern to another. A null or unreadable
 * input gives null.
 */
public final class DateFormatter {

    private DateFormatter() {
    }

    public static Date parse(String text, String pattern) {
        if (text == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.ENGLISH).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String format(Date date, String pattern) {
        return date == null ? null : new SimpleDateFormat(pattern, Locale.ENGLISH).format(date);
    }

    public static String convert(String text, String fromPattern, String toPattern) {
        return format(parse(text, fromPattern), toPattern);
    }
}
