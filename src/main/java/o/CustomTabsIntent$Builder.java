/*
 * Mutable float rectangle that can be clipped in place by intersect, checked for zero or negative
 * area, and printed with one decimal per edge.
 */
package o;

public final class CustomTabsIntent$Builder {
    public float bottom = 0.0f;
    public float left = 0.0f;
    public float right = 0.0f;
    public float top = 0.0f;

    public final boolean isEmpty() {
        // A zero-width edge counts as empty. For example, left 5 and right 5 gives true.
        return this.left >= this.right || this.top >= this.bottom;
    }

    public final void intersect(float left, float top, float right, float bottom) {
        // Disjoint rectangles leave inverted edges rather than zeros. For example, (0,0,10,10)
        // intersected with (20,0,30,10) gives left 20 and right 10, which isEmpty then reports.
        this.left = Math.max(left, this.left);
        this.top = Math.max(top, this.top);
        this.right = Math.min(right, this.right);
        this.bottom = Math.min(bottom, this.bottom);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MutableRect(");
        sb.append(androidx.compose.ui.geometry.GeometryUtilsKt.toStringAsFixed(this.left, 1));
        sb.append(", ");
        sb.append(androidx.compose.ui.geometry.GeometryUtilsKt.toStringAsFixed(this.top, 1));
        sb.append(", ");
        sb.append(androidx.compose.ui.geometry.GeometryUtilsKt.toStringAsFixed(this.right, 1));
        sb.append(", ");
        sb.append(androidx.compose.ui.geometry.GeometryUtilsKt.toStringAsFixed(this.bottom, 1));
        sb.append(')');
        return sb.toString();
    }
}
