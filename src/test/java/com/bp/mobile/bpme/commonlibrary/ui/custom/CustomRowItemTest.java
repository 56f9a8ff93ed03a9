/*
 * Checks CustomRowItem's two text lines. Non-empty text shows the line with that text, and an
 * empty title hides the title line. A null subtitle hides the subtitle line and makes getSubTitle
 * return an empty string rather than null.
 */
package com.bp.mobile.bpme.commonlibrary.ui.custom;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.bp.mobile.bpme.uk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomRowItemTest {

    @Test
    public void emptyOrNullTextCollapsesItsLineAndNullClearsTheSubtitle() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        CustomRowItem row = new CustomRowItem(activity);
        TextView title = row.findViewById(R.id.row_title);
        TextView subtitle = row.findViewById(R.id.row_subtitle);

        row.setTitle("Fuel card");
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals("Fuel card", title.getText().toString());
        // Empty text sets the title to GONE, so the line takes no layout space.
        row.setTitle("");
        assertEquals(View.GONE, title.getVisibility());

        row.setSubTitle("Expires 12/27");
        assertEquals(View.VISIBLE, subtitle.getVisibility());
        row.setSubTitle(null);
        assertEquals(View.GONE, subtitle.getVisibility());
        assertEquals("", row.getSubTitle());
    }
}
