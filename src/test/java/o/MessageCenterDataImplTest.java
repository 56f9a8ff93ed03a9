/*
 * Runs MessageCenterDataImpl against the static SelectionStore under Robolectric, tracing how
 * getSelectedCount depends on the number of stored events and what iconIndex answers for several
 * size and position pairs.
 */
package o;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessageCenterDataImplTest {

    private final MessageCenterDataImpl data = new MessageCenterDataImpl(RuntimeEnvironment.getApplication());

    private static MessageEvent event(String code) {
        return new MessageEvent(code, code, "Wash " + code, "4.5");
    }

    /**
     * SelectionStore is static, so events and a selection set by one test would otherwise be seen
     * by the next.
     */
    @After
    public void clearStore() {
        SelectionStore.setEvents(null);
        SelectionStore.select(null);
    }

    @Test
    public void oneToFourOptionsUseTwoColumnsOtherwiseThree() {
        // Null and an empty list both give 3; exactly four events give 2, and a fifth brings it
        // back to 3.
        SelectionStore.setEvents(null);
        assertEquals(3, data.getSelectedCount());
        SelectionStore.setEvents(Collections.emptyList());
        assertEquals(3, data.getSelectedCount());
        SelectionStore.setEvents(Arrays.asList(event("1"), event("2"), event("3"), event("4")));
        assertEquals(2, data.getSelectedCount());
        SelectionStore.setEvents(Arrays.asList(event("1"), event("2"), event("3"), event("4"), event("5")));
        assertEquals(3, data.getSelectedCount());
    }

    @Test
    public void iconIndexCountsDownFromSixAndStopsAtOne() {
        // The asserted pairs: size 0 gives 1, size 3 at position 0 gives 6, and size 9 at position
        // 5 or 7 gives 1.
        assertEquals(1, data.iconIndex(0, 0));
        assertEquals(6, data.iconIndex(3, 0));
        assertEquals(1, data.iconIndex(9, 5));
        assertEquals(1, data.iconIndex(9, 7));
    }
}
