/*
 * Checks roundToStep with a step of 5: values go to the nearest multiple, exact halves such as
 * 12.5 go up, and multiples stay.
 */
package o;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RoundingUtilsTest {
    @Test
    public void roundToStepGoesToTheNearestMultipleWithHalvesUp() {
        assertEquals(15, RoundingUtils.roundToStep(13f, 5));
        assertEquals(10, RoundingUtils.roundToStep(12f, 5));
        assertEquals(15, RoundingUtils.roundToStep(12.5f, 5));
        assertEquals(20, RoundingUtils.roundToStep(20f, 5));
    }
}
