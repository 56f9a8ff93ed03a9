/*
 * Turns a list of integer Lottie keyframes into an IntegerKeyframeAnimation built from the
 * inherited RemoteActionCompatParcelizer field.
 */
package o;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.IntegerKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public final class CurrentItemSource extends onPageScrolled<Integer, Integer> {
    public CurrentItemSource(List<Keyframe<Integer>> list) {
        super(list);
    }

    /**
     * Each call builds a new animation object; nothing is cached here.
     */
    @Override
    public final BaseKeyframeAnimation<Integer, Integer> read() {
        return new IntegerKeyframeAnimation(this.RemoteActionCompatParcelizer);
    }
}
