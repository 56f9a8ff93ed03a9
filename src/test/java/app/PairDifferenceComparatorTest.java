/*
 * Pins PairDifferenceComparator to order pairs by first minus second. The differences 8, 3 and -3
 * sort ascending as (1,4), (5,2), (9,1), and pairs with equal differences, such as 7-3 and 4-0,
 * compare as 0.
 */
package app;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

import org.junit.Test;

public class PairDifferenceComparatorTest {

    @Test
    @SuppressWarnings("unchecked")
    public void pairsSortByFirstMinusSecond() {
        List<Pair<Integer, Integer>> pairs = new ArrayList<>(Arrays.asList(
                new Pair<>(9, 1), new Pair<>(5, 2), new Pair<>(1, 4)));
        pairs.sort(PairDifferenceComparator.INSTANCE);
        assertEquals(Arrays.asList(new Pair<>(1, 4), new Pair<>(5, 2), new Pair<>(9, 1)), pairs);
        assertEquals(0, PairDifferenceComparator.INSTANCE.compare(new Pair<>(7, 3), new Pair<>(4, 0)));
    }
}
