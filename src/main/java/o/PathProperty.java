/*
 * Animatable property that turns a Float fraction into a point on a Path and forwards that point
 * to another PointF property of the same object.
 */
package o;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.util.Property;

final class PathProperty<T> extends Property {
    /**
     * Holds the last fraction passed to set; get returns it, and it stays 0 until set is first
     * called.
     */
    private float currentFraction;
    private final float[] position = new float[2];
    private final PointF point = new PointF();
    private final PathMeasure pathMeasure;
    private final float pathLength;
    private final Property<T, PointF> targetProperty;

    @Override
    public final void set(Object obj, Object obj2) {
        this.currentFraction = ((Float) obj2).floatValue();
        // The fraction scales the length measured once in the constructor; with a length of 200
        // and a fraction of 0.25, the point is taken 50 units along the path.
        this.pathMeasure.getPosTan(this.pathLength * ((Float) obj2).floatValue(), this.position, null);
        PointF pointF = this.point;
        float[] fArr = this.position;
        pointF.x = fArr[0];
        pointF.y = fArr[1];
        // The same PointF instance is reused and passed on every call.
        this.targetProperty.set((T) obj, this.point);
    }

    PathProperty(Property<T, PointF> property, Path path) {
        super(Float.class, property.getName());
        this.targetProperty = property;
        this.pathMeasure = new PathMeasure(path, false);
        this.pathLength = this.pathMeasure.getLength();
    }

    @Override
    public final Object get(Object obj) {
        return Float.valueOf(this.currentFraction);
    }
}
