/*
 * Checks TransactionErrorCode's lookups by numeric code: isKnown accepts 240 and 242 but not 0 or
 * 999, and nameFor maps a code to a constant's name.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TransactionErrorCodeTest {

    @Test
    public void knownCodesAreRecognisedAndOthersAreNot() {
        assertTrue(TransactionErrorCode.isKnown(240));
        assertTrue(TransactionErrorCode.isKnown(242));
        assertFalse(TransactionErrorCode.isKnown(0));
        assertFalse(TransactionErrorCode.isKnown(999));
    }

    @Test
    public void nameForGivesFirstMatchingConstantOrEmpty() {
        assertEquals("CARD_IS_INVALID", TransactionErrorCode.nameFor(252));
        // 753 is shared; the first constant in declaration order wins.
        assertEquals("TRANSACTION_AMOUNT_EXCEEDED", TransactionErrorCode.nameFor(753));
        // An unknown code yields the empty string, not null.
        assertEquals("", TransactionErrorCode.nameFor(1));
    }
}
