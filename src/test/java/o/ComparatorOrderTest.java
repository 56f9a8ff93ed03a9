/*
 * Checks that ReverseComparator sorts comparable values from largest to smallest, and that the
 * standard Comparator.reversed() view of it puts the same list back in ascending order.
 */
package o;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;

public class ComparatorOrderTest {
    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void reverseSortsDescendingAndItsReverseAscending() {
        List<Comparable> values = new ArrayList<>(Arrays.asList(2, 3, 1));
        Comparator reverse = ReverseComparator.INSTANCE;
        values.sort(reverse);
        assertEquals(Arrays.asList(3, 2, 1), values);
        // reversed() flips each comparison, so the descending list [3, 2, 1] sorts to [1, 2, 3].
        values.sort(reverse.reversed());
        assertEquals(Arrays.asList(1, 2, 3), values);
    }
}
