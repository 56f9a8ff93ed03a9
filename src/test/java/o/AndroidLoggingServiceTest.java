/*
 * Checks the amount rules of AndroidLoggingService directly. The rules read the current amount,
 * manifest and saved amount kept statically in BooleanVariant, which is why resetState clears them
 * before every test. The tests cover the range check on the current amount, the checks on typed
 * amounts, cutting to cents, comparisons of the saved amount and limits converted to points.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/** The amount rules of the points burn screen (range 10 to 25, hard limit 100). */
public class AndroidLoggingServiceTest {
    /**
     * The service is built with a null context, and every call in these tests works without one.
     */
    private final AndroidLoggingService service = new AndroidLoggingService(null);

    @Before
    public void resetState() {
        BooleanVariant.setCurrentAmount(0);
        BooleanVariant.setManifest(null);
        BooleanVariant.setSavedAmount(null);
    }

    @Test
    public void currentAmountIsInRangeFromTenUpToButNotIncludingTwentyFive() {
        // The range is half open: 10 and 24 are inside, while 25 and 9 are outside.
        BooleanVariant.setCurrentAmount(10);
        assertTrue(service.isInRange());
        BooleanVariant.setCurrentAmount(24);
        assertTrue(service.isInRange());
        BooleanVariant.setCurrentAmount(25);
        assertFalse(service.isInRange());
        BooleanVariant.setCurrentAmount(9);
        assertFalse(service.isInRange());
    }

    @Test
    public void enteredAmountChecks() {
        // A whole number must be non-empty, have no decimals and be above zero.
        assertFalse(service.isValidWholeNumber(""));
        assertFalse(service.isValidWholeNumber("1.5"));
        assertFalse(service.isValidWholeNumber("0"));
        assertTrue(service.isValidWholeNumber("12"));

        // The hard limit of 100 is itself allowed, and the minimum of 10 does not count as below
        // itself.
        assertTrue(service.isAboveHardLimit("101"));
        assertFalse(service.isAboveHardLimit("100"));
        assertTrue(service.isBelowMinimum("9.9"));
        assertFalse(service.isBelowMinimum("10"));

        BooleanVariant.setCurrentAmount(50);
        assertTrue(service.isAboveCurrent("60"));
        assertFalse(service.isAboveCurrent("40"));
        // At the hard limit no amount counts as above the current one.
        BooleanVariant.setCurrentAmount(100);
        assertFalse(service.isAboveCurrent("150"));
    }

    @Test
    public void moreThanTwoDecimalsAreCutToCentsWithoutRounding() {
        // Only more than two decimal places counts, and a trailing dot counts as none.
        assertTrue(service.hasDecimals("12.345"));
        assertFalse(service.hasDecimals("12.34"));
        assertFalse(service.hasDecimals("12."));
        assertFalse(service.hasDecimals("12"));
        // The extra digits are dropped, so 12.349 becomes 12.34, not 12.35.
        assertEquals("12.34", service.truncateToCents("12.349"));
    }

    @Test
    public void savedAmountIsComparedWithTheLimitsAndTheCurrentAmount() {
        service.saveAmount("10");
        assertEquals("10", service.getSavedAmount());
        assertTrue(service.isSavedAtMinimum());
        assertFalse(service.isSavedAtMaximum());

        // 25.00 still counts as the maximum, so the comparison is numeric, not on the text.
        service.saveAmount("25.00");
        assertTrue(service.isSavedAtMaximum());

        BooleanVariant.setCurrentAmount(30);
        service.saveAmount("30");
        assertTrue(service.isSavedMatchingCurrent());
        service.saveAmount("31");
        assertFalse(service.isSavedMatchingCurrent());
    }

    @Test
    public void limitsInPointsFollowTheBurnExchangeRate() {
        EngagementManifestReader proposition = new EngagementManifestReader();
        proposition.setBurnExchangeRate("0.5");
        BooleanVariant.setManifest(proposition);
        // At 0.5 per point the limits of 10 and 25 become 10 / 0.5 = 20 and 25 / 0.5 = 50 points.
        assertEquals("20", service.getMinimumQuotient());
        assertEquals("50", service.getMaximumQuotient());
    }
}
