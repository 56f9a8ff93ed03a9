/*
 * Keyframe holder for Lottie shapes. It passes its ShapeData keyframes to the onPageScrolled
 * superclass, and read() turns them into an animation that outputs a Path.
 */
package o;

import android.graphics.Path;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation;
import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public final class setPageTransformer extends onPageScrolled<ShapeData, Path> {
    @Override // o.onPageScrolled
    public final BaseKeyframeAnimation<ShapeData, Path> read() {
        // Each call builds a new ShapeKeyframeAnimation over the inherited list.
        return new ShapeKeyframeAnimation(this.RemoteActionCompatParcelizer);
    }

    public setPageTransformer(List<Keyframe<ShapeData>> list) {
        super(list);
    }
}
