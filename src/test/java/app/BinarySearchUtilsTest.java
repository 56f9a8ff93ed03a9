/*
 * Pins the return rules of two BinarySearchUtils helpers on small fixed inputs.
 */
package app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BinarySearchUtilsTest {
    @Test
    public void binarySearchGivesTheIndexOrMinusInsertionPointMinusOne() {
        int[] sorted = {1, 3, 5, 9};
        assertEquals(2, BinarySearchUtils.binarySearch(sorted, 5));
        // 4 falls between 3 and 5, so its insertion point is 2 and the result is -2 - 1 = -3; 10
        // would go last, at point 4, giving -5.
        assertEquals(-3, BinarySearchUtils.binarySearch(sorted, 4));
        assertEquals(-1, BinarySearchUtils.binarySearch(sorted, 0));
        assertEquals(-5, BinarySearchUtils.binarySearch(sorted, 10));
    }

    @Test
    public void lowestSetBitFindsTheFirstOneBitOrMinusOne() {
        assertEquals(8, BinarySearchUtils.lowestSetBit(256L));
        assertEquals(0, BinarySearchUtils.lowestSetBit(7L));
        // 3L << 40 sets bits 40 and 41; the lowest is 40.
        assertEquals(40, BinarySearchUtils.lowestSetBit(3L << 40));
        assertEquals(-1, BinarySearchUtils.lowestSetBit(0L));
    }
}
