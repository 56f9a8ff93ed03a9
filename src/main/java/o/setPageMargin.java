/*
 * Lottie animatable point value backed by a list of PointF keyframes. It reports itself static
 * only for a single keyframe with no interpolators, and it chooses a point or path animation from
 * the first keyframe.
 */
package o;

import android.graphics.PointF;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public final class setPageMargin implements AnimatableValue<PointF, PointF> {
    private final List<Keyframe<PointF>> points;

    public setPageMargin(List<Keyframe<PointF>> list) {
        this.points = list;
    }

    @Override // AnimatableValue
    public final List<Keyframe<PointF>> getKeyframes() {
        return this.points;
    }

    @Override // AnimatableValue
    public final boolean isStatic() {
        // An empty list returns false here, as does any list with two or more keyframes.
        if (this.points.size() != 1) {
            return false;
        }
        Keyframe<PointF> serialExecutorQueue = this.points.get(0);
        return serialExecutorQueue.interpolator == null && serialExecutorQueue.xInterpolator == null && serialExecutorQueue.yInterpolator == null;
    }

    @Override // AnimatableValue
    public final BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        // Only the first keyframe is checked, and get(0) throws IndexOutOfBoundsException if the
        // list is empty; when it has no interpolator of any kind, a plain point animation is used,
        // otherwise a path animation.
        if (this.points.get(0).interpolator == null && this.points.get(0).xInterpolator == null && this.points.get(0).yInterpolator == null) {
            return new PointKeyframeAnimation(this.points);
        }
        return new PathKeyframeAnimation(this.points);
    }
}
