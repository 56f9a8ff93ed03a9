/*
 * Checks CustomLoadingButton's loading state on its inner label and spinner. While loading, the
 * label is blanked, the spinner shows and the button stops being clickable. Turning loading off
 * restores the setButtonText text, hides the spinner and makes the button clickable again.
 * Disabling the button mid-load must not bring the label back early.
 */
package com.bp.mobile.bpme.commonlibrary.ui.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.bp.mobile.bpme.uk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomLoadingButtonTest {

    @Test
    public void loadingSwapsTheLabelForTheSpinnerAndBack() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        CustomLoadingButton button = new CustomLoadingButton(activity);
        TextView label = button.findViewById(R.id.button);
        View spinner = button.findViewById(R.id.loading);
        button.setButtonText("Pay now");
        // The button starts clickable, so the check after loading ends shows that this earlier
        // state returns.
        button.setClickable(true);

        button.setLoading(true);
        assertEquals("", label.getText().toString());
        assertEquals(View.VISIBLE, spinner.getVisibility());
        assertFalse(button.isClickable());

        button.setLoading(false);
        assertEquals("Pay now", label.getText().toString());
        assertEquals(View.GONE, spinner.getVisibility());
        assertTrue(button.isClickable());
    }

    @Test
    public void disablingWhileLoadingKeepsTheLabelHidden() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        CustomLoadingButton button = new CustomLoadingButton(activity);
        TextView label = button.findViewById(R.id.button);
        button.setButtonText("Pay now");

        button.setLoading(true);
        // Disabled mid-load: the label must stay empty until loading is turned off. After that the
        // stored text returns even though the button is still disabled.
        button.setEnabled(false);
        assertEquals("", label.getText().toString());

        button.setLoading(false);
        assertEquals("Pay now", label.getText().toString());
    }
}
