/*
 * Checks InvalidAuthorization.appendValue: a given transform decides the appended text, and with
 * no transform, null, characters, numbers and strings are each appended as their plain text.
 */
package o;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class InvalidAuthorizationTest {

    @Test
    public void transformWinsOverTheValueType() throws Exception {
        StringBuilder out = new StringBuilder();
        InvalidAuthorization.appendValue(out, 7, value -> "#" + value);
        assertEquals("#7", out.toString());
    }

    @Test
    public void withoutTransformNullCharactersAndOtherValuesAreAppendedAsText() throws Exception {
        StringBuilder out = new StringBuilder();
        InvalidAuthorization.appendValue(out, null, null);
        InvalidAuthorization.appendValue(out, 'x', null);
        InvalidAuthorization.appendValue(out, 42, null);
        InvalidAuthorization.appendValue(out, "s", null);
        // A null value with no transform is written as the word null, so the four calls give
        // "nullx42s".
        assertEquals("nullx42s", out.toString());
    }
}
