/*
 * Float keyframe animation; each createValue call builds a new FloatEvaluator over the current
 * keyframe list.
 */
package o;

import java.util.List;

public final class FloatKeyframeAnimation extends BaseKeyframeAnimation<Float, Float> {
    public FloatKeyframeAnimation(List<Keyframe<Float>> list) {
        super(list);
    }

    @Override
    public final KeyframeEvaluator<Float, Float> createValue() {
        FloatEvaluator localizerValue = new FloatEvaluator(this.keyframes);
        return localizerValue;
    }
}
