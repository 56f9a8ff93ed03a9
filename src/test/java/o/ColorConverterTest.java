/*
 * Checks ColorConverter's L* round trip on a gray and its result at either end of the L* range.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorConverterTest {

    @Test
    public void lStarOfAGrayComesBackAsThatGray() {
        int gray = 0xFF777777;
        int back = ColorConverter.lStarToArgb(ColorConverter.argbToLStar(gray));
        assertEquals(0xFF, Color.alpha(back));
        // A delta of 1 allows rounding in the round trip: 0x77 may come back as 0x76 to 0x78.
        assertEquals(0x77, Color.red(back), 1);
        assertEquals(0x77, Color.green(back), 1);
        assertEquals(0x77, Color.blue(back), 1);
    }

    @Test
    public void lStarOutsideOneToNinetyNineGivesBlackOrWhite() {
        // 0.5 lies below 1 and gives black; 99.5 lies above 99 and gives white.
        assertEquals(Color.BLACK, ColorConverter.lStarToArgb(0.5f));
        assertEquals(Color.WHITE, ColorConverter.lStarToArgb(99.5f));
    }
}
