/*
 * Checks RatingBarView's selection. Its container holds one child per Rating value, each tagged
 * with that value's name. Selecting a rating marks only that child as selected. Choosing the
 * selected rating again clears the selection, so getSelectedRating returns null and no child stays
 * selected.
 */
package com.bp.mobile.bpme.commonlibrary.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.bp.mobile.bpme.uk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import shared.Rating;

@RunWith(RobolectricTestRunner.class)
public class RatingBarViewTest {

    @Test
    public void choosingARatingSelectsOnlyItsViewAndChoosingItAgainClearsIt() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        RatingBarView bar = new RatingBarView(activity);
        LinearLayout row = bar.findViewById(R.id.rating_bar_container);
        assertEquals(Rating.values().length, row.getChildCount());

        bar.setSelectedRating(Rating.NEUTRAL);
        assertEquals(Rating.NEUTRAL, bar.getSelectedRating());
        for (int i = 0; i < row.getChildCount(); i++) {
            View view = row.getChildAt(i);
            // Each child's tag is compared with the enum name, so exactly the child tagged NEUTRAL
            // must be selected and every other child must not be.
            assertEquals(Rating.NEUTRAL.name().equals(view.getTag()), view.isSelected());
        }

        bar.setSelectedRating(Rating.POSITIVE);
        assertTrue(row.findViewWithTag(Rating.POSITIVE.name()).isSelected());
        assertFalse(row.findViewWithTag(Rating.NEUTRAL.name()).isSelected());

        // Choosing the current rating a second time toggles it off instead of keeping it.
        bar.setSelectedRating(Rating.POSITIVE);
        assertNull(bar.getSelectedRating());
        for (int i = 0; i < row.getChildCount(); i++) {
            assertFalse(row.getChildAt(i).isSelected());
        }
    }
}
