/*
 * View binding for a ConstraintLayout root holding an image view and a shimmer layout. The two
 * child views are public final fields, so callers set them up directly, while the root is reached
 * only through getRoot.
 */
package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bp.mobile.bpme.commonlibrary.utils.animation.ShimmerFrameLayout;

public final class InteractionModuleComponent$Companion implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout root;
    public final AppCompatImageView imageView;
    public final ShimmerFrameLayout shimmerLayout;

    public InteractionModuleComponent$Companion(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, ShimmerFrameLayout shimmerFrameLayout) {
        this.root = constraintLayout;
        this.imageView = appCompatImageView;
        this.shimmerLayout = shimmerFrameLayout;
    }

    /**
     * Returns the first constructor argument as the binding's root view.
     */
    @Override // o.RootViewProvider
    public final View getRoot() {
        return this.root;
    }
}
