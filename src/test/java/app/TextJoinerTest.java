/*
 * Checks TextJoiner.join: the separator appears only between items, one item or an empty list
 * yields no separator, and a character, a number, null and a StringBuilder are each written as
 * text.
 */
package app;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class TextJoinerTest {

    @Test
    public void separatorGoesBetweenItemsOnly() {
        assertEquals("a, b, c", TextJoiner.join(Arrays.asList("a", "b", "c"), ", "));
        assertEquals("a", TextJoiner.join(Collections.singletonList("a"), ", "));
        assertEquals("", TextJoiner.join(Collections.emptyList(), ", "));
    }

    @Test
    public void charactersNumbersAndNullAreWrittenAsText() {
        assertEquals("x-7-null-y", TextJoiner.join(Arrays.asList('x', 7, null, new StringBuilder("y")), "-"));
    }
}
