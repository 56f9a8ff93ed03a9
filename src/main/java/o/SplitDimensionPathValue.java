/*
 * An animatable point whose x and y come from two separate float values. It holds no point
 * keyframes of its own, so its animation is built by pairing one float keyframe animation per
 * axis.
 */
package o;

import android.graphics.PointF;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public final class SplitDimensionPathValue implements AnimatableValue<PointF, PointF> {
    private final AnimatableFloatValue xValue;
    private final AnimatableFloatValue yValue;

    public SplitDimensionPathValue(AnimatableFloatValue x, AnimatableFloatValue y) {
        xValue = x;
        yValue = y;
    }

    @Override
    public final List<Keyframe<PointF>> getKeyframes() {
        // There are no combined PointF keyframes to return. Code needing the animation must call
        // createAnimation, which reads each axis's keyframes instead.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isStatic() {
        // The point is static only when both axes are. One animated axis makes the whole point
        // animated.
        return xValue.isStatic() && yValue.isStatic();
    }

    @Override
    public final BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        // The explicit import means FloatKeyframeAnimation here is the Lottie class, not
        // o.FloatKeyframeAnimation from this package. Each axis animates over its own keyframes,
        // and the split-dimension animation combines the two into a PointF.
        return new SplitDimensionPathKeyframeAnimation(new FloatKeyframeAnimation(xValue.getKeyframes()), new FloatKeyframeAnimation(yValue.getKeyframes()));
    }
}
