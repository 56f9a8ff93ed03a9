/*
 * Checks MoreItemView built two ways, from attributes and in code. The separatorVisible attribute
 * is read at construction and can be changed later with setSeparatorVisible. setText fills both
 * the plain and the middle-drawable text views. A click on the child with id item runs the
 * onMenuItemClick callback assigned after construction, exactly once.
 */
package com.bp.mobile.bpme.settingslibrary.ui.customviews;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.bp.mobile.bpme.uk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class MoreItemViewTest {

    @Test
    public void styledItemHidesSeparatorAndRunsClickSetLater() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // buildAttributeSet supplies separatorVisible the way an XML layout would, so the
        // two-argument constructor reads it.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.separatorVisible, "false")
                .build();
        MoreItemView view = new MoreItemView(activity, attrs);
        assertEquals(View.GONE, view.findViewById(R.id.separator).getVisibility());

        assertClickRunsTheMenuItem(view);

        // The setter turns the separator back on after the attribute had turned it off.
        view.setSeparatorVisible(true);
        assertEquals(View.VISIBLE, view.findViewById(R.id.separator).getVisibility());
    }

    @Test
    public void itemBuiltInCodeShowsTitleInBothTextViewsAndRunsClick() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        MoreItemView view = new MoreItemView(activity);
        view.setText("Settings");
        assertEquals("Settings", ((TextView) view.findViewById(R.id.text_view)).getText().toString());
        assertEquals("Settings",
                ((TextView) view.findViewById(R.id.middle_drawable_text_view)).getText().toString());

        assertClickRunsTheMenuItem(view);
    }

    /** A tap on the item runs the onMenuItemClick set after construction, once. */
    private static void assertClickRunsTheMenuItem(MoreItemView view) {
        // A one-element array lets the lambda change the count, since Java lambdas can only
        // capture effectively final locals.
        int[] clicks = {0};
        view.setOnMenuItemClick(() -> {
            clicks[0]++;
            return Unit.INSTANCE;
        });
        // The click goes to the child with id item, not to the MoreItemView itself, so that child
        // is the one holding the listener.
        view.findViewById(R.id.item).performClick();
        assertEquals(1, clicks[0]);
    }
}
