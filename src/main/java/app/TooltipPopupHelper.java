/*
 * Shows a tooltip popup for an anchor view, either on long press or when the pointer hovers still
 * for the long-press timeout. The static pendingHelper and visibleHelper fields keep at most one
 * scheduled hover show and one visible tooltip across all anchors. setTooltip either installs a
 * helper as the view's long-click and hover listener or removes the tooltip. show positions a
 * TooltipPopup relative to the anchor inside the app window, adds it to the WindowManager and
 * posts an automatic hide. hide releases that state and cancels pending callbacks.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewConfigurationCompat;

class TooltipPopupHelper implements View.OnLongClickListener, View.OnHoverListener, View.OnAttachStateChangeListener {
    /**
     * Helper whose hover-triggered show is currently scheduled; only setPendingHelper changes it,
     * cancelling the previous helper's callback first.
     */
    private static TooltipPopupHelper pendingHelper;
    /**
     * Helper whose popup is on screen; show hides the previous one before taking its place.
     */
    private static TooltipPopupHelper visibleHelper;
    private final View anchor;
    /**
     * Point in the anchor's own coordinates used as the popup's horizontal and vertical offset:
     * the centre after a long press, or the last pointer position after hovering.
     */
    private int anchorX;
    private int anchorY;
    private final int hoverSlop;
    private TooltipPopup popup;
    private boolean fromTouch;
    private final CharSequence tooltipText;
    /**
     * When true, the next hover move counts as movement regardless of slop, so a fresh hover
     * always schedules a show again.
     */
    private boolean hoverSuppressed;
    /**
     * The runnables are kept in fields so that removeCallbacks can cancel the exact instances that
     * were posted.
     */
    private final Runnable hideRunnable = this::hide;
    private final Runnable showFromHover = () -> show(false);

    private TooltipPopupHelper(View anchor, CharSequence tooltipText) {
        this.anchor = anchor;
        this.tooltipText = tooltipText;
        hoverSlop = ViewConfigurationCompat.getScaledHoverSlop(ViewConfiguration.get(anchor.getContext()));
        // Starts suppressed, so the very first hover move over the anchor schedules a show.
        suppressHover();
        // Replaces any earlier long-click and hover listeners on the view; the view's listeners
        // are the only references the new helper keeps to itself.
        anchor.setOnLongClickListener(this);
        anchor.setOnHoverListener(this);
    }

    public static void setTooltip(View view, CharSequence str) {
        // Cancels a scheduled hover show for this view before its text changes, so the old helper
        // cannot still show its text.
        if (pendingHelper != null && pendingHelper.anchor == view) {
            setPendingHelper(null);
        }

        // Null or empty text removes the tooltip: a visible one for this view is hidden and the
        // listeners are cleared.
        if (TextUtils.isEmpty(str)) {
            if (visibleHelper != null && visibleHelper.anchor == view) {
                visibleHelper.hide();
            }

            view.setOnLongClickListener(null);
            view.setLongClickable(false);
            view.setOnHoverListener(null);
        } else {
            new TooltipPopupHelper(view, str);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // A long press anchors at the view's centre; for example, a 200 by 80 view gives (100,
        // 40).
        this.anchorX = v.getWidth() / 2;
        this.anchorY = v.getHeight() / 2;
        show(true);
        return true;
    }

    @Override
    public boolean onHover(final View view, final MotionEvent event) {
        // A popup shown by long press is left alone by hover events.
        if (this.popup != null && this.fromTouch) {
            return false;
        }

        AccessibilityManager manager = (AccessibilityManager) this.anchor.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        // With touch exploration on, hover events belong to the accessibility service, so no
        // tooltip is scheduled.
        if (manager.isEnabled() && manager.isTouchExplorationEnabled()) {
            return false;
        }

        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_HOVER_MOVE:
                // Schedules a show only for an enabled anchor with no popup whose pointer moved
                // beyond the slop.
                if (this.anchor.isEnabled() && this.popup == null && updateAnchorIfMoved(event)) {
                    setPendingHelper(this);
                }
                break;
            case MotionEvent.ACTION_HOVER_EXIT:
                // Suppressing hover on exit makes the next entry schedule a show even at the same
                // point.
                suppressHover();
                hide();
                break;
        }
        // Always returns false, so the view's own hover handling still runs.
        return false;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        // Hides the popup when the anchor leaves its window, so the popup does not outlive it.
        hide();
    }

    void show(boolean fromTouch) {
        // Without a window the anchor has no window token for the popup, so nothing is shown.
        if (!ViewCompat.isAttachedToWindow(this.anchor)) {
            return;
        }
        // Cancels any scheduled hover show and hides another anchor's tooltip before this one
        // becomes the visible helper.
        setPendingHelper(null);
        if (visibleHelper != null) {
            visibleHelper.hide();
        }
        visibleHelper = this;
        this.fromTouch = fromTouch;
        this.popup = new TooltipPopup(this.anchor.getContext());

        TooltipPopup popup = this.popup;
        View anchorView = this.anchor;
        int offsetX = this.anchorX;
        int offsetY = this.anchorY;
        // A popup that is still attached is removed before it is shown again
        if (popup.contentView.getParent() != null) {
            popup.hide();
        }
        popup.messageView.setText(this.tooltipText);
        WindowManager.LayoutParams params = popup.layoutParams;
        params.token = anchorView.getApplicationWindowToken();
        Resources res = popup.context.getResources();
        int preciseAnchorThreshold = res.getDimensionPixelOffset(com.appsflyer.R.dimen.tooltip_precise_anchor_threshold);
        // An anchor narrower than the threshold ignores the pointer and centres the tooltip; for
        // example, a width of 40 gives offsetX 20.
        if (anchorView.getWidth() < preciseAnchorThreshold) {
            offsetX = anchorView.getWidth() / 2;
        }
        int offsetBelow;
        int offsetAbove;
        // Tall anchors place the tooltip a fixed extra distance above or below the pointer's Y;
        // short anchors use their bottom and top edges instead.
        if (anchorView.getHeight() >= preciseAnchorThreshold) {
            int offsetExtra = res.getDimensionPixelOffset(com.appsflyer.R.dimen.tooltip_precise_anchor_extra_offset);
            offsetBelow = offsetY + offsetExtra;
            offsetAbove = offsetY - offsetExtra;
        } else {
            offsetBelow = anchorView.getHeight();
            offsetAbove = 0;
        }
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        // The vertical gap differs for touch and hover.
        int tooltipOffset = res.getDimensionPixelOffset(this.fromTouch
                ? com.appsflyer.R.dimen.tooltip_y_offset_touch
                : com.appsflyer.R.dimen.tooltip_y_offset_non_touch);

        // Use the activity's decor view unless the anchor already sits in an application window
        View appRootView = anchorView.getRootView();
        ViewGroup.LayoutParams rootParams = appRootView.getLayoutParams();
        // Only a root view whose window has type TYPE_APPLICATION is kept; otherwise the context
        // chain is searched for an Activity.
        if (!(rootParams instanceof WindowManager.LayoutParams)
                || ((WindowManager.LayoutParams) rootParams).type != WindowManager.LayoutParams.TYPE_APPLICATION) {
            // Unwraps ContextWrapper layers until an Activity appears; if none does, the anchor's
            // own root view stays in use.
            for (Context ctx = anchorView.getContext(); ctx instanceof ContextWrapper; ctx = ((ContextWrapper) ctx).getBaseContext()) {
                if (ctx instanceof Activity) {
                    appRootView = ((Activity) ctx).getWindow().getDecorView();
                    break;
                }
            }
        }

        if (appRootView != null) {
            appRootView.getWindowVisibleDisplayFrame(popup.displayFrame);
            // A frame with both left and top negative is treated as unusable.
            if (popup.displayFrame.left < 0 && popup.displayFrame.top < 0) {
                // No usable frame: fall back to the screen area below the status bar
                int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
                // If the status bar height resource is not found, 0 is used.
                int statusBarHeight = resourceId != 0 ? res.getDimensionPixelSize(resourceId) : 0;
                DisplayMetrics metrics = res.getDisplayMetrics();
                popup.displayFrame.set(0, statusBarHeight, metrics.widthPixels, metrics.heightPixels);
            }
            appRootView.getLocationOnScreen(popup.rootLocation);
            anchorView.getLocationOnScreen(popup.anchorLocation);
            // Converts the anchor's screen position into coordinates relative to the root view.
            popup.anchorLocation[0] -= popup.rootLocation[0];
            popup.anchorLocation[1] -= popup.rootLocation[1];
            // With CENTER_HORIZONTAL gravity, x is an offset from the root's centre; for example,
            // an anchor at 300 with offsetX 50 in a root 1080 wide gives 300 + 50 - 540 = -190.
            params.x = popup.anchorLocation[0] + offsetX - appRootView.getWidth() / 2;

            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            // Measured with no constraints to get the tooltip's natural height before choosing a
            // side.
            popup.contentView.measure(spec, spec);
            int tooltipHeight = popup.contentView.getMeasuredHeight();

            int yAbove = popup.anchorLocation[1] + offsetAbove - tooltipOffset - tooltipHeight;
            int yBelow = popup.anchorLocation[1] + offsetBelow + tooltipOffset;
            // A touch prefers above and falls back below when above would start at a negative Y. A
            // hover prefers below and goes above when the bottom exceeds the frame's height; for
            // example, yBelow 1096 plus height 60 against a height of 1100 picks above.
            if (this.fromTouch) {
                params.y = yAbove < 0 ? yBelow : yAbove;
            } else {
                params.y = tooltipHeight + yBelow <= popup.displayFrame.height() ? yBelow : yAbove;
            }
        }
        ((WindowManager) popup.context.getSystemService(Context.WINDOW_SERVICE)).addView(popup.contentView, popup.layoutParams);

        // Registers the detach listener so the popup is hidden if the anchor leaves its window.
        this.anchor.addOnAttachStateChangeListener(this);

        long timeout;
        if (this.fromTouch) {
            timeout = 2500L;
        } else {
            // Shorter timeout while the window's system UI is in low profile mode
            if ((ViewCompat.getWindowSystemUiVisibility(this.anchor) & 1) == 1) {
                timeout = 3000L - ViewConfiguration.getLongPressTimeout();
            } else {
                // For example, if the long-press timeout is 500 ms, a hover tooltip stays 14500
                // ms, or 2500 ms in low profile mode.
                timeout = 15000L - ViewConfiguration.getLongPressTimeout();
            }
        }
        // Removes any earlier hide first, so repeated shows restart the timer and leave only one
        // hide pending.
        this.anchor.removeCallbacks(this.hideRunnable);
        this.anchor.postDelayed(this.hideRunnable, timeout);
    }

    void hide() {
        // Only the visible helper tears down its popup; on any other helper hide just cancels its
        // scheduled callbacks.
        if (visibleHelper == this) {
            visibleHelper = null;
            if (this.popup != null) {
                this.popup.hide();
                this.popup = null;
                // Re-arms hover, so moving over the anchor again can schedule a new show.
                suppressHover();
                this.anchor.removeOnAttachStateChangeListener(this);
            }
        }

        if (pendingHelper == this) {
            setPendingHelper(null);
        }

        this.anchor.removeCallbacks(this.hideRunnable);
    }

    private static void setPendingHelper(TooltipPopupHelper helper) {
        // The previous helper's show is cancelled even when it is the same helper, so setting it
        // again restarts the delay; null only cancels.
        final TooltipPopupHelper prevPending = pendingHelper;
        if (prevPending != null) {
            prevPending.cancelShowFromHover();
        }

        pendingHelper = helper;

        if (helper != null) {
            helper.scheduleShowFromHover();
        }
    }

    private void scheduleShowFromHover() {
        // Hovering has to stay still for the long-press timeout before the tooltip appears.
        this.anchor.postDelayed(this.showFromHover, ViewConfiguration.getLongPressTimeout());
    }

    private void cancelShowFromHover() {
        this.anchor.removeCallbacks(this.showFromHover);
    }

    private boolean updateAnchorIfMoved(MotionEvent event) {
        final int newAnchorX = (int) event.getX();
        final int newAnchorY = (int) event.getY();

        // Records the pointer and returns true when hover is suppressed or either axis moved
        // beyond the slop; with slop 8 and anchor (100, 40), (105, 46) returns false and (110, 40)
        // returns true.
        if (this.hoverSuppressed || (Math.abs(newAnchorX - this.anchorX) > this.hoverSlop || Math.abs(newAnchorY - this.anchorY) > this.hoverSlop)) {
            this.anchorX = newAnchorX;
            this.anchorY = newAnchorY;
            this.hoverSuppressed = false;
            return true;
        }

        return false;
    }

    private void suppressHover() {
        this.hoverSuppressed = true;
    }
}
