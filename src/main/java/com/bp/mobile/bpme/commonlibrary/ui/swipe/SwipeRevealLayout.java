/*
 * Stacks two children and moves the front one sideways with a ViewDragHelper to uncover the one
 * behind. Each layout pass works out the front view's closed and open frames and puts it back in
 * whichever one open() or close() asked for last, so a relayout keeps the row where it was.
 * Touches go from the touch overrides into the helper, whose callback clamps the drag to those
 * frames. On release it settles to one end through open(true) or close(true), and computeScroll
 * moves that slide on frame by frame. Every change of drag state passes through setDragState to
 * the listener.
 */
package com.bp.mobile.bpme.commonlibrary.ui.swipe;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * List row that slides its main view (the last child) aside to show the view behind it (the
 * first child, laid against the row's end), by a drag or by open() and close(). The row's drag
 * states are the ones its adapter saves per card: 0 closed, 1 closing, 2 open, 3 opening,
 * 4 dragging.
 */
public class SwipeRevealLayout extends ViewGroup {
    public static final int STATE_CLOSE = 0;
    public static final int STATE_CLOSING = 1;
    public static final int STATE_OPEN = 2;
    public static final int STATE_OPENING = 3;
    public static final int STATE_DRAGGING = 4;

    /** Told each new drag state of the row. */
    public interface StateChangeListener {
        void onStateChanged(int state);
    }

    /** Layout passes since the row was made; until two have run, a rebind asks for another. */
    public int state;
    /** Set while a rebind cancels a drag, so that the cancelled drag reports no state. */
    public boolean aborted;
    /**
     * Made in the constructor with sensitivity 1.0 and the DragCallback below, which reads this
     * row's frames and lock flag.
     */
    public ViewDragHelper dragHelper;
    public StateChangeListener dragStateChangeListener;

    private View mainView;
    private View secondaryView;
    /**
     * The front view's frame when closed and when open, in this row's coordinates; both stay empty
     * until the first onLayout fills them.
     */
    private final Rect mainClosed = new Rect();
    private final Rect mainOpen = new Rect();
    private int dragState = STATE_CLOSE;
    /**
     * The position asked for last by open() or close(); onLayout applies it again on every pass,
     * even when it was asked for before the front view existed.
     */
    private boolean openWhenLaidOut;
    private boolean lockDrag;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.dragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The first child is the view behind and the second is the front; a single child becomes
        // the front with nothing to reveal.
        if (getChildCount() >= 2) {
            secondaryView = getChildAt(0);
            mainView = getChildAt(1);
        } else if (getChildCount() == 1) {
            mainView = getChildAt(0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // The row takes the largest child's size plus padding, fitted to the parent's spec by
            // resolveSize, since the children overlap.
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        aborted = false;
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = r - l - getPaddingRight();
        // The view behind is pinned to the right edge inside the padding: a 400 px row with no
        // padding and a 120 px view behind puts it at 280 to 400.
        if (secondaryView != null) {
            int width = secondaryView.getMeasuredWidth();
            secondaryView.layout(right - width, top, right, top + secondaryView.getMeasuredHeight());
        }
        if (mainView != null) {
            int width = mainView.getMeasuredWidth();
            int height = mainView.getMeasuredHeight();
            // The open frame is the closed one moved left by the width of the view behind; with
            // the numbers above, closed left is 0 and open left is -120.
            int reveal = secondaryView == null ? 0 : secondaryView.getMeasuredWidth();
            mainClosed.set(left, top, left + width, top + height);
            mainOpen.set(left - reveal, top, left - reveal + width, top + height);
            // Jumping rather than sliding puts the front view straight where it belongs after each
            // layout pass.
            if (openWhenLaidOut) {
                open(false);
            } else {
                close(false);
            }
        }
        state++;
    }

    /** Shows the view behind, sliding when animation is true. */
    public void open(boolean animation) {
        openWhenLaidOut = true;
        aborted = false;
        if (mainView == null) {
            return;
        }
        if (animation) {
            // Only starts the slide; computeScroll keeps it moving, and when the helper goes idle
            // the callback replaces OPENING with the state of the final position.
            setDragState(STATE_OPENING);
            dragHelper.smoothSlideViewTo(mainView, mainOpen.left, mainOpen.top);
        } else {
            // Stops any drag or slide still running, so the helper does not move the view away
            // from the frame it is placed in.
            dragHelper.abort();
            mainView.layout(mainOpen.left, mainOpen.top, mainOpen.right, mainOpen.bottom);
            setDragState(STATE_OPEN);
        }
        ViewCompat.postInvalidateOnAnimation(this);
    }

    /** Covers the view behind again, sliding when animation is true. */
    public void close(boolean animation) {
        openWhenLaidOut = false;
        aborted = false;
        if (mainView == null) {
            return;
        }
        if (animation) {
            setDragState(STATE_CLOSING);
            dragHelper.smoothSlideViewTo(mainView, mainClosed.left, mainClosed.top);
        } else {
            dragHelper.abort();
            mainView.layout(mainClosed.left, mainClosed.top, mainClosed.right, mainClosed.bottom);
            setDragState(STATE_CLOSE);
        }
        ViewCompat.postInvalidateOnAnimation(this);
    }

    /** A locked row ignores drags; open() and close() still move it. */
    public void setLockDrag(boolean lock) {
        this.lockDrag = lock;
    }

    public boolean isOpened() {
        return dragState == STATE_OPEN;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While the row is locked, touches get the plain ViewGroup handling, so the helper never
        // sees the gesture.
        if (lockDrag) {
            return super.onInterceptTouchEvent(event);
        }
        return dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (lockDrag) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to this row, so the helper can
        // follow it.
        return true;
    }

    @Override
    public void computeScroll() {
        // Each frame moves the sliding view one step, and a new frame is posted only while it is
        // still moving.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private void setDragState(int newState) {
        // A repeated state is dropped, so the listener hears each change once; while aborted is
        // set the state is still stored, and only the call is skipped.
        if (dragState == newState) {
            return;
        }
        dragState = newState;
        if (dragStateChangeListener != null && !aborted) {
            dragStateChangeListener.onStateChanged(newState);
        }
    }

    private final class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            aborted = false;
            return !lockDrag && child == mainView;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Keeps the front view between the ends: with ends at -120 and 0, a drag to -200 stops
            // at -120 and a drag to 30 stops at 0.
            return Math.max(mainOpen.left, Math.min(left, mainClosed.left));
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return child.getTop();
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return mainClosed.left - mainOpen.left;
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // The midpoint of the ends, (0 + -120) / 2 = -60: a release at -80 with no speed opens
            // and one at -40 closes, while any leftward speed opens and any rightward speed
            // closes.
            int middle = (mainClosed.left + mainOpen.left) / 2;
            // A fling decides by its direction; a slow release by which half the row is in.
            boolean toOpen = xvel < 0 || (xvel == 0 && mainView.getLeft() < middle);
            if (toOpen) {
                open(true);
            } else {
                close(true);
            }
        }

        @Override
        public void onViewDragStateChanged(int helperState) {
            if (helperState == ViewDragHelper.STATE_DRAGGING) {
                // The helper's settling state is not mapped, so the OPENING or CLOSING set by
                // open(true) or close(true) stays until the helper is idle.
                setDragState(STATE_DRAGGING);
            } else if (helperState == ViewDragHelper.STATE_IDLE && mainView != null) {
                // Any position other than the closed end counts as open.
                setDragState(mainView.getLeft() == mainClosed.left ? STATE_CLOSE : STATE_OPEN);
            }
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            ViewCompat.postInvalidateOnAnimation(SwipeRevealLayout.this);
        }
    }
}
