/*
 * Interpolates float values between a keyframe's start and end values. An optional value callback
 * can override the result, and the boxed endpoints are cached as primitives on the keyframe.
 */
package o;

import java.util.List;

public final class FloatKeyframeAnimation extends KeyframeAnimation<Float> {

    public FloatKeyframeAnimation(List<? extends Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    /**
     * Throws IllegalStateException when either endpoint is null, and this check runs before the
     * callback is consulted.
     */
    private float interpolateValue(Keyframe<Float> keyframe, float keyframeProgress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        if (valueCallback != null) {
            Float value = valueCallback.getValue(valueCallback.frameInfo.set(keyframe.startFrame, keyframe.endFrame.floatValue(),
                    keyframe.startValue, keyframe.endValue, keyframeProgress, getStartProgress(),
                    getEndProgress()));
            // If the callback returns null, the code falls through to plain interpolation from the
            // cached endpoints.
            if (value != null) {
                return value;
            }
        }

        // -3.9876458E06F marks a cache that has not been filled yet
        if (keyframe.startValueCache == -3.9876458E06F) {
            keyframe.startValueCache = keyframe.startValue;
        }
        float startValue = keyframe.startValueCache;

        if (keyframe.endValueCache == -3.9876458E06F) {
            keyframe.endValueCache = keyframe.endValue;
        }
        float endValue = keyframe.endValueCache;

        // Example with linear lerp: start 2, end 10 and progress 0.25 give 2 + 0.25 × 8 = 4.
        return MiscUtils.lerp(startValue, endValue, keyframeProgress);
    }

    @Override
    final Float getValue(Keyframe<Float> keyframe, float keyframeProgress) {
        return interpolateValue(keyframe, keyframeProgress);
    }

    /**
     * Evaluates the current keyframe at its interpolated progress and returns an unboxed float,
     * unlike getValue.
     */
    public final float getFloatValue() {
        return interpolateValue(getCurrentKeyframe(), getInterpolatedCurrentKeyframeProgress());
    }
}
