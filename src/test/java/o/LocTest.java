/*
 * Tests Loc.format and Loc.parse: dates are written as UTC ISO-8601 text with three millisecond
 * digits and read back to the same epoch millis, while null input and text in another form throw
 * JSONException.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Date;

import org.json.JSONException;
import org.junit.Test;

public class LocTest {

    @Test
    public void writesUtcWithMillisecondsAndReadsItBack() throws JSONException {
        assertEquals("1970-01-01T00:00:00.000Z", Loc.format(new Date(0)));
        assertEquals("2020-01-31T13:05:00.123Z", Loc.format(new Date(1580475900123L)));
        assertEquals(1580475900123L, Loc.parse("2020-01-31T13:05:00.123Z").getTime());
    }

    /**
     * Each block reaches fail only if the call returns without throwing the expected
     * JSONException.
     */
    @Test
    public void nullsAndOtherFormsAreJsonErrors() {
        try {
            Loc.format(null);
            fail("null date accepted");
        } catch (JSONException expected) {
        }
        try {
            Loc.parse(null);
            fail("null text accepted");
        } catch (JSONException expected) {
        }
        try {
            Loc.parse("31/01/2020");
            fail("text in another form accepted");
        } catch (JSONException expected) {
        }
    }
}
