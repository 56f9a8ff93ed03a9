/*
 * Checks that CharacterTypeFilter returns null when it drops nothing, and otherwise returns only
 * the kept characters of the given source range.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class CharacterTypeFilterTest {
    private final CharacterTypeFilter filter = new CharacterTypeFilter();

    @Test
    public void plainTextIsKeptUnchanged() {
        assertNull(filter.filter("Anne-Marie O'Neil 42", 0, 20, null, 0, 0));
    }

    @Test
    public void emojiAndOtherSymbolsAreDropped() {
        // U+1F600 is a surrogate pair; U+00A9 (copyright) is an other-symbol character.
        String typed = "Jo\uD83D\uDE00hn\u00A9";
        assertEquals("John", filter.filter(typed, 0, typed.length(), null, 0, 0).toString());
    }

    @Test
    public void onlyTheGivenRangeOfTheSourceIsReturned() {
        String typed = "ab\uD83D\uDE00cd";
        // Starting at index 2 skips "ab"; the pair at 2 and 3 is dropped, leaving "cd".
        assertEquals("cd", filter.filter(typed, 2, typed.length(), null, 0, 0).toString());
    }
}
