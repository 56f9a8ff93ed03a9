/*
 * Checks TextCharacterIterator as a CharacterIterator over a sub-range of a CharSequence, used
 * directly and as the text source of a JDK line BreakIterator. Also checks that
 * SegmentLengthComparator orders index pairs by their length.
 */
package o;

import static org.junit.Assert.assertEquals;

import java.text.BreakIterator;
import java.text.CharacterIterator;

import org.junit.Test;

public class TextCharacterIteratorTest {

    @Test
    public void walksOnlyTheGivenRange() {
        // Range 1 to 4 of xabcx covers abc; the x at either end must never be visited.
        TextCharacterIterator iterator = new TextCharacterIterator(new StringBuilder("xabcx"), 1, 4);
        StringBuilder seen = new StringBuilder();
        for (char c = iterator.first(); c != CharacterIterator.DONE; c = iterator.next()) {
            seen.append(c);
        }
        assertEquals("abc", seen.toString());
        assertEquals('c', iterator.last());
        assertEquals('b', iterator.previous());
        // An empty range has no last character, so last returns DONE.
        assertEquals(CharacterIterator.DONE, new TextCharacterIterator("", 0, 0).last());
    }

    @Test
    public void lineBreaksFallBetweenWords() {
        BreakIterator lines = BreakIterator.getLineInstance();
        lines.setText(new TextCharacterIterator("one two", 0, 7));
        // A line break falls after the space: 4 is where two starts and 7 is the end of the text.
        assertEquals(4, lines.next());
        assertEquals(7, lines.next());
        assertEquals(BreakIterator.DONE, lines.next());
    }

    @Test
    public void segmentsAreOrderedByLength() {
        kotlin.Pair<Integer, Integer> shortOne = new kotlin.Pair<>(10, 12);
        kotlin.Pair<Integer, Integer> longOne = new kotlin.Pair<>(0, 5);
        // Length is second minus first: 12 - 10 = 2 sorts before 5 - 0 = 5, and 5 - 3 = 2 ties
        // with 2.
        assertEquals(true, SegmentLengthComparator.INSTANCE.compare(shortOne, longOne) < 0);
        assertEquals(0, SegmentLengthComparator.INSTANCE.compare(shortOne, new kotlin.Pair<>(3, 5)));
    }
}
