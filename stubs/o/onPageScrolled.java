package o;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * Stand-in for Lottie's BaseAnimatableValue (com.airbnb.lottie.model.animatable), the base of
 * this build's copies of the animatable values: the served class is package-private, so the
 * copies in package o cannot extend it. It holds the keyframes; each copy builds its animation.
 */
public abstract class onPageScrolled<V, O> {
    final List<Keyframe<V>> RemoteActionCompatParcelizer;

    onPageScrolled(List<Keyframe<V>> keyframes) {
        this.RemoteActionCompatParcelizer = keyframes;
    }

    public abstract BaseKeyframeAnimation<V, O> read();
}
