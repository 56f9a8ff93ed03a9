package o;

import android.graphics.PointF;

import java.util.List;

public final class SplitDimensionPathValue implements AnimatableProperty<PointF, PointF> {
    private final AnimatableFloatProperty xValue;
    private final AnimatableFloatProperty yValue;

    public SplitDimensionPathValue(AnimatableFloatProperty x, AnimatableFloatProperty y) {
        xValue = x;
        yValue = y;
    }

    @Override
    public final List<SerialExecutorQueue<PointF>> getKeyframes() {
        // Keyframes are held separately by the x and y properties, so no combined list exists.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isStatic() {
        // Static only when both axes are static.
        return xValue.isStatic() && yValue.isStatic();
    }

    @Override
    public final PropertyAnimation<PointF, PointF> createAnimation() {
        // Each axis gets its own float animation from its own keyframes.
        return new SplitPointAnimation(new FloatPropertyAnimation(xValue.keyframes), new FloatPropertyAnimation(yValue.keyframes));
    }
}
