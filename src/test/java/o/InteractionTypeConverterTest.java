/*
 * Pins which numeric codes InteractionTypeConverter counts as declines and which as invalid input,
 * and shows that the two sets do not overlap at code 250.
 */
package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class InteractionTypeConverterTest {

    @Test
    public void declineCodesLeaveOutInvalidInputsAndUnknownCodes() {
        assertTrue(InteractionTypeConverter.isDeclineCode(201));
        assertTrue(InteractionTypeConverter.isDeclineCode(258));
        assertTrue(InteractionTypeConverter.isDeclineCode(550));
        // 250 is the invalid-input code and is kept out of the declines even though it lies
        // between 201 and 258.
        assertFalse(InteractionTypeConverter.isDeclineCode(250));
        // 256 is also between two decline codes yet is rejected, so the decline check cannot be a
        // plain range.
        assertFalse(InteractionTypeConverter.isDeclineCode(256));
        assertFalse(InteractionTypeConverter.isDeclineCode(0));
    }

    @Test
    public void onlyCode250IsAnInvalidInput() {
        assertTrue(InteractionTypeConverter.isInvalidInput(250));
        assertFalse(InteractionTypeConverter.isInvalidInput(251));
        assertFalse(InteractionTypeConverter.isInvalidInput(201));
    }
}
