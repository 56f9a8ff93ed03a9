/*
 * Static helpers: a binary search over a sorted int array, and a branch-based finder for the
 * lowest set bit of a long.
 */
package app;

public final class BinarySearchUtils {
    /**
     * Requires the array to be sorted ascending; e.g. searching 4 in [1,3,5] ends with low at 2
     * and returns -3.
     */
    public static final int binarySearch(int[] array, int value) {
        Checks.checkNotNullParameter(array, "");
        int low = 0;
        int high = array.length - 1;
        while (low <= high) {
            // The unsigned shift halves the sum correctly even when low + high overflows int.
            int mid = (low + high) >>> 1;
            int midValue = array[mid];
            if (value > midValue) {
                low = mid + 1;
            } else if (value < midValue) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        // not found: -(insertion point + 1)
        return -(low + 1);
    }

    // Index of the lowest set bit, or -1 when no bit is set
    static final int lowestSetBit(long value) {
        int index;
        // Halves the search window step by step: 256 passes the 32- and 16-bit checks, adds 8 and
        // shifts to 1, then returns 8; zero falls through every check to -1.
        if ((4294967295L & value) == 0) {
            value >>= 32;
            index = 32;
        } else {
            index = 0;
        }
        if ((value & 65535) == 0) {
            index += 16;
            value >>= 16;
        }
        if ((value & 255) == 0) {
            index += 8;
            value >>= 8;
        }
        if ((value & 15) == 0) {
            index += 4;
            value >>= 4;
        }
        if ((value & 1) != 0) {
            return index;
        }
        if ((value & 2) != 0) {
            return index + 1;
        }
        if ((value & 4) != 0) {
            return index + 2;
        }
        if ((value & 8) != 0) {
            return index + 3;
        }
        return -1;
    }
}
