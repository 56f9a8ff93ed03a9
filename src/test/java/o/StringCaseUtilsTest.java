/*
 * Checks that the case helpers change only the ASCII letters.
 */
package o;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringCaseUtilsTest {
    @Test
    public void capitalizeUppercasesOnlyAnAsciiFirstLetter() {
        assertEquals("Hello", StringCaseUtils.capitalize("hello"));
        assertEquals("Hello", StringCaseUtils.capitalize("Hello"));
        // ä is outside ASCII, so the word comes back unchanged.
        assertEquals("ähnlich", StringCaseUtils.capitalize("ähnlich"));
        assertEquals("", StringCaseUtils.capitalize(""));
    }

    @Test
    public void toLowerAsciiLowersOnlyAsciiCapitals() {
        // Only B and C are lowered; Ä, the hyphen and the digit pass through.
        assertEquals("Äb-c1", StringCaseUtils.toLowerAscii("ÄB-C1"));
    }
}
