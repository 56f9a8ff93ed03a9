/*
 * CoordinatorLayout behavior that moves a child view vertically in step with a NestedScrollView
 * sibling. The first callback records the sibling's height minus twice the margin, plus the
 * child's height, and places the child. Every later callback maps the sibling's Y linearly onto
 * the child's Y, clamped so it never goes above 0.
 */
package com.bp.mobile.bpme.stationfinderlibrary.ui.details;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import common.StationAttrs;

public class BackdropBottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    private int maxOffset;

    private boolean initialized = false;

    private int childHeight;

    private int currentOffset;

    /**
     * Margin in pixels from attributes, defaulting to 0; twice this value is removed from the
     * sibling height.
     */
    private int margin;

    public BackdropBottomSheetBehavior(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StationAttrs.Styleable.BACKDROP_BOTTOM_SHEET);
        margin = typedArray.getDimensionPixelSize(StationAttrs.Styleable.BACKDROP_BOTTOM_SHEET_MARGIN, 0);
        typedArray.recycle();
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
        return dependency instanceof NestedScrollView;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, V child, View dependency) {

        // Only the first callback measures; later changes in the sibling's or child's height are
        // not picked up.
        if (!initialized) {

            maxOffset = dependency.getHeight() - (margin << 1);

            this.childHeight = child.getHeight();

            currentOffset = (int) dependency.getY();

            // A sibling top within one pixel of the child's height counts as resting right below
            // the child, so the child is pinned to the top.
            if (currentOffset == childHeight
                    || currentOffset == childHeight - 1
                    || currentOffset == childHeight + 1) {
                child.setY(0);
            } else {
                child.setY(currentOffset);
            }

            initialized = true;

            // Reporting false on the first pass tells the parent the child was not repositioned by
            // scrolling.
            return false;
        }

        // Maps the sibling's Y linearly: at Y equal to childHeight the result is 0, and at Y equal
        // to maxOffset it is maxOffset. For example, maxOffset 1000, childHeight 200 and Y 600
        // give 400*1000/800 = 500.
        float factor = (dependency.getY() - childHeight) * maxOffset / (maxOffset - childHeight);

        currentOffset = (int) factor;

        if (currentOffset <= 0) {
            currentOffset = 0;
            child.setY(0);
        } else {
            child.setY(currentOffset);
        }

        return true;
    }
}
