/*
 * FeedbackData here is the class in package o, a list of ValueNode items. Scalar reads such as
 * asInt are answered by the single item and refused with IllegalStateException for any other
 * count. Equality and hash code follow the item list.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FeedbackDataTest {

    private static ValueNode number(int value) {
        // The anonymous node overrides only asInt, which is the only method these tests call.
        return new ValueNode() {
            @Override
            public int asInt() {
                return value;
            }
        };
    }

    @Test
    public void scalarReadsGoToTheOnlyElement() {
        FeedbackData data = new FeedbackData();
        data.items.add(number(4));
        assertEquals(4, data.asInt());
    }

    @Test
    public void scalarReadsRefuseAnArrayThatIsNotOfSizeOne() {
        FeedbackData empty = new FeedbackData();
        IllegalStateException error = assertThrows(IllegalStateException.class, empty::asInt);
        // An empty list is refused, and the message ends with the size it found.
        assertTrue(error.getMessage().endsWith("size 0"));

        FeedbackData two = new FeedbackData();
        two.items.add(number(1));
        two.items.add(number(2));
        // Two items are refused too, so only a size of exactly one is accepted.
        assertThrows(IllegalStateException.class, two::asInt);
    }

    @Test
    public void equalityFollowsTheElementList() {
        // The same node instance goes into both lists, so the lists are equal whatever equals
        // ValueNode defines.
        ValueNode shared = number(3);
        FeedbackData first = new FeedbackData();
        FeedbackData second = new FeedbackData();
        first.items.add(shared);
        second.items.add(shared);
        assertEquals(first, second);
        assertEquals(first.hashCode(), second.hashCode());
        // One extra item makes the lists differ.
        second.items.add(number(5));
        assertNotEquals(first, second);
    }
}
