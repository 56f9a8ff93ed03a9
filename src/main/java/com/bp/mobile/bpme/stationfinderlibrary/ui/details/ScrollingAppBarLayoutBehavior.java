/*
 * Behavior for an AppBarLayout that slides it out of view when a NestedScrollView sibling moves up
 * past a threshold, and back in when the sibling returns. Each sibling change compares the
 * sibling's top with its height minus a configured offset. When that result differs from the
 * expanded state and no animation is running, a 1.5-second animation shifts the bar by its own
 * height plus the status bar height. The expanded flag flips only when that animation ends. It is
 * saved and restored with instance state so the first callback can place a restored bar already
 * collapsed.
 */
package com.bp.mobile.bpme.stationfinderlibrary.ui.details;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;

import common.StationAttrs;

public class ScrollingAppBarLayoutBehavior extends AppBarLayout.ScrollingViewBehavior {

    private final Context context;

    private ValueAnimator offsetAnimator;

    private boolean initialized = false;

    /**
     * Pixel distance from attributes, defaulting to 0, that is subtracted from the sibling height
     * to form the expand threshold.
     */
    private int offset;

    /**
     * Starts true and changes only at animation end or on state restore.
     */
    private boolean expanded = true;

    public ScrollingAppBarLayoutBehavior(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StationAttrs.Styleable.SCROLLING_APP_BAR_LAYOUT);
        offset = typedArray.getDimensionPixelSize(StationAttrs.Styleable.SCROLLING_APP_BAR_LAYOUT_OFFSET, 0);
        typedArray.recycle();
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof NestedScrollView;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {

        if (!initialized) {
            // After a restore in the collapsed state, the bar is moved up at once by its height
            // plus the status bar height; an expanded bar is left where it is.
            if (!expanded) {
                child.setY((int) child.getY() - child.getHeight() - getStatusBarHeight());
            }

            initialized = true;

            return false;
        }

        AppBarLayout appBarLayout = (AppBarLayout) child;

        // For example, with sibling height 800 and offset 100, a sibling top at Y 700 or more
        // expands the bar, and a top at Y 650 collapses it.
        boolean toExpand = dependency.getY() >= dependency.getHeight() - offset;

        if (toExpand != expanded) {

            // A change that arrives while an animation runs is dropped. Because expanded is
            // unchanged until the end, the next callback after it finishes re-checks and can start
            // the reverse move.
            if (offsetAnimator == null || !offsetAnimator.isRunning()) {
                // Both ends are truncated to int. For example, a bar at Y 0 with height 150 and a
                // 60-pixel status bar animates to 210 when expanding or to -210 when collapsing.
                offsetAnimator = ValueAnimator.ofFloat(
                        (int) appBarLayout.getY(),
                        toExpand
                                ? (int) appBarLayout.getY() + appBarLayout.getHeight() + getStatusBarHeight()
                                : (int) appBarLayout.getY() - appBarLayout.getHeight() - getStatusBarHeight());

                offsetAnimator.setDuration(1500);

                offsetAnimator.addUpdateListener(animation -> appBarLayout.setY((float) animation.getAnimatedValue()));

                offsetAnimator.addListener(new AnimatorListenerAdapter() {

                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Setting the state only here keeps repeated callbacks during the run from
                        // counting the move as done early.
                        expanded = toExpand;

                        super.onAnimationEnd(animation);
                    }
                });
                offsetAnimator.start();
            }
        }

        return true;
    }

    @Override
    public Parcelable onSaveInstanceState(CoordinatorLayout parent, View child) {
        return new SavedState(super.onSaveInstanceState(parent, child), expanded);
    }

    @Override
    public void onRestoreInstanceState(CoordinatorLayout parent, View child, Parcelable state) {
        // The cast expects the state produced by onSaveInstanceState above.
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(parent, child, ss.getSuperState());
        this.expanded = ss.expanded;
    }

    /**
     * Looks up the platform's status_bar_height dimension by name; if the identifier is not found
     * it returns 0, so moves use only the bar height.
     */
    private int getStatusBarHeight() {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Parcels the expanded flag as a single byte after the parent state. The Parcel constructor
     * must read fields in the same order that writeToParcel writes them.
     */
    protected static final class SavedState extends View.BaseSavedState {
        public static final Creator<SavedState> CREATOR =
                new Creator<SavedState>() {
                    @Override
                    public SavedState createFromParcel(Parcel source) {
                        return new SavedState(source);
                    }

                    @Override
                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };

        final boolean expanded;

        public SavedState(Parcel source) {
            super(source);
            // Any nonzero byte reads back as expanded.
            expanded = source.readByte() != 0;
        }

        public SavedState(Parcelable superState, boolean expanded) {
            super(superState);
            this.expanded = expanded;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeByte((byte) (expanded ? 1 : 0));
        }
    }

}
