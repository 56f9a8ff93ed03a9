/*
 * Converts between Date and UTC timestamp strings with millisecond precision; for example, epoch 0
 * formats as "1970-01-01T00:00:00.000Z". Null input and unparseable text become JSONException.
 * Each thread gets its own SimpleDateFormat from the ThreadLocal, because SimpleDateFormat is not
 * thread-safe.
 */
package o;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;

public final class Loc {
    private static final ThreadLocal<DateFormat> formatHolder;

    public static String format(final Date date) throws JSONException {
        if (date == null) {
            throw new JSONException("date cannot be null");
        }
        return Loc.formatHolder.get().format(date);
    }

    public static Date parse(final String s) throws JSONException {
        if (s == null) {
            throw new JSONException("date cannot be null");
        }
        try {
            return Loc.formatHolder.get().parse(s);
        }
        catch (ParseException ex) {
            // Only the message of the ParseException is carried over, so its error offset is lost.
            throw new JSONException(ex.getMessage());
        }
    }
    
    static {
        formatHolder = new ThreadLocal<DateFormat>() {
            @Override
            protected final DateFormat initialValue() {
                final DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                // The 'Z' in the pattern is literal text. Without UTC here, times would be written
                // in the device zone but still marked Z.
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                return simpleDateFormat;
            }
        };
    }
}
