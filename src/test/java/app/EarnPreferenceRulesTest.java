/*
 * Pins EarnPreferenceRules.isConflicting on fixed pairs of category numbers. The answer depends on
 * argument order, so each ordered pair is its own case, and no category conflicts with itself in
 * the pairs checked.
 */
package app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class EarnPreferenceRulesTest {

    @Test
    public void exclusiveHubCategoriesConflictWithOthers() {
        assertTrue(EarnPreferenceRules.isConflicting(5, 1));
        assertFalse(EarnPreferenceRules.isConflicting(5, 5));
        assertTrue(EarnPreferenceRules.isConflicting(6, 4));
        assertFalse(EarnPreferenceRules.isConflicting(6, 5));
        assertFalse(EarnPreferenceRules.isConflicting(6, 6));
        assertTrue(EarnPreferenceRules.isConflicting(4, 6));
        assertFalse(EarnPreferenceRules.isConflicting(4, 4));
    }

    @Test
    public void conflictsAreOneWay() {
        // Reversing a pair can change the answer: 3 against 2 conflicts, while 2 against 3,
        // checked below, does not.
        assertTrue(EarnPreferenceRules.isConflicting(3, 2));
        assertTrue(EarnPreferenceRules.isConflicting(3, 8));
        assertFalse(EarnPreferenceRules.isConflicting(3, 4));
        assertFalse(EarnPreferenceRules.isConflicting(2, 3));
        assertTrue(EarnPreferenceRules.isConflicting(2, 1));
        assertFalse(EarnPreferenceRules.isConflicting(1, 5));
        assertFalse(EarnPreferenceRules.isConflicting(8, 2));
    }
}
