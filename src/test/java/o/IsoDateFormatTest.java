package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Date;

import org.json.JSONException;
import org.junit.Test;

public class IsoDateFormatTest {

    @Test
    public void writesUtcWithMillisecondsAndReadsItBack() throws JSONException {
        assertEquals("1970-01-01T00:00:00.000Z", IsoDateFormat.format(new Date(0)));
        assertEquals("2020-01-31T13:05:00.123Z", IsoDateFormat.format(new Date(1580475900123L)));
        assertEquals(1580475900123L, IsoDateFormat.parse("2020-01-31T13:05:00.123Z").getTime());
    }

    @Test
    public void nullsAndOtherFormsAreJsonErrors() {
        try {
            IsoDateFormat.format(null);
            fail("null date accepted");
        } catch (JSONException expected) {
        }
        try {
            IsoDateFormat.parse(null);
            fail("null text accepted");
        } catch (JSONException expected) {
        }
        try {
            IsoDateFormat.parse("31/01/2020");
            fail("text in another form accepted");
        } catch (JSONException expected) {
        }
    }
}
