package o;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;

/**
 * Reads and writes the dates of the JSON logs as ISO 8601 text in UTC with milliseconds, e.g.
 * "2020-01-31T13:05:00.000Z". A null date or text, and text in another form, are JSON errors.
 */
public final class IsoDateFormat {
    private static final ThreadLocal<DateFormat> FORMAT = new ThreadLocal<DateFormat>() {
        @Override
        protected DateFormat initialValue() {
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            return format;
        }
    };

    private IsoDateFormat() {
    }

    public static String format(Date date) throws JSONException {
        if (date == null) {
            throw new JSONException("date cannot be null");
        }
        return FORMAT.get().format(date);
    }

    public static Date parse(String text) throws JSONException {
        if (text == null) {
            throw new JSONException("date cannot be null");
        }
        try {
            return FORMAT.get().parse(text);
        } catch (ParseException e) {
            throw new JSONException(e.getMessage());
        }
    }
}
