/*
 * Checks RandomSource.Default.nextDouble: 200 draws from [2.0, 3.0) all stay inside that half-open
 * range, the no-argument draw lies in [0, 1), and a range with equal bounds or a NaN end throws
 * IllegalArgumentException.
 */
package o;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RandomSourceTest {
    @Test
    public void nextDoubleStaysInsideTheRange() {
        for (int i = 0; i < 200; i++) {
            double value = RandomSource.Default.nextDouble(2.0, 3.0);
            assertTrue(value >= 2.0 && value < 3.0);
        }
        double unit = RandomSource.Default.nextDouble();
        assertTrue(unit >= 0.0 && unit < 1.0);
    }

    @Test
    public void nextDoubleRejectsAnEmptyOrNaNRange() {
        assertThrows(IllegalArgumentException.class, () -> RandomSource.Default.nextDouble(1.0, 1.0));
        assertThrows(IllegalArgumentException.class, () -> RandomSource.Default.nextDouble(0.0, Double.NaN));
    }
}
