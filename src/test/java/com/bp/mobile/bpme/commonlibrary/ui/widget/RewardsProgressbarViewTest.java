/*
 * Checks that RewardsProgressbarView shows its zero-progress indicator only when the percentage
 * set is 0, while the bar carries the set value in both cases.
 */
package com.bp.mobile.bpme.commonlibrary.ui.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;

import com.bp.mobile.bpme.uk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RewardsProgressbarViewTest {

    @Test
    public void indicatorShowsOnlyAtZeroProgress() {
        // The children are looked up straight after construction, so the view has its layout in
        // place before any setter runs.
        Activity activity = Robolectric.setupActivity(Activity.class);
        RewardsProgressbarView view = new RewardsProgressbarView(activity);
        View indicator = view.findViewById(R.id.progress_indicator);
        ProgressBar bar = view.findViewById(R.id.progressbar_view);

        view.setProgressPercentage(40);
        assertEquals(View.GONE, indicator.getVisibility());
        assertEquals(40, bar.getProgress());

        // Dropping back to 0 after 40 shows the indicator is shown again, not just set once when
        // the view is built.
        view.setProgressPercentage(0);
        assertEquals(View.VISIBLE, indicator.getVisibility());
        assertEquals(0, bar.getProgress());
    }
}
