/*
 * Rebuilds the shimmer of a ShimmerFrameLayout on every global layout pass. It stops the
 * animation, recycles and clears the mask bitmap, resets the rendered view, then restarts the
 * animator when needed.
 */
package o;

import android.graphics.Bitmap;
import android.view.ViewTreeObserver;

import com.bp.mobile.bpme.commonlibrary.utils.animation.ShimmerFrameLayout;

public final class ShimmerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private ShimmerFrameLayout shimmerLayout;

    public ShimmerLayoutListener(ShimmerFrameLayout shimmerLayout) {
        this.shimmerLayout = shimmerLayout;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        ShimmerFrameLayout layout = this.shimmerLayout;
        // Read before stopShimmer, so the running state from before this layout pass survives the
        // stop.
        boolean wasStarted = layout.animationStarted;
        layout.stopShimmer();
        Bitmap bitmap = layout.maskBitmap;
        if (bitmap != null) {
            bitmap.recycle();
            layout.maskBitmap = null;
        }
        layout.resetRenderedView();
        // Restart the animation after layout if it was running or should start automatically
        if ((layout.autoStart || wasStarted) && !layout.animationStarted) {
            layout.getShimmerAnimator().start();
            layout.animationStarted = true;
        }
    }
}
