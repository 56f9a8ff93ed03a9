/*
 * Immutable record of a named rectangle shape: position and size as onPageScrollStateChanged
 * values over PointF, a paint setting and a filled flag. IconCompatParcelizer builds a
 * setSceneRoot from the given values and proxy together with this object.
 */
package o;

import android.graphics.PointF;

public final class ArrayCreatingInputMerger implements setUserInputEnabled {
    public final String name;
    public final onPageScrollStateChanged<PointF, PointF> position;
    public final onPageScrollStateChanged<PointF, PointF> size;
    public final setTabIndicatorColorResource paint;
    public final boolean filled;

    public ArrayCreatingInputMerger(String name, onPageScrollStateChanged<PointF, PointF> position, onPageScrollStateChanged<PointF, PointF> size, setTabIndicatorColorResource paint, boolean filled) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.paint = paint;
        this.filled = filled;
    }

    @Override
    public final resume IconCompatParcelizer(captureValues values, ConstraintProxy proxy) {
        return new setSceneRoot(values, proxy, this);
    }

    @Override
    public final String toString() {
        // Only position and size appear in the text; name, paint and filled are left out.
        return new StringBuilder().append("RectangleShape{position=").append(position).append(", size=").append(size).append('}').toString();
    }
}
