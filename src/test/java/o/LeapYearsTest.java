/*
 * Checks the Gregorian leap-year rule: 2024 divides by 4, 2000 by 400; 1900 is a century not
 * divisible by 400.
 */
package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LeapYearsTest {
    @Test
    public void everyFourthYearIsLeapExceptCenturiesNotDivisibleBy400() {
        assertTrue(LeapYears.isLeapYear(2024));
        assertTrue(LeapYears.isLeapYear(2000));
        assertFalse(LeapYears.isLeapYear(1900));
        assertFalse(LeapYears.isLeapYear(2023));
    }
}
