/*
 * Computes a descendant view's bounds in an ancestor ViewGroup's coordinates. It starts from the
 * view's own size and builds one matrix of every offset, scroll and view transform between the
 * view and that ancestor. It then maps the rectangle through that matrix. One Matrix and one RectF
 * are cached per thread and reused on each call, so the result is written into the caller's Rect.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class FragmentViewLifecycleOwner {
    private static final ThreadLocal<Matrix> MATRIX = new ThreadLocal<>();
    private static final ThreadLocal<RectF> RECT_F = new ThreadLocal<>();

    public static void getDescendantRect(ViewGroup viewGroup, View view, Rect rect) {
        // Begins in the view's local space: the origin at its top-left, extended by its width and
        // height.
        rect.set(0, 0, view.getWidth(), view.getHeight());
        ThreadLocal<Matrix> threadLocal = MATRIX;
        Matrix matrix = threadLocal.get();
        if (matrix == null) {
            matrix = new Matrix();
            threadLocal.set(matrix);
        } else {
            // The cached matrix still holds the previous call's transform, so it must be cleared
            // before building a new one.
            matrix.reset();
        }
        transformMatrix(viewGroup, view, matrix);
        ThreadLocal<RectF> threadLocal2 = RECT_F;
        RectF rectF = threadLocal2.get();
        // No reset is needed here, because set overwrites all four sides.
        if (rectF == null) {
            rectF = new RectF();
            threadLocal2.set(rectF);
        }
        rectF.set(rect);
        // mapRect yields the box that encloses the transformed rectangle, so a rotated view gets
        // the axis-aligned box around it.
        matrix.mapRect(rectF);
        // Round the mapped bounds to the nearest pixel
        rect.set((int) (rectF.left + 0.5f), (int) (rectF.top + 0.5f), (int) (rectF.right + 0.5f), (int) (rectF.bottom + 0.5f));
    }

    /**
     * Recursion climbs to the level just below the ancestor first, then pre-multiplies on the way
     * back down, so the child's own transform applies first. Example: a view at (10,20) in a
     * parent scrolled by (0,5), and that parent at (100,0) in the ancestor. The point (0,0) maps
     * to (10,20), then (10,15), then (110,15). If the ancestor is never met, climbing stops at the
     * first parent that is not a View.
     */
    private static void transformMatrix(ViewParent viewParent, View view, Matrix matrix) {
        ViewParent viewParent2 = view.getParent();
        // The ancestor itself is excluded, so its own scroll is never subtracted.
        if ((viewParent2 instanceof View) && viewParent2 != viewParent) {
            View view2 = (View) viewParent2;
            transformMatrix(viewParent, view2, matrix);
            matrix.preTranslate(-view2.getScrollX(), -view2.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        // An identity matrix would leave the result unchanged, so concatenating it is skipped.
        if (!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }
    }
}
