/*
 * Tests AmountDefaults, a static store whose values would otherwise carry from one test into the
 * next, which is why tearDown resets it after each test. One test covers how the amount text is
 * rounded and formatted. The other fills the stored fields and checks what reset leaves behind.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashMap;

import org.junit.After;
import org.junit.Test;

/**
 * The payment-flow state: what a pay-for-fuel flow stores, and its clean start.
 */
public class AmountDefaultsTest {

    @After
    public void tearDown() {
        AmountDefaults.reset();
    }

    @Test
    public void amountTextIsRoundedHalfUpToTwoDecimals() {
        // 12.345 rounds half up to 12.35, and a null amount formats as 0.00 rather than failing.
        AmountDefaults.updateWriteText("12.345");
        assertEquals("12.35", AmountDefaults.getWriteText());
        AmountDefaults.updateWriteText(null);
        assertEquals("0.00", AmountDefaults.formattedWriteText());
    }

    @Test
    public void resetClearsWhatTheFlowStored() {
        HashMap<String, String> verification = new HashMap<>();
        verification.put("ENROLLED", "Y");
        AmountDefaults.setMediaItemText("7");
        AmountDefaults.setIconList(Arrays.asList("7", "3"));
        AmountDefaults.setTokenText("jwt");
        // The item map gets a copy and the queue map the original, yet reset leaves the first null
        // and the second empty, so the two fields are cleared differently.
        AmountDefaults.setItemMap(new HashMap<>(verification));
        AmountDefaults.setQueueItemMap(verification);
        AmountDefaults.setAmountValue(25.5);
        AmountDefaults.setOptionEnabled(true);
        AmountDefaults.updateWriteText("40");

        AmountDefaults.reset();

        assertEquals("", AmountDefaults.getMediaItemText());
        assertTrue(AmountDefaults.getIconList().isEmpty());
        assertNull(AmountDefaults.getTokenText());
        assertNull(AmountDefaults.getItemMap());
        assertTrue(AmountDefaults.getQueueItemMap().isEmpty());
        assertEquals(0.0, AmountDefaults.getAmountValue(), 0.0);
        assertFalse(AmountDefaults.getOptionEnabled());
        assertEquals("0.00", AmountDefaults.getWriteText());
        // The rating count, never set in this test, returns to NumberDefaults.DEFAULT_COUNT.
        assertEquals(NumberDefaults.DEFAULT_COUNT, AmountDefaults.getRatingCount());
    }
}
