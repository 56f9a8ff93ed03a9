/*
 * Checks two int-to-platform mappings under Robolectric: BlendModes turns int codes into
 * android.graphics.BlendMode values, and DirectionHeuristics turns an int direction into a
 * TextDirectionHeuristic, each with a fallback for codes it does not map.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.graphics.BlendMode;
import android.text.TextDirectionHeuristics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BlendModesTest {

    @Test
    public void intModesMapToTheirPlatformBlendMode() {
        assertEquals(BlendMode.CLEAR, BlendModes.toPlatformBlendMode(0));
        // Whatever int the companion reports as its default must map to SRC_OVER, the same value
        // the unknown code 99 falls back to.
        assertEquals(BlendMode.SRC_OVER, BlendModes.toPlatformBlendMode(BlendModes.Companion.defaultMode()));
        assertEquals(BlendMode.MULTIPLY, BlendModes.toPlatformBlendMode(24));
        assertEquals(BlendMode.LUMINOSITY, BlendModes.toPlatformBlendMode(28));
    }

    @Test
    public void unknownValuesFallBackToDefaults() {
        assertEquals(BlendMode.SRC_OVER, BlendModes.toPlatformBlendMode(99));
        // 42 matches no direction, so forDirection gives first-strong left-to-right, while 1 gives
        // plain right-to-left.
        assertEquals(TextDirectionHeuristics.FIRSTSTRONG_LTR, DirectionHeuristics.INSTANCE.forDirection(42));
        assertEquals(TextDirectionHeuristics.RTL, DirectionHeuristics.INSTANCE.forDirection(1));
    }
}
