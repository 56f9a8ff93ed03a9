/*
 * Checks that CardNumberMasker.mask keeps the last four digits behind x's and returns empty text
 * for four-digit, spaced or empty input.
 */
package o;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CardNumberMaskerTest {

    @Test
    public void allButLastFourDigitsAreMasked() {
        assertEquals("xxxxxx7890", CardNumberMasker.mask("1234567890"));
        assertEquals("x2345", CardNumberMasker.mask("12345"));
    }

    @Test
    public void shortOrNonDigitInputGivesEmptyText() {
        assertEquals("", CardNumberMasker.mask("1234"));
        assertEquals("", CardNumberMasker.mask("1234 5678 9012"));
        assertEquals("", CardNumberMasker.mask(""));
    }
}
