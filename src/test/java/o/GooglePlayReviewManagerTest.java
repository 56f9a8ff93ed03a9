/*
 * Tests two helpers on GooglePlayReviewManager. LetterOrDigitFilter follows the Android
 * InputFilter contract: it returns null to accept the typed range unchanged, or otherwise only its
 * letters and digits. isDigitsOnly is true only for a non-empty string made entirely of digits.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.SpannableString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GooglePlayReviewManagerTest {

    @Test
    public void filterKeepsCleanInputAndDropsEverythingElse() {
        GooglePlayReviewManager.LetterOrDigitFilter filter = new GooglePlayReviewManager.LetterOrDigitFilter();
        SpannableString dest = new SpannableString("");
        // null means the whole range is accepted as typed. In "A-B 1_2!", the '-', ' ', '_' and
        // '!' are dropped, leaving "AB12".
        assertNull(filter.filter("AB12cd", 0, 6, dest, 0, 0));
        assertEquals("AB12", filter.filter("A-B 1_2!", 0, 8, dest, 0, 0).toString());
        // Only the typed range counts: the leading "!" lies outside it.
        assertEquals("x9", filter.filter("!x.9", 1, 4, dest, 0, 0).toString());
    }

    @Test
    public void digitsOnlyNeedsAtLeastOneDigitAndNothingElse() {
        assertTrue(GooglePlayReviewManager.isDigitsOnly("0123456789"));
        assertFalse(GooglePlayReviewManager.isDigitsOnly("12a4"));
        assertFalse(GooglePlayReviewManager.isDigitsOnly(" 12"));
        assertFalse(GooglePlayReviewManager.isDigitsOnly(""));
        // null input gives false instead of throwing.
        assertFalse(GooglePlayReviewManager.isDigitsOnly(null));
    }
}
