/*
 * Contract for a group of keyframes, covering its entries, an emptiness check and a keyframe
 * animation from K to A.
 */
package o;

import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

import java.util.List;

public interface ValueGroup<K, A> {
    List<Keyframe<K>> getEntries();

    boolean isEmptyValue();

    BaseKeyframeAnimation<K, A> getFilter();

}
