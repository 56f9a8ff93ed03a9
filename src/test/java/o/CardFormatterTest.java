/*
 * Checks that CardFormatter strips spaces and dashes from typed input and regroups the digits by
 * cardNumberGroups, leaving a partial last group as typed and cutting input beyond nineteen
 * digits.
 */
package o;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CardFormatterTest {

    @Test
    public void typedCardNumberIsRegroupedInFours() {
        String digits = CardFormatter.INSTANCE.stripNonDigits("4111 1111-1111 1111");
        assertEquals("4111111111111111", digits);
        assertEquals("4111 1111 1111 1111", CardFormatter.INSTANCE.formatCardNumber(digits, CardFormatter.cardNumberGroups));
        // Six digits give one full group and a two-digit tail, with no trailing space.
        assertEquals("4111 11", CardFormatter.INSTANCE.formatCardNumber("411111", CardFormatter.cardNumberGroups));
    }

    @Test
    public void numbersLongerThanNineteenDigitsAreCut() {
        assertEquals("1234 5678 9012 3456 789",
                CardFormatter.INSTANCE.formatCardNumber("12345678901234567890123", CardFormatter.cardNumberGroups));
    }
}
