/*
 * Checks PackedIntArray, a growable flat int buffer read through its data and size fields.
 */
package core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class PackedIntArrayTest {

    @Test
    public void triplesStoreTheThirdValueAddedToTheFirstTwoAndGrowTheBuffer() {
        PackedIntArray array = new PackedIntArray(2);
        // addTriple(2, 5, 10) stores 12, 15, 10, adding the third value to each of the first two.
        // The quad then makes seven ints, past the starting capacity of 2, so the buffer must
        // grow.
        array.addTriple(2, 5, 10);
        array.addQuad(1, 2, 3, 4);
        assertEquals(7, array.size);
        assertArrayEquals(new int[]{12, 15, 10, 1, 2, 3, 4}, Arrays.copyOf(array.data, array.size));
    }

    @Test
    public void quickSortOrdersTriplesByFirstThenSecondValue() {
        PackedIntArray array = new PackedIntArray(4);
        int[][] triples = {{9, 1, 0}, {3, 7, 0}, {3, 2, 0}, {-4, 8, 0}, {9, 0, 0}, {3, 2, 0}};
        for (int[] t : triples) {
            array.addTriple(t[0], t[1], t[2]);
        }
        // quickSort takes the offset of the last triple (size - 3) and a stride of 3. It orders by
        // first value, then by second, and the two equal {3, 2, 0} triples end up side by side.
        array.quickSort(0, array.size - 3, 3);
        assertArrayEquals(new int[]{-4, 8, 0, 3, 2, 0, 3, 2, 0, 3, 7, 0, 9, 0, 0, 9, 1, 0},
                Arrays.copyOf(array.data, array.size));
    }
}
