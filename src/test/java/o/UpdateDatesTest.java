/*
 * Pins how UpdateDates parses and reformats date text: parseUtc reads the text as UTC and falls
 * back to the epoch on text it cannot parse, while parseMillis and formatParsed answer null for
 * input they cannot use.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class UpdateDatesTest {
    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    @Test
    public void parseUtcReadsTheTextAsUtc() {
        // 2020-01-01 00:00 UTC is 1577836800 s; adding 1 day, 3 h, 4 min and 5 s gives 1577934245
        // s, hence this value in milliseconds.
        assertEquals(1577934245000L, UpdateDates.INSTANCE.parseUtc("2020-01-02 03:04:05", PATTERN).getTime());
    }

    @Test
    public void unparsableTextGivesTheEpoch() {
        assertEquals(0L, UpdateDates.INSTANCE.parseUtc("not a date", PATTERN).getTime());
    }

    @Test
    public void parseMillisAndFormatParsedGiveNullForBadInput() {
        assertNull(UpdateDates.INSTANCE.parseMillis(null, PATTERN));
        // The slashes do not match the dashed pattern, so parsing fails and null comes back rather
        // than text.
        assertNull(UpdateDates.INSTANCE.formatParsed("2020/01/02", "yyyy-MM-dd", "dd MMM"));
        assertEquals("02/01", UpdateDates.INSTANCE.formatParsed("2020-01-02", "yyyy-MM-dd", "dd/MM"));
    }
}
