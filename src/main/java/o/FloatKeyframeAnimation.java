/*
 * Wraps a list of keyframes and, when asked, builds a ContentAnimation over that same inherited
 * keyframes list.
 */
package o;

import java.util.List;

public final class FloatKeyframeAnimation extends KeyframedProperty<AnimatedContent, AnimatedContent> {
    public FloatKeyframeAnimation(List<SerialExecutorQueue<AnimatedContent>> list) {
        super(list);
    }

    @Override
    public final PropertyAnimation createAnimation() {
        return new ContentAnimation(keyframes);
    }
}
