/*
 * Checks that AdapterLinearLayout builds its children from its adapter only once it is attached to
 * a window. It rebuilds them on each data-set change, so the child count follows getCount up or
 * down. Each child is the exact view the adapter returns for that position.
 */
package com.bp.mobile.bpme.commonlibrary.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdapterLinearLayoutTest {

    /**
     * Pre-builds labelled rows and exposes a count the test can raise or lower. getView only has a
     * view to return while count stays within the pre-built size.
     */
    private static final class Rows extends AdapterLinearLayout.Adapter {
        final View[] views;
        int count;

        Rows(Activity activity, int size) {
            views = new View[size];
            for (int i = 0; i < size; i++) {
                TextView row = new TextView(activity);
                row.setText("row " + i);
                views[i] = row;
            }
            count = size;
        }

        @Override public int getCount() { return count; }

        @Override public View getView(int position) { return views[position]; }
    }

    @Test
    public void childrenFollowTheAdapterOnceAttached() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        AdapterLinearLayout layout = new AdapterLinearLayout(activity);
        Rows rows = new Rows(activity, 5);
        rows.count = 3;

        layout.setAdapter(rows);
        assertEquals("nothing is built before attachment", 0, layout.getChildCount());

        // Setting the layout as the content view attaches it, and that attachment triggers the
        // first build.
        activity.setContentView(layout);
        assertEquals(3, layout.getChildCount());

        rows.count = 5;
        rows.getDataSetObservable().notifyChanged();
        assertEquals(5, layout.getChildCount());
        assertSame(rows.views[4], layout.getChildAt(4));

        rows.count = 2;
        rows.getDataSetObservable().notifyChanged();
        assertEquals(2, layout.getChildCount());
        assertSame(rows.views[1], layout.getChildAt(1));
    }
}
