/*
 * Float and integer helpers for interpolation, clamping and range tests. It also has Lottie
 * helpers that turn ShapeData into an android Path and collect KeyPath matches. buildPath keeps
 * the previous vertex in the shared static TEMP point between segments.
 */
package o;

import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.animation.content.KeyPathElementContent;
import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.content.ShapeData;

import java.util.List;

public final class GeometryUtils {
    /**
     * Scratch point reused by every buildPath call to hold the end of the previous segment.
     */
    private static final PointF TEMP = new PointF();

    /**
     * e.g. lerp(10, 20, 0.25) gives 12.5; fractions outside 0..1 extrapolate.
     */
    public static float lerp(float start, float end, float fraction) {
        return start + ((end - start) * fraction);
    }

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * The cast truncates toward zero, so lerpInt(0, 10, 0.55) gives 5, not 6.
     */
    public static int lerpInt(int start, int end, float fraction) {
        return (int) (((float) start) + (((float) (end - start)) * fraction));
    }

    // Clamps a value to the 0..255 channel range.
    public static int clampColor(int value) {
        return Math.max(0, Math.min(255, value));
    }

    /**
     * Both bounds are inclusive.
     */
    public static boolean inRange(float value, float min, float max) {
        return value >= min && value <= max;
    }

    public static PointF add(PointF first, PointF second) {
        return new PointF(first.x + second.x, first.y + second.y);
    }

    public static void buildPath(ShapeData shape, Path path) {
        // reset clears any earlier contents, so the path holds only this shape.
        path.reset();
        PointF start = shape.getInitialPoint();
        path.moveTo(start.x, start.y);
        TEMP.set(start.x, start.y);
        for (int i = 0; i < shape.getCurves().size(); i++) {
            CubicCurveData curve = shape.getCurves().get(i);
            PointF controlPoint1 = curve.getControlPoint1();
            PointF controlPoint2 = curve.getControlPoint2();
            PointF vertex = curve.getVertex();
            // Control points lying on the segment's ends make it a straight line.
            if (controlPoint1.equals(TEMP) && controlPoint2.equals(vertex)) {
                path.lineTo(vertex.x, vertex.y);
            } else {
                path.cubicTo(controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y, vertex.x, vertex.y);
            }
            TEMP.set(vertex.x, vertex.y);
        }
        if (shape.isClosed()) {
            path.close();
        }
    }

    public static void addToTree(KeyPath path, int depth, List<KeyPath> accumulator, KeyPath currentPath, KeyPathElementContent element) {
        // Only an element whose name fully resolves at this depth is added, as the current path
        // extended by that name and resolved to the element.
        if (path.fullyResolvesTo(element.getName(), depth)) {
            String name = element.getName();
            KeyPath newPath = currentPath.addKey(name);
            KeyPath resolvedPath = newPath.resolve(element);
            accumulator.add(resolvedPath);
        }
    }

    // Floor modulo of the truncated arguments.
    static int floorDiv(float dividend, float divisor) {
        // Fractions are dropped first; a divisor that truncates to 0 makes the int division throw
        // ArithmeticException.
        int x = (int) dividend;
        int y = (int) divisor;
        int quotient = x / y;
        // Java division truncates toward zero, so with mixed signs and a nonzero remainder the
        // quotient is lowered by one; e.g. -7 and 3 give quotient -3 and result 2.
        if ((x ^ y) < 0 && x % y != 0) {
            quotient--;
        }
        return x - y * quotient;
    }
}
