/*
 * Pins NumberStrings.formatFixed: the string is padded or rounded to the given digit count, so
 * 2.345 to two places gives 2.35. Null, empty or negative input returns an empty string.
 */
package app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NumberStringsTest {
    @Test
    public void formatFixedPadsOrRoundsToTheGivenDigits() {
        assertEquals("1.50", NumberStrings.formatFixed("1.5", 2));
        assertEquals("2.35", NumberStrings.formatFixed("2.345", 2));
    }

    @Test
    public void formatFixedGivesEmptyForMissingOrSignedInput() {
        assertEquals("", NumberStrings.formatFixed(null, 2));
        assertEquals("", NumberStrings.formatFixed("", 2));
        assertEquals("", NumberStrings.formatFixed("-1", 2));
    }
}
